// Stand-in for the real Firebase class com.google.firebase.firestore.EventListener, written for this
// project (firebase-firestore is not served here). Callback of addSnapshotListener.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
