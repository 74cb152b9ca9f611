// Stand-in for Firebase Realtime Database (not served here): a location in the in-memory tree,
// to read, write, update and remove.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A location in the tree; writes change the tree at once and tell the listeners under it. */
public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    /** The last part of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The location at a path (with slashes) below this one. */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(Store.join(path, Store.split(pathString)));
    }

    /** A new child with a unique key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        return child(Store.INSTANCE.pushKey());
    }

    /** Writes a value here (beans as their fields, ServerValue.TIMESTAMP as the current time); null removes. */
    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> update = new LinkedHashMap<>();
        update.put(path, value);
        // The task returned is already complete; Firebase completes it only once the server
        // confirms the write.
        Store.INSTANCE.write(update);
        return Tasks.forResult(null);
    }

    /** Writes each value at its path (keys may hold slashes) below here, as one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> paths = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            paths.put(Store.join(path, Store.split(e.getKey())), e.getValue());
        }
        Store.INSTANCE.write(paths);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
