// Stand-in for the real Firebase class com.google.firebase.firestore.QuerySnapshot, written for this
// project (firebase-firestore is not served here). The documents of a query result, in query order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(new ArrayList<>(documents));
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    /** True when the other result has the same documents, with the same fields, in the same order. */
    boolean sameAs(QuerySnapshot other) {
        if (other == null || other.documents.size() != documents.size()) {
            return false;
        }
        for (int i = 0; i < documents.size(); i++) {
            if (!documents.get(i).sameAs(other.documents.get(i))) {
                return false;
            }
        }
        return true;
    }
}
