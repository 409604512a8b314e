/*
 * Sets one boolean field on a key_store document in Firestore and, only after that write succeeds,
 * posts a JSON notice to a remote endpoint with Volley. Each outcome is shown to the user as a
 * short toast. A failed Firestore write stops the chain before any request is built.
 */
package com.valralin.retelar;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSender {

    private static final String URL = "https://api.notices.example/send_notice/send_notification.php";

    /**
     * Only field is written to Firestore, set to value. value_int goes into the JSON body alone.
     * For example, field "device_lock" with value true stores device_lock = true on document
     * docId.
     */
    public static void Advance_control_sendNotification(Context context, String docId, String title, String body,
                                                        int value_int, String field, boolean value, String successMessage) {
        Map<String, Object> update = new HashMap<>();
        update.put(field, value);
        FirebaseFirestore.getInstance().collection("key_store").document(docId)
                .update(update)
                .addOnSuccessListener(unused -> {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("doc_id", docId);
                        json.put("title", title);
                        json.put("body", body);
                        json.put("field", field);
                        json.put("value", value);
                        json.put("value_int", value_int);
                    } catch (JSONException e) {
                        // If building the body fails, no request is sent and no toast is shown,
                        // even though the Firestore field has already changed.
                        return;
                    }
                    // The server reply picks the message. A true success flag shows
                    // successMessage; otherwise the reply's error text is appended to
                    // "Notification failed: ".
                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, json,
                            response -> toast(context, response.optBoolean("success")
                                    ? successMessage : "Notification failed: " + response.optString("error")),
                            error -> toast(context, "Notification failed: " + error.getMessage()));
                    Volley.newRequestQueue(context).add(request);
                })
                .addOnFailureListener(e -> toast(context, "Error: " + e.getMessage()));
    }

    private static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
