/*
 * Shows a retailer's stored profile from a Firestore document and lets the user edit and save it.
 * onCreate wires the views, starts every input disabled, reads the document ID from shared
 * preferences, fetches that document, and fills the fields and images from it. The floating button
 * switches to edit mode and reveals the save button. A picked profile photo or a drawn signature
 * is uploaded right away by a multipart POST, and the returned URL is kept in uploadedImageUrl or
 * uploadedSignatureUrl. The save handler then writes the text fields and both URLs back to the
 * same document. Text watchers show live errors, and the save handler runs its own checks before
 * writing.
 */
package com.valralin.retelar.profile;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.valralin.retelar.InternetChecker;
import com.valralin.retelar.R;
import com.valralin.retelar.other_componet;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single screen that owns all profile state; the two URL fields are the link between the upload
 * callbacks and the save handler.
 */
public class profile_activity extends AppCompatActivity {

    /**
     * Non-cancelable dialog used only for photo and signature uploads. The upload success, failure
     * and parse-error paths each dismiss it. It is separate from the local loader in onCreate,
     * which covers the fetch and the save.
     */
    AlertDialog loadingDialog;

    MaterialButton saveButton;
    FloatingActionButton floatingActionButton;
    TextInputLayout layoutInputRetailerName;
    TextInputEditText etInputRetailerName;
    TextInputLayout layoutInputMobileNumber;
    TextInputEditText etInputMobileNumber;
    TextInputLayout layoutInputWhatsappNumber;
    TextInputEditText etInputWhatsappNumber;
    TextInputLayout layoutInputEmailAddress;
    TextInputEditText etInputEmailAddress;
    TextInputLayout layoutInputStoreName;
    TextInputEditText etInputStoreName;
    TextInputLayout layoutInputAddress;
    TextInputEditText etInputAddress;
    TextInputLayout layoutInputstate;
    AutoCompleteTextView stateDropdown;
    TextInputLayout layoutInputdistick;
    TextInputEditText etInputdistick;
    ImageView photo;
    ImageView signeture;
    FirebaseFirestore db;
    /**
     * Created on the first upload and reused by later uploads, so photo and signature requests
     * share one queue.
     */
    RequestQueue requestQueue;

    /**
     * Starts empty, takes the stored URL after the fetch, and is replaced by the server URL after
     * an upload. An empty or null value blocks saving, because the check uses TextUtils.isEmpty,
     * which accepts null.
     */
    String uploadedImageUrl = "";
    /**
     * Same lifecycle as uploadedImageUrl, but for the drawn signature.
     */
    String uploadedSignatureUrl = "";

    TextView photo_text;
    TextView signeture_text;

    MaterialToolbar topAppBar;
    /**
     * Last bitmap taken from the signature pad. It is kept so the preview and the upload use the
     * same image.
     */
    private Bitmap signatureBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Status bar colour needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, or setStatusBarColor has no
        // visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_profile);
        db = FirebaseFirestore.getInstance();
        layoutInputRetailerName = findViewById(R.id.layoutInputRetailerName);
        layoutInputMobileNumber = findViewById(R.id.layoutInputMobileNumber);
        layoutInputWhatsappNumber = findViewById(R.id.layoutInputWhatsappNumber);
        layoutInputEmailAddress = findViewById(R.id.layoutInputEmailAddress);
        layoutInputStoreName = findViewById(R.id.layoutInputStoreName);
        layoutInputAddress = findViewById(R.id.layoutInputAddress);
        etInputRetailerName = findViewById(R.id.etInputRetailerName);
        etInputMobileNumber = findViewById(R.id.etInputMobileNumber);
        etInputWhatsappNumber = findViewById(R.id.etInputWhatsappNumber);
        etInputEmailAddress = findViewById(R.id.etInputEmailAddress);
        etInputStoreName = findViewById(R.id.etInputStoreName);
        etInputAddress = findViewById(R.id.etInputAddress);
        layoutInputstate = findViewById(R.id.layoutInputstate);
        stateDropdown = findViewById(R.id.etInputState);
        layoutInputdistick = findViewById(R.id.layoutInputdistick);
        etInputdistick = findViewById(R.id.etInputdistick);
        photo = findViewById(R.id.photo);
        signeture = findViewById(R.id.signeture);
        photo_text = findViewById(R.id.upload_photo_txt);
        signeture_text = findViewById(R.id.signuture_txt);
        floatingActionButton = findViewById(R.id.floatingActionButton);

        // Hidden until edit mode; the FAB click makes it visible, and a successful save hides it
        // again.
        saveButton = findViewById(R.id.btnffgvfdgfd);
        topAppBar = findViewById(R.id.topAppBar_account_details);

        // Toolbar navigation icon behaves like the system back action.
        topAppBar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackPressed();
            }
        });

        // Profile opens read-only, so nothing can be typed or uploaded until the FAB enables the
        // fields.
        enableAllFields(false);


        // Enters edit mode. This swap of save button and FAB is reversed in the save success
        // listener, so the two buttons are never both visible after a successful save.
        floatingActionButton.setOnClickListener(view -> {
            saveButton.setVisibility(View.VISIBLE);
            floatingActionButton.setVisibility(View.GONE);
            enableAllFields(true);
        });


        // List of Indian States
        String[] states = {
                "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattisgarh",
                "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jharkhand",
                "Karnataka", "Kerala", "Madhya Pradesh", "Maharashtra", "Manipur",
                "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Punjab",
                "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura",
                "Uttar Pradesh", "Uttarakhand", "West Bengal"
        };

        // Setup adapter with list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, states);
        // The adapter only offers suggestions; AutoCompleteTextView still accepts free text, and
        // the save handler checks the state only for emptiness.
        stateDropdown.setAdapter(adapter);

        // Live name check. onTextChanged clears the error on each keystroke, then afterTextChanged
        // re-checks the trimmed text. For example, "ab" gets the minimum-length error, while "
        // abc " trims to "abc" and passes.
        etInputRetailerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layoutInputRetailerName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a value of only spaces counts as empty.
                String name = s.toString().trim();
                if (name.isEmpty()) {
                    layoutInputRetailerName.setError("Name can't be empty");
                } else if (name.length() < 3) {
                    layoutInputRetailerName.setError("Minimum 3 characters required");
                } else {
                    // Disabling the error also removes the space the layout reserves for the
                    // message.
                    layoutInputRetailerName.setErrorEnabled(false);
                }
            }
        });


        // Live mobile check, with the same clear-then-recheck order as the name watcher.
        etInputMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layoutInputMobileNumber.setError(null); // clear error while typing
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();

                // String.matches needs the whole string to match: ten digits with the first from 6
                // to 9. "9876543210" passes, "5876543210" fails on the first digit, and "98765"
                // fails on length.
                if (!phone.matches("[6-9][0-9]{9}")) {
                    layoutInputMobileNumber.setError("Enter valid 10-digit mobile number");
                } else {
                    layoutInputMobileNumber.setErrorEnabled(false); // clear error when valid
                }
            }
        });


        // WhatsApp number uses the same pattern and flow as the mobile watcher.
        etInputWhatsappNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layoutInputWhatsappNumber.setError(null); // clear error while typing
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                if (!phone.matches("[6-9][0-9]{9}")) {
                    layoutInputWhatsappNumber.setError("Enter valid 10-digit WhatsApp number");
                } else {
                    layoutInputWhatsappNumber.setErrorEnabled(false);
                }
            }
        });

        // Live email check. An empty string fails the pattern, so clearing the field shows the
        // error.
        etInputEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layoutInputEmailAddress.setError(null); // clear while typing
            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = s.toString().trim();
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    layoutInputEmailAddress.setError("Enter a valid email address");
                } else {
                    layoutInputEmailAddress.setErrorEnabled(false); // remove error if valid
                }
            }
        });

        // Store name follows the same empty and 3-character rules as the retailer name.
        etInputStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layoutInputStoreName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String storeName = s.toString().trim();
                if (storeName.isEmpty()) {
                    layoutInputStoreName.setError("Store Name can't be empty");
                } else if (storeName.length() < 3) {
                    layoutInputStoreName.setError("Minimum 3 characters required");
                } else {
                    layoutInputStoreName.setErrorEnabled(false);
                }
            }
        });


        // Address needs at least 5 trimmed characters here. The save handler only rejects an empty
        // address, so a 3-character address shows this error but still saves.
        etInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layoutInputAddress.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String address = s.toString().trim();
                if (address.isEmpty()) {
                    layoutInputAddress.setError("Address can't be empty");
                } else if (address.length() < 5) {
                    layoutInputAddress.setError("Minimum 5 characters required");
                } else {
                    layoutInputAddress.setErrorEnabled(false);
                }
            }
        });


        // District check. Here the error is cleared in beforeTextChanged instead of onTextChanged;
        // either way it runs before afterTextChanged sets it again.
        etInputdistick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                layoutInputdistick.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String distick = s.toString().trim();
                if (distick.isEmpty()) {
                    // Only emptiness is checked; there is no length minimum for this field.
                    layoutInputdistick.setError("Distick can't be empty");
                } else {
                    layoutInputdistick.setErrorEnabled(false);
                }
            }
        });

        // Tapping the photo starts the image picker; the picked image comes back through
        // onActivityResult.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ImagePicker.with(profile_activity .this)
                        .compress(500)         //Final image size will be less than 500 KB
                        .maxResultSize(620, 620)    //Final image resolution will be at most 620 x 620
                        .start();
            }
        });


        // Tapping the signature image opens the drawing dialog. This listener fires only while
        // edit mode has the view enabled.
        signeture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignatureDialog();
            }
        });

        // Built once here and shown by both upload paths. setCancelable(false) keeps it up until
        // an upload callback dismisses it.
        loadingDialog = new AlertDialog.Builder(this)
                .setView(R.layout.prossing_upload)
                .setCancelable(false) // prevent dismiss by back press or tap outside
                .create();



        // The document ID comes from shared preferences, and the empty default means no stored ID.
        // The fetch below and the save handler both depend on this value.
        SharedPreferences preferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String docID = preferences.getString("user_doc_id", "");


        // Loader shared by the initial fetch and the save. Each result branch of both operations
        // dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(R.layout.prossing_lodder)
                .setCancelable(false) // User can't dismiss it with back
                .create();

        alertDialog.show();

        // With no stored ID nothing is fetched; the fields stay empty, and a later save is refused
        // with an error dialog.
        if (!docID.isEmpty()) {

            db.collection("Retelar").document(docID)
                    .get()
                    .addOnSuccessListener(documentSnapshot -> {
                        // A missing document dismisses the loader and shows a short toast instead
                        // of filling the fields.
                        if (documentSnapshot.exists()) {
                            alertDialog.dismiss();
                            String name = documentSnapshot.getString("name");
                            String mobile = documentSnapshot.getString("mobile");
                            // The key "whtasapp" must match the key written in the save map, or
                            // the WhatsApp number would not round-trip.
                            String wht = documentSnapshot.getString("whtasapp");
                            String email = documentSnapshot.getString("email");
                            String store = documentSnapshot.getString("storeName");
                            String address = documentSnapshot.getString("address");
                            String state = documentSnapshot.getString("state");
                            String distick = documentSnapshot.getString("distick");
                            String imageUrl = documentSnapshot.getString("Profile_image");
                            String signatureUrl = documentSnapshot.getString("signature");

                            // Set values to the EditText fields
                            etInputRetailerName.setText(name);
                            etInputMobileNumber.setText(mobile);
                            etInputWhatsappNumber.setText(wht);
                            etInputEmailAddress.setText(email);
                            etInputStoreName.setText(store);
                            etInputAddress.setText(address);
                            stateDropdown.setText(state); // AutoCompleteTextView
                            etInputdistick.setText(distick);

                            // Keeping the fetched URLs lets a save that has no new upload write
                            // the existing images back unchanged.
                            uploadedImageUrl = imageUrl;
                            uploadedSignatureUrl = signatureUrl;

                            // Set profile and signature image using Glide
                            Glide.with(this).load(imageUrl).into(photo);
                            Glide.with(this).load(signatureUrl).into(signeture);

                            // Update description
                            if (!TextUtils.isEmpty(imageUrl)) {
                                photo_text.setVisibility(View.GONE);
                            } else {
                                photo_text.setText("Please upload Profile image");
                                photo_text.setTextColor(Color.RED);
                            }

                            if (!TextUtils.isEmpty(signatureUrl)) {
                                signeture_text.setVisibility(View.GONE);
                            } else {
                                signeture_text.setText("Please write signature");
                                signeture_text.setTextColor(Color.RED);
                            }

                        } else {
                            alertDialog.dismiss();
                            Toast.makeText(this, "\u0915\u094b\u0908 \u0921\u0947\u091f\u093e \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addOnFailureListener(e -> {
                        // The loader is dismissed before any message is shown, so the error dialog
                        // is not hidden behind it.
                        alertDialog.dismiss();
                        showErrorDialog("Error Techecal essow", e.getMessage().trim());
                        Toast.makeText(this, "\u0921\u0947\u091f\u093e \u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0924\u094d\u0930\u0941\u091f\u093f: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    });

        } else {
            alertDialog.dismiss();
            Toast.makeText(this, "No Doc Data Found", Toast.LENGTH_SHORT).show();
        }


        // Save runs every check instead of stopping at the first failure, so all bad fields show
        // errors at once. allValid collects the result, and nothing is written unless all checks
        // pass.
        saveButton.setOnClickListener(view -> {

            boolean allValid = true;

            // Internet Check
            if (!InternetChecker.isConnected(this)) {
                showSnack("\ud83d\udce1 No Internet Connection");
                allValid = false;
            }

            // Field References
            String name = etInputRetailerName.getText().toString().trim();
            String mobile = etInputMobileNumber.getText().toString().trim();
            String whatsapp = etInputWhatsappNumber.getText().toString().trim();
            String email = etInputEmailAddress.getText().toString().trim();
            String storeName = etInputStoreName.getText().toString().trim();
            String address = etInputAddress.getText().toString().trim();
            // The state is read as typed text, so a value that is not in the suggestion list is
            // accepted as long as it is not empty.
            String state = stateDropdown.getText().toString().trim();
            String distick = etInputdistick.getText().toString().trim();

            // Field Validations
            if (name.isEmpty()) {
                layoutInputRetailerName.setError("Name can't be empty");
                allValid = false;
            }

            // The regex alone already requires exactly ten characters; the length test just fails
            // first for short input.
            if (mobile.length() != 10 || !mobile.matches("[6-9][0-9]{9}")) {
                layoutInputMobileNumber.setError("Enter valid 10-digit mobile number");
                allValid = false;
            }

            if (whatsapp.length() != 10 || !whatsapp.matches("[6-9][0-9]{9}")) {
                layoutInputWhatsappNumber.setError("Enter valid 10-digit WhatsApp number");
                allValid = false;
            }

            if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                layoutInputEmailAddress.setError("Enter valid email");
                allValid = false;
            }

            if (storeName.isEmpty()) {
                layoutInputStoreName.setError("Store name can't be empty");
                allValid = false;
            }

            if (address.isEmpty()) {
                layoutInputAddress.setError("Address can't be empty");
                allValid = false;
            }

            if (state.isEmpty()) {
                // The error is set on the state layout, because the dropdown itself is not a
                // TextInputEditText.
                layoutInputstate.setError("State can't be empty");
                allValid = false;
            }

            if( distick.isEmpty()){
                layoutInputdistick.setError("Distick can't be empty");
                allValid = false;
            }

            // Image & Signature Check
            if (TextUtils.isEmpty(uploadedImageUrl)) {
                Toast.makeText(this, "Please upload image", Toast.LENGTH_SHORT).show();
                photo_text.setVisibility(View.VISIBLE);
                photo_text.setText("Please upload image");
                photo_text.setTextColor(Color.RED);
                allValid = false;
            }

            if (TextUtils.isEmpty(uploadedSignatureUrl)) {
                Toast.makeText(this, "Please upload signature", Toast.LENGTH_SHORT).show();
                signeture_text.setVisibility(View.VISIBLE);
                signeture_text.setText("Please upload signature");
                signeture_text.setTextColor(Color.RED);
                allValid = false;
            }

            // If any field is invalid, exit early
            if (!allValid) return;
            // The document ID is checked after validation, so field errors still show even when
            // there is no document to update.
            if (docID.isEmpty()) {
                showErrorDialog("Error Update", "No Doc Data Found");
                return;
            }

            // Show Loader Dialog
            alertDialog.show();

            // Prepare data map
            Map<String, Object> update = new HashMap<>();
            update.put("name", name);
            update.put("mobile", mobile);
            update.put("whtasapp", whatsapp);
            update.put("email", email);
            update.put("storeName", storeName);
            update.put("address", address);
            update.put("state", state);
            update.put("distick", distick);
            update.put("Profile_image", uploadedImageUrl);
            update.put("signature", uploadedSignatureUrl);

            // Update Firestore
            db.collection("Retelar").document(docID)
                    .update(update)
                    .addOnSuccessListener(unused -> {
                        // On success the screen returns to read-only mode, the reverse of the FAB
                        // handler.
                        Toast.makeText(this, "\u0921\u0947\u091f\u093e \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0905\u092a\u0921\u0947\u091f \u0939\u0941\u0906", Toast.LENGTH_SHORT).show();
                        // Update UI
                        saveButton.setVisibility(View.GONE);
                        floatingActionButton.setVisibility(View.VISIBLE);
                        enableAllFields(false);

                        // Hide Loader
                        alertDialog.dismiss();

                        // After the loader closes, an other_componet is shown with a success
                        // message.
                        new other_componet(this, "Successfully Saved!").show();

                    })
                    .addOnFailureListener(e -> {
                        // The loader is dismissed here too, so a failed save does not leave the
                        // screen blocked.
                        Toast.makeText(this, "\u0905\u092a\u0921\u0947\u091f \u092e\u0947\u0902 \u0938\u092e\u0938\u094d\u092f\u093e: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss(); // Hide loader even on failure
                        showErrorDialog("Error Update",e.getMessage().trim());
                    });

        });



    }


    /**
     * Toggles all inputs together. Disabling the photo and signature views also stops their click
     * listeners, so no upload can start outside edit mode.
     */
    private void enableAllFields(boolean status) {
        etInputRetailerName.setEnabled(status);
        etInputMobileNumber.setEnabled(status);
        etInputWhatsappNumber.setEnabled(status);
        etInputEmailAddress.setEnabled(status);
        etInputStoreName.setEnabled(status);
        etInputAddress.setEnabled(status);
        stateDropdown.setEnabled(status);
        etInputdistick.setEnabled(status);
        photo.setEnabled(status);
        signeture.setEnabled(status);
    }

    /**
     * The OK button has a null listener, which just dismisses the dialog.
     */
    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(profile_activity.this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Anchored to the activity's content root, so it works without a dedicated coordinator view.
     */
    private void showSnack(String msg) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show();
    }


    /**
     * requestCode is not checked, so any RESULT_OK that carries an Intent is treated as a picked
     * image. The preview is shown and the loader comes up before the upload starts.
     * ImagePicker.RESULT_ERROR shows the picker's error message, and any other result, such as a
     * cancel, shows a cancel toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            photo.setImageURI(uri);
            photo_text.setVisibility(View.GONE);
            loadingDialog.show();
            Photo_Uplad_server(uri);
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds a dialog from the signature layout. Clear wipes the pad. Save does nothing but show a
     * toast while the pad is empty; otherwise it shows the preview, starts the upload, shows the
     * loader and closes the dialog.
     */
    private void showSignatureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.signature_dialog, null);
        builder.setView(view);

        SignaturePad signaturePad = view.findViewById(R.id.signaturePad);
        Button btnClear = view.findViewById(R.id.btnClear);
        Button btnSave = view.findViewById(R.id.btnSave);

        AlertDialog dialog = builder.create();

        btnClear.setOnClickListener(v -> signaturePad.clear());

        btnSave.setOnClickListener(v -> {
            if (!signaturePad.isEmpty()) {
                signatureBitmap = signaturePad.getSignatureBitmap();
                signeture.setImageBitmap(signatureBitmap);
                signeture_text.setVisibility(View.GONE);
                // The request is queued before loadingDialog.show() runs. Volley delivers
                // responses on the main thread after this click handler returns, so the callback's
                // dismiss comes after the show.
                signture_Uplad_server(signatureBitmap);
                loadingDialog.show();
                Toast.makeText(this, "Signature Saved!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                Toast.makeText(this, "Please sign first!", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }


    /**
     * Encodes the bitmap as PNG and posts it as the "image" part named signature.png. The reply is
     * parsed as JSON: status "success" stores its "url" field. A non-success status, a JSON error
     * or a network error shows an error dialog and leaves the URL unchanged. Every path dismisses
     * the loader.
     */
    private void signture_Uplad_server(Bitmap bitmap) {
        byte[] fileData = getFileDataFromBitmap(bitmap);

        VolleyMultipartRequest uploadRequest = new VolleyMultipartRequest(
                Request.Method.POST,
                "https://uploads.example/upload_api/upload.php",
                response -> {
                    try {
                        // The response bytes are decoded with the platform default charset before
                        // JSON parsing.
                        String result = new String(response.data);
                        JSONObject obj = new JSONObject(result);
                        if (obj.getString("status").equals("success")) {
                            uploadedSignatureUrl = obj.getString("url");
                            loadingDialog.dismiss();

                            Log.d("SIGNATURE_URL", uploadedSignatureUrl);
                            Toast.makeText(this, "Signature uploaded!", Toast.LENGTH_SHORT).show();
                        } else {
                            showErrorDialog("Error","Signature upload failed");
                            Toast.makeText(this, "Signature upload failed", Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }

                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        showErrorDialog("Error","Signature upload failed");
                        loadingDialog.dismiss();
                    }
                },
                error -> {
                    error.printStackTrace();
                    Toast.makeText(this, "Upload error", Toast.LENGTH_SHORT).show();
                    showErrorDialog("Error","Upload error");
                    loadingDialog.dismiss();
                }) {

            // The part map is built when the request body is produced; fileData is captured from
            // the enclosing method.
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                params.put("image", new DataPart("signature.png", fileData, "image/png"));
                return params;
            }
        };

        // The first upload creates the queue, and later uploads reuse it.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(uploadRequest);
    }

    /**
     * PNG is lossless, so Bitmap.compress ignores the quality value of 100. The bytes are
     * collected in memory and returned whole.
     */
    public byte[] getFileDataFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }


    /**
     * Copies the whole picked file into memory, then posts it as the "image" part named
     * upload.jpg, with the same JSON status and url handling as the signature upload.
     * try-with-resources closes the stream right after the copy, which is fine because the request
     * only uses the copied bytes. Any exception while opening or reading goes to the outer catch,
     * which shows an error and dismisses the loader that onActivityResult showed.
     */
    private void Photo_Uplad_server(Uri fileUri) {
        try (InputStream inputStream = getContentResolver().openInputStream(fileUri)) {
            byte[] inputData = getBytes(inputStream);

            VolleyMultipartRequest request = new VolleyMultipartRequest(
                    Request.Method.POST,
                    "https://uploads.example/upload_api/upload.php",
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            try {
                                String result = new String(response.data);
                                JSONObject obj = new JSONObject(result);
                                if (obj.getString("status").equals("success")) {
                                    // On success only the URL field changes; nothing reaches
                                    // Firestore until the user taps save.
                                    uploadedImageUrl  = obj.getString("url");
                                    Toast.makeText(profile_activity.this, "Uploaded!", Toast.LENGTH_SHORT).show();
                                    Log.d("UPLOAD", "URL: " + uploadedImageUrl);

                                    loadingDialog.dismiss();
                                } else {
                                    Toast.makeText(profile_activity.this, "Upload Failed!", Toast.LENGTH_SHORT).show();
                                    showErrorDialog("Error","Upload Failed");
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showErrorDialog("Error","Upload Failed");
                                loadingDialog.dismiss();
                            }
                        }
                    },
                    error -> {
                        error.printStackTrace();
                        Toast.makeText(this, "Upload Error!", Toast.LENGTH_SHORT).show();
                        showErrorDialog("Error","Upload Error");
                        loadingDialog.dismiss();
                    }) {
                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    // The part is always labelled image/jpeg, whatever format the picker returned.
                    params.put("image", new DataPart("upload.jpg", inputData, "image/jpeg"));
                    return params;
                }
            };

            if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(request);

        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialog("Error","Upload Error");
            loadingDialog.dismiss();
        }
    }

    /**
     * Reads in 1024-byte chunks until read returns -1 and writes only len bytes each time, since a
     * read can fill the buffer partly. A 2500-byte stream gives reads of 1024, 1024 and 452. The
     * stream is not closed here; the caller's try-with-resources does that.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }
}
