/*
 * Collects a customer's name, mobile, email and two IMEIs. It either hands them on to the EMI
 * creation screen or, in IMEI edit mode, saves only the IMEIs back to an existing key_store
 * document. onCreate reads the mode and document id from the intent and, in edit mode, prefills
 * all five fields from Firestore. submit validates the fields and then branches on the same mode
 * flag. Edit mode depends on a doc_id extra being supplied.
 */
package com.valralin.retelar.add_device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valralin.retelar.databinding.ActivityAddDeviceBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class add_device_activity extends AppCompatActivity {

    ActivityAddDeviceBinding binding;
    FirebaseFirestore db;
    /**
     * Set once from the intent in onCreate. It decides both which fields submit checks and whether
     * submit writes to Firestore or starts the next screen.
     */
    boolean imei_edit;
    String doc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = FirebaseFirestore.getInstance();

        imei_edit = getIntent().getBooleanExtra("imei_edit", false);
        // Read only when imei_edit is true; in add mode it may be null.
        doc_id = getIntent().getStringExtra("doc_id");

        binding.topAppBarDevice.setNavigationOnClickListener(v -> onBackPressed());
        binding.btnLoginghgh.setOnClickListener(v -> submit());

        if (imei_edit) {
            db.collection("key_store").document(doc_id).get()
                    .addOnSuccessListener(doc -> {
                        binding.anumberct222.setText(doc.getString("name"));
                        binding.anumffdf.setText(doc.getString("mobile"));
                        binding.etInputEmailAddressfgf.setText(doc.getString("email"));
                        binding.imei2edt.setText(doc.getString("imei1"));
                        binding.imei2ed22.setText(doc.getString("imei2"));
                    })
                    .addOnFailureListener(e -> showErrorDialog("Error", "" + e.getMessage()));
        }
    }

    private void submit() {
        String name = text(binding.anumberct222);
        String mobile = text(binding.anumffdf);
        String email = text(binding.etInputEmailAddressfgf);
        String imei1 = text(binding.imei2edt);
        String imei2 = text(binding.imei2ed22);

        // Every check runs even after one fails, so all invalid fields show their errors at once;
        // the flag then blocks submission.
        boolean allValid = true;
        // In edit mode only the IMEIs are saved, so only they are checked.
        if (!imei_edit) {
            // Each else branch disables the error, which clears a message left over from an
            // earlier failed attempt.
            if (name.isEmpty()) {
                binding.oldPin111.setError("Name can't be empty");
                allValid = false;
            } else binding.oldPin111.setErrorEnabled(false);
            // matches() needs the whole string to fit: exactly ten digits starting with 6 to 9.
            // For example, 9123456780 passes, while 5123456780 or a nine-digit number fails.
            if (!mobile.matches("[6-9][0-9]{9}")) {
                binding.numberRegest.setError("Enter valid 10-digit mobile number");
                allValid = false;
            } else binding.numberRegest.setErrorEnabled(false);
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.layoutInputEmailAddressHfhf.setError("Enter a valid email address");
                allValid = false;
            } else binding.layoutInputEmailAddressHfhf.setErrorEnabled(false);
        }
        if (imei1.isEmpty()) {
            binding.imei1.setError("IMEI 1 can't be empty");
            allValid = false;
        } else binding.imei1.setErrorEnabled(false);
        if (imei2.isEmpty()) {
            binding.imei2.setError("IMEI 2 can't be empty");
            allValid = false;
        } else binding.imei2.setErrorEnabled(false);
        if (!allValid) return;

        if (imei_edit) {
            Map<String, Object> update = new HashMap<>();
            update.put("imei1", imei1);
            update.put("imei2", imei2);
            db.collection("key_store").document(doc_id)
                    .update(update)
                    .addOnSuccessListener(unused -> {
                        Toast.makeText(this, "IMEI Updated Successfully", Toast.LENGTH_SHORT).show();
                        // Returns to the previous screen only after the write succeeds; on failure
                        // the user stays here and sees a dialog.
                        onBackPressed();
                    })
                    .addOnFailureListener(e -> showErrorDialog("Error Update", "" + e.getMessage()));
            return;
        }

        // Add mode writes nothing to Firestore. All values, plus the auto-lock switch and the
        // radio button state, are handed on as intent extras.
        Intent intent = new Intent(this, create_emi_activity.class);
        intent.putExtra("cuname", name);
        intent.putExtra("number", mobile);
        intent.putExtra("gmail", email);
        intent.putExtra("imei1", imei1);
        intent.putExtra("imei2", imei2);
        intent.putExtra("auto_lock", binding.mySwitch.isChecked());
        intent.putExtra("namal_key", binding.radioButton2.isChecked());
        startActivity(intent);
    }

    private static String text(TextInputEditText editText) {
        // Trims surrounding whitespace, so input made only of spaces counts as empty in the
        // checks. requireNonNull throws if the field has no Editable.
        return Objects.requireNonNull(editText.getText()).toString().trim();
    }

    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
