/*
 * Shows the customer list layout with the status bar tinted to the primary color and the toolbar's
 * navigation icon acting as the back button.
 */
package com.valralin.retelar.customer_lists;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valralin.retelar.R;
import com.google.android.material.appbar.MaterialToolbar;

public class customer_list_activity extends AppCompatActivity {

    MaterialToolbar topAppBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Toolbar UI
        Window window = getWindow();
        // Without this flag the window ignores setStatusBarColor below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        setContentView(R.layout.activity_customer_list);
        topAppBar = findViewById(R.id.topAppBar);


        // Routing the navigation click through onBackPressed makes the toolbar arrow behave like
        // the system back button.
        topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

}
