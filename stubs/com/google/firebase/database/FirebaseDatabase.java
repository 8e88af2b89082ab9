package com.google.firebase.database;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * Stand-in for the Firebase Realtime Database (not served by the registry). It serves one JSON
 * tree from a local folder: the system property "firebase.database.dir" (or the environment
 * variable FIREBASE_DATABASE_DIR) names the folder, which holds the tree as database.json. Reads
 * fail when the setting or the file is missing.
 */
public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static JSONObject readTree() throws Exception {
        String dir = System.getProperty("firebase.database.dir", System.getenv("FIREBASE_DATABASE_DIR"));
        if (dir == null) {
            throw new IllegalStateException("No database folder is set");
        }
        byte[] bytes = Files.readAllBytes(new File(dir, "database.json").toPath());
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }
}
