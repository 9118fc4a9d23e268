// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database client): the value
// at one path of the stand-in's tree at the time it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        List<String> parts = FirebaseDatabase.split(path);
        return FirebaseDatabase.snapshot(parts, FirebaseDatabase.childValue(value, parts));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** Null when nothing is stored here; beans are filled from their properties, extra keys ignored. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        try {
            return FirebaseDatabase.MAPPER.convertValue(value, valueType);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Failed to convert value at " + key + " to " + valueType.getName() + ": " + e.getMessage());
        }
    }
}
