// Stand-in for Firebase Realtime Database (not served here): an in-memory tree shared by the process.
// This helper holds the tree, turns written values into tree nodes (beans through Gson), orders
// keys and values as the real database does, and calls the listeners back on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/** The process-wide tree: inner nodes are maps of key to node, leaves are String, Long, Double or Boolean. */
final class Store {
    static final Store INSTANCE = new Store();

    /** Numbers come back as Long when whole and Double otherwise, as the real database hands them out. */
    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Map<String, Object> root = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new SecureRandom();
    private long lastPushTime = -1;
    private final int[] lastPushRandom = new int[12];

    /** A listener attached to a query, with what it was last told. */
    static final class Registration {
        final Query query;
        final Object listener;
        Object last;
        volatile boolean active = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    // ---- paths -------------------------------------------------------------------------------

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) out.add(part);
        }
        return out;
    }

    static List<String> join(List<String> base, List<String> more) {
        List<String> out = new ArrayList<>(base);
        out.addAll(more);
        return out;
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /** The node at a path inside a node, or null. */
    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    // ---- reading and writing -----------------------------------------------------------------

    synchronized Object read(List<String> path) {
        return copySorted(nodeAt(root, path));
    }

    /** Writes each value at its path (null deletes) as one change, then tells the listeners. */
    void write(Map<List<String>, Object> updates) {
        Map<List<String>, Object> nodes = new LinkedHashMap<>();
        for (Map.Entry<List<String>, Object> e : updates.entrySet()) {
            nodes.put(e.getKey(), toNode(e.getValue()));
        }
        synchronized (this) {
            for (Map.Entry<List<String>, Object> e : nodes.entrySet()) {
                put(e.getKey(), increment(e.getKey(), e.getValue()));
            }
            for (Registration reg : registrations) {
                for (List<String> path : nodes.keySet()) {
                    if (overlaps(reg.query.path, path)) {
                        deliver(reg, false);
                        break;
                    }
                }
            }
        }
    }

    /** A ServerValue.increment node as the number at path plus its delta; any other node as it is. */
    private Object increment(List<String> path, Object node) {
        Object sv = node instanceof Map && ((Map<?, ?>) node).size() == 1 ? ((Map<?, ?>) node).get(".sv") : null;
        Object delta = sv instanceof Map ? ((Map<?, ?>) sv).get("increment") : null;
        if (!(delta instanceof Number)) return node;
        Object current = nodeAt(root, path);
        if (!(current instanceof Number)) return delta;
        return number(((Number) current).doubleValue() + ((Number) delta).doubleValue());
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object node) {
        if (path.isEmpty()) {
            root.clear();
            if (node instanceof Map) root.putAll((Map<String, Object>) node);
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> cur = root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(cur);
            Object next = cur.get(path.get(i));
            if (!(next instanceof Map)) {
                if (node == null) return;
                next = new HashMap<String, Object>();
                cur.put(path.get(i), next);
            }
            cur = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (node == null) cur.remove(last); else cur.put(last, node);
        // A node with no children no longer exists.
        for (int i = path.size() - 2; i >= 0 && cur.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            cur = parents.get(i);
        }
    }

    // ---- listeners ---------------------------------------------------------------------------

    synchronized void register(Registration reg) {
        registrations.add(reg);
        deliver(reg, true);
    }

    synchronized void unregister(List<String> path, Object listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration reg = it.next();
            if (reg.listener == listener && reg.query.path.equals(path)) {
                reg.active = false;
                it.remove();
            }
        }
    }

    /** Posts to the main looper what changed for a listener since it was last told. */
    private void deliver(final Registration reg, boolean initial) {
        final Object now = reg.query.result(root);
        final Object before = reg.last;
        if (!initial && Objects.equals(before, now)) return;
        reg.last = now;
        final DatabaseReference ref = reg.query.getRef();
        if (reg.listener instanceof ValueEventListener) {
            final DataSnapshot snap = new DataSnapshot(ref, now);
            post(() -> {
                if (reg.active) ((ValueEventListener) reg.listener).onDataChange(snap);
            });
            return;
        }
        final ChildEventListener listener = (ChildEventListener) reg.listener;
        Map<?, ?> was = before instanceof Map ? (Map<?, ?>) before : new HashMap<>();
        Map<?, ?> is = now instanceof Map ? (Map<?, ?>) now : new HashMap<>();
        for (Map.Entry<?, ?> e : was.entrySet()) {
            if (!is.containsKey(e.getKey())) {
                final DataSnapshot gone = new DataSnapshot(ref.child((String) e.getKey()), e.getValue());
                post(() -> {
                    if (reg.active) listener.onChildRemoved(gone);
                });
            }
        }
        String previous = null;
        for (Map.Entry<?, ?> e : is.entrySet()) {
            final String prev = previous;
            final DataSnapshot snap = new DataSnapshot(ref.child((String) e.getKey()), e.getValue());
            Object old = was.get(e.getKey());
            if (old == null) {
                post(() -> {
                    if (reg.active) listener.onChildAdded(snap, prev);
                });
            } else if (!old.equals(e.getValue())) {
                post(() -> {
                    if (reg.active) listener.onChildChanged(snap, prev);
                });
            }
            previous = (String) e.getKey();
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- push keys ---------------------------------------------------------------------------

    /** A unique key that sorts after every key pushed before it: 8 characters of time, 12 random. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            // Same millisecond: count the random part up by one so the order still holds.
            int i = 11;
            while (i >= 0 && lastPushRandom[i] == 63) lastPushRandom[i--] = 0;
            if (i >= 0) lastPushRandom[i]++;
        } else {
            lastPushTime = now;
            for (int i = 0; i < 12; i++) lastPushRandom[i] = random.nextInt(64);
        }
        char[] key = new char[20];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (t % 64));
            t /= 64;
        }
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        return new String(key);
    }

    // ---- values ------------------------------------------------------------------------------

    /** Turns a written value into a tree node: maps stay maps, lists become index-keyed maps,
     *  beans go through Gson, numbers become Long or Double, and null or an empty map is no node. */
    static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof JsonElement) return fromJson((JsonElement) value);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && ServerValue.TIMESTAMP.equals(map)) return System.currentTimeMillis();
            Map<String, Object> node = new HashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object child = toNode(e.getValue());
                if (child != null) node.put(String.valueOf(e.getKey()), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Collection || value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            if (value instanceof Collection) {
                items.addAll((Collection<?>) value);
            } else {
                for (int i = 0; i < Array.getLength(value); i++) items.add(Array.get(value, i));
            }
            Map<String, Object> node = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                Object child = toNode(items.get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
            return node.isEmpty() ? null : node;
        }
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), fromJson(e.getValue()));
            }
            return toNode(map);
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(fromJson(e));
            return toNode(list);
        }
        if (json.getAsJsonPrimitive().isBoolean()) return json.getAsBoolean();
        if (json.getAsJsonPrimitive().isNumber()) return number(json.getAsNumber());
        return json.getAsString();
    }

    /** Whole numbers as Long, others as Double. */
    static Object number(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte
                || n instanceof BigInteger) {
            return n.longValue();
        }
        double d;
        try {
            d = n instanceof Double || n instanceof Float ? n.doubleValue() : Double.parseDouble(n.toString());
        } catch (NumberFormatException e) {
            d = n.doubleValue();
        }
        if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
        return d;
    }

    /** A deep copy of a node whose maps keep their children in key order. */
    @SuppressWarnings("unchecked")
    static Object copySorted(Object node) {
        if (!(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        entries.sort((a, b) -> compareKeys(a.getKey(), b.getKey()));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), copySorted(e.getValue()));
        return out;
    }

    /** What getValue() hands out: maps as HashMaps, and maps keyed 0..n as lists, like the real one. */
    @SuppressWarnings("unchecked")
    static Object toValue(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = (Map<String, Object>) node;
        int max = -1;
        boolean list = true;
        for (String key : map.keySet()) {
            Integer i = intKey(key);
            if (i == null || i < 0) {
                list = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (list && max < 2 * map.size()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i <= max; i++) out.add(toValue(map.get(String.valueOf(i))));
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toValue(e.getValue()));
        return out;
    }

    // ---- ordering ----------------------------------------------------------------------------

    static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    /** Keys that are 32-bit integers come first, in numeric order; the others follow as strings. */
    static int compareKeys(String a, String b) {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    /** null < false < true < numbers < strings < objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }
}
