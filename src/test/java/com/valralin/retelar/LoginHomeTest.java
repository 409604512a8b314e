/*
 * Drives login_activity and home_activity under Robolectric and checks where each leads. The login
 * tests use a retailer record from TestSupport's loggedInRetailer and clear the preferences so the
 * login screen shows. They then type values, click, run pending work with idle and assert on the
 * stored preferences, the next started activity and finishing. The home test clicks each menu
 * entry in turn and checks the started screen and its extras.
 */
package com.valralin.retelar;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valralin.retelar.add_device.add_device_activity;
import com.valralin.retelar.customer_lists.customer_list;
import com.valralin.retelar.frpaccount.FRP_Account_activity;
import com.valralin.retelar.installaction.watch_video;
import com.valralin.retelar.notice.notice_activity;
import com.valralin.retelar.profile.foreget_password_activity;
import com.valralin.retelar.profile.mpin_activity;
import com.valralin.retelar.profile.profile_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest {

    @Test
    public void loginWithStoredMobileAndPasswordSavesRetailerAndOpensHome() {
        // The id and retailerID left by the helper are kept as the expected values. The
        // preferences are then cleared, so only a successful login can write them again.
        String id = loggedInRetailer("mobile", "9123456780", "password", "pw-login");
        String retailerID = prefs().getString("retailerID", "");
        prefs().edit().clear().commit();

        login_activity activity = Robolectric.buildActivity(login_activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etMobile)).setText("9123456780");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("pw-login");
        activity.findViewById(R.id.btnLogin).performClick();
        // The Firestore listeners run asynchronously, so the assertions wait until pending work
        // has run.
        idle();

        assertEquals(id, prefs().getString("user_doc_id", ""));
        assertEquals(retailerID, prefs().getString("retailerID", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(home_activity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLogin() {
        loggedInRetailer("mobile", "9123450001", "password", "right-pw");
        prefs().edit().clear().commit();
        login_activity activity = Robolectric.buildActivity(login_activity.class).setup().get();
        EditText mobile = activity.findViewById(R.id.etMobile);
        EditText password = activity.findViewById(R.id.etPassword);

        mobile.setText("9123450001");
        // Only the mobile is filled, so just the password error appears and login() returns before
        // any query.
        activity.findViewById(R.id.btnLogin).performClick();
        idle();
        assertNotNull(password.getError());
        assertNull(mobile.getError());
        mobile.setText("");
        password.setText("right-pw");
        activity.findViewById(R.id.btnLogin).performClick();
        idle();
        assertNotNull(mobile.getError());
        // No dialog at all shows the empty-field path returned early, because the loading dialog
        // is only created after both fields pass.
        assertNull(ShadowDialog.getLatestDialog());

        mobile.setText("9123450001");
        password.setText("wrong-pw");
        activity.findViewById(R.id.btnLogin).performClick();
        idle();
        // The wrong password makes the query come back empty, which login() reports with this
        // message.
        assertEquals("Mobile number or password is wrong", shownDialogText(android.R.id.message));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // Nothing was stored, since login() writes the preferences only after a match.
        assertEquals("", prefs().getString("user_doc_id", ""));
    }

    @Test
    public void savedUserDocIdOpensHomeAtOnce() {
        loggedInRetailer();
        login_activity activity = Robolectric.buildActivity(login_activity.class).setup().get();

        assertEquals(home_activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachHomeEntryStartsItsScreen() {
        loggedInRetailer();
        home_activity home = Robolectric.buildActivity(home_activity.class).setup().get();
        // Each row holds a view id, the expected activity and a requestCode. A code of 0 means the
        // intent must carry no extras, matching the seven plain intents in home_activity; its six
        // watch_video pages are numbered 1 to 6.
        Object[][] entries = {
                {R.id.add_device_button, add_device_activity.class, 0},
                {R.id.customer_list, customer_list.class, 0},
                {R.id.profile, profile_activity.class, 0},
                {R.id.change_password, foreget_password_activity.class, 0},
                {R.id.change_mpin, mpin_activity.class, 0},
                {R.id.frp_account, FRP_Account_activity.class, 0},
                {R.id.notice, notice_activity.class, 0},
                {R.id.video_watch, watch_video.class, 1},
                {R.id.aboutus, watch_video.class, 2},
                {R.id.privecy_policy, watch_video.class, 3},
                {R.id.Terms, watch_video.class, 4},
                {R.id.more, watch_video.class, 5},
                {R.id.helpfgfg, watch_video.class, 6},
        };
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity consumes the intent, so each click is checked against its own
            // start.
            Intent started = shadowOf(home).getNextStartedActivity();
            String name = ((Class<?>) entry[1]).getName();
            assertEquals(name, started.getComponent().getClassName());
            if ((Integer) entry[2] == 0) {
                assertNull(name, started.getExtras());
            } else {
                assertEquals(name, entry[2], started.getIntExtra("requestCode", 0));
                // A size of one proves requestCode is the only extra.
                assertEquals(name, 1, started.getExtras().size());
            }
        }
    }
}
