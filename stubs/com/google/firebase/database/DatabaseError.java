/*
 * Carries a read failure's code and message; unlike the library's class, it has no toException or
 * getDetails.
 */
package com.google.firebase.database;

/**
 * Stand-in for a failed Realtime Database read.
 */
public final class DatabaseError {
    public static final int UNAVAILABLE = -10;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
