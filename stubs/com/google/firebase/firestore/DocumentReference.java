// Stand-in for a Cloud Firestore document reference (see FirebaseFirestore in this folder).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            return Tasks.forResult(new DocumentSnapshot(id, firestore.documents(collectionPath).get(id)));
        }
    }

    /** Replaces the document's fields, creating it if needed. */
    public Task<Void> set(Map<String, ?> data) {
        synchronized (firestore) {
            firestore.documents(collectionPath).put(id, FirebaseFirestore.fields(data));
        }
        return Tasks.forResult(null);
    }

    /** Changes one field of an existing document; fails when there is no such document. */
    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> fields = firestore.documents(collectionPath).get(id);
            if (fields == null) {
                return Tasks.forException(new Exception("NOT_FOUND: no document " + collectionPath + "/" + id));
            }
            // A dotted name stays one key; Firestore treats dots as a nested path.
            fields.put(field, FirebaseFirestore.normalize(value));
        }
        return Tasks.forResult(null);
    }
}
