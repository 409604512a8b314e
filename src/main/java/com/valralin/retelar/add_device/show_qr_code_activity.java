/*
 * Shows a QR code picked from one of three sources: the intent extras, a fixed Firestore document,
 * or a live Firestore query. onCreate reads the extras "key_type", "doc_token", "imei1" and
 * "imei2" and chooses a branch. When key_type is false it encodes the json_file field of
 * Other/Install_QR. Otherwise it encodes a link ending in doc_token, or a link ending in the id of
 * the first key_store document whose imei1 and imei2 both match. Every branch draws through
 * generateQRCode into qrImageView, and shares loadingDialog, which showToast also dismisses;
 * keyListener must be removed in onDestroy.
 */
package com.valralin.retelar.add_device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.valralin.retelar.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

public class show_qr_code_activity extends AppCompatActivity {


    /**
     * Holds the "doc_token" extra; when key_type is true and this is non-empty, it is shown as
     * text and appended to the link that is encoded.
     */
    String Regestion_tokan;
    ImageView qrImageView;
    /**
     * Built in onCreate before any branch runs, so showToast and generateQRCode can always dismiss
     * it.
     */
    AlertDialog loadingDialog;
    TextView skipTextView;
    TextView my_text;
    /**
     * Set only in the IMEI branch and null in every other case, which is why onDestroy checks it
     * before removing it.
     */
    ListenerRegistration keyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_show_qr_code);

        // With edge-to-edge enabled the root view pads itself by the system bar insets so content
        // is not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        qrImageView = findViewById(R.id.qrImageView);
        skipTextView = findViewById(R.id.skipTextViewwww);

        my_text = findViewById(R.id.my_text);
        Intent intent = getIntent();
        Regestion_tokan = intent.getStringExtra("doc_token");

        // Defaults to false when the extra is missing, so an intent without key_type takes the
        // Install_QR path.
        boolean QR_type_detect = intent.getBooleanExtra("key_type", false);


        String imei1 = intent.getStringExtra("imei1");
        String imei2 = intent.getStringExtra("imei2");

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        findViewById(R.id.back_bottong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Not cancelable, so it stays up until a branch dismisses it on success, on empty data or
        // on error.
        loadingDialog = new AlertDialog.Builder(this)
                .setView(R.layout.prossing_lodder)
                .setCancelable(false)
                .create();

        if (!QR_type_detect) {
            skipTextView.setVisibility(View.VISIBLE);
            loadingDialog.show();

            db.collection("Other")
                    .document("Install_QR")
                    .get()
                    .addOnSuccessListener(snapshot -> {
                        if (snapshot.exists()) {
                            String jsonFile = snapshot.getString("json_file");
                            if (jsonFile != null && !jsonFile.isEmpty()) {

                                generateQRCode(jsonFile);
                                loadingDialog.dismiss();

                            } else {
                                showToast("QR Data Empty!");
                                loadingDialog.dismiss();
                            }
                        } else {
                            loadingDialog.dismiss();
                            showToast("Document not found!");
                        }
                    })
                    .addOnFailureListener(e -> showToast("Error: " + e.getMessage()));


        } else {
            skipTextView.setVisibility(View.GONE);

            // A non-empty doc_token wins over the IMEI pair, and no Firestore read happens in that
            // case.
            if(Regestion_tokan != null && !Regestion_tokan.isEmpty()){

                findViewById(R.id.my_card).setVisibility(View.VISIBLE);
                my_text.setText(Regestion_tokan);
                skipTextView.setText("OR");

                String jsonData = "https://install-host.example/open/home/index.html?value="+Regestion_tokan;
                generateQRCode(jsonData);

            }
            else if (imei1 != null && !imei1.isEmpty() && imei2 != null && !imei2.isEmpty()) {
                // Runs only when both IMEIs are non-empty; a single IMEI falls through to the
                // error branch.
                loadingDialog.show();
                // The listener stays live: each later change to the matching document runs onEvent
                // again and redraws the code. limit(1) keeps only the first match.
                keyListener = db.collection("key_store")
                        .whereEqualTo("imei1", imei1)
                        .whereEqualTo("imei2", imei2)
                        .limit(1)
                        .addSnapshotListener(new EventListener<QuerySnapshot>() {
                            @Override
                            public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
                                if (e != null) {
                                    showErrorDialog("Error", e.getMessage());
                                    loadingDialog.dismiss();
                                    return;
                                }

                                if (snapshots != null && !snapshots.isEmpty()) {
                                    DocumentSnapshot doc = snapshots.getDocuments().get(0);
                                    // The document id itself, not a field, is the value put into
                                    // the link and shown in my_text.
                                    String QR_vale = doc.getId();

                                    if (QR_vale != null && !QR_vale.isEmpty()) {
                                        Log.d("Firestore", "Data: " + QR_vale);

                                        // QR Code generate karein

                                        loadingDialog.dismiss();
                                        findViewById(R.id.my_card).setVisibility(View.VISIBLE);
                                        my_text.setText(QR_vale);
                                        skipTextView.setText("OR");

                                        String jsonData = "https://install-host.example/app_version/install.html?value="+QR_vale;
                                        generateQRCode(jsonData);
                                    } else {
                                        showErrorDialog("QR Data Empty!", "QR Data field is empty!");
                                        loadingDialog.dismiss();
                                    }
                                } else {
                                    // An empty result shows this dialog, but the listener stays
                                    // registered, so a matching document added later still fills
                                    // the view.
                                    showErrorDialog("Not Found", "No record found for this IMEI.");
                                    loadingDialog.dismiss();
                                }
                            }
                        });

            } else {
                showToast("QR Data Empty!");
                showErrorDialog("QR Data Empty!", "QR Data Empty!");
                loadingDialog.dismiss();
            }
        }


}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the key_store snapshot listener so it no longer calls back into this destroyed
        // activity.
        if (keyListener != null) keyListener.remove();
    }

    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Encodes the given text as a QR code and shows it in qrImageView; any encoding error is
     * caught and reported with a toast instead of crashing.
     */
    private void generateQRCode(String qrData) {
        try {
            com.journeyapps.barcodescanner.BarcodeEncoder barcodeEncoder = new com.journeyapps.barcodescanner.BarcodeEncoder();
            // The bitmap is 600 by 600 pixels whatever the length of qrData; longer data gives
            // denser modules at that fixed size.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(qrData, com.google.zxing.BarcodeFormat.QR_CODE, 600, 600);
            qrImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("QR Generation Failed");
        }
    }

    /**
     * Dismisses the loading dialog first, so callers such as the Install_QR failure listener need
     * not dismiss it themselves.
     */
    private void showToast(String msg) {
        loadingDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

}
