// Stand-in for the real Firebase class com.google.firebase.firestore.DocumentReference, written for this
// project (firebase-firestore is not served here). Points at one document of the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore db;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collectionPath, String id) {
        this.db = db;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The document as it is now; a missing document gives a snapshot whose exists() is false. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /** Creates or replaces the document (how a test or the start example puts a document at a given id). */
    public Task<Void> set(Map<String, Object> data) {
        db.set(collectionPath, id, data);
        return Tasks.forResult(null);
    }

    /** Changes the given fields; fails with FirebaseFirestoreException (NOT_FOUND) if the document is missing. */
    public Task<Void> update(Map<String, Object> data) {
        try {
            db.update(collectionPath, id, data);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        db.delete(collectionPath, id);
        return Tasks.forResult(null);
    }

    /** Fires with the current document, then again whenever it changes. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        final DocumentSnapshot[] last = new DocumentSnapshot[1];
        return db.listen(collectionPath, () -> {
            DocumentSnapshot now = snapshot();
            if (last[0] == null || !now.sameAs(last[0])) {
                last[0] = now;
                listener.onEvent(now, null);
            }
        });
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(id, db.read(collectionPath, id));
    }
}
