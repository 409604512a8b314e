/*
 * Drives the customer list screen against Firestore documents seeded for each test, and checks
 * what each row's controls do. The controls covered are: deleting a key after the confirm dialog,
 * opening the edit, QR and control screens with the key's id, following the key's stored status,
 * and locking or unlocking the device. Each test seeds a logged-in retailer and key_store
 * documents with key, opens the screen with open, then finds rows by their shown name with row.
 * row, names and assertShown only read the RecyclerView's attached children, so every seeded row
 * must be laid out at once.
 */
package com.valralin.retelar.customer_lists;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.valralin.retelar.R;
import com.valralin.retelar.add_device.add_device_activity;
import com.valralin.retelar.add_device.create_emi_activity;
import com.valralin.retelar.add_device.show_qr_code_activity;
import com.valralin.retelar.key_control.Key__control_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CustomerRowActionsTest {

    @Test
    public void deleteReadyKeyRefundsItToTheRetailerAndRemovesTheRow() {
        // The retailer starts at 5 in total_user_key and 10 in keySign, so one refunded key should
        // leave 4 and 11.
        String retailerDoc = loggedInRetailer("total_user_key", 5L, "keySign", 10L);
        String retailerID = prefs().getString("retailerID", "");
        String gone = key(retailerID, "Gone", "Ready", false);
        // A second Ready key stays behind so the test can see that only the confirmed row leaves
        // the list.
        key(retailerID, "Kept", "Ready", false);
        customer_list activity = open();

        row(activity, "Gone").findViewById(R.id.remove_key).performClick();
        // The delete button only opens the dialog; the key is removed after the positive button is
        // pressed below.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(doc("key_store", gone).exists());
        // Filtering on all three fields at once proves that the same retailer document holds both
        // new counts; if either count were off the result would be empty instead of retailerDoc.
        assertEquals(List.of(retailerDoc), ids(FirebaseFirestore.getInstance().collection("Retelar")
                .whereEqualTo("retailerID", retailerID).whereEqualTo("total_user_key", 4L).whereEqualTo("keySign", 11L)));
        // The refund must be logged as exactly one key_report entry for this retailer with keys 1,
        // named "Refund Key".
        List<String> reports = ids(FirebaseFirestore.getInstance().collection("key_report")
                .whereEqualTo("retelar_id", retailerID).whereEqualTo("keys", 1L));
        assertEquals(1, reports.size());
        assertEquals("Refund Key", doc("key_report", reports.get(0)).getString("name"));
        assertEquals(List.of("Kept"), names(activity));
        assertEquals("Key deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteUnderAFilterRemovesOnlyThatRow() {
        loggedInRetailer("total_user_key", 3L, "keySign", 10L);
        String retailerID = prefs().getString("retailerID", "");
        key(retailerID, "First", "Ready", false);
        key(retailerID, "Gone", "Ready", false);
        key(retailerID, "Last", "Ready", false);
        customer_list activity = open();
        // With a filter applied, the delete must still drop the matching row from the list being
        // shown.
        CustomerListTest.applyFilter(activity, R.id.radioAll, 0);

        row(activity, "Gone").findViewById(R.id.remove_key).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The adapter count of 2 also covers rows the adapter holds, not just those on screen, and
        // the name set checks that First and Last survive.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycleleview)).getAdapter().getItemCount());
        assertEquals(Set.of("First", "Last"), new HashSet<>(names(activity)));
    }

    @Test
    public void rowButtonsOpenTheirScreensWithTheKey() {
        String retailerID = retailer();
        // This key is seeded with running_key and key_type both true, which is why the QR intent
        // below carries key_type true.
        String ready = key(retailerID, "ReadyKey", "Ready", true);
        String active = key(retailerID, "ActiveKey", "Activate", false);
        customer_list activity = open();
        View readyRow = row(activity, "ReadyKey");

        readyRow.findViewById(R.id.emi_edit).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(create_emi_activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("imei_edit", false));
        assertEquals(ready, intent.getStringExtra("doc_id"));

        readyRow.findViewById(R.id.imei_edit).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(add_device_activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("imei_edit", false));
        assertEquals(ready, intent.getStringExtra("doc_id"));

        readyRow.findViewById(R.id.qrcode_edit).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(show_qr_code_activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("key_type", false));
        assertEquals(ready, intent.getStringExtra("doc_token"));

        // An Activate key's status button leads to the key control screen with that key's id.
        row(activity, "ActiveKey").findViewById(R.id.status_button).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Key__control_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(active, intent.getStringExtra("doc_id"));
    }

    @Test
    public void rowFollowsTheKeysLiveStatus() {
        String retailerID = retailer();
        String ready = key(retailerID, "ReadyKey", "Ready", false);
        key(retailerID, "ActiveKey", "Activate", false);
        key(retailerID, "DeadKey", "Deactivate", false);
        customer_list activity = open();

        View readyRow = row(activity, "ReadyKey");
        // Each stored status selects one box: Ready shows box2 and the remove button, Activate
        // shows box1 with removal hidden, and Deactivate shows box3 with "Deactivated".
        assertShown(readyRow, R.id.box2, R.id.remove_key);
        View activeRow = row(activity, "ActiveKey");
        assertShown(activeRow, R.id.box1);
        assertEquals(View.GONE, activeRow.findViewById(R.id.remove_key).getVisibility());
        View deadRow = row(activity, "DeadKey");
        assertShown(deadRow, R.id.box3);
        assertEquals("Deactivated", ((TextView) deadRow.findViewById(R.id.dectivity_status)).getText().toString());

        // The status changes in the store without the screen being reopened, so the same row View
        // switching to box1 shows the row follows its key document.
        FirebaseFirestore.getInstance().collection("key_store").document(ready).update(map("Status", "Activate"));
        idle();
        assertShown(readyRow, R.id.box1);
        assertEquals(View.GONE, readyRow.findViewById(R.id.remove_key).getVisibility());
    }

    @Test
    public void aRowReboundToAnotherKeyFollowsOnlyThatKey() {
        String retailerID = retailer();
        String first = key(retailerID, "First", "Ready", false);
        key(retailerID, "Second", "Ready", false);
        key(retailerID, "Third", "Ready", false);
        customer_list activity = open();
        // The fourth key is added after opening, so it can only appear through the refresh menu
        // item; the set comparison ignores row order.
        key(retailerID, "Newest", "Ready", false);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        idle();
        assertEquals(Set.of("Newest", "Third", "Second", "First"), new HashSet<>(names(activity)));

        // After the refresh, rows may now show different keys than before; changing only First to
        // locked and Deactivate must change only First's row. A row still following the key it
        // showed earlier would show box3 or Locked on one of the other three.
        FirebaseFirestore.getInstance().collection("key_store").document(first)
                .update(map("Status", "Deactivate", "device_lock", true));
        idle();
        for (String name : List.of("Newest", "Third", "Second")) {
            View row = row(activity, name);
            assertShown(row, R.id.box2, R.id.remove_key);
            // The check is on the suffix so the emoji prefix doesn't matter; endsWith is
            // case-sensitive, so "Unlocked" never passes the "Locked" check below.
            assertTrue(((TextView) row.findViewById(R.id.status_txtt)).getText().toString().endsWith("Unlocked"));
        }
        View firstRow = row(activity, "First");
        assertShown(firstRow, R.id.box3);
        assertTrue(((TextView) firstRow.findViewById(R.id.status_txtt)).getText().toString().endsWith("Locked"));
    }

    @Test
    public void lockAndUnlockFromTheRowSetTheKeySendThePushAndShowTheStatus() throws Exception {
        String retailerID = retailer();
        String id = key(retailerID, "LockMe", "Activate", false);
        customer_list activity = open();
        View row = row(activity, "LockMe");
        TextView status = row.findViewById(R.id.status_txtt);
        assertTrue(status.getText().toString().endsWith("Unlocked"));

        // waitFor is given the success toast as its condition, since the write and the push finish
        // some time after the click.
        row.findViewById(R.id.lock_lin_button).performClick();
        waitFor(() -> "Lock Device Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.TRUE, doc("key_store", id).getBoolean("device_lock"));
        // pushedLockValues lists the values pushed for this key in order, so lock then unlock
        // gives [true, false].
        assertEquals(List.of(true), pushedLockValues(id));
        assertEquals("🔒 This device is currently Locked", status.getText().toString());

        row.findViewById(R.id.unloack_button).performClick();
        waitFor(() -> "Unlock Device Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.FALSE, doc("key_store", id).getBoolean("device_lock"));
        assertEquals(List.of(true, false), pushedLockValues(id));
        assertEquals("🔓 This device is currently Unlocked", status.getText().toString());
    }

    @Test
    public void lockOnADeletedKeyShowsTheErrorAndSendsNoPush() throws Exception {
        String retailerID = retailer();
        String id = key(retailerID, "Deleted", "Activate", false);
        customer_list activity = open();
        View row = row(activity, "Deleted");
        // The key is deleted after the row is shown, so the row still offers lock on a key that no
        // longer exists.
        FirebaseFirestore.getInstance().collection("key_store").document(id).delete();
        idle();

        row.findViewById(R.id.lock_lin_button).performClick();
        idle();

        // The toast text doubles as the failure message so a mismatch shows what was actually
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        // The failed lock must not leave a key_store document behind for this id, and no lock
        // value may be pushed.
        assertFalse(doc("key_store", id).exists());
        assertEquals(List.of(), pushedLockValues(id));
    }

    /**
     * Collects the ids of the documents the query returns, in result order, so they can be
     * compared as a list.
     */
    private static List<String> ids(Query query) {
        List<String> ids = new ArrayList<>();
        for (DocumentSnapshot d : query.get().getResult().getDocuments()) ids.add(d.getId());
        return ids;
    }

    /**
     * Returns the retailerID saved in preferences, which is what key documents store in
     * retailerId, not the document id that loggedInRetailer returns.
     */
    private static String retailer() {
        loggedInRetailer();
        return prefs().getString("retailerID", "");
    }

    private static String key(String retailerID, String name, String status, boolean runningKey) {
        // floorMod keeps the remainder of the random bits in 0 to 10^15-1 even when they are
        // negative, and %015d pads it to 15 digits; e.g. floorMod(-7, 10^15) is 999999999999993,
        // and 42 becomes "000000000000042". imei2 swaps the first digit for 2, and mobile is 9
        // plus the first nine digits, ten digits in all.
        String imei = String.format("%015d", Math.floorMod(UUID.randomUUID().getMostSignificantBits(), 1_000_000_000_000_000L));
        return add("key_store", map("retailerId", retailerID, "name", name, "timestamp", Timestamp.now(),
                "imei1", imei, "imei2", "2" + imei.substring(1), "mobile", "9" + imei.substring(0, 9),
                "loan_id", "L-" + imei, "loan_provider", "HDFC", "Status", status, "running_key", runningKey,
                "key_type", runningKey, "device_lock", false));
    }

    private static customer_list open() {
        // setup runs the screen through create, start and resume, and the idle after it lets the
        // seeded keys reach the list before a test looks for rows.
        customer_list activity = Robolectric.buildActivity(customer_list.class).setup().get();
        idle();
        return activity;
    }

    /** The row showing this customer's name (the screen is tall enough for every row). */
    private static View row(customer_list activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycleleview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.name_txtt)).getText().toString())) return row;
        }
        // The error lists the names that are laid out, so a failed lookup shows what the list did
        // hold.
        throw new AssertionError("no row for " + name + " in " + names(activity));
    }

    /** The names on the rows the list has laid out on screen. */
    static List<String> names(customer_list activity) {
        RecyclerView list = activity.findViewById(R.id.recycleleview);
        List<String> names = new ArrayList<>();
        // Only attached children are read, in layout order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_txtt)).getText().toString());
        }
        return names;
    }

    /**
     * Each of box1, box2 and box3 must be VISIBLE if listed and GONE if not, and every other
     * listed id must be VISIBLE; e.g. (row, box2, remove_key) expects box1 GONE, box2 VISIBLE,
     * box3 GONE and remove_key VISIBLE.
     */
    private static void assertShown(View row, int... ids) {
        int[] boxes = {R.id.box1, R.id.box2, R.id.box3};
        for (int box : boxes) {
            boolean wanted = false;
            for (int id : ids) wanted |= id == box;
            assertEquals(wanted ? View.VISIBLE : View.GONE, row.findViewById(box).getVisibility());
        }
        for (int id : ids) assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
    }

}
