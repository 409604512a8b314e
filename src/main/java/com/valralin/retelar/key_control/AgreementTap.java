/*
 * Builds a loan agreement page for one customer and shows it in a WebView, with a button that
 * sends the page to the system print dialog. The customer document comes from "key_store", keyed
 * by the "doc_id" extra, through a snapshot listener. Each customer snapshot reads and escapes its
 * fields, then registers a second listener on the retailer document in "Retelar" named by
 * "relater_doc_id". That retailer listener assembles the full HTML and loads it. Both listeners
 * are removed in onDestroy. The print button uses whatever the WebView shows at the moment of the
 * tap.
 */
package com.valralin.retelar.key_control;

import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;

import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AgreementTap extends AppCompatActivity {
    /**
     * Tag for the retailer-name debug log.
     */
    private static final String TAG ="AgreementTapbvn" ;
    TextView tvAgreement;
    FloatingActionButton btnDownload;
    MaterialToolbar topAppBar;
    WebView web_view;
    FirebaseFirestore db;
    /**
     * "name" is a field, not a local, because the retailer callback and the print button read it
     * after the customer callback sets it. It stays null until the first customer snapshot
     * arrives.
     */
    String doc_id,name;
    /**
     * The customer listener lives from onCreate to onDestroy. The retailer listener is swapped on
     * each customer snapshot.
     */
    ListenerRegistration keyListener, retailerListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is turned on first; the status bar color set after it then applies
        // to the bar area.
        EdgeToEdge.enable(this);
        Window window = getWindow();
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_agreement_tap);
        db=FirebaseFirestore.getInstance();
        // The key of the customer document; it must name a document in "key_store" for the
        // agreement to appear.
        doc_id=getIntent().getStringExtra("doc_id");
topAppBar=findViewById(R.id.topAppBar_Agreement);
// Floating button that starts printing of the page.
btnDownload=findViewById(R.id.dfdgdgdfg);

        topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
onBackPressed();
            }
        });

        // Settings are applied once here, not per load, because each new agreement reuses this
        // WebView.
        web_view=findViewById(R.id.webvidwee);

        web_view.requestFocus();
        web_view.getSettings().setLightTouchEnabled(true);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setGeolocationEnabled(true);
        web_view.setSoundEffectsEnabled(true);


        // Fires once with the current customer document and again on each change, and each time
        // rebuilds the retailer listener and the page.
        keyListener = db.collection("key_store")
                .document(doc_id)
                .addSnapshotListener((documentSnapshot, e) -> {
                    // The error is only shown. When a snapshot also arrives, the code below still
                    // runs.
                    if (e != null) {
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    // Each field is read twice: once to test for null and once to take the value.
                    // A missing field leaves "".
                    if (documentSnapshot != null && documentSnapshot.exists()) {
                        String brand = "";
                        if (documentSnapshot.getString("brand") != null) {
                            brand = documentSnapshot.getString("brand");
                        }
                        // Assigns the field, not a new local. The print button's file name then
                        // follows the latest customer name.
                        name = "";
                        if (documentSnapshot.getString("name") != null) {
                            name = documentSnapshot.getString("name");
                        }
                        String model = "";
                        if (documentSnapshot.getString("model") != null) {
                            model = documentSnapshot.getString("model");
                        }
                        // "gmail" holds the "email" field, read further down.
                        String gmail = "";
                        String phoneNumber = "";
                        if (documentSnapshot.getString("mobile") != null) {
                            phoneNumber = documentSnapshot.getString("mobile");
                        }
                        String imei1 = "";
                        if (documentSnapshot.getString("imei1") != null) {
                            imei1 = documentSnapshot.getString("imei1");
                        }
                        String imei2 = "";
                        if (documentSnapshot.getString("imei2") != null) {
                            imei2 = documentSnapshot.getString("imei2");
                        }
                        if (documentSnapshot.getString("email") != null) {
                            gmail = documentSnapshot.getString("email");
                        }
                        String loan_provider = "";
                        if (documentSnapshot.getString("loan_provider") != null) {
                            loan_provider = documentSnapshot.getString("loan_provider");
                        }

                        String customer_photo = "";
                        if (documentSnapshot.getString("customer_photo") != null) {
                            customer_photo = documentSnapshot.getString("customer_photo");
                        }
                        String signeture = "";
                        if (documentSnapshot.getString("signeture") != null) {
                            signeture = documentSnapshot.getString("signeture");
                        }
                        // Without this key no retailer can be looked up. The early return below
                        // then stops the page from being built.
                        String relater_doc_id = "";
                        if (documentSnapshot.getString("relater_doc_id") != null) {
                            relater_doc_id = documentSnapshot.getString("relater_doc_id");
                        }
                        // Stays "" when the document has no timestamp, so both date spots in the
                        // page are blank.
                        String formattedDate = "";
                        Timestamp timestamp = documentSnapshot.getTimestamp("timestamp");
                        if (timestamp != null) {
                            Date date = timestamp.toDate();
                            // Full English month name, day without padding, a comma and a
                            // four-digit year, in the device's time zone.
                            formattedDate = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).format(date);
                            Log.d("Formatted Date", formattedDate);
                        }

                        // Values inserted into the agreement HTML are escaped
                        String finalFormattedDate = formattedDate;
                        // htmlEncode turns the five markup characters (&, <, >, ' and ") into
                        // entities. A value cannot then close the single-quoted src attribute or
                        // open a tag. Empty strings stay empty, so the isEmpty checks in the
                        // template still work after encoding.
                        String final_customer_photo = TextUtils.htmlEncode(customer_photo);
                        String finalGmail = TextUtils.htmlEncode(gmail);
                        String finalPhoneNumber = TextUtils.htmlEncode(phoneNumber);
                        String finalImei1 = TextUtils.htmlEncode(imei1);
                        String finalImei2 = TextUtils.htmlEncode(imei2);
                        String finalBrand = TextUtils.htmlEncode(brand);
                        String finalModel = TextUtils.htmlEncode(model);
                        String finalSigneture = TextUtils.htmlEncode(signeture);
                        // The retailer is found through "relater_doc_id" on the customer document.
                        // The page is only built once both documents exist. If the retailer
                        // document is absent or not named, the WebView keeps its previous content.
                        // Each customer update replaces the listener on the retailer document.
                        if (retailerListener != null) retailerListener.remove();
                        // The return only ends this callback. The old retailer listener is already
                        // removed, so later retailer edits no longer reach the page until a
                        // customer update brings a key.
                        if (relater_doc_id.isEmpty()) return;
                        // Registered inside the customer callback, so it sees the customer values
                        // of that snapshot as final locals. A later customer change needs a new
                        // listener to use its new values.
                        retailerListener = db.collection("Retelar")
                                .document(relater_doc_id)
                                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                                    @Override
                                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                                        // As with the customer listener, an error is shown and a
                                        // snapshot that came with it is still used.
                                        if (e != null) {
                                            Toast.makeText(AgreementTap.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                        // All retailer fields default to "". An empty retailer
                                        // signature falls back to the retailer's name in the
                                        // script font.
                                        if (documentSnapshot != null && documentSnapshot.exists()) {
                                            String ret_name = "";
                                            if (documentSnapshot.getString("name") != null) {
                                                ret_name = documentSnapshot.getString("name");
                                            }
                                            String ret_storeName = "";
                                            if (documentSnapshot.getString("storeName") != null) {
                                                ret_storeName = documentSnapshot.getString("storeName");
                                            }
                                            String ret_address = "";
                                            if (documentSnapshot.getString("address") != null) {
                                                ret_address = documentSnapshot.getString("address");
                                            }

                                            String ret_signeture = "";
                                            if (documentSnapshot.getString("signature") != null) {
                                                ret_signeture = documentSnapshot.getString("signature");
                                            }
                                            // Debug trace of the retailer name that goes into the
                                            // page.
                                            Log.d(TAG, "onEvent: "+ret_name);

                                            // Each value is escaped before it goes into the page.
                                            // The three names are escaped inline here, and the
                                            // retailer signature inside its branch. The photo box
                                            // is dropped when the photo is empty. Each signature
                                            // block shows an image when there is a signature and
                                            // the name in a script font otherwise. The phone
                                            // number always gets a fixed "+91" prefix. The date
                                            // appears in the header and in the first paragraph.
                                            String agreementText = "<!DOCTYPE html>\n" +
                                                    "<html lang='en'>\n" +
                                                    "<head>\n" +
                                                    "  <meta charset='UTF-8'>\n" +
                                                    "  <title>DEMA EMI Agreement</title>\n" +
                                                    "  <style>\n" +
                                                    "    @import url('https://fonts.googleapis.com/css2?family=Great+Vibes&display=swap');\n" +
                                                    "    body {\n" +
                                                    "      font-family: Arial, sans-serif;\n" +
                                                    "      background-color: #fff;\n" +
                                                    "      margin: 40px;\n" +
                                                    "      padding: 0;\n" +
                                                    "      color: #000;\n" +
                                                    "    }\n" +
                                                    "    .top-section {\n" +
                                                    "      display: flex;\n" +
                                                    "      justify-content: space-between;\n" +
                                                    "      align-items: center;\n" +
                                                    "      margin-bottom: 20px;\n" +
                                                    "    }\n" +
                                                    "    .title-box h1 {\n" +
                                                    "      font-size: 24px;\n" +
                                                    "      margin: 0;\n" +
                                                    "    }\n" +
                                                    "    .photo-box img {\n" +
                                                    "      width: 120px;\n" +
                                                    "      height: 150px;\n" +
                                                    "      object-fit: cover;\n" +
                                                    "      border: 1px solid #000;\n" +
                                                    "    }\n" +
                                                    "    .section {\n" +
                                                    "      margin-top: 20px;\n" +
                                                    "    }\n" +
                                                    "    .section h3 {\n" +
                                                    "      border-bottom: 1px solid #ddd;\n" +
                                                    "      padding-bottom: 5px;\n" +
                                                    "    }\n" +
                                                    "    ul {\n" +
                                                    "      margin-left: 20px;\n" +
                                                    "    }\n" +
                                                    "    .signature-area {\n" +
                                                    "      display: flex;\n" +
                                                    "      justify-content: space-between;\n" +
                                                    "      margin-top: 50px;\n" +
                                                    "    }\n" +
                                                    "    .signature-block {\n" +
                                                    "      width: 45%;\n" +
                                                    "      text-align: center;\n" +
                                                    "    }\n" +
                                                    "    .signature-block img {\n" +
                                                    "      height: 60px;\n" +
                                                    "    }\n" +
                                                    ".signature-name {\n" +
                                                    "  margin-top: 10px;\n" +
                                                    "  font-family: 'Great Vibes', cursive;\n" +
                                                    "  font-size: 32px;\n" +
                                                    "  color: #1b1b1b;\n" +
                                                    "  font-weight: 400;\n" +
                                                    "  letter-spacing: 1px;\n" +
                                                    "  opacity: 0.9;\n" +
                                                    "  text-shadow: 0.5px 0.5px #ccc;\n" +
                                                    "  text-transform: lowercase;\n" +
                                                    "}\n" +
                                                    "  </style>\n" +
                                                    "</head>\n" +
                                                    "<body>\n" +
                                                    "  <div class='top-section'>\n" +
                                                    "    <div class='title-box'>\n" +
                                                    "      <h1>\ud83d\udcdc Ghatak EMI Lock Agreement</h1>\n" +
                                                    "      <p><strong>Date:</strong> " + finalFormattedDate + "</p>\n" +
                                                    "    </div>\n" +
                                                    (final_customer_photo.isEmpty() ? "" :
                                                            "    <div class='photo-box'>\n" +
                                                                    "      <img src='" + final_customer_photo + "' alt='Customer Photo'>\n" +
                                                                    "    </div>\n") +
                                                    "  </div>\n" +
                                                    "\n" +
                                                    "  <div class='section'>\n" +
                                                    "    <p>\n" +
                                                    "      This agreement is made on <strong>" + finalFormattedDate + "</strong> between <strong>" + TextUtils.htmlEncode(name) + "</strong> (the \u201cCustomer\u201d), Email: <strong>" + finalGmail + "</strong>, Phone: <strong>+91" + finalPhoneNumber + "</strong>, and <strong>" + TextUtils.htmlEncode(ret_name) + "</strong> (the \u201cRetailer\u201d), from <strong>" + TextUtils.htmlEncode(ret_storeName) + "</strong>, acting as the EMI Locking Solution Provider.\n" +
                                                    "    </p>\n" +
                                                    "    <p>Please read this End-User License Agreement (\"Agreement\") carefully before clicking the <strong>\"I Agree\"</strong> button to register the Ghatak Mobile App.</p>\n" +
                                                    "    <p>By using this mobile, you agree to follow and be bound by these terms and conditions and comply with all applicable laws and regulations.</p>\n" +
                                                    "  </div>\n" +
                                                    "\n" +
                                                    "  <div class='section'>\n" +
                                                    "    <p>\n" +
                                                    "      The phone provided for EMI purchase is a <strong>" + finalBrand + " " + finalModel + "</strong> with IMEI 1: <strong>" + finalImei1 + "</strong> and IMEI 2: <strong>" + finalImei2 + "</strong>. This device shall be remotely locked and unlocked based on EMI payment completion as agreed.\n" +
                                                    "    </p>\n" +
                                                    "  </div>\n" +
                                                    "  <div class='section'>\n" +
                                                    "    <h3>\ud83d\udccc Terms & Conditions</h3>\n" +
                                                    "    <ul>\n" +
                                                    "      <li>I agree to purchase the mobile in finance and I will pay the instalments on time.</li>\n" +
                                                    "      <li>I grant permission to install the application and agree not to uninstall it until all dues are cleared.</li>\n" +
                                                    "      <li>The retailer can block my mobile if I fail to pay EMI on due date.</li>\n" +
                                                    "      <li>I will pay all dues honestly. Non-payment will lead to phone lock.</li>\n" +
                                                    "      <li>I will pay overdue charges if payment is delayed.</li>\n" +
                                                    "      <li>If due date is not a business day, I will pay on the next business day.</li>\n" +
                                                    "      <li>All payments must be made without deductions.</li>\n" +
                                                    "      <li>In case of loss/damage/theft, EMI must still be paid.</li>\n" +
                                                    "      <li>This application acts as a security tool and the phone can be blocked if informed.</li>\n" +
                                                    "      <li>I give consent to the dealer to track my GPS location until all EMIs are cleared.</li>\n" +
                                                    "      <li>Any dispute arising under this agreement shall be settled under applicable local jurisdiction.</li>\n" +
                                                    "      <li>Terms and conditions are subject to change anytime without notice.</li>\n" +
                                                    "      <li>I, " + TextUtils.htmlEncode(name) + ", agree and sign the terms mentioned above.</li>\n" +
                                                    "    </ul>\n" +
                                                    "  </div>\n" +
                                                    "\n" +
                                                    "  <div class='signature-area'>\n" +
                                                    "    <div class='signature-block'>\n" +
                                                    "      <p>Customer Signature</p>\n" +
                                                    (finalSigneture.isEmpty()
                                                            ? "      <div class='signature-name'>" + TextUtils.htmlEncode(name) + "</div>\n"
                                                            : "      <img src='" + finalSigneture + "' alt='Customer Signature'>\n") +
                                                    "    </div>\n" +
                                                    "    <div class='signature-block'>\n" +
                                                    "      <p>Retailer Signature</p>\n" +
                                                    (ret_signeture.isEmpty()
                                                            ? "      <div class='signature-name'>" + TextUtils.htmlEncode(ret_name) + "</div>\n"
                                                            : "      <img src='" + TextUtils.htmlEncode(ret_signeture) + "' alt='Customer Signature'>\n") +
                                                    "    </div>\n" +
                                                    "  </div>\n" +
                                                    "</body>\n" +
                                                    "</html>";
                                            // No base URL, so the image sources must be absolute
                                            // addresses or data URIs to load.
                                            web_view.loadDataWithBaseURL(null, agreementText, "text/html", "UTF-8", null);
                                            web_view.setWebChromeClient(new WebChromeClient() {
                                                                            @Override
                                                                            public void onProgressChanged(WebView view, int progress) {
                                                                            }
                                                                        }
                                            );
                                        }

                                    }
                                });


                    }
                });


// Clickable at once. A tap before the page loads prints whatever the WebView holds then, and the
// name part of the argument is "null" until the first customer snapshot.
btnDownload.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

createWebViewPDF("EMI_Agreement("+name+")");
    }
});
    }
    /**
     * Opens the system print dialog for the WebView's current content. The user can print it there
     * or save it as a file. The job name and the adapter's document name are fixed strings.
     */
    private void createWebViewPDF(String fileName) {
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);

        // The adapter renders the WebView's content as it stands when the print job lays out its
        // pages.
        PrintDocumentAdapter printAdapter = web_view.createPrintDocumentAdapter("EMI_Agreement");

        // The chosen attributes are the job's starting values. The user can still change them in
        // the print dialog.
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4); // Force A4 paper size
        // Resolution "id" and "print" are an id and a label; 300 by 300 are dots per inch.
        builder.setResolution(new PrintAttributes.Resolution("id", "print", 300, 300)); // High resolution
        builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS); // No unwanted margins

        printManager.print("EMI_Agreement_Document", printAdapter, builder.build());

    }

    /**
     * Removing the listeners stops callbacks from reaching this destroyed activity and its
     * WebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyListener.remove();
        // May be null when no customer snapshot with a retailer key has arrived, so the check
        // guards the removal.
        if (retailerListener != null) retailerListener.remove();
    }

}
