package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check (not served by the registry). It keeps the installed provider
 * factory; nothing here attests the app to a server.
 */
public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private AppCheckProviderFactory factory;

    private FirebaseAppCheck() {
    }

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
