package app.ui2;

/**
 * The play page's host (MainActivity), which opens the section a shortcut names.
 */
public interface MainCallback {
}
