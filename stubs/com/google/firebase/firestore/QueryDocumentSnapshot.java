// Stand-in for the real Firebase class com.google.firebase.firestore.QueryDocumentSnapshot, written for
// this project (firebase-firestore is not served here). A document in a query result (always exists).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
