package app.ui2;

/**
 * Marks the step that hands back to the main thread after a mix is saved; it holds nothing.
 */
public final class MainDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {
    }
}
