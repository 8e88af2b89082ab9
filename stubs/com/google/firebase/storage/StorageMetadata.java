/*
 * Holds only the name, update time and size, filled from the local file's attributes.
 */
package com.google.firebase.storage;

/**
 * Stand-in for Cloud Storage object metadata, read from the served file.
 */
public final class StorageMetadata {
    private final String name;
    private final long updatedTimeMillis;
    private final long sizeBytes;

    StorageMetadata(String name, long updatedTimeMillis, long sizeBytes) {
        this.name = name;
        this.updatedTimeMillis = updatedTimeMillis;
        this.sizeBytes = sizeBytes;
    }

    public String getName() {
        return name;
    }

    public long getUpdatedTimeMillis() {
        return updatedTimeMillis;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }
}
