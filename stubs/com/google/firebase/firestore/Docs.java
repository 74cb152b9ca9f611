// Stand-in for Cloud Firestore (not served here): in-memory collections and documents shared by the
// process. This helper holds the documents by path, turns written objects into field maps (beans
// through Gson), reads dotted field paths and compares values in Firestore's order.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The documents of the process, keyed by their path ("col/doc/sub/doc"), each a map of fields. */
final class Docs {
    static final Docs INSTANCE = new Docs();

    /** Whole numbers come back as Long and the others as Double, as the real store hands them out. */
    static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Random random = new SecureRandom();

    /** A path without empty segments: "a//b/" is "a/b". */
    static String clean(String path) {
        // Empty segments are dropped here, while Firestore rejects a path that contains "//".
        return String.join("/", Arrays.stream(path.split("/")).filter(p -> !p.isEmpty()).toArray(String[]::new));
    }

    String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        return id.toString();
    }

    // ---- documents ---------------------------------------------------------------------------

    /** A copy of a document's fields, or null when there is no such document. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : (Map<String, Object>) copy(data);
    }

    /** Copies of the documents directly in a collection, by id. */
    synchronized Map<String, Map<String, Object>> list(String collectionPath) {
        Map<String, Map<String, Object>> out = new HashMap<>();
        String prefix = collectionPath + "/";
        for (String path : documents.keySet()) {
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                out.put(path.substring(prefix.length()), read(path));
            }
        }
        return out;
    }

    /** Replaces a document with the fields of a map or bean. */
    @SuppressWarnings("unchecked")
    synchronized void set(String path, Object value) {
        Map<String, Object> data = (Map<String, Object>) toValue(value);
        documents.put(path, data == null ? new HashMap<>() : data);
        // A FieldValue.delete() passed to set is silently dropped here; Firestore throws, allowing
        // it only in update or a merging set.
        removeDeletes(documents.get(path));
    }

    /** Writes each dotted field path of an existing document; false when there is no such document. */
    @SuppressWarnings("unchecked")
    synchronized boolean update(String path, Map<String, ?> fields) {
        Map<String, Object> data = documents.get(path);
        if (data == null) return false;
        for (Map.Entry<String, ?> e : fields.entrySet()) {
            List<String> parts = Arrays.asList(e.getKey().split("\\."));
            Map<String, Object> parent = data;
            for (String part : parts.subList(0, parts.size() - 1)) {
                Object next = parent.get(part);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    parent.put(part, next);
                }
                parent = (Map<String, Object>) next;
            }
            String last = parts.get(parts.size() - 1);
            Object value = toValue(e.getValue());
            if (value == FieldValue.DELETE) parent.remove(last); else parent.put(last, value);
        }
        removeDeletes(data);
        return true;
    }

    synchronized void delete(String path) {
        documents.remove(path);
    }

    private static void removeDeletes(Map<?, ?> map) {
        map.values().removeIf(v -> v == FieldValue.DELETE);
        for (Object v : map.values()) {
            if (v instanceof Map) removeDeletes((Map<?, ?>) v);
        }
    }

    // ---- values ------------------------------------------------------------------------------

    /** Turns a written object into stored values: maps and lists stay, beans go through Gson,
     *  numbers become Long or Double, enums their names. */
    static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof JsonElement) return fromJson((JsonElement) value);
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) list.add(toValue(item));
            return list;
        }
        // Gson reads a bean's fields, private ones included, and skips getters and @PropertyName,
        // which Firestore's own mapping follows.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), fromJson(e.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(fromJson(e));
            return list;
        }
        if (json.getAsJsonPrimitive().isBoolean()) return json.getAsBoolean();
        if (json.getAsJsonPrimitive().isNumber()) return number(json.getAsNumber());
        return json.getAsString();
    }

    /** Integers as Long, fractions as Double (a double stays a double, as in the real store). */
    private static Object number(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte
                || n instanceof BigInteger) {
            return n.longValue();
        }
        if (n instanceof Double || n instanceof Float) return n.doubleValue();
        String s = n.toString();
        if (s.matches("-?[0-9]+")) {
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException ignored) {
                // too long for a Long: kept as a Double
            }
        }
        return n.doubleValue();
    }

    /** A deep copy, so that what a reader holds can't change the store. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(copy(item));
            return out;
        }
        return value;
    }

    /** The value at a dotted field path, or MISSING. */
    static Object field(Map<String, Object> data, String fieldPath) {
        Object cur = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(cur instanceof Map) || !((Map<?, ?>) cur).containsKey(part)) return MISSING;
            cur = ((Map<?, ?>) cur).get(part);
        }
        return cur;
    }

    static final Object MISSING = new Object();

    // ---- ordering ----------------------------------------------------------------------------

    /** null < booleans < numbers < strings < arrays < maps. */
    static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 4;
        if (v instanceof List) return 8;
        return 9;
    }

    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                // NaN sorts above every number here, while Firestore puts NaN below all other
                // numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 4:
                return ((String) a).compareTo((String) b);
            case 8:
                List<?> la = (List<?>) a;
                List<?> lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            default:
                // All maps tie here, while Firestore orders maps by their keys and then their
                // values.
                return 0;
        }
    }

    /** Equal as Firestore sees it: 1 and 1.0 are equal, maps by their entries. */
    static boolean same(Object a, Object b) {
        if (rank(a) != rank(b)) return false;
        if (rank(a) == 9) return a.equals(b);
        return compare(a, b) == 0;
    }
}
