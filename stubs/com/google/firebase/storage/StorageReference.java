// Stand-in for the real Firebase class com.google.firebase.storage.StorageReference, written for this
// project (firebase-storage is not served here). Uploads write the object's bytes to a local file; the
// download URL is that file's file:// Uri, which Glide and a WebView can load.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    private final String path;
    private final File file;

    StorageReference(String path, File file) {
        this.path = path;
        this.file = file;
    }

    /** Uploads the content of a file:// or content:// Uri. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        try {
            return putBytes(readAll(uri));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes cannot be null");
        }
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File temp = new File(dir, file.getName() + ".part");
            try (OutputStream out = new FileOutputStream(temp)) {
                out.write(bytes);
            }
            if (!temp.renameTo(file)) {
                file.delete();
                if (!temp.renameTo(file)) {
                    throw new IOException("Cannot write " + file);
                }
            }
            return Tasks.forResult(new UploadTask.TaskSnapshot());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** A file:// Uri of the stored object; fails when nothing was uploaded at this path. */
    public Task<Uri> getDownloadUrl() {
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    private static byte[] readAll(Uri uri) throws IOException {
        if (uri == null) {
            throw new IllegalArgumentException("uri cannot be null");
        }
        InputStream in;
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            in = new FileInputStream(uri.getPath());
        } else {
            Context context = currentApplication();
            if (context == null) {
                throw new FileNotFoundException("No application to open " + uri);
            }
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The running Application, found through android.app.ActivityThread, or null. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
