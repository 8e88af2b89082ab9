package app.ambient;

/**
 * Implemented by the activity that hosts MixFragment, which receives the taps on its mix rows.
 */
public interface MixAdapterOnClick {
}
