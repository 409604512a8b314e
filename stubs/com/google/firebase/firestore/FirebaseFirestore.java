// Stand-in for the real Firebase class com.google.firebase.firestore.FirebaseFirestore, written for this
// project (firebase-firestore is not served here). It holds one in-memory database for the whole
// process: collections of documents, each document a map of field -> value. Writes are applied at
// once; task listeners and snapshot events are delivered on the Android main thread, after the call.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static FirebaseFirestore instance;

    /** collection path -> (document id -> stored fields). Stored maps are never changed in place. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private Timestamp lastWriteTime;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> segments = segments(collectionPath);
        if (segments.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must "
                    + "have an odd number of segments, but " + collectionPath + " has " + segments.size());
        }
        return new CollectionReference(this, String.join("/", segments));
    }

    /** Splits a path on '/', rejecting null, empty paths and empty segments. */
    static List<String> segments(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Invalid path: must be a non-empty string");
        }
        List<String> result = new ArrayList<>();
        for (String s : path.split("/", -1)) {
            if (s.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "): it must not contain '//'"
                        + " or start or end with '/'");
            }
            result.add(s);
        }
        return result;
    }

    // ---- reads -------------------------------------------------------------------------------

    /** The stored fields of one document, or null when it does not exist. */
    synchronized Map<String, Object> read(String collectionPath, String id) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
        return docs == null ? null : docs.get(id);
    }

    /** All documents of a collection, by id. */
    synchronized Map<String, Map<String, Object>> readAll(String collectionPath) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
        return docs == null ? new TreeMap<>() : new TreeMap<>(docs);
    }

    // ---- writes ------------------------------------------------------------------------------

    /** Creates a document with a new 20-character id and returns the id. */
    String add(String collectionPath, Map<String, Object> data) {
        String id;
        synchronized (this) {
            Map<String, Object> stored = toStoredFields(data, null, nextWriteTime());
            TreeMap<String, Map<String, Object>> docs = docs(collectionPath);
            do {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 20; i++) {
                    sb.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
                }
                id = sb.toString();
            } while (docs.containsKey(id));
            docs.put(id, stored);
        }
        changed(collectionPath);
        return id;
    }

    /** Writes a document with the given id whole, creating or replacing it. */
    void set(String collectionPath, String id, Map<String, Object> data) {
        synchronized (this) {
            docs(collectionPath).put(id, toStoredFields(data, null, nextWriteTime()));
        }
        changed(collectionPath);
    }

    /** Changes the given fields of an existing document; fails with NOT_FOUND if it is missing. */
    void update(String collectionPath, String id, Map<String, Object> data) throws FirebaseFirestoreException {
        synchronized (this) {
            Map<String, Object> current = read(collectionPath, id);
            if (current == null) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: "
                        + collectionPath + "/" + id, FirebaseFirestoreException.Code.NOT_FOUND);
            }
            docs(collectionPath).put(id, toStoredFields(data, current, nextWriteTime()));
        }
        changed(collectionPath);
    }

    /** Removes a document; removing a missing document is not an error. */
    void delete(String collectionPath, String id) {
        synchronized (this) {
            docs(collectionPath).remove(id);
        }
        changed(collectionPath);
    }

    private TreeMap<String, Map<String, Object>> docs(String collectionPath) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
        if (docs == null) {
            docs = new TreeMap<>();
            collections.put(collectionPath, docs);
        }
        return docs;
    }

    /** Server time of a write: now, to the microsecond, and always later than the previous write. */
    private Timestamp nextWriteTime() {
        Timestamp now = Timestamp.now();
        long seconds = now.getSeconds();
        int nanos = now.getNanoseconds() / 1000 * 1000;
        if (lastWriteTime != null && new Timestamp(seconds, nanos).compareTo(lastWriteTime) <= 0) {
            seconds = lastWriteTime.getSeconds();
            nanos = lastWriteTime.getNanoseconds() + 1000;
            if (nanos >= 1_000_000_000) {
                seconds++;
                nanos -= 1_000_000_000;
            }
        }
        lastWriteTime = new Timestamp(seconds, nanos);
        return lastWriteTime;
    }

    /** Copies fields over the current ones (null for a new document), resolving FieldValues. */
    private static Map<String, Object> toStoredFields(Map<String, Object> data, Map<String, Object> current,
                                                      Timestamp writeTime) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Map<String, Object> result = current == null ? new LinkedHashMap<>() : new LinkedHashMap<>(current);
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String field = e.getKey();
            if (field == null || field.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name: must be a non-empty string");
            }
            Object value = e.getValue();
            if (value instanceof FieldValue) {
                result.put(field, ((FieldValue) value).resolve(result.get(field), writeTime));
            } else {
                result.put(field, toStored(value, writeTime));
            }
        }
        return Collections.unmodifiableMap(result);
    }

    /**
     * An immutable stored copy of a value, with numbers as Long/Double and Dates as Timestamps, as
     * Firestore stores them. writeTime is null for query values, where FieldValues are not allowed.
     */
    static Object toStored(Object value, Timestamp writeTime) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof FieldValue && writeTime != null) {
            // Inside a map or list the field has no earlier value, so increment starts from 0.
            return ((FieldValue) value).resolve(null, writeTime);
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings: " + e.getKey());
                }
                copy.put((String) e.getKey(), toStored(e.getValue(), writeTime));
            }
            return Collections.unmodifiableMap(copy);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object o : (List<?>) value) {
                copy.add(toStored(o, writeTime));
            }
            return Collections.unmodifiableList(copy);
        }
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    // ---- snapshot listeners ------------------------------------------------------------------

    /**
     * Registers a check that runs on the main thread once now and again after every write to the
     * collection; the check itself decides whether what it sees changed.
     */
    ListenerRegistration listen(String collectionPath, Runnable check) {
        Registration registration = new Registration(collectionPath, check);
        synchronized (this) {
            registrations.add(registration);
        }
        postToMain(registration);
        return registration;
    }

    private void changed(String collectionPath) {
        List<Registration> toRun = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (r.collectionPath.equals(collectionPath)) {
                    toRun.add(r);
                }
            }
        }
        for (Registration r : toRun) {
            postToMain(r);
        }
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The running Application (it changes between Robolectric tests), or null if unknown. */
    static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private final class Registration implements ListenerRegistration, Runnable {
        final String collectionPath;
        final Runnable check;
        final Object application = currentApplication();
        volatile boolean removed;

        Registration(String collectionPath, Runnable check) {
            this.collectionPath = collectionPath;
            this.check = check;
        }

        @Override
        public void run() {
            // A listener registered by an app that is gone (an earlier test) is dropped.
            if (!removed && application != null && application != currentApplication()) {
                remove();
            }
            if (!removed) {
                check.run();
            }
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }
}
