/*
 * Robolectric tests for create_emi_activity, the loan form that follows add-device. newDevice
 * builds the intent the add-device screen sends, and open builds the activity and idles so its
 * Firestore reads arrive first. In the full path the test picks a provider and date, fills the
 * amounts, attaches a photo and signature through MediaSupport, and ticks the terms. The submit
 * then stores a key_store document, moves the retailer's total_user_key up and keySign down by
 * one, and opens show_qr_code_activity. Other tests cover the skip path for personal-finance keys,
 * edit mode's update, validation order, and the loader closing after an upload or save failure.
 */
package com.valralin.retelar.add_device;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.valralin.retelar.MediaSupport;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Installs MediaSupport's image decoder shadow so the photo picked in the tests can be decoded
 * under Robolectric.
 */
@Config(shadows = MediaSupport.ShadowFdImageDecoder.class)
@RunWith(RobolectricTestRunner.class)
public class CreateEmiTest {

    @Test
    public void fullFormSavesTheKeyCountsItAndOpensItsQr() throws Exception {
        // The counts start at total_user_key 4 and keySign 10. After one saved key,
        // retailerCounts(5, 9) expects one added to the total and one taken from keySign.
        String retailer = loggedInRetailer("total_user_key", 4L, "keySign", 10L);
        String imei = "35" + System.nanoTime();
        create_emi_activity activity = open(newDevice(imei, true));
        // With namal_key false the skip link is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.skipTextView).getVisibility());

        AutoCompleteTextView provider = activity.findViewById(R.id.autoCompleteStock);
        // Item 6 of the provider adapter is the one the test expects to be stored as "HDFC".
        // Passing false to setText keeps the dropdown from filtering or opening.
        provider.setText(provider.getAdapter().getItem(6).toString(), false);
        fillAmounts(activity);
        activity.findViewById(R.id.down_fgfg_edt).performClick();
        // Clicking the date field opens a DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2025, 2, 5) means 5 March. It is stored below as
        // "5/3/2025": day/month+1/year, without zero padding.
        picker.updateDate(2025, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Returns the bytes of the picked image, which are compared against the stored file below.
        byte[] picked = pickPhoto(activity);
        drawSignature(activity);
        ((CheckBox) activity.findViewById(R.id.termsCheckBox)).setChecked(true);
        activity.findViewById(R.id.submit_buttonhh).performClick();
        idle();

        // imei1 is unique to this run, so the query finds exactly the key this submit wrote.
        DocumentSnapshot key = keyWithImei1(imei + "1");
        assertEquals("Ready", key.getString("Status"));
        assertEquals("HDFC", key.getString("loan_provider"));
        assertEquals("Asha Devi", key.getString("name"));
        assertEquals(retailer, key.getString("relater_doc_id"));
        assertEquals(prefs().getString("retailerID", ""), key.getString("retailerId"));
        assertEquals("25000", key.getString("product_amount"));
        assertEquals("5000", key.getString("down_payment"));
        assertEquals("5/3/2025", key.getString("first_emi_date"));
        assertEquals("10", key.getString("emi_month"));
        assertEquals("2000", key.getString("monthly_emi_amount"));
        assertEquals("3", key.getString("grace_day"));
        assertEquals(Boolean.TRUE, key.getBoolean("auto_lock"));
        // key_type is false on this non-personal path, and running_key is set true.
        assertEquals(Boolean.FALSE, key.getBoolean("key_type"));
        assertEquals(Boolean.TRUE, key.getBoolean("running_key"));
        // customer_photo holds a file URL whose file has the same bytes as the picked photo.
        assertArrayEquals(picked, stored(key.getString("customer_photo")));
        byte[] signature = stored(key.getString("signeture"));
        // Bytes 1 and 2 of a PNG file are 'P' and 'N', so the signature is stored as PNG.
        assertEquals('P', signature[1]);
        assertEquals('N', signature[2]);

        // Worked numbers: 4+1=5 and 10-1=9.
        assertTrue(retailerCounts(5L, 9L));
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(show_qr_code_activity.class.getName(), qr.getComponent().getClassName());
        assertEquals(imei + "1", qr.getStringExtra("imei1"));
        assertEquals(imei + "2", qr.getStringExtra("imei2"));
        // The QR intent carries key_type true although the saved key_type is false. On the skip
        // path both are reversed.
        assertTrue(qr.getBooleanExtra("key_type", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipSavesThePersonalFinanceKeyAndOpensItsQr() {
        // Starting counts of 0 and 3 become 1 and 2 after the skip saves a key.
        String retailer = loggedInRetailer("total_user_key", 0L, "keySign", 3L);
        String imei = "35" + System.nanoTime();
        // namal_key=true makes the skip link visible.
        create_emi_activity activity = open(newDevice(imei, false).putExtra("namal_key", true));
        TextView skip = activity.findViewById(R.id.skipTextView);
        assertEquals(View.VISIBLE, skip.getVisibility());

        // Skip saves the key with no amounts, photo or signature, and uses "Personal Finance" as
        // the provider.
        skip.performClick();
        idle();

        DocumentSnapshot key = keyWithImei1(imei + "1");
        assertEquals("Personal Finance", key.getString("loan_provider"));
        assertEquals("Ready", key.getString("Status"));
        assertEquals(imei + "2", key.getString("imei2"));
        assertEquals(Boolean.TRUE, key.getBoolean("key_type"));
        assertEquals(Boolean.FALSE, key.getBoolean("auto_lock"));
        assertEquals(retailer, key.getString("relater_doc_id"));
        assertTrue(retailerCounts(1L, 2L));
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(show_qr_code_activity.class.getName(), qr.getComponent().getClassName());
        assertEquals(imei + "1", qr.getStringExtra("imei1"));
        assertFalse(qr.getBooleanExtra("key_type", true));
    }

    @Test
    public void editModeLoadsTheKeyAndUpdateWritesTheChangedFields() {
        loggedInRetailer();
        // A key that is already active. Its photo and signature URLs need not point at real files,
        // because the update must not touch them.
        String keyId = add("key_store", map("Status", "Activate", "name", "Mohan Lal",
                "loan_provider", "Bajaj Finserv", "product_amount", "30000", "down_payment", "6000",
                "first_emi_date", "1/2/2025", "emi_month", "12", "monthly_emi_amount", "2000", "grace_day", "5",
                "customer_photo", "file:///stored/photo.jpg", "signeture", "file:///stored/sign.png"));
        // imei_edit with doc_id switches the form to edit mode. open() idles so the fields are
        // already filled.
        create_emi_activity activity = open(new Intent().putExtra("imei_edit", true).putExtra("doc_id", keyId));

        assertEquals("Bajaj Finserv", text(activity, R.id.autoCompleteStock));
        assertEquals("30000", text(activity, R.id.anumffdfff));
        assertEquals("6000", text(activity, R.id.down_payment_edt));
        assertEquals("1/2/2025", text(activity, R.id.down_fgfg_edt));
        assertEquals("12", text(activity, R.id.emi_month_edt));
        assertEquals("2000", text(activity, R.id.emi_month_Amount_edt));
        assertEquals("5", text(activity, R.id.emi_month_grace_daya_edt));
        // In edit mode the submit button reads "Update".
        assertEquals("Update", text(activity, R.id.submit_buttonhh));

        ((AutoCompleteTextView) activity.findViewById(R.id.autoCompleteStock)).setText("IDFC", false);
        ((EditText) activity.findViewById(R.id.anumffdfff)).setText("32000");
        ((EditText) activity.findViewById(R.id.emi_month_edt)).setText("16");
        activity.findViewById(R.id.submit_buttonhh).performClick();
        idle();

        // Only the changed fields take new values. down_payment, Status and both file URLs keep
        // what was stored.
        DocumentSnapshot key = doc("key_store", keyId);
        assertEquals("IDFC", key.getString("loan_provider"));
        assertEquals("32000", key.getString("product_amount"));
        assertEquals("16", key.getString("emi_month"));
        assertEquals("6000", key.getString("down_payment"));
        assertEquals("Activate", key.getString("Status"));
        assertEquals("file:///stored/photo.jpg", key.getString("customer_photo"));
        assertEquals("file:///stored/sign.png", key.getString("signeture"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitIsBlockedByNoProviderEmptyFieldsAndNoPhoto() {
        loggedInRetailer();
        String imei = "35" + System.nanoTime();
        create_emi_activity activity = open(newDevice(imei, true));
        AutoCompleteTextView provider = activity.findViewById(R.id.autoCompleteStock);
        View submit = activity.findViewById(R.id.submit_buttonhh);

        // "None" counts as no provider. It errors on its own layout while the amount layouts stay
        // without errors, so the provider is checked before the amounts.
        provider.setText("None", false);
        submit.performClick();
        assertNotNull(error(activity, R.id.stock_add_dropdown));
        assertNull(error(activity, R.id.number_regest));

        // With a real provider chosen, one click puts errors on all six amount and date layouts.
        provider.setText("Cash", false);
        submit.performClick();
        assertNull(error(activity, R.id.stock_add_dropdown));
        for (int layout : new int[]{R.id.number_regest, R.id.down_payment, R.id.firstreset, R.id.emi_month,
                R.id.emi_month_amount, R.id.emi_grace_day_txt}) {
            // The layout's resource name is the failure message, so a miss names the field.
            assertNotNull(activity.getResources().getResourceEntryName(layout), error(activity, layout));
        }

        // Every field is valid now, but with no photo the submit stops at a dialog and writes
        // nothing.
        fillAmounts(activity);
        ((EditText) activity.findViewById(R.id.down_fgfg_edt)).setText("5/3/2025");
        submit.performClick();
        idle();
        assertEquals("Please select customer image.", shownDialogText(android.R.id.message));
        assertNull(keyWithImei1(imei + "1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedPhotoUploadOrFailedUpdateClosesTheLoader() {
        loggedInRetailer();
        String imei = "35" + System.nanoTime();
        create_emi_activity activity = open(newDevice(imei, true));
        ((AutoCompleteTextView) activity.findViewById(R.id.autoCompleteStock)).setText("HDFC", false);
        fillAmounts(activity);
        ((EditText) activity.findViewById(R.id.down_fgfg_edt)).setText("5/3/2025");
        // Feeds a picked-photo result that points at a file that does not exist, so the upload
        // started by submit fails.
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such/photo.jpg"))));
        drawSignature(activity);
        ((CheckBox) activity.findViewById(R.id.termsCheckBox)).setChecked(true);
        activity.findViewById(R.id.submit_buttonhh).performClick();
        idle();
        // On that failure the loader is dismissed and a toast starting "Image upload failed"
        // appears. No key is written.
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image upload failed"));
        assertNull(keyWithImei1(imei + "1"));

        String keyId = add("key_store", map("loan_provider", "Bajaj Finserv", "product_amount", "30000",
                "down_payment", "6000", "first_emi_date", "1/2/2025", "emi_month", "12", "monthly_emi_amount", "2000",
                "grace_day", "5"));
        create_emi_activity edit = open(new Intent().putExtra("imei_edit", true).putExtra("doc_id", keyId));
        // The document is deleted after the form has loaded it, so the update on submit fails.
        FirebaseFirestore.getInstance().collection("key_store").document(keyId).delete();
        edit.findViewById(R.id.submit_buttonhh).performClick();
        idle();
        assertFalse(edit.loadingDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to save URL"));
        // A failed update keeps the screen open, unlike a successful one.
        assertFalse(edit.isFinishing());
    }

    /**
     * The extras the add-device screen sends. namal_key is false, so the skip link is hidden
     * unless a test overrides it.
     */
    private static Intent newDevice(String imei, boolean autoLock) {
        return new Intent().putExtra("cuname", "Asha Devi").putExtra("number", "9812345670")
                .putExtra("gmail", "asha@example.com").putExtra("imei1", imei + "1").putExtra("imei2", imei + "2")
                .putExtra("auto_lock", autoLock).putExtra("namal_key", false);
    }

    /**
     * Idles after setup so Firestore results requested in onCreate are delivered before any
     * assertions.
     */
    private static create_emi_activity open(Intent intent) {
        create_emi_activity activity = Robolectric.buildActivity(create_emi_activity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void fillAmounts(Activity activity) {
        ((EditText) activity.findViewById(R.id.anumffdfff)).setText("25000");
        ((EditText) activity.findViewById(R.id.down_payment_edt)).setText("5000");
        ((EditText) activity.findViewById(R.id.emi_month_edt)).setText("10");
        ((EditText) activity.findViewById(R.id.emi_month_Amount_edt)).setText("2000");
        ((EditText) activity.findViewById(R.id.emi_month_grace_daya_edt)).setText("3");
    }

    private static byte[] pickPhoto(Activity host) throws Exception {
        byte[] picked = MediaSupport.pickPhoto(host, R.id.customerPhotoCard);
        idle();
        return picked;
    }

    /**
     * Draws a signature and checks that its dialog has closed.
     */
    private static void drawSignature(Activity host) {
        MediaSupport.drawSignature(host, R.id.signatureCard);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns null when no key has this imei1. The listener stores its result in an array because
     * a lambda cannot assign a local variable, and idle() delivers it.
     */
    private static DocumentSnapshot keyWithImei1(String imei1) {
        QuerySnapshot[] result = new QuerySnapshot[1];
        FirebaseFirestore.getInstance().collection("key_store").whereEqualTo("imei1", imei1).get()
                .addOnSuccessListener(s -> result[0] = s);
        idle();
        return result[0].isEmpty() ? null : result[0].getDocuments().get(0);
    }

    /**
     * True only when exactly one Retelar document has this retailerID with both counts equal to
     * the given values.
     */
    private static boolean retailerCounts(long totalUserKey, long keySign) {
        QuerySnapshot[] result = new QuerySnapshot[1];
        FirebaseFirestore.getInstance().collection("Retelar").whereEqualTo("retailerID", prefs().getString("retailerID", ""))
                .whereEqualTo("total_user_key", totalUserKey).whereEqualTo("keySign", keySign).get()
                .addOnSuccessListener(s -> result[0] = s);
        idle();
        return result[0].size() == 1;
    }

    /**
     * Turns a stored file URL into a path, asserts the file exists, and returns its bytes.
     */
    private static byte[] stored(String url) throws Exception {
        File file = new File(Uri.parse(url).getPath());
        assertTrue(url, file.isFile());
        return Files.readAllBytes(file.toPath());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the error of a TextInputLayout, not of its inner EditText.
     */
    private static CharSequence error(Activity activity, int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

}
