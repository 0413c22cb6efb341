// Stand-in for Firebase Realtime Database's DataSnapshot: a view of one node of a Gson JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement element;

    /** element may be null or JsonNull for an absent node. */
    public DataSnapshot(String key, JsonElement element) {
        this.key = key;
        this.element = element;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(lastSegment(path), walk(element, path));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (element instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                out.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        } else if (element instanceof JsonArray) {
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) out.add(new DataSnapshot(String.valueOf(i), array.get(i)));
        }
        return out;
    }

    public boolean exists() {
        return element != null && !element.isJsonNull();
    }

    public <T> T getValue(Class<T> cls) {
        return exists() ? new Gson().fromJson(element, cls) : null;
    }

    /** Follows '/'-separated segments from node; null when any segment is missing. */
    static JsonElement walk(JsonElement node, String path) {
        for (String seg : path.split("/")) {
            if (seg.isEmpty()) continue;
            if (node instanceof JsonObject) {
                node = ((JsonObject) node).get(seg);
            } else if (node instanceof JsonArray) {
                JsonArray array = (JsonArray) node;
                int i;
                try {
                    i = Integer.parseInt(seg);
                } catch (NumberFormatException e) {
                    return null;
                }
                node = i >= 0 && i < array.size() ? array.get(i) : null;
            } else {
                return null;
            }
        }
        return node;
    }

    /** Last non-empty segment of a path; null for the root. */
    static String lastSegment(String path) {
        String last = null;
        for (String seg : path.split("/")) if (!seg.isEmpty()) last = seg;
        return last;
    }
}
