// Stand-in for the real Firebase class com.google.firebase.firestore.ListenerRegistration, written for
// this project (firebase-firestore is not served here). Returned by addSnapshotListener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; no events are delivered after this call. */
    void remove();
}
