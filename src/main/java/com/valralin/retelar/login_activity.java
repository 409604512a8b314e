/*
 * Signs a retailer in by querying the Retelar collection for a document whose mobile and password
 * fields both equal the typed values, then stores the match in shared preferences. onCreate checks
 * that stored document id first and skips the login screen when it is present, so the stored keys
 * act as the session. Both paths end in open_home, which finishes this activity so Back does not
 * return to it.
 */
package com.valralin.retelar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

public class login_activity extends AppCompatActivity {

    TextInputEditText etMobile, etPassword;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // Any non-empty saved id counts as logged in, with no Firestore check. setContentView is
        // skipped, so no views exist on this path.
        if (!prefs.getString("user_doc_id", "").isEmpty()) {
            open_home();
            return;
        }
        setContentView(R.layout.activity_login);
        etMobile = findViewById(R.id.etMobile);
        etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.btnLogin).setOnClickListener(v -> login());
    }

    private void login() {
        String mobile = Objects.requireNonNull(etMobile.getText()).toString().trim();
        String password = Objects.requireNonNull(etPassword.getText()).toString().trim();
        // Both errors are set before the return, so the user sees every empty field at once.
        if (mobile.isEmpty()) etMobile.setError("Mobile number can't be empty");
        if (password.isEmpty()) etPassword.setError("Password can't be empty");
        if (mobile.isEmpty() || password.isEmpty()) return;

        // The dialog is not cancelable, so it stays up while the query runs; each listener
        // dismisses it.
        AlertDialog loadingDialog = new AlertDialog.Builder(this)
                .setView(R.layout.prossing_lodder)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        FirebaseFirestore.getInstance().collection("Retelar")
                .whereEqualTo("mobile", mobile)
                .whereEqualTo("password", password)
                .get()
                .addOnSuccessListener(snapshots -> {
                    loadingDialog.dismiss();
                    if (snapshots.isEmpty()) {
                        showErrorDialog("Login Failed", "Mobile number or password is wrong");
                        return;
                    }
                    // If several documents match, the first one returned is used.
                    DocumentSnapshot doc = snapshots.getDocuments().get(0);
                    prefs.edit()
                            .putString("user_doc_id", doc.getId())
                            .putString("retailerID", doc.getString("retailerID"))
                            .apply();
                    open_home();
                })
                .addOnFailureListener(e -> {
                    loadingDialog.dismiss();
                    showErrorDialog("Login Failed", "Error " + e.getMessage());
                });
    }

    private void open_home() {
        startActivity(new Intent(this, home_activity.class));
        finish();
    }

    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
