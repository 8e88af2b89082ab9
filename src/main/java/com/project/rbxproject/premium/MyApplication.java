package com.project.rbxproject.premium;

import android.app.Application;

import app.mixes.AnalyticsTracker;

/**
 * The application object. Screens cast getApplication() to it to reach the shared analytics
 * tracker, which they read under two names.
 */
public class MyApplication extends Application {
    private AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        analyticsTracker = new AnalyticsTracker(this);
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public AnalyticsTracker getMixpanelWrapper() {
        return analyticsTracker;
    }
}
