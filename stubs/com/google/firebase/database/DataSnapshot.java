// Stand-in for Firebase Realtime Database (not served here): an unchanging copy of the data at a
// location of the in-memory tree, as a read or a listener saw it.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The data at a location when it was read; children come in the order of the query that read them. */
public class DataSnapshot {
    private final DatabaseReference ref;
    /** A leaf, a map of children (in order), or null when nothing is there. */
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** The data as String, Long, Double, Boolean, a Map of children or a List (children keyed 0..n). */
    @Nullable
    public Object getValue() {
        return Store.toValue(node);
    }

    /** The data as an instance of a class: beans are filled from their fields through Gson. */
    public <T> T getValue(Class<T> valueType) {
        Object value = getValue();
        if (value == null) return null;
        if (valueType.isInstance(value)) return valueType.cast(value);
        try {
            // Gson fills fields directly, so @PropertyName, @Exclude and setters are ignored,
            // unlike the Firebase mapper, which honours them.
            return Store.GSON.fromJson(Store.GSON.toJsonTree(value), valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + valueType.getName(), e);
        }
    }

    /** The snapshot of a path (with slashes) below this one. */
    public DataSnapshot child(String path) {
        List<String> parts = Store.split(path);
        return new DataSnapshot(ref.child(path), Store.nodeAt(node, parts));
    }

    public boolean hasChild(String path) {
        return Store.nodeAt(node, Store.split(path)) != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }
}
