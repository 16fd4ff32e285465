// Stand-in for a Cloud Firestore collection (see FirebaseFirestore in this folder).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** Adds a document under a generated id. */
    public Task<DocumentReference> add(Map<String, ?> data) {
        // Hex characters; Firestore ids use mixed-case alphanumerics.
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        synchronized (firestore) {
            firestore.documents(path).put(id, FirebaseFirestore.fields(data));
        }
        return Tasks.forResult(document(id));
    }
}
