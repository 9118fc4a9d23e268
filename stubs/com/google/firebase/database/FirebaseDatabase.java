// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database client, not
// served here). The database is one in-memory tree of values by path, shared by the whole process:
// objects are Map<String, Object> (children in key order), leaves are String, Boolean, Long or Double.
// Value listeners are called on the main looper, now and after every write that changes their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Bean properties by their getter/setter names, renamed by @PropertyName; unknown keys are ignored. */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setAnnotationIntrospector(new JacksonAnnotationIntrospector() {
                // Also the implicit name, so that a renamed getter and its same-named (private) field
                // stay one property: the field then fills a Kotlin `@get:PropertyName val`.
                @Override
                public String findImplicitPropertyName(AnnotatedMember m) {
                    PropertyName name = m.getAnnotation(PropertyName.class);
                    return name != null ? name.value() : super.findImplicitPropertyName(m);
                }

                @Override
                public com.fasterxml.jackson.databind.PropertyName findNameForSerialization(Annotated a) {
                    PropertyName name = a.getAnnotation(PropertyName.class);
                    return name != null ? com.fasterxml.jackson.databind.PropertyName.construct(name.value())
                            : super.findNameForSerialization(a);
                }

                @Override
                public com.fasterxml.jackson.databind.PropertyName findNameForDeserialization(Annotated a) {
                    PropertyName name = a.getAnnotation(PropertyName.class);
                    return name != null ? com.fasterxml.jackson.databind.PropertyName.construct(name.value())
                            : super.findNameForDeserialization(a);
                }
            });

    /** The service's child order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        Object last;
        boolean active = true;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    /**
     * Always returns the one instance here; Firebase throws IllegalStateException when no default
     * FirebaseApp has been initialised.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return getReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(split(path));
    }

    /** Stand-in only, for tests: empties the database and drops every listener. */
    public static synchronized void reset() {
        root = null;
        for (Registration r : registrations) r.active = false;
        registrations.clear();
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String part : path.split("/")) if (!part.isEmpty()) out.add(part);
        return out;
    }

    static synchronized Object valueAt(List<String> path) {
        return childValue(root, path);
    }

    static Object childValue(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Writes each value (as the app gives it; null deletes) at its path, all or none, then tells the listeners. */
    static synchronized void write(Map<List<String>, ?> values) {
        Object next = root;
        for (Map.Entry<List<String>, ?> e : values.entrySet()) {
            next = setIn(next, e.getKey(), 0, normalize(e.getValue()));
        }
        root = next;
        for (Registration r : registrations) {
            Object now = childValue(root, r.path);
            if (!Objects.equals(now, r.last)) {
                r.last = now;
                post(r, now);
            }
        }
    }

    // Copy-on-write, so the values held by earlier snapshots never change.
    private static Object setIn(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), e.getValue());
        }
        Object child = setIn(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    static synchronized void addListener(List<String> path, ValueEventListener listener) {
        Registration r = new Registration(path, listener);
        r.last = childValue(root, path);
        registrations.add(r);
        post(r, r.last);
    }

    static synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.path.equals(path)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** The snapshot of a value read at a path: its key is the path's last part (none at the root). */
    static DataSnapshot snapshot(List<String> path, Object value) {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
    }

    /**
     * Only onDataChange is ever called in this stub; Firebase also calls onCancelled, for example
     * when security rules deny the read.
     */
    private static void post(Registration r, Object value) {
        DataSnapshot snapshot = snapshot(r.path, value);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.active) r.listener.onDataChange(snapshot);
        });
    }

    /** Turns a value the app writes (String, number, Boolean, Map, List or bean) into the tree's form. */
    private static Object normalize(Object value) {
        return fromNode(MAPPER.valueToTree(value));
    }

    private static Object fromNode(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) return null;
        if (node.isContainerNode()) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            if (node.isArray()) {
                for (int i = 0; i < node.size(); i++) putChild(map, String.valueOf(i), fromNode(node.get(i)));
            } else {
                for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                    Map.Entry<String, JsonNode> e = it.next();
                    putChild(map, e.getKey(), fromNode(e.getValue()));
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (node.isBoolean()) return node.booleanValue();
        if (node.isIntegralNumber()) return node.longValue();
        if (node.isNumber()) return node.doubleValue();
        return node.asText();
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        if (value != null) map.put(key, value);
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
