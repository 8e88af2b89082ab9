/*
 * Single-method callback that passes a title string to whoever implements it.
 */
package app.ui2;

public interface MixCallback {
    void onValue(String title);
}
