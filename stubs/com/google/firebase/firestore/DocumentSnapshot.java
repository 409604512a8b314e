// Stand-in for the real Firebase class com.google.firebase.firestore.DocumentSnapshot, written for this
// project (firebase-firestore is not served here). An unchanging view of one document at one moment.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    /** The stored (unmodifiable) fields, or null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Timestamp getTimestamp(String field) {
        return typed(field, Timestamp.class);
    }

    /** The stored value of a field, or null when the field or the document is missing. */
    Object value(String field) {
        return data == null ? null : data.get(field);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = value(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }

    /** True when the other snapshot shows the same document with the same fields. */
    boolean sameAs(DocumentSnapshot other) {
        return other != null && id.equals(other.id)
                && (data == null ? other.data == null : data.equals(other.data));
    }
}
