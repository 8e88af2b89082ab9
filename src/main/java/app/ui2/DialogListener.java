package app.ui2;

/**
 * A listener role MainActivity declares; nothing in the tree calls through it.
 */
public interface DialogListener {
}
