package app.ambient;

/**
 * Implemented by the activity that hosts MixFragment; it stops playback when the playing mix is
 * deleted.
 */
public interface OnDeleteMixInterface {
}
