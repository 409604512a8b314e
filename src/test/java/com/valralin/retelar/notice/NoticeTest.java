/*
 * Robolectric tests for the notice screen that seed notices through the notice service's HTTP API,
 * start notice_activity, and check what the list shows. The first test waits for the asynchronous
 * load, forces a layout so the rows exist as child views, and finds each row by title. It then
 * taps one row's read marker and checks on the server that the notice's is_read flag became true.
 * The second test checks that a user with no notices gets the not-found text and an empty adapter.
 */
package com.valralin.retelar.notice;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valralin.retelar.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Test
    public void listsTheUsersNoticesAndMarksOneRead() throws Exception {
        // The returned value is the user_id that addNotice attaches to the seeded notices and that
        // the later GET queries by.
        String user = loggedInRetailer();
        // Only the first notice's server id is kept, because the read check at the end looks for
        // exactly that id.
        String firstId = addNotice(user, "EMI due " + user);
        addNotice(user, "New offer " + user);

        notice_activity activity = Robolectric.buildActivity(notice_activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerNotice);
        // The adapter fills asynchronously, so asserting right after setup could see fewer than
        // two items.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // row() finds no children and returns null. A 20000-pixel height leaves room for both rows
        // to be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        View first = row(list, "EMI due " + user);
        assertNotNull(row(list, "New offer " + user));
        assertEquals(View.GONE, activity.findViewById(R.id.tvNotFound).getVisibility());
        View marker = first.findViewById(R.id.make_read);
        assertEquals(View.VISIBLE, marker.getVisibility());

        marker.performClick();
        // Hiding the marker is the visible sign that the read request finished, so the server is
        // queried only after it.
        waitFor(() -> marker.getVisibility() == View.GONE);

        JSONArray notices = new JSONObject(http("GET",
                "https://api.notices.example/send_notice/get_notices.php?user_id=" + user, null)).getJSONArray("notices");
        boolean read = false;
        for (int i = 0; i < notices.length(); i++) {
            JSONObject n = notices.getJSONObject(i);
            // Only the notice whose id matches firstId sets the flag; if no returned id matches,
            // read stays false and the assertion fails.
            if (n.getString("id").equals(firstId)) read = n.getBoolean("is_read");
        }
        assertTrue(read);
    }

    @Test
    public void userWithoutNoticesSeesNotFound() {
        loggedInRetailer();

        notice_activity activity = Robolectric.buildActivity(notice_activity.class).setup().get();

        View notFound = activity.findViewById(R.id.tvNotFound);
        // The not-found text appears only after the empty result arrives, so the test waits for it
        // before checking the adapter count.
        waitFor(() -> notFound.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerNotice)).getAdapter().getItemCount());
    }

    /**
     * POSTs a JSON notice (title, the title wrapped in a paragraph tag as message, empty
     * special_use, owner user_id) and returns the id string from the service's JSON reply.
     */
    private static String addNotice(String user, String title) throws Exception {
        String body = new JSONObject().put("title", title).put("message", "<p>" + title + "</p>")
                .put("special_use", "").put("user_id", user).toString();
        return new JSONObject(http("POST", "https://api.notices.example/send_notice/add_notice.php", body)).getString("id");
    }

    /**
     * Searches only child views that are currently attached, so it depends on the layout done
     * above; returns null when no row's notice_title equals the title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.notice_title)).getText().toString())) return row;
        }
        return null;
    }
}
