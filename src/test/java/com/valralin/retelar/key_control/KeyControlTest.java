/*
 * Tests the key control screen, opened with a key's id in doc_id and a true Runing_key extra. It
 * must show the key's name and both IMEIs, and its lock and unlock buttons must set device_lock on
 * the key document and push each value in order. Its agreement control must open AgreementTap with
 * the same id.
 */
package com.valralin.retelar.key_control;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.Timestamp;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class KeyControlTest {

    @Test
    public void showsTheKeyAndLocksAndUnlocksTheDevice() throws Exception {
        // A random 15-digit IMEI keeps the contains check from matching another key; floorMod
        // keeps it non-negative and %015d pads it, so imei2 differs only in its first digit and
        // both values must appear.
        String imei = String.format("%015d", Math.floorMod(UUID.randomUUID().getMostSignificantBits(), 1_000_000_000_000_000L));
        String id = key("Meena Das", imei);
        Key__control_Activity activity = open(id);

        assertEquals("Meena Das", ((TextView) activity.findViewById(R.id.user_info)).getText().toString());
        String device = ((TextView) activity.findViewById(R.id.devide_info)).getText().toString();
        assertTrue(device, device.contains(imei) && device.contains("2" + imei.substring(1)));

        activity.findViewById(R.id.lock_lan).performClick();
        // waitFor is given the success toast, since the write and the push finish after the click
        // returns.
        waitFor(() -> "Lock Device Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.TRUE, doc("key_store", id).getBoolean("device_lock"));
        assertEquals(List.of(true), pushedLockValues(id));

        activity.findViewById(R.id.unlock_lan).performClick();
        waitFor(() -> "Unlock Device Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.FALSE, doc("key_store", id).getBoolean("device_lock"));
        // The pushed values are kept in order, so lock then unlock must give [true, false] with no
        // extra push.
        assertEquals(List.of(true, false), pushedLockValues(id));
    }

    @Test
    public void agreementControlOpensTheAgreementOfTheKey() {
        String id = key("Meena Das", "356789012345678");
        Key__control_Activity activity = open(id);

        activity.findViewById(R.id.agriment_tap).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementTap.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("doc_id"));
    }

    private static String key(String name, String imei) {
        // Each call logs in a retailer first and links the new Activate, unlocked key to the
        // retailerID saved in preferences.
        loggedInRetailer();
        return add("key_store", map("retailerId", prefs().getString("retailerID", ""), "name", name,
                "timestamp", Timestamp.now(), "imei1", imei, "imei2", "2" + imei.substring(1),
                "Status", "Activate", "running_key", true, "device_lock", false));
    }

    private static Key__control_Activity open(String docId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Key__control_Activity.class)
                .putExtra("doc_id", docId).putExtra("Runing_key", true);
        // setup runs create, start and resume, and idle lets the key document load before the test
        // reads the views.
        Key__control_Activity activity = Robolectric.buildActivity(Key__control_Activity.class, intent).setup().get();
        idle();
        return activity;
    }

}
