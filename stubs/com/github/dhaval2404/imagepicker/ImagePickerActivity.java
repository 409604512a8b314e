// A stand-in for the unserved com.github.dhaval2404:imagepicker library, written for this project.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the system picker (ACTION_GET_CONTENT, image/*), then decodes the picked image, scales it
 * down to fit the maximum size, compresses it as JPEG under the kilobyte limit, writes it to the
 * cache folder and finishes with RESULT_OK and the file's Uri as data. A failure finishes with
 * {@link ImagePicker#RESULT_ERROR} and a message ({@link ImagePicker#getError}); a cancelled pick
 * with RESULT_CANCELED. Declared in the manifest as com.github.dhaval2404.imagepicker.ImagePickerActivity.
 */
public class ImagePickerActivity extends Activity {

    static final int PICK_REQUEST = 1;
    private static final int MIN_QUALITY = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // recreated while the picker is open: its result still comes here
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_REQUEST);
        } catch (ActivityNotFoundException e) {
            finishWithError("No app found to pick an image");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri picked = data == null ? null : data.getData();
        if (picked == null) {
            finishWithError("No image was picked");
            return;
        }
        Intent in = getIntent();
        try {
            File file = process(picked,
                    in.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0),
                    in.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0),
                    in.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0));
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e.getMessage() != null ? e.getMessage() : "Failed to process the image");
        }
    }

    private File process(Uri source, int maxKb, int maxWidth, int maxHeight) throws IOException {
        Bitmap bitmap;
        try (InputStream input = getContentResolver().openInputStream(source)) {
            if (input == null) {
                throw new IOException("Can't open the picked image");
            }
            bitmap = BitmapFactory.decodeStream(input);
        }
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            throw new IOException("The picked file is not an image");
        }
        bitmap = fit(bitmap, maxWidth > 0 ? maxWidth : Integer.MAX_VALUE,
                maxHeight > 0 ? maxHeight : Integer.MAX_VALUE);

        long limit = maxKb > 0 ? maxKb * 1024L : Long.MAX_VALUE;
        byte[] jpeg;
        while (true) {
            jpeg = null;
            for (int quality = 100; quality >= MIN_QUALITY; quality -= 10) {
                jpeg = toJpeg(bitmap, quality);
                if (jpeg.length <= limit) {
                    break;
                }
            }
            if (jpeg.length <= limit) {
                break;
            }
            if (bitmap.getWidth() <= 16 || bitmap.getHeight() <= 16) {
                throw new IOException("Can't compress the image under " + maxKb + " KB");
            }
            // Lowest quality is still too big: halve the size and try again.
            bitmap = fit(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }

        File folder = new File(getCacheDir(), "image_picker");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Can't create " + folder);
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        }
        return file;
    }

    /** Scales the bitmap down, keeping its aspect ratio, so that it fits maxWidth x maxHeight. */
    private static Bitmap fit(Bitmap bitmap, int maxWidth, int maxHeight) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= maxWidth && h <= maxHeight) {
            return bitmap;
        }
        double scale = Math.min((double) maxWidth / w, (double) maxHeight / h);
        int nw = Math.max(1, (int) Math.round(w * scale));
        int nh = Math.max(1, (int) Math.round(h * scale));
        return Bitmap.createScaledBitmap(bitmap, nw, nh, true);
    }

    private static byte[] toJpeg(Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new IOException("Can't encode the image as JPEG");
        }
        return out.toByteArray();
    }

    private void finishWithError(String message) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
        finish();
    }
}
