package com.valralin.retelar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Shared steps of the job tests: documents in the Firestore stand-in, the logged-in retailer, waiting. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs everything posted to the main thread (Firestore results, dialogs, Volley deliveries). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (bounded) for work on other threads, such as Volley's network calls, to reach the main thread. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting", done.getAsBoolean());
    }

    /** Map from key, value pairs. */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** Adds a document through the app's own Firestore calls and returns its id. */
    public static String add(String collection, Map<String, Object> data) {
        String[] id = new String[1];
        FirebaseFirestore.getInstance().collection(collection).add(data).addOnSuccessListener(r -> id[0] = r.getId());
        idle();
        return id[0];
    }

    public static DocumentSnapshot doc(String collection, String id) {
        DocumentSnapshot[] snapshot = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().collection(collection).document(id).get().addOnSuccessListener(s -> snapshot[0] = s);
        idle();
        return snapshot[0];
    }

    /** A retailer document with a fresh retailerID, saved as the logged-in retailer; returns its document id. */
    public static String loggedInRetailer(Object... fields) {
        Map<String, Object> data = map("name", "Ravi Kumar", "mobile", "9876543210", "password", "secret1",
                "mpin", "1234", "retailerID", "R-" + UUID.randomUUID(), "total_user_key", 0L, "keySign", 10L);
        data.putAll(map(fields));
        String id = add("Retelar", data);
        prefs().edit().putString("user_doc_id", id).putString("retailerID", (String) data.get("retailerID")).commit();
        return id;
    }

    public static android.content.SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    /** The text of a view of the dialog on screen, such as android.R.id.message or the success dialog's message. */
    public static String shownDialogText(int textViewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(textViewId)).getText().toString();
    }

    /** The device_lock values of the pushes the stub server recorded for this key, in order. */
    public static List<Boolean> pushedLockValues(String docId) throws Exception {
        JSONArray all = new JSONArray(http("GET", "https://api.notices.example/send_notice/sent_notifications.php", null));
        List<Boolean> values = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject push = all.getJSONObject(i);
            if (docId.equals(push.optString("doc_id"))) {
                assertEquals("device_lock", push.getString("field"));
                values.add(push.getBoolean("value"));
            }
        }
        return values;
    }

    /** Calls the HTTPS stub server (the test JVM resolves its host names to this machine). */
    public static String http(String method, String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8);
        }
    }
}
