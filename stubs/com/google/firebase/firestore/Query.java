// Stand-in for Cloud Firestore (not served here): a query over the documents of an in-memory
// collection, with field filters (dotted paths too), order, cursors and a limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A collection with filters, an order, cursors and a limit; each call returns a new query. */
public class Query {
    /** The order of a query's documents. */
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Op { EQUAL, LESS, LESS_OR_EQUAL, GREATER, GREATER_OR_EQUAL, ARRAY_CONTAINS }

    private static final class Filter {
        final String field;
        final Op op;
        final Object value;

        Filter(String field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    final String path;
    private List<Filter> filters = new ArrayList<>();
    private List<Order> orders = new ArrayList<>();
    private List<Object> startAt;
    private List<Object> endAt;
    private long limit = -1;

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.filters = new ArrayList<>(filters);
        q.orders = new ArrayList<>(orders);
        q.startAt = startAt;
        q.endAt = endAt;
        q.limit = limit;
        return q;
    }

    private Query where(String field, Op op, Object value) {
        Query q = copy();
        q.filters.add(new Filter(field, op, Docs.toValue(value)));
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, Op.EQUAL, value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, Op.LESS, value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, Op.LESS_OR_EQUAL, value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, Op.GREATER, value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, Op.GREATER_OR_EQUAL, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, Op.ARRAY_CONTAINS, value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orders.add(new Order(field, direction == Direction.DESCENDING));
        return q;
    }

    /** Starts at the documents whose order fields are at or after these values. */
    public Query startAt(Object... values) {
        Query q = copy();
        q.startAt = cursor(values);
        return q;
    }

    /** Ends at the documents whose order fields are at or before these values. */
    public Query endAt(Object... values) {
        Query q = copy();
        q.endAt = cursor(values);
        return q;
    }

    private static List<Object> cursor(Object[] values) {
        List<Object> out = new ArrayList<>();
        for (Object v : values) out.add(Docs.toValue(v));
        return out;
    }

    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    /** Runs the query on the documents as they are now. */
    public Task<QuerySnapshot> get() {
        List<Order> order = new ArrayList<>(orders);
        if (order.isEmpty()) {
            // A range filter orders by its field, as the real store does.
            for (Filter f : filters) {
                if (f.op != Op.EQUAL && f.op != Op.ARRAY_CONTAINS) {
                    order.add(new Order(f.field, false));
                    break;
                }
            }
        }
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : Docs.INSTANCE.list(path).entrySet()) {
            if (!matches(e.getValue(), order)) continue;
            docs.add(new QueryDocumentSnapshot(new DocumentReference(path + "/" + e.getKey()), e.getValue()));
        }
        final boolean idDescending = !order.isEmpty() && order.get(order.size() - 1).descending;
        docs.sort((a, b) -> {
            for (Order o : order) {
                int c = Docs.compare(Docs.field(a.data, o.field), Docs.field(b.data, o.field));
                if (c != 0) return o.descending ? -c : c;
            }
            int c = a.getId().compareTo(b.getId());
            return idDescending ? -c : c;
        });
        List<DocumentSnapshot> out = new ArrayList<>();
        for (QueryDocumentSnapshot doc : docs) {
            if (startAt != null && compareCursor(doc, order, startAt) < 0) continue;
            if (endAt != null && compareCursor(doc, order, endAt) > 0) continue;
            if (limit >= 0 && out.size() >= limit) break;
            out.add(doc);
        }
        return Tasks.forResult(new QuerySnapshot(out));
    }

    /** Whether a document passes every filter and has every order field. */
    private boolean matches(Map<String, Object> data, List<Order> order) {
        for (Order o : order) {
            if (Docs.field(data, o.field) == Docs.MISSING) return false;
        }
        for (Filter f : filters) {
            Object v = Docs.field(data, f.field);
            if (v == Docs.MISSING) return false;
            if (f.op == Op.EQUAL) {
                if (!Docs.same(v, f.value)) return false;
            } else if (f.op == Op.ARRAY_CONTAINS) {
                if (!(v instanceof List) || ((List<?>) v).stream().noneMatch(item -> Docs.same(item, f.value))) {
                    return false;
                }
            } else {
                // A range only holds values of the same kind as its bound.
                if (Docs.rank(v) != Docs.rank(f.value)) return false;
                int c = Docs.compare(v, f.value);
                boolean ok = f.op == Op.LESS ? c < 0 : f.op == Op.LESS_OR_EQUAL ? c <= 0
                        : f.op == Op.GREATER ? c > 0 : c >= 0;
                if (!ok) return false;
            }
        }
        return true;
    }

    /** Compares a document's order fields with a cursor, field by field, in each field's direction. */
    private static int compareCursor(QueryDocumentSnapshot doc, List<Order> order, List<Object> cursor) {
        for (int i = 0; i < cursor.size() && i < order.size(); i++) {
            int c = Docs.compare(Docs.field(doc.data, order.get(i).field), cursor.get(i));
            if (c != 0) return order.get(i).descending ? -c : c;
        }
        return 0;
    }
}
