package app.ambient;

/**
 * Told which row was tapped when a locked item is tapped in a list built by SoundMixAdapter.
 */
public interface MixItemHolder {
    void onItemClicked(int position);
}
