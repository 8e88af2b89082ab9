package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/** Stand-in for a Firebase library internal that is not served (Crashlytics): the native component, kept once its provider is available (a_2 kind 0). */
public final class CrashlyticsNativeComponentDeferredProxy {
    public Object component;

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.component = provider.get();
    }
}
