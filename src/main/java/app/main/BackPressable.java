/*
 * Implemented by fragments that handle back presses themselves on the creation screens.
 */
package app.main;

public interface BackPressable {
    void onBackPressed();
}
