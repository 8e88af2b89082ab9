package app.mix;

/**
 * Implemented by the fragment that lists the saved mixes; SoundMixAdapter keeps it for the mix
 * rows' edit and delete actions.
 */
public interface ShowEditDeleteListener {
}
