/*
 * Lets a signed-in user change a four-character mpin kept in the "mpin" field of the "Retelar"
 * document that the "user_doc_id" entry in "MySharedPref" names. Live watchers flag fields shorter
 * than 4 characters as the user types. The button's change_password requires the old, new and
 * confirm values each to be exactly 4 characters after trimming, and the new and confirm values to
 * match. chack_old_password_carect then reads the document, compares the stored mpin with the
 * typed old value, writes only the new mpin and clears the form on success. A non-cancelable
 * loading dialog stays up until one of the result branches dismisses it.
 */
package com.valralin.retelar.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valralin.retelar.InternetChecker;
import com.valralin.retelar.R;
import com.valralin.retelar.other_componet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class mpin_activity extends AppCompatActivity {

    /**
     * Firestore handle from onCreate, used for the read and for the update.
     */
    FirebaseFirestore db;
    MaterialToolbar topAppBar;
    /**
     * Old, new and confirm mpin inputs; the layouts below carry their error messages.
     */
    TextInputEditText old_edt,new_edt,conform_edt;
    TextInputLayout old_txt,new_txt,conform_txt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();

        // The window must draw the system bar backgrounds for the status bar color to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimary));

        setContentView(R.layout.activity_mpin);

        db = FirebaseFirestore.getInstance();

        topAppBar = findViewById(R.id.topAppBar_mapin);

        // These ids are looked up in activity_mpin, the layout set just above.
        old_edt = findViewById(R.id.anumberct22);
        old_txt = findViewById(R.id.old_pin);
        new_edt = findViewById(R.id.new_pin_text);
        new_txt = findViewById(R.id.new_mpin);
        conform_edt = findViewById(R.id.fonform_pin_txt);
        conform_txt = findViewById(R.id.conform_mpin);

        topAppBar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        // Live hint: empty input or fewer than 4 trimmed characters sets an error, and 4 or more
        // clears it. A 5-character entry therefore looks fine here but fails the exact-length
        // check on submit.
        old_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes input of only spaces count as empty.
                String input = s.toString().trim();
                if (input.isEmpty()) {
                    old_txt.setError("Old Password can't be empty");
                } else if (input.length() < 4) {
                    old_txt.setError("Minimum 4 Number required");
                } else {
                    old_txt.setErrorEnabled(false);
                }
            }
        });

        // Same rule as the old-mpin watcher, for the new value.
        new_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                if (input.isEmpty()) {
                    new_txt.setError("New Password can't be empty");
                } else if (input.length() < 4) {
                    new_txt.setError("Minimum 4 Number required");
                } else {
                    new_txt.setErrorEnabled(false);
                }
            }
        });

        // Same rule again, for the confirm value.
        conform_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                if (input.isEmpty()) {
                    conform_txt.setError("comform Password can't be empty");
                } else if (input.length() < 4) {
                    conform_txt.setError("Minimum 4 Number required");
                } else {
                    conform_txt.setErrorEnabled(false);
                }
            }
        });


        // The watchers only hint; this button validates and submits.
        findViewById(R.id.btnLoginghgh).setOnClickListener(v -> {
            change_password();
        });

    }

    /**
     * Collects every error without returning early, so all bad fields and a missing connection are
     * reported in one tap.
     */
    private void change_password(){
        String old_password = Objects.requireNonNull(old_edt.getText()).toString().trim();
        String new_password = Objects.requireNonNull(new_edt.getText()).toString().trim();
        String conform_password = Objects.requireNonNull(conform_edt.getText()).toString().trim();

        boolean allValid = true;

        if (!InternetChecker.isConnected(this)) {
            showSnack("📡 No Internet Connection");
            allValid = false;
        }

        // Each value must be exactly 4 characters: "123" and "12345" both fail, while "1234"
        // passes.
        if (old_password.length()!=4) {
            old_txt.setError("Name can't be empty");
            allValid = false;
        }
        if (new_password.length()!=4) {
            new_txt.setError("Enter valid Password");
            allValid = false;
        }
        if (conform_password.length()!=4) {
            // This error is set on the edit text, not on its layout as for the other two.
            conform_edt.setError("Enter valid Conform Password");
            allValid = false;
        }

        if (allValid) {
            // Matching is checked only once every field passes; a mismatch shows a dialog.
            if(new_password.equals(conform_password)){
                chack_old_password_carect();
            }
            else{
                showErrorDialog("Error Password","Do not Match New Password And Conform Password");
            }
        }
    }

    /**
     * Reads the fields again; these local copies are what the asynchronous callbacks below compare
     * and write.
     */
    private void chack_old_password_carect(){
        String old_password = Objects.requireNonNull(old_edt.getText()).toString().trim();
        String new_password = Objects.requireNonNull(new_edt.getText()).toString().trim();
        String conform_password = Objects.requireNonNull(conform_edt.getText()).toString().trim();


        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // With the empty default, a missing entry stops here before any network call.
        String docId = prefs.getString("user_doc_id", "");
        if (docId.isEmpty()) {
            showErrorDialog("Error Change Mpin", "No Doc Data Found");
            return;
        }


        // Non-cancelable, so it cannot be dismissed while the read and update are pending.
        AlertDialog loadingDialog = new AlertDialog.Builder(this)
                .setView(R.layout.prossing_lodder) // Your custom layout
                .setCancelable(false)
                .create();
        loadingDialog.show();
        db.collection("Retelar").document(docId).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                // A failed task and a missing document both go to the else branch, which
                // isSuccessful splits.
                DocumentSnapshot document = task.isSuccessful() ? task.getResult() : null;
                if (document != null && document.exists()) {
                    String currentPassword = document.getString("mpin");
                    // Plain string comparison of the stored mpin with the typed old value.
                    if(currentPassword.equals(old_password)){
                        Map<String, Object> updateData = new HashMap<>();
                        // Only the mpin field is written; no confirm copy is stored.
                        updateData.put("mpin", new_password);
                        db.collection("Retelar").document(docId)
                                .update(updateData)
                                .addOnSuccessListener(unused -> {
                                    new other_componet(mpin_activity.this,"Successfully Saved!").show();
                                    loadingDialog.dismiss();
                                    // Clearing the fields fires the watchers and sets empty-field
                                    // errors, which the setErrorEnabled calls after them then
                                    // remove.
                                    old_edt.setText("");
                                    new_edt.setText("");
                                    conform_edt.setText("");
                                    old_txt.setErrorEnabled(false);
                                    new_txt.setErrorEnabled(false);
                                    conform_txt.setErrorEnabled(false);
                                })
                                .addOnFailureListener(e -> {

                                    loadingDialog.dismiss();
                                    showErrorDialog("Error Change Mpin","Error"+e.getMessage());
                                });
                    }
                    else{
                        loadingDialog.dismiss();
                        showErrorDialog("Error Change Mpin","Old Password Incorrect");
                    }
                }
                else {
                    loadingDialog.dismiss();
                    // A successful read means the document was missing; otherwise the failure's
                    // exception message is shown.
                    showErrorDialog("Error Change Mpin", task.isSuccessful() ? "No Doc Data Found" : "Error" + task.getException().getMessage());
                }
            }
        });
    }


    /**
     * Anchors the snackbar to the activity's content root.
     */
    private void showSnack(String msg) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }
    /**
     * Dialog with a single OK button that only closes it.
     */
    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
