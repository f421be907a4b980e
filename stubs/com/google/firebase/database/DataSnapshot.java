// Stand-in for firebase-database's com.google.firebase.database.DataSnapshot (not served): a copy
// of the value at one location when the event fired.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** null, Boolean, Long, Double, String, or a HashMap/ArrayList of these. */
    public Object getValue() {
        return value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.keys(path)) node = node instanceof Map ? ((Map) node).get(key) : null;
        return new DataSnapshot(node);
    }
}
