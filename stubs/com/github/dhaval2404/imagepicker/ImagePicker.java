// A stand-in for the unserved com.github.dhaval2404:imagepicker library, written for this project.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Only what the app calls: {@code ImagePicker.with(activity).compress(kb).maxResultSize(w, h).start()},
 * {@link #RESULT_ERROR} and {@link #getError(Intent)}. The picking, scaling and compressing is done by
 * {@link ImagePickerActivity}, whose result reaches the caller's onActivityResult.
 */
public final class ImagePicker {

    /** Request code used by {@link Builder#start()} (the library's value). */
    public static final int REQUEST_CODE = 2404;
    /** Result code sent back when picking or processing the image failed (the library's value). */
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The error message carried by a {@link #RESULT_ERROR} result. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {
        private final Activity activity;
        private int maxSizeKb;    // 0: no limit
        private int maxWidth;     // 0: no limit
        private int maxHeight;    // 0: no limit

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The final image will be at most this many kilobytes. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        /** The final image will fit within width x height pixels. */
        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        /** Opens the picker; the result comes back to the activity's onActivityResult. */
        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
