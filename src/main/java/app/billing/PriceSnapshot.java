package app.billing;

/**
 * The store prices read from the offerings, as MainActivity hands them to the billing view model.
 */
public final class PriceSnapshot {
    public String lifetime;
    public String month;
    public String year;
    public boolean monthContainsTrial;
    public boolean yearContainsTrial;
    public String currencyCode;
    public String monthAveragePrice;
    public String yearAveragePrice;
}
