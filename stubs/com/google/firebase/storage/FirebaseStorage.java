package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Cloud Storage (not served by the registry). It serves files from a local
 * folder: the system property "firebase.storage.dir" (or the environment variable
 * FIREBASE_STORAGE_DIR) names the folder, and an object path is a path below it. Without that
 * setting every object is missing.
 */
public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File root() {
        String dir = System.getProperty("firebase.storage.dir", System.getenv("FIREBASE_STORAGE_DIR"));
        return dir == null ? null : new File(dir);
    }
}
