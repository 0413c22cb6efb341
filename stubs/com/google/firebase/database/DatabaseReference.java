// Stand-in for Firebase Realtime Database's DatabaseReference: reads the local JSON file on each
// listener registration and posts the node at this path (or an error) to the main looper, once.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path == null ? "" : path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    private void deliver(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(Paths.get(FirebaseDatabase.file()), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        } catch (IOException | JsonParseException e) {
            DatabaseError error = new DatabaseError("cannot read " + FirebaseDatabase.file() + ": " + e);
            main.post(() -> listener.onCancelled(error));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(DataSnapshot.walk(root, path));
        main.post(() -> listener.onDataChange(snapshot));
    }
}
