// Stand-in for the real Firebase class com.google.firebase.storage.FirebaseStorage, written for this
// project (firebase-storage is not served here). Objects are kept as files under
// <java.io.tmpdir>/firebase-storage-stub/<path>.
package com.google.firebase.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage-stub");

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** A reference to the object at path (for example "photos/a.jpg"); extra slashes are ignored. */
    public StorageReference getReference(String location) {
        if (location == null) {
            throw new IllegalArgumentException("location must not be null");
        }
        List<String> segments = new ArrayList<>();
        for (String s : location.split("/")) {
            if (s.equals(".") || s.equals("..")) {
                throw new IllegalArgumentException("Invalid storage path: " + location);
            }
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("location must name an object: " + location);
        }
        String path = String.join("/", segments);
        return new StorageReference(path, new File(root, path));
    }
}
