// Stand-in for Firebase Realtime Database's DatabaseError: a message and a code (always -999, "unknown").
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return -999;
    }
}
