// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database client): a
// path into the stand-in's in-memory tree (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    /**
     * This stub accepts any key, unlike Firebase, which throws DatabaseException for paths
     * containing '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(childPath);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(FirebaseDatabase.snapshot(path, FirebaseDatabase.valueAt(path)));
    }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    /**
     * Each key is a path relative to this one; all the writes land together. Map<String, ?> (the
     * service's client takes Map<String, Object>) so that Kotlin 2 accepts the app's HashMap<String, String?>.
     */
    public Task<Void> updateChildren(Map<String, ?> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : update.entrySet()) {
            values.put(child(e.getKey()).path, e.getValue());
        }
        FirebaseDatabase.write(values);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.removeListener(path, listener);
    }
}
