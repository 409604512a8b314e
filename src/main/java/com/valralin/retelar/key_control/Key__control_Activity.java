/*
 * Shows one customer's name and IMEIs from the key_store document named by the doc_id extra, and
 * offers lock, unlock and agreement actions for it. Lock and unlock both go through
 * NotificationSender, which first sets device_lock on that document to true or false and then
 * sends a notice. The agreement button passes the same doc_id on to AgreementTap.
 */
package com.valralin.retelar.key_control;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valralin.retelar.NotificationSender;
import com.valralin.retelar.R;

public class Key__control_Activity extends AppCompatActivity {

    String doc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_control);
        doc_id = getIntent().getStringExtra("doc_id");

        MaterialToolbar topAppBar = findViewById(R.id.topAppBar);
        topAppBar.setNavigationOnClickListener(v -> onBackPressed());
        TextView user_info = findViewById(R.id.user_info);
        TextView devide_info = findViewById(R.id.devide_info);

        // No failure listener is attached. A missing IMEI field makes getString return null, which
        // string concatenation shows as the text "null".
        FirebaseFirestore.getInstance().collection("key_store").document(doc_id).get()
                .addOnSuccessListener(doc -> {
                    user_info.setText(doc.getString("name"));
                    devide_info.setText("IMEI 1: " + doc.getString("imei1") + "\nIMEI 2: " + doc.getString("imei2"));
                });

        findViewById(R.id.lock_lan).setOnClickListener(v ->
                NotificationSender.Advance_control_sendNotification(this, doc_id, "Lock", "This is a test notification",
                        0, "device_lock", true, "Lock Device Successfully"));
        findViewById(R.id.unlock_lan).setOnClickListener(v ->
                NotificationSender.Advance_control_sendNotification(this, doc_id, "Unlock", "This is a test notification",
                        0, "device_lock", false, "Unlock Device Successfully"));
        findViewById(R.id.agriment_tap).setOnClickListener(v ->
                startActivity(new Intent(this, AgreementTap.class).putExtra("doc_id", doc_id)));
    }
}
