// Stand-in for Firebase Realtime Database: serves a local JSON file (system property
// "firebase.database.file", default "stubs/database.json"), read fresh on every listener registration.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static String file() {
        return System.getProperty("firebase.database.file", "stubs/database.json");
    }
}
