// Stand-in for Cloud Firestore, a server that no registry here serves (see README): a small
// document store held in memory that really stores, adds, sets, updates and queries by equality.
// Results travel in the real com.google.android.gms.tasks classes, so listeners run on the main
// looper as with the real SDK.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Collection name, then document id, then the document's fields. */
    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, k -> new LinkedHashMap<>());
    }

    /** Whole numbers are stored as Long and fractions as Double, as Firestore does. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    static Map<String, Object> fields(Map<String, ?> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : data.entrySet()) {
            // Nested maps and lists keep their numbers; Firestore converts them too.
            copy.put(e.getKey(), normalize(e.getValue()));
        }
        return copy;
    }
}
