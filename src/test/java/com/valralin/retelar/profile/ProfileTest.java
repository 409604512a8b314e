/*
 * Robolectric tests for the retailer profile screen, profile_activity. A retailer document is
 * seeded and loaded into read-only fields; the floating button enables editing. The photo and
 * signature go through MediaSupport pickers whose uploads land on a test upload server, and the
 * save button writes the fields and upload URLs to the Retelar document. The tests check loading,
 * saving, each field's validation error, the refusal to save without uploads, the shape of each
 * multipart upload, and the errors for an unreadable photo or missing account.
 */
package com.valralin.retelar.profile;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.valralin.retelar.MediaSupport;
import com.valralin.retelar.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

/**
 * The registered image-decoder shadow from MediaSupport is applied to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaSupport.ShadowFdImageDecoder.class)
public class ProfileTest {

    /**
     * Alternating key/value pairs in the stored document's field names, including its spellings
     * whtasapp and distick. Values sit at odd indexes in the same order as the screen's eight
     * input fields, which the last test relies on.
     */
    private static final Object[] RETAILER = {"name", "Ravi Kumar", "mobile", "9876543210", "whtasapp", "9123456780",
            "email", "ravi@shop.example", "storeName", "Ravi Mobiles", "address", "12 Market Road", "state", "Bihar",
            "distick", "Patna"};

    @Test
    public void loadsEditsUploadsPhotoAndSignatureAndSaves() throws Exception {
        String id = loggedInRetailer(RETAILER);
        profile_activity activity = Robolectric.buildActivity(profile_activity.class).setup().get();
        // The document loads asynchronously, so idle() runs before the fields are read.
        idle();

        assertEquals("Ravi Kumar", text(activity, R.id.etInputRetailerName));
        assertEquals("9876543210", text(activity, R.id.etInputMobileNumber));
        assertEquals("9123456780", text(activity, R.id.etInputWhatsappNumber));
        assertEquals("ravi@shop.example", text(activity, R.id.etInputEmailAddress));
        assertEquals("Ravi Mobiles", text(activity, R.id.etInputStoreName));
        assertEquals("12 Market Road", text(activity, R.id.etInputAddress));
        assertEquals("Bihar", text(activity, R.id.etInputState));
        assertEquals("Patna", text(activity, R.id.etInputdistick));
        // Fields start disabled; the floating button click below is what makes them editable.
        assertFalse(activity.findViewById(R.id.etInputRetailerName).isEnabled());

        activity.findViewById(R.id.floatingActionButton).performClick();
        byte[] photo = pickPhoto(activity);
        byte[] signature = drawSignature(activity);
        ((EditText) activity.findViewById(R.id.etInputRetailerName)).setText("Ravi K Sharma");
        ((EditText) activity.findViewById(R.id.etInputdistick)).setText("Gaya");
        // The photo and signature were uploaded before this tap, so the save passes the upload
        // check.
        activity.findViewById(R.id.btnffgvfdgfd).performClick();
        idle();

        DocumentSnapshot saved = doc("Retelar", id);
        assertEquals("Ravi K Sharma", saved.getString("name"));
        assertEquals("9876543210", saved.getString("mobile"));
        assertEquals("9123456780", saved.getString("whtasapp"));
        assertEquals("ravi@shop.example", saved.getString("email"));
        assertEquals("Ravi Mobiles", saved.getString("storeName"));
        assertEquals("12 Market Road", saved.getString("address"));
        assertEquals("Bihar", saved.getString("state"));
        assertEquals("Gaya", saved.getString("distick"));
        // The saved URLs point at the upload server, and their contents must equal the exact bytes
        // that were picked and drawn.
        assertArrayEquals(photo, download(saved.getString("Profile_image")));
        assertArrayEquals(signature, download(saved.getString("signature")));
        assertEquals("Successfully Saved!", shownDialogText(R.id.tvSuccessMessage));
    }

    @Test
    public void invalidFieldsOrMissingUploadsBlockTheSave() {
        // Existing image and signature URLs are seeded so only the field under test can block the
        // save, not a missing upload.
        String id = loggedInRetailer(append(RETAILER, "Profile_image", "https://uploads.example/uploads/none.jpg",
                "signature", "https://uploads.example/uploads/none.png"));
        profile_activity activity = Robolectric.buildActivity(profile_activity.class).setup().get();
        idle();
        activity.findViewById(R.id.floatingActionButton).performClick();

        // Each row holds the input id, a bad value, its TextInputLayout id, the expected error and
        // the document key that must stay unchanged. The mobile number 5876543210 has ten digits
        // yet is still rejected, and a single space counts as an empty store name.
        Object[][] cases = {
                {R.id.etInputRetailerName, "", R.id.layoutInputRetailerName, "Name can't be empty", "name"},
                {R.id.etInputMobileNumber, "5876543210", R.id.layoutInputMobileNumber, "Enter valid 10-digit mobile number", "mobile"},
                {R.id.etInputWhatsappNumber, "98765", R.id.layoutInputWhatsappNumber, "Enter valid 10-digit WhatsApp number", "whtasapp"},
                {R.id.etInputEmailAddress, "ravi@shop", R.id.layoutInputEmailAddress, "Enter valid email", "email"},
                {R.id.etInputStoreName, " ", R.id.layoutInputStoreName, "Store name can't be empty", "storeName"},
                {R.id.etInputAddress, "", R.id.layoutInputAddress, "Address can't be empty", "address"},
                {R.id.etInputState, "", R.id.layoutInputstate, "State can't be empty", "state"},
                {R.id.etInputdistick, "", R.id.layoutInputdistick, "Distick can't be empty", "distick"},
        };
        // Only one field is bad per pass: its good value is saved first, and restored after the
        // checks so the next case starts from a valid form.
        for (Object[] c : cases) {
            EditText field = activity.findViewById((int) c[0]);
            String good = field.getText().toString();
            field.setText((String) c[1]);
            activity.findViewById(R.id.btnffgvfdgfd).performClick();
            idle();
            // The document key is the assertion message, so a failure names the field that broke.
            assertEquals(c[4].toString(), c[3], String.valueOf(((TextInputLayout) activity.findViewById((int) c[2])).getError()));
            assertEquals(c[4].toString(), good, doc("Retelar", id).getString((String) c[4]));
            field.setText(good);
        }

        // A second retailer without upload URLs shows that a valid edit is still refused until a
        // photo and signature exist.
        String bare = loggedInRetailer(RETAILER);
        profile_activity noUploads = Robolectric.buildActivity(profile_activity.class).setup().get();
        idle();
        noUploads.findViewById(R.id.floatingActionButton).performClick();
        ((EditText) noUploads.findViewById(R.id.etInputStoreName)).setText("Ravi Phones");
        noUploads.findViewById(R.id.btnffgvfdgfd).performClick();
        idle();
        assertEquals("Please upload image", text(noUploads, R.id.upload_photo_txt));
        assertEquals("Please upload signature", text(noUploads, R.id.signuture_txt));
        // The edited store name was not written, so the document keeps the seeded one.
        assertEquals("Ravi Mobiles", doc("Retelar", bare).getString("storeName"));
    }

    @Test
    public void uploadsCarryPartNameFileNameTypeAndBytes() throws Exception {
        loggedInRetailer(RETAILER);
        profile_activity activity = Robolectric.buildActivity(profile_activity.class).setup().get();
        idle();
        activity.findViewById(R.id.floatingActionButton).performClick();

        byte[] photo = pickPhoto(activity);
        assertLastUpload("upload.jpg", "image/jpeg", photo);

        byte[] signature = drawSignature(activity);
        assertLastUpload("signature.png", "image/png", signature);
    }

    @Test
    public void unreadablePhotoOrNoStoredAccountShowsTheErrorInsteadOfBlockingTheScreen() throws Exception {
        // No retailer is logged in, so the account lookup on save fails at the end of this test.
        profile_activity activity = Robolectric.buildActivity(profile_activity.class).setup().get();
        idle();
        activity.findViewById(R.id.floatingActionButton).performClick();

        // Delivers a picker result that points at a file that does not exist, so reading it fails.
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such/photo.jpg"))));
        idle();
        assertEquals("Upload Error", shownDialogText(android.R.id.message));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The upload loader was shown just before the error dialog, so it is second to last and
        // must no longer be showing.
        assertFalse("the upload loader is closed", shown.get(shown.size() - 2).isShowing());

        pickPhoto(activity);
        drawSignature(activity);
        int[] fields = {R.id.etInputRetailerName, R.id.etInputMobileNumber, R.id.etInputWhatsappNumber,
                R.id.etInputEmailAddress, R.id.etInputStoreName, R.id.etInputAddress, R.id.etInputState, R.id.etInputdistick};
        // Index 2*i+1 picks each field's value from RETAILER: i=0 gives RETAILER[1], Ravi Kumar;
        // i=7 gives RETAILER[15], Patna.
        for (int i = 0; i < fields.length; i++) ((EditText) activity.findViewById(fields[i])).setText((String) RETAILER[2 * i + 1]);
        activity.findViewById(R.id.btnffgvfdgfd).performClick();
        idle();
        // Every field is valid and both uploads succeeded, so the missing account id is the only
        // thing left to stop the save.
        assertEquals("No Doc Data Found", shownDialogText(android.R.id.message));
    }

    /**
     * Reads the upload server's record of the latest request and requires exactly one part. It
     * matches that part's name, file name, content type, size, SHA-256 hex digest and base64
     * payload against the expected bytes.
     */
    private static void assertLastUpload(String fileName, String type, byte[] bytes) throws Exception {
        JSONArray parts = new JSONObject(http("GET", "https://uploads.example/upload_api/last_upload.php", null)).getJSONArray("parts");
        assertEquals(1, parts.length());
        JSONObject part = parts.getJSONObject(0);
        assertEquals("image", part.getString("name"));
        assertEquals(fileName, part.getString("filename"));
        assertEquals(type, part.getString("type"));
        assertEquals(bytes.length, part.getLong("size"));
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)), part.getString("sha256"));
        assertArrayEquals(bytes, Base64.getDecoder().decode(part.getString("base64")));
    }

    /** Picks a PNG through the image picker; returns the bytes of the file the picker hands back. */
    private static byte[] pickPhoto(profile_activity activity) throws Exception {
        byte[] picked = MediaSupport.pickPhoto(activity, R.id.photo);
        // The newest dialog right after picking is the upload loader; its dismissal marks the
        // upload's end.
        Dialog loader = ShadowDialog.getLatestDialog();
        waitFor(() -> !loader.isShowing());
        assertEquals("Uploaded!", ShadowToast.getTextOfLatestToast());
        return picked;
    }

    /** Draws on the signature dialog's pad and saves it; returns the PNG of the drawn signature. */
    private static byte[] drawSignature(profile_activity activity) {
        MediaSupport.drawSignature(activity, R.id.signeture);
        Dialog loader = ShadowDialog.getLatestDialog();
        waitFor(() -> !loader.isShowing());
        assertEquals("Signature uploaded!", ShadowToast.getTextOfLatestToast());
        // Encodes the bitmap now shown in the signature view as PNG at quality 100. The result
        // equals the uploaded part only if the app encodes that same bitmap the same way.
        Bitmap drawn = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.signeture)).getDrawable()).getBitmap();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        drawn.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static byte[] download(String url) throws Exception {
        // The URL is both the check and its failure message, so a URL from any other host is
        // reported as it stands.
        assertTrue(url, url.startsWith("https://uploads.example/"));
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns a new array with a's elements followed by more's; RETAILER's 16 entries plus 4 give
     * 20.
     */
    private static Object[] append(Object[] a, Object... more) {
        Object[] all = new Object[a.length + more.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(more, 0, all, a.length, more.length);
        return all;
    }
}
