/*
 * Robolectric tests for the customer_list screen, which lists the logged-in retailer's key_store
 * documents newest first. It loads ten at a time and fetches more on scroll. The filter dialog
 * chooses a day range and a locked status; search matches mobile, IMEI or loan id; and refresh
 * reloads the first page. The tests also check that later writes to a key do not bring back a
 * filter or search that has since been replaced, and that a destroyed screen stops updating. key()
 * writes documents with random unique IMEIs, and rows() binds every adapter position so off-screen
 * rows can be read too.
 */
package com.valralin.retelar.customer_lists;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class CustomerListTest {

    /**
     * Seconds, because Timestamp takes seconds and nanoseconds.
     */
    private static final long HOUR = 3600;

    @Test
    public void opensTenNewestKeysScrollLoadsTheRestAndRefreshAfterAFilterReloads() {
        loggedInRetailer();
        String retailerID = prefs().getString("retailerID", "");
        long now = Timestamp.now().getSeconds();
        List<String> expected = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Twelve keys an hour apart, with i=0 the newest. Only the newest uses HDFC, so the
        // provider column can be checked on row 0.
        for (int i = 0; i < 12; i++) {
            String name = "Cust" + i + "-" + UUID.randomUUID();
            expected.add(name);
            ids.add(key(retailerID, name, new Timestamp(now - (i + 1) * HOUR, 0), i == 0 ? "HDFC" : "Bajaj", false));
        }
        // A newer key of another retailer, which must never be listed.
        key("R-other-" + UUID.randomUUID(), "Other", new Timestamp(now, 0), "HDFC", false);

        customer_list activity = open();
        RecyclerView list = activity.findViewById(R.id.recycleleview);
        List<View> rows = rows(list);
        // The first page holds the ten newest of the twelve.
        assertEquals(expected.subList(0, 10), texts(rows, R.id.name_txtt));
        assertEquals("HDFC", texts(rows, R.id.load_provider_txt).get(0));

        // Scrolling to the end loads the last two. A second scroll finds nothing more and still
        // leaves 12 rows.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(expected, names(list));
        list.scrollBy(0, 100000);
        idle();
        assertEquals(12, names(list).size());
        // No key is locked, so the Locked filter empties the list and shows the no-contacts view.
        applyFilter(activity, R.id.radioAll, R.id.radioLocked);
        View noContacts = activity.findViewById(R.id.noContactLayout);
        assertEquals(View.VISIBLE, noContacts.getVisibility());

        String newest = "Newest-" + UUID.randomUUID();
        key(retailerID, newest, new Timestamp(now, 0), "HDFC", false);
        // Refresh drops the Locked filter. It shows the new key plus the next nine, a first page
        // of ten without the filter.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        idle();
        List<String> names = names(list);
        assertEquals(10, names.size());
        assertEquals(newest, names.get(0));
        assertEquals(expected.subList(0, 9), names.subList(1, 10));
        assertEquals(View.GONE, noContacts.getVisibility());
        assertEquals(newest, CustomerRowActionsTest.names(activity).get(0));

        // The filter applied before the refresh no longer takes the screen when a device writes its key.
        FirebaseFirestore.getInstance().collection("key_store").document(ids.get(0)).update(map("device_lock", true));
        idle();
        assertEquals(newest, CustomerRowActionsTest.names(activity).get(0));
        assertEquals(View.GONE, noContacts.getVisibility());
    }

    @Test
    public void filterTodayAndYesterdayListOnlyTheirDaysKeysAndAllListsEveryKeyWithTheStatusFilterUntilClosed() {
        loggedInRetailer();
        String retailerID = prefs().getString("retailerID", "");
        // Midnight today. Milliseconds are not cleared, and dividing by 1000 floors them away.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long today = midnight.getTimeInMillis() / 1000;
        // T1 and T2 are at noon today, and only T2 is locked. T0 is 1 ms after midnight (1,000,000
        // ns), and Y1 is at noon yesterday.
        String lockedLater = key(retailerID, "T1", new Timestamp(today + 12 * HOUR, 0), "HDFC", false);
        key(retailerID, "T2", new Timestamp(today + 12 * HOUR + 60, 0), "HDFC", true);
        key(retailerID, "T0", new Timestamp(today, 1_000_000), "HDFC", false);
        key(retailerID, "Y1", new Timestamp(today - 12 * HOUR, 0), "HDFC", false);
        List<String> all = new ArrayList<>(List.of("T2", "T1", "T0", "Y1"));
        // O1 to O10 are 72 to 81 hours before midnight, older than yesterday, and O1 is locked.
        // All 14 keys are more than one page of ten.
        for (int i = 1; i <= 10; i++) {
            all.add("O" + i);
            key(retailerID, "O" + i, new Timestamp(today - (71 + i) * HOUR, 0), "HDFC", i == 1);
        }
        ActivityController<customer_list> screen = Robolectric.buildActivity(customer_list.class).setup();
        idle();
        customer_list activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recycleleview);
        TextView range = activity.findViewById(R.id.textView);

        // Today lists T2, T1 and T0 and leaves out Y1. Scrolling adds nothing to a filtered list.
        applyFilter(activity, R.id.radioToday, 0);
        assertEquals(List.of("T2", "T1", "T0"), names(list));
        list.scrollBy(0, 100000);
        idle();
        assertEquals(List.of("T2", "T1", "T0"), names(list));
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        String from = day.format(midnight.getTime());
        midnight.add(Calendar.DATE, 1);
        String to = day.format(midnight.getTime());
        // The range label spans today's midnight to tomorrow's, formatted dd-MM-yyyy 00:00:00.
        assertTrue(range.getText().toString(), range.getText().toString().matches("(?s)From: " + from + " 00:00:00.*\nTo: " + to + " 00:00:00.*"));

        // radioTomorrow selects yesterday's keys, so only Y1 is listed.
        applyFilter(activity, R.id.radioTomorrow, 0);
        assertEquals(List.of("Y1"), names(list));

        applyFilter(activity, R.id.radioAll, 0);
        // All shows all 14 keys in time order without scrolling, and drops the range label.
        assertEquals(all, names(list));
        assertFalse(range.getText().toString().contains("From"));

        // All with Locked gives the two locked keys, T2 and O1.
        applyFilter(activity, R.id.radioAll, R.id.radioLocked);
        assertEquals(List.of("T2", "O1"), names(list));
        assertEquals(View.GONE, activity.findViewById(R.id.noContactLayout).getVisibility());

        // Locking T1 after the screen is destroyed leaves the list as it was.
        screen.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("key_store").document(lockedLater).update(map("device_lock", true));
        idle();
        assertEquals(List.of("T2", "O1"), names(list));
    }

    @Test
    public void searchListsOnlyTheKeyFoundByMobileImeiOrLoanIdAndAMissShowsNoContacts() {
        loggedInRetailer();
        String retailerID = prefs().getString("retailerID", "");
        // Eleven newer keys push Wanted off the first page, yet a search still finds it.
        String id = key(retailerID, "Wanted", new Timestamp(Timestamp.now().getSeconds() - 20 * HOUR, 0), "HDFC", false);
        String other = null;
        for (int i = 0; i < 11; i++) other = key(retailerID, "Other", new Timestamp(Timestamp.now().getSeconds() - (i + 1) * HOUR, 0), "HDFC", false);
        customer_list activity = open();
        RecyclerView list = activity.findViewById(R.id.recycleleview);
        View noContacts = activity.findViewById(R.id.noContactLayout);
        applyFilter(activity, R.id.radioAll, 0);

        // Each of the four fields, matched exactly, finds only the Wanted key.
        for (String field : new String[]{"mobile", "imei1", "imei2", "loan_id"}) {
            search(activity, doc("key_store", id).getString(field));
            assertEquals(field, List.of("Wanted"), names(list));
            assertEquals(View.GONE, noContacts.getVisibility());
        }
        // A device writing its key leaves the search's rows on screen, not the earlier filter's.
        FirebaseFirestore.getInstance().collection("key_store").document(other).update(map("Status", "Activate"));
        idle();
        assertEquals(List.of("Wanted"), CustomerRowActionsTest.names(activity));
        // A search that matches nothing empties the list and shows the no-contacts view.
        search(activity, "no-such-" + UUID.randomUUID());
        assertEquals(List.of(), names(list));
        assertEquals(View.VISIBLE, noContacts.getVisibility());
    }

    @Test
    public void retailerWithoutKeysShowsNoContacts() {
        loggedInRetailer();
        // Only another retailer owns a key, so this retailer's list is empty.
        key("R-other-" + UUID.randomUUID(), "Other", Timestamp.now(), "HDFC", false);
        customer_list activity = open();
        applyFilter(activity, R.id.radioAll, 0);
        assertEquals(List.of(), names(activity.findViewById(R.id.recycleleview)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noContactLayout).getVisibility());
    }

    /**
     * Expands the search item and submits the query, then idles so the results arrive.
     */
    private static void search(customer_list activity, String text) {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.topAppBardfdfdf)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, true);
        idle();
    }

    /**
     * A statusId of 0 leaves the status choice as it is. Apply must close the dialog.
     */
    static void applyFilter(customer_list activity, int dateId, int statusId) {
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(dateId)).setChecked(true);
        if (statusId != 0) ((RadioButton) dialog.findViewById(statusId)).setChecked(true);
        dialog.findViewById(R.id.btn_apply).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static String key(String retailerID, String name, Timestamp time, String provider, boolean locked) {
        // floorMod keeps the random value between 0 and 10^15 - 1, and %015d pads it to 15 digits.
        // imei2 replaces the first digit with 2, and mobile is 9 followed by the first nine
        // digits, ten digits in all.
        String imei = String.format("%015d", Math.floorMod(UUID.randomUUID().getMostSignificantBits(), 1_000_000_000_000_000L));
        return add("key_store", map("retailerId", retailerID, "name", name, "timestamp", time,
                "imei1", imei, "imei2", "2" + imei.substring(1),
                "mobile", "9" + imei.substring(0, 9), "loan_id", "L-" + UUID.randomUUID(),
                "loan_provider", provider, "Status", "Ready", "device_lock", locked));
    }

    private static customer_list open() {
        customer_list activity = Robolectric.buildActivity(customer_list.class).setup().get();
        idle();
        return activity;
    }

    /** Every row of the list, built and bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView list) {
        // Creates and binds a holder for every position through the adapter, so rows never laid
        // out on screen are included too. A list without an adapter gives an empty list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(row.itemView);
        }
        return rows;
    }

    private static List<String> texts(List<View> rows, int viewId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) texts.add(((TextView) row.findViewById(viewId)).getText().toString());
        return texts;
    }

    private static List<String> names(RecyclerView list) {
        return texts(rows(list), R.id.name_txtt);
    }
}
