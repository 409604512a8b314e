// Stand-in for the real Firebase class com.google.firebase.storage.UploadTask, written for this project
// (firebase-storage is not served here). Here an upload is a Task<UploadTask.TaskSnapshot>; only the
// snapshot type is needed, as the argument of the upload's success listener.
package com.google.firebase.storage;

public class UploadTask {

    private UploadTask() {
    }

    /** The result of a finished upload. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
