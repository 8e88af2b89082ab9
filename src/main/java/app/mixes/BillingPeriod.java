package app.mixes;

/** The subscription plan a premium screen has selected. */
public enum BillingPeriod {
    MONTHLY,
    YEARLY
}
