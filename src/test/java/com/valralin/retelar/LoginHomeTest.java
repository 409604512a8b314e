package com.valralin.retelar;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest {

    @Test
    public void loginWithStoredMobileAndPasswordSavesRetailerAndOpensHome() {
        String id = loggedInRetailer("mobile", "9123456780", "password", "pw-login");
        String retailerID = prefs().getString("retailerID", "");
        prefs().edit().clear().commit();

        login_activity activity = Robolectric.buildActivity(login_activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etMobile)).setText("9123456780");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("pw-login");
        activity.findViewById(R.id.btnLogin).performClick();
        idle();

        assertEquals(id, prefs().getString("user_doc_id", ""));
        assertEquals(retailerID, prefs().getString("retailerID", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(home_activity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
