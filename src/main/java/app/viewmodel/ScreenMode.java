package app.viewmodel;

/**
 * Screen mode; only PurchaseSwitchMaps' lookup table names it.
 */
public enum ScreenMode {
    DEFAULT
}
