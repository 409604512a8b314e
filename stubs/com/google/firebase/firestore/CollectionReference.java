// Stand-in for the real Firebase class com.google.firebase.firestore.CollectionReference, written for
// this project (firebase-firestore is not served here). A collection is also a query over all of it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore db, String collectionPath) {
        super(db, collectionPath);
    }

    /** A document of this collection; a null or empty id (or a path ending in a collection) is rejected. */
    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Invalid document path: must be a non-empty string");
        }
        List<String> segments = FirebaseFirestore.segments(collectionPath + "/" + documentPath);
        if (segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an"
                    + " even number of segments, but " + collectionPath + "/" + documentPath
                    + " has " + segments.size());
        }
        String id = segments.remove(segments.size() - 1);
        return new DocumentReference(db, String.join("/", segments), id);
    }

    /** Creates a document with a generated 20-character id. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        String id = db.add(collectionPath, data);
        return Tasks.forResult(new DocumentReference(db, collectionPath, id));
    }
}
