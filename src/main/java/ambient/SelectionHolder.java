package ambient;

/**
 * Receives a tap on a custom beat card with the card's adapter position.
 */
public interface SelectionHolder {
    void onItemClick(int position);
}
