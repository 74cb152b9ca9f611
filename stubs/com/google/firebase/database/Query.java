// Stand-in for Firebase Realtime Database (not served here): a query over the children of a
// location in the in-memory tree, ordered by key or by a child's value, with ranges and a limit.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A location with an order, bounds and a limit; each call returns a new query. */
public class Query {
    final List<String> path;
    /** The child path that orders the children, or null to order them by key. */
    private List<String> orderChild;
    private boolean ordered;
    private boolean hasStart;
    private Object startValue;
    private String startKey;
    private boolean hasEnd;
    private Object endValue;
    private String endKey;
    private int limitFirst = -1;

    Query(List<String> path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.orderChild = orderChild;
        q.ordered = ordered;
        q.hasStart = hasStart;
        q.startValue = startValue;
        q.startKey = startKey;
        q.hasEnd = hasEnd;
        q.endValue = endValue;
        q.endKey = endKey;
        q.limitFirst = limitFirst;
        return q;
    }

    /** The location this query reads. */
    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    public Query orderByChild(String childPath) {
        Query q = copy();
        // A second orderBy call replaces the first here; Firebase throws when orderBy calls are
        // combined.
        q.orderChild = Store.split(childPath);
        q.ordered = true;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderChild = null;
        q.ordered = true;
        return q;
    }

    public Query startAt(String value) {
        return start(value, null);
    }

    public Query endAt(String value) {
        return end(value, null);
    }

    public Query equalTo(String value) {
        return start(value, null).end(value, null);
    }

    public Query equalTo(double value) {
        return start(value, null).end(value, null);
    }

    /** Only the child with this key, if its order value is this value. */
    public Query equalTo(String value, String key) {
        return start(value, key).end(value, key);
    }

    private Query start(Object value, String key) {
        Query q = copy();
        q.hasStart = true;
        q.startValue = value;
        q.startKey = key;
        return q;
    }

    private Query end(Object value, String key) {
        Query q = copy();
        q.hasEnd = true;
        q.endValue = value;
        q.endKey = key;
        return q;
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        // Zero keeps no children and a negative limit means none; Firebase throws
        // IllegalArgumentException for any limit below one.
        q.limitFirst = limit;
        return q;
    }

    // ---- reading -----------------------------------------------------------------------------

    /** Reads the location once. */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), filter(Store.INSTANCE.read(path))));
    }

    /** Calls the listener now and on every change under this location until it is removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Store.INSTANCE.register(new Store.Registration(this, listener));
        return listener;
    }

    /** Calls the listener once with the current data. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snap = get().getResult();
        Store.post(() -> listener.onDataChange(snap));
    }

    /** Calls onChildAdded for each child now, then tells of children added, changed and removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Store.INSTANCE.register(new Store.Registration(this, listener));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Store.INSTANCE.unregister(path, listener);
    }

    /** What this query sees in the tree: the node itself, or its matching children in order. */
    Object result(Map<String, Object> root) {
        return filter(Store.copySorted(Store.nodeAt(root, path)));
    }

    /** Orders, bounds and limits the children of a (key-sorted) node. */
    @SuppressWarnings("unchecked")
    private Object filter(Object node) {
        if (!ordered && !hasStart && !hasEnd && limitFirst < 0) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderChild != null) {
            // Stable sort: children with the same value stay in key order.
            children.sort(Comparator.comparing(e -> Store.nodeAt(e.getValue(), orderChild), Store::compareValues));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) {
            if (limitFirst >= 0 && out.size() >= limitFirst) break;
            if (hasStart && compare(e, startValue, startKey) < 0) continue;
            if (hasEnd && compare(e, endValue, endKey) > 0) continue;
            out.put(e.getKey(), e.getValue());
        }
        return out.isEmpty() ? null : out;
    }

    /** Compares a child with a bound, by the order value and then, if the bound names one, by key. */
    private int compare(Map.Entry<String, Object> child, Object value, String key) {
        if (orderChild == null) {
            // Firebase throws for a non-string bound under key order; here such a start passes
            // every child, and such an end passes none.
            if (!(value instanceof String)) return 1;
            return Store.compareKeys(child.getKey(), (String) value);
        }
        int c = Store.compareValues(Store.nodeAt(child.getValue(), orderChild), value);
        if (c != 0 || key == null) return c;
        return Store.compareKeys(child.getKey(), key);
    }
}
