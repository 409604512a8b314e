// Stand-in for the real Firebase class com.google.firebase.firestore.FieldValue, written for this
// project (firebase-firestore is not served here). Sentinels resolved when a write is applied.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

public abstract class FieldValue {

    FieldValue() {
    }

    /** Stored as the Timestamp of the write. */
    public static FieldValue serverTimestamp() {
        return new ServerTimestamp();
    }

    /** Adds n to the stored number (Long or Double); an absent or non-number field counts as 0. */
    public static FieldValue increment(long n) {
        return new Increment(n);
    }

    /** The value to store, given the field's current value and the time of the write. */
    abstract Object resolve(Object current, Timestamp writeTime);

    private static final class ServerTimestamp extends FieldValue {
        @Override
        Object resolve(Object current, Timestamp writeTime) {
            return writeTime;
        }
    }

    private static final class Increment extends FieldValue {
        private final long n;

        Increment(long n) {
            this.n = n;
        }

        @Override
        Object resolve(Object current, Timestamp writeTime) {
            if (current instanceof Double) {
                return (Double) current + n;
            }
            if (current instanceof Long) {
                return (Long) current + n;
            }
            return n;
        }
    }
}
