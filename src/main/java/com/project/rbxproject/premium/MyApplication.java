package com.project.rbxproject.premium;

import android.app.Application;

import app.mixes.AnalyticsTracker;
import app.premium.PremiumChecker;

/**
 * The application object. Screens cast getApplication() to it to reach the shared analytics
 * tracker, which they read under several names.
 */
public class MyApplication extends Application {
    private AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        PremiumChecker.applicationContext = this;
        analyticsTracker = new AnalyticsTracker(this);
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public AnalyticsTracker analyticsTracker() {
        return analyticsTracker;
    }

    public AnalyticsTracker getMixpanelWrapper() {
        return analyticsTracker;
    }

    public AnalyticsTracker getAppComponent() {
        return analyticsTracker;
    }

    public AnalyticsTracker getPremium() {
        return analyticsTracker;
    }

    /** Fetches the customer info again; PremiumChecker keeps the answer. */
    public void refreshPremiumStatus() {
        PremiumChecker.checkPremium(isPremium -> kotlin.Unit.INSTANCE);
    }
}
