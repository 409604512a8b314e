// Stand-in for the real Firebase class com.google.firebase.firestore.FirebaseFirestoreException,
// written for this project (firebase-firestore is not served here).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    /** The error codes this stand-in produces. */
    public enum Code { NOT_FOUND }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
