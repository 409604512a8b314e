/*
 * Collects loan (EMI) details, a customer photo and a drawn signature for a device identified by
 * two IMEI values, and stores them as a document in the Firestore key_store collection. In create
 * mode, submit uploads the photo, then the signature, then writes the document, then adjusts the
 * retailer's key counters and opens the QR screen; each step starts only from the previous step's
 * success listener. In edit mode (the imei_edit extra), the stored document is loaded into the
 * form, and submit updates the loan fields plus any newly chosen photo or signature. A skip action
 * writes a minimal key document without loan details. The loading dialog is shown at the start of
 * each chain and dismissed on its last success or on a failure.
 */
package com.valralin.retelar.add_device;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.valralin.retelar.R;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Holds view references, the intent extras and the upload state (picked image Uri, signature
 * bitmap, stored URLs) that the submit chain reads across asynchronous callbacks.
 */
public class create_emi_activity extends AppCompatActivity {

    ImageView bakpresimage,photo_image;
    TextView skipTextView, termsText;
    AutoCompleteTextView autoCompleteStock;
    TextInputEditText product_amount_edt, down_payment_edt, first_emi_date_edt, emi_month_edt, emi_month_Amount_edt, emi_month_grace_daya_edt;

    TextInputLayout load_provider_txt,product_amount_txt, down_payment_txt, first_emi_txt, emi_moth_txt, mothlity_emi_amount_txt, grace_txt;

    CardView customerPhotoCard, signatureCard;
    /**
     * Set only when the signature dialog saves a non-empty pad. Whether it is null decides whether
     * a signature upload runs and, in edit mode, whether the signeture field is updated.
     */
    private Bitmap signatureBitmap;
    CheckBox termsCheckBox;
    FirebaseFirestore db;
    Button submitButton;
    String gmail, phone, name, imei1, imei2;
    /**
     * Set by onActivityResult when an image is picked. Null means no new photo, which in edit mode
     * keeps the stored photo URL.
     */
    private Uri uri;
    /**
     * runingkey ends up as the opposite of isAdvance once onCreate runs. Both are written to
     * Firestore, and together they decide the key_type extra passed to the QR screen.
     */
    boolean isVrifid=true , runingkey=false;
    boolean isAutoLockEnabled, isAdvance;
    /**
     * photo_url and signeture_url hold the stored download URLs loaded in edit mode; submit reuses
     * them when no new photo or signature is chosen. doc_id names the key_store document that edit
     * mode loads and updates.
     */
    String photo_url, signeture_url, doc_id;
    AlertDialog loadingDialog;
    boolean imeiedit;
    String TAG ="create_emi_activity256";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The draws-system-bar-backgrounds flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        setContentView(R.layout.activity_create_emi);
        // Firebase is initialised before getInstance so the Firestore handle below can be
        // obtained.
        FirebaseApp.initializeApp(this);
        db = FirebaseFirestore.getInstance();
        // Views must be bound before any listener or visibility call below uses them.
        id_inlisize();
        Intent intent = getIntent();
        name = intent.getStringExtra("cuname");
        phone = intent.getStringExtra("number");
        imei1 = intent.getStringExtra("imei1");
        imei2 = intent.getStringExtra("imei2");
        gmail = intent.getStringExtra("gmail");
        // auto_lock hides the skip option, namal_key selects the advance key type, and imei_edit
        // switches to edit mode; a missing boolean extra defaults to false.
        isAutoLockEnabled = intent.getBooleanExtra("auto_lock", false);
        isAdvance = intent.getBooleanExtra("namal_key", false);
        imeiedit = intent.getBooleanExtra("imei_edit", false);
        doc_id = intent.getStringExtra("doc_id");

        // runingkey starts false, so after this it is the opposite of isAdvance. For example,
        // namal_key false gives runingkey true.
        if (!isAdvance) {
            runingkey = true;
        }
        Log.d("keytypey256", "Key_type2 = " + runingkey);

        // Auto-lock devices cannot take the skip path, because the skip option is hidden for them.
        if (isAutoLockEnabled) {
            skipTextView.setVisibility(View.GONE);
        } else {
            skipTextView.setVisibility(View.VISIBLE);
        }
        bakpresimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Adds live error clearing to the product amount and down payment fields.
        Chaeck_componet();
        // Finance options offered in the dropdown. None is rejected by isStockSelectedValid, but
        // the field also accepts typed text that is not in this list.
        String[] data = {
                "None",
                "AEON Finance",
                "Bajaj Finserv",
                "Cash",
                "Home Credit",
                "HDB",
                "HDFC",
                "DM Finserv",
                "ICICI Finance",
                "IDFC",
                "PG finserv",
                "Personal Finance",
                "TVS Finance",
                "Zest Money"
        };

// Create an ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, data);

// Set the adapter
        autoCompleteStock.setAdapter(adapter);


        // Both the end icon and the field itself open the date picker, which writes the chosen
        // date into the field.
        first_emi_txt.setEndIconOnClickListener(v -> showDatePicker());
        first_emi_date_edt.setOnClickListener(v -> showDatePicker());


        signatureCard.setOnClickListener(v -> {
            showSignatureDialog();
        });
        customerPhotoCard.setOnClickListener(v -> {
            pickupimage();
        });
        // Built before set_data_editfilde runs, because that method shows this dialog straight
        // away. It is not cancelable, so the user cannot dismiss it while an upload chain is
        // running.
        loadingDialog = new AlertDialog.Builder(this)
                .setView(R.layout.prossing_lodder)
                .setCancelable(false)
                .create();


        // The stored document is fetched asynchronously, so the form is filled only when the fetch
        // returns.
        if (imeiedit) {
            set_data_editfilde(doc_id);
            update_methad_data();
        }

        // submit button
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode, a new photo also needs a new signature. A new signature alone is
                // uploaded with the stored photo URL, and with neither, the stored URLs are saved
                // unchanged. The terms checkbox is not checked on this path.
                if (imeiedit) {
                    if (isStockSelectedValid()) {
                        if (validateAllFields()) {
                            if (uri != null) {
                                if (signatureBitmap != null) {

                                    // Every final success or failure further down the chain
                                    // dismisses this dialog.
                                    loadingDialog.show();
                                    uploadImageFromUri(uri);
                                } else {
                                    showErrorDialog("Signature Error", "Please Rewrite customer Signature.");
                                }
                            } else {
                                if (signatureBitmap != null) {

                                    loadingDialog.show();
                                    // Skips the photo upload and passes the stored photo URL
                                    // through to saveToFirestore.
                                    uploadSignatureBitmap(signatureBitmap, photo_url);
                                } else {
                                    loadingDialog.show();
                                    saveToFirestore(photo_url, signeture_url);
                                }

                            }
                        }
                    } else {
                        load_provider_txt.setError("Please select a valid finance option");
                    }
                } else {
                    // Create mode requires, in this order, a valid provider, all six fields, a
                    // picked photo, a signature and the ticked terms box; the first failing check
                    // decides which message is shown.
                    if (isStockSelectedValid()) {
                        if (validateAllFields()) {
                            if (uri != null) {
                                if (signatureBitmap != null) {
                                    if (termsCheckBox.isChecked()) {


                                        loadingDialog.show();
                                        // Starts the upload chain: photo, then signature, then the
                                        // Firestore write.
                                        uploadImageFromUri(uri);
                                    } else {
                                        showSnack("Check terms and conditions");
                                    }
                                } else {
                                    showErrorDialog("Signature Error", "Please provide customer signature.");
                                }
                            } else {
                                showErrorDialog("Image Error", "Please select customer image.");
                            }
                        }
                    } else {
                        load_provider_txt.setError("Please select a valid finance option");
                    }


                }

            }


        });
        // Creates a key document without loan details, photo or signature, with the provider fixed
        // to Personal Finance, then updates the retailer counters as the full path does.
        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: Skip Button");
                loadingDialog.show();
                SharedPreferences sharedPref = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

                // Retailer identity comes from shared preferences. An empty retailerID stops the
                // skip here, while an empty user_doc_id is only caught later in retelar_key_store.
                String retailerID = sharedPref.getString("retailerID", "");
                String relater_doc_id = sharedPref.getString("user_doc_id", "");

                // Each string extra must be present; otherwise the dialog is dismissed and nothing
                // is written.
                if (gmail == null || phone == null || name == null || imei1 == null || imei2 == null || retailerID.isEmpty()) {
                    loadingDialog.dismiss();
                    Toast.makeText(create_emi_activity.this, "Required data missing", Toast.LENGTH_SHORT).show();
                    return;
                }

                // nextDouble is in [0, 1), so the cast gives a 10-digit number from 1000000000 to
                // 9999999999. For example, 0.5 gives 1000000000 + 4500000000 = 5500000000. The
                // result is not compared with existing ids.
                String loan_id = String.valueOf((long) (1000000000L + new Random().nextDouble() * 9000000000L));

                Map<String, Object> data = new HashMap<>();
                data.put("Status", "Ready");
                data.put("email", gmail);
                data.put("mobile", phone);
                data.put("name", name);
                data.put("retailerId", retailerID);
                data.put("relater_doc_id", relater_doc_id);
                data.put("imei1", imei1);
                data.put("imei2", imei2);
                // key_type stores isAdvance itself, while running_key stores its opposite.
                data.put("key_type", isAdvance);
                data.put("running_key", runingkey);
                data.put("auto_lock", isAutoLockEnabled);
                // The timestamp is filled in by the Firestore server when the write is applied,
                // not taken from the device clock.
                data.put("timestamp", FieldValue.serverTimestamp());
                data.put("loan_id", loan_id);
                data.put("loan_provider","Personal Finance");
                Log.d(TAG, "onClick: "+data);
                // The catch only sees exceptions thrown while starting the write; a failed write
                // is reported through the failure listener instead.
                try {
                    FirebaseFirestore.getInstance()
                            .collection("key_store")
                            .add(data)
                            .addOnSuccessListener(documentReference -> {
                                Log.d(TAG, "DocumentSnapshot written with ID: " + documentReference.getId());

                                // Proceed with next logic
                                retelar_key_store(relater_doc_id);
                            })
                            .addOnFailureListener(e -> {
                                loadingDialog.dismiss();
                                Log.e(TAG, "Firestore write failed: " + e.getMessage(), e);
                                Toast.makeText(create_emi_activity.this, "Failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            });

                } catch (Exception e) {
                    loadingDialog.dismiss();
                    Log.e(TAG, "Exception during Firestore write: " + e.getMessage(), e);
                    Toast.makeText(create_emi_activity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    /**
     * Last step of both the create and skip paths. It atomically adds 1 to total_user_key and
     * subtracts 1 from keySign on the retailer's Retelar document, then opens the QR screen and
     * finishes this activity so that back does not return to the form. The increments are applied
     * server-side, so concurrent calls do not overwrite each other, and the update fails if the
     * document does not exist.
     */
    private void retelar_key_store(String relater_doc_id) {
        // This runs after the key_store document has already been added, so an empty id leaves
        // that document in place while the counters stay unchanged.
        if (relater_doc_id == null || relater_doc_id.isEmpty()) {
            loadingDialog.dismiss();
            Log.e(TAG, "Invalid document ID.");
            showErrorDialog("Key error ","Invalid document ID.");
            return;
        }

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        Map<String, Object> updates = new HashMap<>();
        updates.put("total_user_key", FieldValue.increment(1));
        updates.put("keySign", FieldValue.increment(-1));

        db.collection("Retelar")
                .document(relater_doc_id)
                .update(updates)
                .addOnSuccessListener(aVoid -> {
                    Log.d(TAG, "Document updated successfully.");

                    loadingDialog.dismiss();
                    Intent intent = new Intent(this, show_qr_code_activity.class);

                    // Exactly one of these applies because runingkey is the opposite of isAdvance,
                    // so key_type is true for the normal key and false for the advance key.
                    if (runingkey) {
                        intent.putExtra("key_type", true);
                    }
                    if (isAdvance) {
                        intent.putExtra("key_type", false);
                    }

                    intent.putExtra("imei1", imei1);
                    intent.putExtra("imei2", imei2);
                    startActivity(intent);
                    finish();
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "Failed to update document: " + e.getMessage(), e);
                    showErrorDialog("Key Add Error", "Failed : "+e.getMessage());
                    loadingDialog.dismiss();
                });
    }

    /**
     * Fills the form from the key_store document doc_id and switches the screen to update mode. It
     * keeps the stored photo and signature URLs for reuse on submit, shows them with Glide, hides
     * the photo and signature prompts, the skip option and the terms row, and relabels the button
     * Update.
     */
    private void set_data_editfilde(String doc_id) {
        loadingDialog.show();
        db.collection("key_store").document(doc_id)
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot != null) {
                            loadingDialog.dismiss();

                            // getString returns null for a missing field, which leaves the
                            // matching text field empty.
                            product_amount_edt.setText(documentSnapshot.getString("product_amount"));
                            down_payment_edt.setText(documentSnapshot.getString("down_payment"));
                            first_emi_date_edt.setText(documentSnapshot.getString("first_emi_date"));
                            emi_month_edt.setText(documentSnapshot.getString("emi_month"));
                            emi_month_Amount_edt.setText(documentSnapshot.getString("monthly_emi_amount"));
                            emi_month_grace_daya_edt.setText(documentSnapshot.getString("grace_day"));
                            photo_url = documentSnapshot.getString("customer_photo");
                            signeture_url = documentSnapshot.getString("signeture");
                            ImageView signeture_image = findViewById(R.id.dign_img);
                            Glide.with(create_emi_activity.this)
                                    .load(photo_url)
                                    .into(photo_image);
                            Glide.with(create_emi_activity.this)
                                    .load(signeture_url)
                                    .into(signeture_image);
                            findViewById(R.id.photo_text).setVisibility(View.GONE);
                            findViewById(R.id.gffgfgtxt).setVisibility(View.GONE);
                            skipTextView.setVisibility(View.GONE);
                            findViewById(R.id.iacceptteam).setVisibility(View.GONE);

                            submitButton.setText("Update");
                            // The stored provider fills the dropdown, so isStockSelectedValid
                            // passes on submit unless the stored value was empty or None.
                            autoCompleteStock.setText(documentSnapshot.getString("loan_provider"));


                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        loadingDialog.dismiss();
                        showErrorDialog("Data Geting Error", e.getMessage());
                    }
                });
    }

    private void update_methad_data() {

    }

    /**
     * Adds watchers that show an error on the product amount and down payment fields whenever
     * their trimmed text becomes empty, and clear it otherwise. The other four fields are only
     * checked on submit by validateAllFields.
     */
    private void Chaeck_componet() {
        product_amount_edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    product_amount_txt.setError("Enter Tha Product Amount");
                } else {
                    // setErrorEnabled(false) hides the error text and removes the space reserved
                    // for it.
                    product_amount_txt.setErrorEnabled(false);
                }
            }
        });

        down_payment_edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    down_payment_txt.setError("Enter Tha Down Payment");
                } else {
                    down_payment_txt.setErrorEnabled(false);
                }
            }
        });
    }

    /**
     * Opens the image picker, capping the result at about 200 KB and 512 by 512 pixels. The chosen
     * image comes back through onActivityResult.
     */
    private void pickupimage() {
        ImagePicker.with(create_emi_activity.this).compress(200).maxResultSize(512, 512).start();
    }

    /**
     * Binds every view field from the layout. Several fields use ids that differ from their names;
     * for example, product_amount_edt is anumffdfff and first_emi_date_edt is down_fgfg_edt.
     */
    private void id_inlisize() {
        bakpresimage = findViewById(R.id.bakpresimage);
        skipTextView = findViewById(R.id.skipTextView);
        termsText = findViewById(R.id.termsText);

        autoCompleteStock = findViewById(R.id.autoCompleteStock);


        product_amount_edt = findViewById(R.id.anumffdfff);
        down_payment_edt = findViewById(R.id.down_payment_edt);
        first_emi_date_edt = findViewById(R.id.down_fgfg_edt);
        emi_month_edt = findViewById(R.id.emi_month_edt);
        emi_month_Amount_edt = findViewById(R.id.emi_month_Amount_edt);
        emi_month_grace_daya_edt = findViewById(R.id.emi_month_grace_daya_edt);

        load_provider_txt=findViewById(R.id.stock_add_dropdown);
        product_amount_txt = findViewById(R.id.number_regest);
        down_payment_txt = findViewById(R.id.down_payment);
        first_emi_txt = findViewById(R.id.firstreset);
        emi_moth_txt = findViewById(R.id.emi_month);
        mothlity_emi_amount_txt = findViewById(R.id.emi_month_amount);
        grace_txt = findViewById(R.id.emi_grace_day_txt);


        customerPhotoCard = findViewById(R.id.customerPhotoCard);
        signatureCard = findViewById(R.id.signatureCard);

        termsCheckBox = findViewById(R.id.termsCheckBox);

        submitButton = findViewById(R.id.submit_buttonhh);

        photo_image=findViewById(R.id.phtoImgr);



    }


    /**
     * Opens a picker set to today and writes the choice as day/month/year without zero padding.
     * The picker's month is 0-based, so selectedMonth 2 with day 5 becomes 5/3/ followed by the
     * year.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    String dateStr = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
                    first_emi_date_edt.setText(dateStr);
                }, year, month, day
        );
        datePickerDialog.show();
    }

    /**
     * Shows a signature pad: Clear wipes it, and Save copies a non-empty drawing into
     * signatureBitmap and previews it in dign_img. An empty pad is rejected and the dialog stays
     * open.
     */
    private void showSignatureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.signature_dialog, null);
        builder.setView(dialogView);

        SignaturePad signaturePad = dialogView.findViewById(R.id.signaturePad);
        Button btnClear = dialogView.findViewById(R.id.btnClear);
        Button btnSave = dialogView.findViewById(R.id.btnSave);

        AlertDialog dialog = builder.create();

        btnClear.setOnClickListener(v -> signaturePad.clear());
        btnSave.setOnClickListener(v -> {
            if (!signaturePad.isEmpty()) {
                // The bitmap kept here is what uploadSignatureBitmap later compresses and uploads.
                signatureBitmap = signaturePad.getSignatureBitmap();
                findViewById(R.id.gffgfgtxt).setVisibility(View.GONE);
                findViewById(R.id.dign_img).setVisibility(View.VISIBLE);
                ImageView signatureImageView = findViewById(R.id.dign_img);

                signatureImageView.setImageBitmap(signatureBitmap);

                Toast.makeText(this, "Signature Saved!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();


            } else {
                Toast.makeText(this, "Please sign first!", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }


    /**
     * Handles the image picker result. Any successful result with data is taken as the customer
     * photo, and its Uri is stored for upload on submit and shown in the preview; the request code
     * is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Uri object to beused in upload
            uri = data.getData();
            photo_image.setImageURI(uri);
            findViewById(R.id.photo_text).setVisibility(View.GONE);


        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // ImagePicker.getError reads the error message carried in the result intent.
            Toast.makeText(create_emi_activity.this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(create_emi_activity.this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Uploads the picked photo under photos/ with a random UUID name, fetches its download URL and
     * hands that URL to uploadSignatureBitmap. A null Uri returns without dismissing the loading
     * dialog, so callers check uri first.
     */
    private void uploadImageFromUri(Uri imageUri) {
        if (imageUri == null) return;

        String imagePath = "photos/" + UUID.randomUUID().toString() + ".jpg";
        StorageReference ref = FirebaseStorage.getInstance().getReference(imagePath);

        ref.putFile(imageUri)
                .addOnSuccessListener(taskSnapshot -> {
                    ref.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            // signatureBitmap is non-null here because both submit paths that
                            // reach this upload check it first.
                            uploadSignatureBitmap(signatureBitmap, uri.toString());
                        }
                    }).addOnFailureListener(e -> {
                        loadingDialog.dismiss();
                        Toast.makeText(this, "Image upload failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    });

                })
                .addOnFailureListener(e -> {
                    loadingDialog.dismiss();
                    Toast.makeText(this, "Image upload failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Encodes the bitmap as PNG, which is lossless, so the quality value 100 has no effect. It
     * uploads the image under signatures/ with a UUID name and passes its download URL, together
     * with the given photo URL, to saveToFirestore. The bitmap must be non-null. The photo_url
     * parameter shadows the field, so the caller decides whether the fresh upload URL or the
     * stored one is used.
     */
    private void uploadSignatureBitmap(Bitmap bitmap, String photo_url) {


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] data = baos.toByteArray();

        // Create storage reference with a unique filename
        String imagePath = "signatures/" + UUID.randomUUID().toString() + ".png";
        StorageReference ref = FirebaseStorage.getInstance().getReference(imagePath);

        // Upload image to Storage
        ref.putBytes(data)
                .addOnSuccessListener(taskSnapshot -> {
                    // Generate download URL
                    ref.getDownloadUrl().addOnSuccessListener(uri -> {
                        String signature_url = uri.toString();
                        // Call your method to save to Firestore
                        saveToFirestore(photo_url, signature_url);
                    }).addOnFailureListener(e -> {
                        loadingDialog.dismiss();
                        Toast.makeText(this, "Signature upload failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    });
                })
                .addOnFailureListener(e -> {
                    loadingDialog.dismiss();
                    Toast.makeText(this, "Signature upload failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Reads the provider and the six form fields as trimmed strings. It writes them either as a
     * new key_store document that also holds the customer, device and key fields, or, in edit
     * mode, as an update of doc_id. Amounts, months and days are stored as text, not numbers.
     */
    private void saveToFirestore(String customer_photo, String signeture_url) {
        // Get values from UI
        String load_provider, product_amount, down_payment, first_emi_date, emi_month, monthly_emi_amount, grace_day;

        SharedPreferences sharedPref = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String retailerID = sharedPref.getString("retailerID", "");
        String relater_doc_id = sharedPref.getString("user_doc_id", "");


        load_provider = autoCompleteStock.getText().toString().trim();
        product_amount = product_amount_edt.getText().toString().trim();
        down_payment = down_payment_edt.getText().toString().trim();
        first_emi_date = first_emi_date_edt.getText().toString().trim();
        emi_month = emi_month_edt.getText().toString().trim();
        monthly_emi_amount = emi_month_Amount_edt.getText().toString().trim();
        grace_day = emi_month_grace_daya_edt.getText().toString().trim();
        // A new random 10-digit loan id is drawn on each call. It goes only into the create map,
        // so an edit keeps the stored loan id.
        String loan_id = String.valueOf((long) (1000000000L + new Random().nextDouble() * 9000000000L));
        // Create a Map to store data
        Map<String, Object> data = new HashMap<>();
        data.put("Status", "Ready");
        data.put("email", gmail);
        data.put("mobile", phone);
        data.put("name", name);
        data.put("retailerId", retailerID);
        data.put("relater_doc_id", relater_doc_id);
        data.put("imei1", imei1);
        data.put("imei2", imei2);
        data.put("customer_photo", customer_photo);
        data.put("signeture", signeture_url);
        data.put("loan_id", loan_id);
        data.put("key_type", isAdvance);
        data.put("running_key", runingkey);
        data.put("auto_lock", isAutoLockEnabled);
        data.put("loan_provider", load_provider);
        data.put("product_amount", product_amount);
        data.put("down_payment", down_payment);
        data.put("first_emi_date", first_emi_date);
        data.put("emi_month", emi_month);
        data.put("monthly_emi_amount", monthly_emi_amount);
        data.put("grace_day", grace_day);
        data.put("timestamp", FieldValue.serverTimestamp());


        Map<String, Object> updateData = new HashMap<>();
        updateData.put("loan_provider", load_provider);
        updateData.put("product_amount", product_amount);
        updateData.put("down_payment", down_payment);
        updateData.put("first_emi_date", first_emi_date);
        updateData.put("emi_month", emi_month);
        updateData.put("monthly_emi_amount", monthly_emi_amount);
        updateData.put("grace_day", grace_day);
        // These test the fields, not the parameters. The photo and signature URLs are updated only
        // when a new photo or signature was picked in this session; otherwise the stored URLs stay
        // as they are.
        if (uri != null) {
            updateData.put("customer_photo", customer_photo);
        }
        if (signatureBitmap != null) {
            updateData.put("signeture", signeture_url);
        }

// Save to Firestore

        if (imeiedit) {

            // Edit mode returns to the previous screen after the update. Create mode goes on to
            // the retailer counter update, which opens the QR screen.
            db.collection("key_store")
                    .document(doc_id)
                    .update(updateData)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            loadingDialog.dismiss();

                            Toast.makeText(create_emi_activity.this, " saved", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }
                    })
                    .addOnFailureListener(e -> {
                        loadingDialog.dismiss();
                        Toast.makeText(this, "Failed to save URL: " + e.getMessage(), Toast.LENGTH_SHORT).show();

                    });

        } else {
            db.collection("key_store")
                    .add(data)
                    .addOnSuccessListener(documentReference -> {
                        Toast.makeText(create_emi_activity.this, " saved", Toast.LENGTH_SHORT).show();
                        retelar_key_store(relater_doc_id);
                    })
                    .addOnFailureListener(e -> {
                        loadingDialog.dismiss();
                        Toast.makeText(this, "Failed to save URL: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    });
        }
    }


    /**
     * Checks all six loan fields for trimmed emptiness without stopping at the first failure, so
     * every empty field shows its error in one pass. No numeric or date format is checked.
     */
    private boolean validateAllFields() {
        boolean isValided = true;

        // Product Amount
        if (product_amount_edt.getText().toString().trim().isEmpty()) {
            product_amount_txt.setError("Enter the Product Amount");
            product_amount_txt.setErrorEnabled(true);
            isValided = false;
        } else {
            product_amount_txt.setErrorEnabled(false);
        }

        // Down Payment
        if (down_payment_edt.getText().toString().trim().isEmpty()) {
            down_payment_txt.setError("Enter the Down Payment");
            down_payment_txt.setErrorEnabled(true);
            isValided = false;
        } else {
            down_payment_txt.setErrorEnabled(false);
        }

        // First EMI Date
        if (first_emi_date_edt.getText().toString().trim().isEmpty()) {
            first_emi_txt.setError("Enter First EMI");
            first_emi_txt.setErrorEnabled(true);
            isValided = false;
        } else {
            first_emi_txt.setErrorEnabled(false);
        }

        // EMI Month
        if (emi_month_edt.getText().toString().trim().isEmpty()) {
            emi_moth_txt.setError("Enter EMI Month");
            emi_moth_txt.setErrorEnabled(true);
            isValided = false;
        } else {
            emi_moth_txt.setErrorEnabled(false);
        }

        // EMI Month Amount
        if (emi_month_Amount_edt.getText().toString().trim().isEmpty()) {
            mothlity_emi_amount_txt.setError("Enter Monthly EMI Amount");
            mothlity_emi_amount_txt.setErrorEnabled(true);
            isValided = false;
        } else {
            mothlity_emi_amount_txt.setErrorEnabled(false);
        }

        // Grace Day
        if (emi_month_grace_daya_edt.getText().toString().trim().isEmpty()) {
            grace_txt.setError("Enter Grace Period (days)");
            grace_txt.setErrorEnabled(true);
            isValided = false;
        } else {
            grace_txt.setErrorEnabled(false);
        }

        return isValided;
    }

    /**
     * Rejects an empty provider or the exact text None. Any other text passes, including typed
     * text that is not in the dropdown list, and the comparison is case-sensitive, so none passes.
     */
    private boolean isStockSelectedValid() {
        String selected = autoCompleteStock.getText().toString().trim();

        if (selected.equals("None") || selected.isEmpty()) {
            load_provider_txt.setError("Please select a valid finance option");
            load_provider_txt.setErrorEnabled(true);
            return false;
        }

        load_provider_txt.setErrorEnabled(false); // Clear error
        return true;
    }


    /**
     * OK has no listener, so it only closes the dialog.
     */
    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Anchors the snackbar to the activity's root content view.
     */
    private void showSnack(String s) {
        Snackbar.make(findViewById(android.R.id.content), s, Snackbar.LENGTH_LONG).show();

    }


}
