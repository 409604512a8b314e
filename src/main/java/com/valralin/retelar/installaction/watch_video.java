/*
 * Shows one of six HTML pages whose markup is kept as string fields of the Firestore document
 * "page_data" in "Other". The integer "requestCode" extra picks the field and the toolbar title. A
 * non-cancelable loading dialog is shown at start and closed by the first snapshot event. The
 * WebView's load progress then shows and hides the same dialog. The snapshot listener stays
 * registered until onDestroy, so each edit to the document reloads the chosen page.
 */
package com.valralin.retelar.installaction;

import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

public class watch_video extends AppCompatActivity {
    FirebaseFirestore db;
    WebView web_view;
    MaterialToolbar topAppBar;
    /**
     * Picks the page: 1 installation video, 2 about us, 3 privacy policy, 4 terms, 5 the
     * "more_html" field under the "Customer Support" title, 6 help and support.
     */
    int requestCode;
    ListenerRegistration pageListener;
/**
 * Shared by the snapshot callback and the progress callback in open_webview.
 */
AlertDialog  loadingDialog ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_watch_video);
        db=FirebaseFirestore.getInstance();
        topAppBar=findViewById(R.id.topAppBar_webview);
        web_view=findViewById(R.id.webview);
        // With no extra the value is 0, which matches no branch below, so the title is left alone
        // and nothing is loaded.
        requestCode=getIntent().getIntExtra("requestCode",0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Not cancelable, so back and outside taps leave it open until the first snapshot event or
        // a finished page load closes it.
        builder.setView(R.layout.prossing_lodder)
                .setCancelable(false);

        loadingDialog = builder.create();
        loadingDialog.show();

topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
onBackPressed();
    }
});
pageListener = db.collection("Other").document("page_data")
        .addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
// Dismissed on every event, error or data, so a failed read does not leave the screen blocked
// behind the dialog.
loadingDialog.dismiss();
                if (error != null) {
                    Toast.makeText(watch_video.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (value != null && value.exists()) {
                    // These empty defaults are always overwritten: getString returns null for a
                    // missing field.
                    String url_page="" ,privacy_policy="",more_info_page1="",terms_and_conditions="" ,about_us="" ,customer_supporr_page="";

                     url_page = value.getString("watch_video_hrml");
                    privacy_policy = value.getString("policy_html");
                    more_info_page1 = value.getString("more_html");
                    terms_and_conditions = value.getString("team");
                    about_us = value.getString("aboutus");
                    customer_supporr_page = value.getString("help_and_suppert_html");

                    // Each snapshot reruns this choice, so a changed field reloads the same page
                    // with the new markup.
                    if (requestCode==1) {
                        open_webview(url_page);
                        topAppBar.setTitle("Watch Installation Video");
                    } else if (requestCode==3) {
topAppBar.setTitle("Privacy Policy");
                        open_webview(privacy_policy);
                    }
                    else if (requestCode==5) {
                        topAppBar.setTitle("Customer Support");
                        open_webview(more_info_page1);
                    }
                    else if (requestCode==4) {
                        topAppBar.setTitle("Terms and Conditions");
                        open_webview(terms_and_conditions);
                    }
                    else if (requestCode==2) {
                        topAppBar.setTitle("About Us");
                        open_webview(about_us);
                    }
                    else if (requestCode==6) {
                        topAppBar.setTitle("Help and Support");
                        open_webview(customer_supporr_page);
                    }
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops snapshot events from reaching views of a destroyed activity.
        pageListener.remove();
    }
    private void open_webview(String url){
        web_view.requestFocus();
        web_view.getSettings().setLightTouchEnabled(true);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setGeolocationEnabled(true);
        web_view.setSoundEffectsEnabled(true);
        // The field value is the page markup itself, not an address; it is loaded as a UTF-8 HTML
        // string with no base URL.
        web_view.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        web_view.setWebChromeClient(new WebChromeClient() {
                                        @Override
                                        public void onProgressChanged(WebView view, int progress) {
                                            // The two checks are separate, so each reload shows
                                            // the dialog again while progress is under 100 and
                                            // hides it at 100.
                                            if (progress < 100) {
                                                loadingDialog.show();
                                            }  if (progress == 100) {
                                                loadingDialog.dismiss();
                                            }

                                        }
                                    }
        );
    }
}
