package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

/** Stand-in for a Firebase library internal that is not served (Realtime Database): keeps App Check once its provider is available (a_2 kind 6). */
public final class AndroidAppCheckTokenProvider {
    public Object appCheck;

    public static void d(AndroidAppCheckTokenProvider tokenProvider, Provider provider) {
        tokenProvider.appCheck = provider.get();
    }
}
