package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/** Stand-in for a Firebase library internal that is not served (Crashlytics): hands Remote Config to the listener once its provider is available (a_2 kind 1). */
public final class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
        listener.remoteConfig = provider.get();
    }
}
