/*
 * Robolectric tests for add_device_activity, the form that takes a customer's name, mobile, email
 * and two IMEIs. In add mode a valid submit starts create_emi_activity and passes every value and
 * both toggles as extras. A bad or empty field puts an error on its input layout and starts
 * nothing. In edit mode, given imei_edit and a key_store doc_id, the form loads that key, writes
 * back the two IMEIs and closes. Each test first saves a logged-in retailer into MySharedPref.
 */
package com.valralin.retelar.add_device;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.firestore.DocumentSnapshot;
import com.valralin.retelar.databinding.ActivityAddDeviceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {

    @Test
    public void addModePassesEveryValueToTheEmiForm() {
        // The retailer's document id and retailerID go into MySharedPref before the activity is
        // built, so setup already sees a logged-in retailer.
        loggedInRetailer();
        add_device_activity activity = Robolectric.buildActivity(add_device_activity.class).setup().get();
        ActivityAddDeviceBinding b = activity.binding;
        fill(b, "Asha Devi", "9812345670", "asha@example.com", "351111111111111", "351111111111112");
        // Both toggles are turned on here so the asserts at the end can check that the auto_lock
        // and namal_key extras arrive as true.
        b.mySwitch.setChecked(true);
        b.radioButton2.setChecked(true);
        b.btnLoginghgh.performClick();
        // Runs main-thread work so the started intent has been recorded before it is read.
        idle();

        // Robolectric records started intents instead of launching them. This returns the next
        // recorded one, or null if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(create_emi_activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha Devi", next.getStringExtra("cuname"));
        assertEquals("9812345670", next.getStringExtra("number"));
        assertEquals("asha@example.com", next.getStringExtra("gmail"));
        assertEquals("351111111111111", next.getStringExtra("imei1"));
        assertEquals("351111111111112", next.getStringExtra("imei2"));
        assertTrue(next.getBooleanExtra("auto_lock", false));
        assertTrue(next.getBooleanExtra("namal_key", false));
    }

    @Test
    public void emptyOrBadFieldBlocksSubmitWithItsError() {
        loggedInRetailer();
        add_device_activity activity = Robolectric.buildActivity(add_device_activity.class).setup().get();
        ActivityAddDeviceBinding b = activity.binding;

        // One click with every field empty puts an error on all five layouts at once, so
        // validation does not stop at the first bad field.
        b.btnLoginghgh.performClick();
        assertNotNull(b.oldPin111.getError());
        assertNotNull(b.numberRegest.getError());
        assertNotNull(b.layoutInputEmailAddressHfhf.getError());
        assertNotNull(b.imei1.getError());
        assertNotNull(b.imei2.getError());

        // "12345" has only five digits, so the mobile layout keeps its error. The name and IMEI
        // errors are cleared, which shows that each submit resets the errors of fields that are
        // now valid.
        fill(b, "Asha Devi", "12345", "asha@example.com", "351111111111121", "351111111111122");
        b.btnLoginghgh.performClick();
        assertNotNull(b.numberRegest.getError());
        assertNull(b.oldPin111.getError());
        assertNull(b.imei1.getError());

        // An email with no '@' is rejected, and the now-valid mobile loses its error.
        fill(b, "Asha Devi", "9812345670", "asha-at-example", "351111111111121", "351111111111122");
        b.btnLoginghgh.performClick();
        assertNotNull(b.layoutInputEmailAddressHfhf.getError());
        assertNull(b.numberRegest.getError());
        idle();
        // After every pending task has run, none of the invalid submits has opened the EMI form.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editModeLoadsTheKeyAndUpdatesOnlyItsImeis() {
        loggedInRetailer();
        // "35" plus nanoTime makes the IMEIs unique per run, so keys left behind by other tests
        // cannot match them.
        String imei = "35" + System.nanoTime();
        String keyId = add("key_store", map("name", "Mohan Lal", "mobile", "9898989898", "email", "mohan@example.com",
                "imei1", imei + "1", "imei2", imei + "2", "Status", "Ready", "loan_provider", "HDFC"));
        // imei_edit=true together with doc_id puts the activity into edit mode for that key_store
        // document.
        Intent edit = new Intent().putExtra("imei_edit", true).putExtra("doc_id", keyId);
        add_device_activity activity = Robolectric.buildActivity(add_device_activity.class, edit).setup().get();
        // Delivers the Firestore read that fills the form.
        idle();
        ActivityAddDeviceBinding b = activity.binding;
        assertEquals("Mohan Lal", b.anumberct222.getText().toString());
        // The key's imei1 is shown in imei2edt and its imei2 in imei2ed22, the same pairing that
        // fill() uses.
        assertEquals(imei + "1", b.imei2edt.getText().toString());
        assertEquals(imei + "2", b.imei2ed22.getText().toString());

        // The name is changed as well, so the test can check below that the update leaves it out.
        b.anumberct222.setText("Someone Else");
        b.imei2edt.setText(imei + "7");
        b.imei2ed22.setText(imei + "8");
        b.btnLoginghgh.performClick();
        idle();

        DocumentSnapshot key = doc("key_store", keyId);
        assertEquals(imei + "7", key.getString("imei1"));
        assertEquals(imei + "8", key.getString("imei2"));
        // The name keeps its stored value despite the edit on screen, and loan_provider is
        // untouched.
        assertEquals("Mohan Lal", key.getString("name"));
        assertEquals("HDFC", key.getString("loan_provider"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Edit mode closes the screen instead of going on to the EMI form.
        assertTrue(activity.isFinishing());
    }

    /**
     * Sets the five inputs. Their errors show on oldPin111, numberRegest,
     * layoutInputEmailAddressHfhf, imei1 and imei2 respectively.
     */
    private static void fill(ActivityAddDeviceBinding b, String name, String mobile, String email, String imei1, String imei2) {
        b.anumberct222.setText(name);
        b.anumffdf.setText(mobile);
        b.etInputEmailAddressfgf.setText(email);
        b.imei2edt.setText(imei1);
        b.imei2ed22.setText(imei2);
    }
}
