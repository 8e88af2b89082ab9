package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Installations (not served by the registry). There is no server to hand out
 * an auth token, so getToken fails as it would offline.
 */
public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The posted start step the merged runnable androidx.activity.d_2 (kind 22) calls: nothing to start offline. */
    public static void b(FirebaseInstallations installations) {
    }

    public Task<Object> getToken(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("No Firebase Installations server"));
    }
}
