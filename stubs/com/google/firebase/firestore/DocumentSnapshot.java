// Stand-in for a Cloud Firestore document snapshot (see FirebaseFirestore in this folder): a copy of
// the document's fields as they were when it was read.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields == null ? null : new HashMap<>(fields);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return fields != null;
    }

    /** A mutable copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return fields == null ? null : new HashMap<>(fields);
    }

    public String getString(String field) {
        return fields == null ? null : (String) fields.get(field);
    }

    public Long getLong(String field) {
        Object value = fields == null ? null : fields.get(field);
        return value == null ? null : ((Number) value).longValue();
    }

    /** Maps the fields onto the class by name, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        if (fields == null) {
            return null;
        }
        Gson gson = new Gson();
        // Gson maps here; Firestore uses its own mapper and @PropertyName.
        return gson.fromJson(gson.toJsonTree(fields), valueType);
    }
}
