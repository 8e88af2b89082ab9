package com.google.firebase.crashlytics.internal;

/** Stand-in for a Firebase library internal that is not served (Crashlytics): the listener that hears Remote Config once it is available. */
public final class CrashlyticsRemoteConfigListener {
    public Object remoteConfig;
}
