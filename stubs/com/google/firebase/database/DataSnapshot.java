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
    private final JsonElement element;

    /** element may be null or JsonNull for an absent node. */
    public DataSnapshot(JsonElement element) {
        this.element = element;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(walk(element, path));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (element instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                out.add(new DataSnapshot(e.getValue()));
            }
        } else if (element instanceof JsonArray) {
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) out.add(new DataSnapshot(array.get(i)));
        }
        return out;
    }

    public boolean exists() {
        return element != null && !element.isJsonNull();
    }

    public <T> T getValue(Class<T> cls) {
        // Maps through Gson, which works on fields, not through Firebase's bean mapper, so the
        // target class's getters, setters and @PropertyName names are ignored here.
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
}
