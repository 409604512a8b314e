/*
 * Test helpers that act out two user inputs under Robolectric: picking a photo through the image
 * picker library and drawing on the app's signature dialog. pickPhoto writes a real PNG to the
 * cache, clicks the host's view, runs the picker from the intent the host started, and feeds the
 * picker's result back to the host. drawSignature opens the dialog, gives the pad a size if it has
 * none, replays one stroke as touch events and presses save.
 */
package com.valralin.retelar;

import static com.valralin.retelar.TestSupport.idle;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.UUID;

/** A photo picked through the image picker and a signature drawn in the app's dialog, as a user gives them. */
public final class MediaSupport {
    private MediaSupport() {
    }

    /** Legacy graphics lack ImageDecoder's file-descriptor decoder (API 31+), which ImageView.setImageURI(file) uses. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
    public static class ShadowFdImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // Reopens the descriptor as a stream and delegates to the stream-based create, with a
            // 16 KiB read buffer.
            return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }

    /** Clicks the view that opens the picker, picks a PNG, hands the result back; returns the bytes the picker returned. */
    public static byte[] pickPhoto(Activity host, int viewId) throws Exception {
        // A random name keeps files from separate calls apart in the shared cache directory.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + UUID.randomUUID() + ".png");
        // A solid 80 by 60 bitmap, compressed at quality 100, gives a small PNG that decoders can
        // read.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.findViewById(viewId).performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        // The picker starts an inner activity for result. Answering it with RESULT_OK and the
        // PNG's file URI completes the pick, so the picker can set its own result.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), result);
        // Reads the file that the picker's result points to, so the returned bytes are exactly
        // what the host was handed.
        return Files.readAllBytes(new File(result.getData().getPath()).toPath());
    }

    /** Clicks the view that opens the signature dialog, draws a stroke on its pad and saves it. */
    public static void drawSignature(Activity host, int viewId) {
        host.findViewById(viewId).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SignaturePad pad = dialog.findViewById(R.id.signaturePad);
        // The pad may have no layout inside a dialog in a test. Measuring and laying it out at 400
        // by 200 puts every stroke point below inside its bounds.
        if (pad.getWidth() == 0) {
            pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            pad.layout(0, 0, 400, 200);
        }
        long t = SystemClock.uptimeMillis();
        float[][] points = {{40, 150}, {90, 60}, {140, 140}, {200, 50}, {260, 130}, {330, 70}};
        for (int i = 0; i < points.length; i++) {
            // The first point presses down, the last lifts up and the rest move. With six points,
            // index 0 is DOWN, 1 to 4 are MOVE and 5 is UP, each 20 ms after the last.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 20L, action, points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(event);
            event.recycle();
        }
        // Fails early if the stroke left no drawing, before save is pressed.
        assertFalse(pad.isEmpty());
        dialog.findViewById(R.id.btnSave).performClick();
    }
}
