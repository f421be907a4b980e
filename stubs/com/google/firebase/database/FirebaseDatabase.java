// Stand-in for firebase-database's com.google.firebase.database.FirebaseDatabase (not served): one
// in-memory tree, empty at start. Values are stored as Firebase returns them (whole numbers as
// Long, other numbers as Double, maps as HashMap, lists as ArrayList). A value listener gets the
// current value when added and again after every write at, above or below its location, on the
// main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All data lives in one process-wide map with no server, sync or disk cache, so every write is
 * seen at once and nothing survives the process, unlike Firebase.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final HashMap<String, Object> root = new HashMap<>();
    /**
     * Keyed by listener, so adding one listener at a second location replaces the first, unlike
     * Firebase, which keeps both registrations.
     */
    private final Map<ValueEventListener, String> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null) map.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copy(item));
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        return value;
    }

    private Object read(String path) {
        return new DataSnapshot(root).child(path).getValue();
    }

    synchronized void write(String path, Object value) {
        List<String> keys = keys(path);
        Object stored = copy(value);
        if (keys.isEmpty()) {
            root.clear();
            if (stored instanceof Map) root.putAll((Map<String, Object>) stored);
        } else {
            Map<String, Object> node = root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                if (!(node.get(key) instanceof Map)) node.put(key, new HashMap<String, Object>());
                node = (Map<String, Object>) node.get(key);
            }
            String last = keys.get(keys.size() - 1);
            if (stored == null) node.remove(last);
            else node.put(last, stored);
        }
        for (Map.Entry<ValueEventListener, String> e : new ArrayList<>(listeners.entrySet())) {
            String at = e.getValue();
            if ((at + "/").startsWith(path + "/") || (path + "/").startsWith(at + "/")) notify(e.getKey(), at);
        }
    }

    private void notify(ValueEventListener listener, String path) {
        DataSnapshot snapshot = new DataSnapshot(copy(read(path)));
        mainHandler.post(() -> {
            if (listeners.containsKey(listener)) listener.onDataChange(snapshot);
        });
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        notify(listener, path);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        listeners.remove(listener);
    }
}
