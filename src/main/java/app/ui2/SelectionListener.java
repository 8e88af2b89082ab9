package app.ui2;

/**
 * Receives the option picked in a SelectionDialog (0, 1 or 2).
 */
public interface SelectionListener {
    void onOptionSelected(int option);
}
