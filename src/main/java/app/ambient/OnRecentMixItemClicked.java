package app.ambient;

/**
 * Implemented by the activity that hosts HomeFragment; recent mix taps are handed to it.
 */
public interface OnRecentMixItemClicked {
}
