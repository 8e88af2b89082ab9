package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for a Realtime Database location: a slash-separated path into the served JSON tree.
 */
public final class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Reads the node once and reports it on the main thread, as the library does. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        try {
            Object node = FirebaseDatabase.readTree();
            String key = null;
            for (String part : path.split("/")) {
                if (part.isEmpty()) continue;
                key = part;
                node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
            }
            snapshot = new DataSnapshot(key, node);
        } catch (Exception e) {
            error = new DatabaseError(DatabaseError.UNAVAILABLE, e.toString());
        }
        DataSnapshot result = snapshot;
        DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onCancelled(failure);
            } else {
                listener.onDataChange(result);
            }
        });
    }
}
