package com.valralin.retelar.frpaccount;

import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

/**
 * Shows the name and email from the "Retelar" document whose id was saved under "user_doc_id" in
 * the "MySharedPref" preferences file.
 */
public class FRP_Account_activity extends AppCompatActivity {
    MaterialToolbar topAppBar;
    FirebaseFirestore db;
    TextView name_txt,email_txt;
    ListenerRegistration accountListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setContentView(R.layout.activity_frp_account);
        db=FirebaseFirestore.getInstance();
        name_txt=findViewById(R.id.frp_name);
        email_txt=findViewById(R.id.frp_gmail);
         // If the key was never written, the default is passed on unchanged as the document id.
         SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String doc_id = prefs.getString("user_doc_id", "");
        topAppBar=findViewById(R.id.topAppBar_frpAccount);
        topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A snapshot listener fires once with the current data and again on each change, so the
        // two texts follow later edits without reopening the screen, until the screen is destroyed.
        accountListener = db.collection("Retelar")
                .document(doc_id)
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                        // On an error or a missing document the texts stay as they are, and an
                        // error's message is shown. A missing field sets the text to null, which a
                        // TextView shows as empty.
                        if (documentSnapshot != null && documentSnapshot.exists()) {
                            name_txt.setText(documentSnapshot.getString("name"));
                            email_txt.setText(documentSnapshot.getString("email"));
                        } else if (e != null) {
                            Toast.makeText(FRP_Account_activity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountListener.remove();
    }
}
