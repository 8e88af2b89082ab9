package app.ambient;

/**
 * Listener of MixListAdapter's beat mode: told which beat card was tapped.
 */
public interface BeatActionHandler {
    void onBeatClicked(int position);
}
