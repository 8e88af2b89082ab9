package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

/** Stand-in for a Firebase library internal that is not served (Realtime Database): keeps the sign-in component once its provider is available (a_2's other kinds). */
public final class AndroidAuthTokenProvider {
    public Object auth;

    public static void a(AndroidAuthTokenProvider tokenProvider, Provider provider) {
        tokenProvider.auth = provider.get();
    }
}
