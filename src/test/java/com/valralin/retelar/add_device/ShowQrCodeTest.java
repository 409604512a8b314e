/*
 * Robolectric tests for show_qr_code_activity, which picks what its QR image encodes from the
 * intent. With key_type false and IMEIs, it shows the json_file of Other/Install_QR. With a
 * doc_token, it shows the token and an install link built from it. With IMEIs from the EMI form,
 * it looks up the key in key_store and shows the key's document id and a link, or a "No record
 * found" dialog. qrText reads the ImageView's bitmap back with the ZXing QR reader, so the asserts
 * compare decoded text.
 */
package com.valralin.retelar.add_device;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowQrCodeTest {

    @Test
    public void advanceKeyShowsTheInstallQrFromOtherInstallQr() throws Exception {
        loggedInRetailer();
        // nanoTime makes the JSON unique, so a value left behind by an earlier run cannot pass the
        // check.
        String json = "{\"install\":\"" + System.nanoTime() + "\"}";
        // The document is written and idled before the screen opens, so its read sees this value.
        FirebaseFirestore.getInstance().collection("Other").document("Install_QR").set(map("json_file", json));
        idle();
        show_qr_code_activity activity = open(new Intent().putExtra("key_type", false)
                .putExtra("imei1", "351").putExtra("imei2", "352"));

        assertEquals(json, qrText(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.skipTextViewwww).getVisibility());
        // The loader shown while reading is closed once the QR is drawn.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void keyTokenShowsTheTokenAndItsQr() throws Exception {
        loggedInRetailer();
        // Given a doc_token, the screen shows the card with the token and a QR of the install URL
        // carrying it as value.
        show_qr_code_activity activity = open(new Intent().putExtra("key_type", true).putExtra("doc_token", "TokEn123"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_card).getVisibility());
        assertEquals("TokEn123", ((TextView) activity.findViewById(R.id.my_text)).getText().toString());
        assertEquals("https://install-host.example/open/home/index.html?value=TokEn123", qrText(activity));
    }

    @Test
    public void lookupByImeisShowsTheSavedKeyOrNotFoundAndStopsWhenClosed() throws Exception {
        loggedInRetailer();
        String imei = "35" + System.nanoTime();
        // The key is created through the EMI form's skip, so the lookup reads a document exactly
        // as the app writes it.
        create_emi_activity form = Robolectric.buildActivity(create_emi_activity.class, new Intent()
                .putExtra("cuname", "Asha Devi").putExtra("number", "9812345670").putExtra("gmail", "asha@example.com")
                .putExtra("imei1", imei + "1").putExtra("imei2", imei + "2")
                .putExtra("auto_lock", false).putExtra("namal_key", false)).setup().get();
        form.findViewById(R.id.skipTextView).performClick();
        idle();
        String keyId = keyIdWithImei1(imei + "1");

        // Opens the QR screen with the intent the form actually started.
        ActivityController<show_qr_code_activity> screen = Robolectric.buildActivity(show_qr_code_activity.class,
                shadowOf(form).getNextStartedActivity()).setup();
        idle();
        show_qr_code_activity activity = screen.get();
        assertEquals(keyId, ((TextView) activity.findViewById(R.id.my_text)).getText().toString());
        // This link uses the app_version/install.html path with the key's document id, not the
        // token link's open/home path.
        assertEquals("https://install-host.example/app_version/install.html?value=" + keyId, qrText(activity));

        // After the screen is destroyed, deleting its key produces no new dialog, so a closed
        // screen no longer reacts to changes in key_store.
        screen.pause().stop().destroy();
        Dialog last = ShadowDialog.getLatestDialog();
        FirebaseFirestore.getInstance().collection("key_store").document(keyId).delete();
        idle();
        assertSame("a closed screen shows no dialog", last, ShadowDialog.getLatestDialog());

        // IMEIs that match no key give the not-found dialog and keep the token card hidden.
        show_qr_code_activity unknown = open(new Intent().putExtra("key_type", true)
                .putExtra("imei1", imei + "8").putExtra("imei2", imei + "9"));
        assertEquals("No record found for this IMEI.", shownDialogText(android.R.id.message));
        assertEquals(View.GONE, unknown.findViewById(R.id.my_card).getVisibility());
    }

    private static show_qr_code_activity open(Intent intent) {
        show_qr_code_activity activity = Robolectric.buildActivity(show_qr_code_activity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Copies the bitmap's ARGB pixels into ZXing's luminance source and decodes them. decode
     * throws if no QR code is found.
     */
    private static String qrText(show_qr_code_activity activity) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrImageView)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Expects at least one match, since the key was just saved by the form.
     */
    private static String keyIdWithImei1(String imei1) {
        QuerySnapshot[] result = new QuerySnapshot[1];
        FirebaseFirestore.getInstance().collection("key_store").whereEqualTo("imei1", imei1).get()
                .addOnSuccessListener(s -> result[0] = s);
        idle();
        return result[0].getDocuments().get(0).getId();
    }
}
