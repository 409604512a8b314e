/*
 * Seeds the Other/page_data document with six HTML fields, each tagged with one random UUID, then
 * presses each help button on the home screen and opens watch_video with the intent that press
 * started. For each page, the web view must have loaded that field's HTML as text/html and the
 * toolbar must show the matching title. After the last screen is destroyed, a change to its field
 * must not reach its web view. The random tag keeps content written by other tests or runs from
 * matching.
 */
package com.valralin.retelar.installaction;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valralin.retelar.R;
import com.valralin.retelar.home_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    @Test
    public void eachHomePageButtonShowsItsHtmlFieldUnderItsTitleUntilClosed() {
        String tag = UUID.randomUUID().toString();
        FirebaseFirestore.getInstance().collection("Other").document("page_data").set(map(
                "watch_video_hrml", "<p>video " + tag + "</p>", "aboutus", "<p>about " + tag + "</p>",
                "policy_html", "<p>policy " + tag + "</p>", "team", "<p>terms " + tag + "</p>",
                "more_html", "<p>more " + tag + "</p>", "help_and_suppert_html", "<p>help " + tag + "</p>"));
        idle();
        loggedInRetailer();
        home_activity home = Robolectric.buildActivity(home_activity.class).setup().get();

        // Each row holds the button id, the expected toolbar title and the word the seeded HTML
        // for that page contains; e.g. R.id.Terms should load the "team" field, whose HTML starts
        // with "<p>terms".
        Object[][] pages = {
                {R.id.video_watch, "Watch Installation Video", "video"},
                {R.id.aboutus, "About Us", "about"},
                {R.id.privecy_policy, "Privacy Policy", "policy"},
                {R.id.Terms, "Terms and Conditions", "terms"},
                {R.id.more, "Customer Support", "more"},
                {R.id.helpfgfg, "Help and Support", "help"},
        };
        // After the loop this holds only the last page opened, the help page, which the closing
        // check below uses.
        ActivityController<watch_video> screen = null;
        for (Object[] page : pages) {
            home.findViewById((int) page[0]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            screen = Robolectric.buildActivity(watch_video.class, intent).setup();
            idle();

            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) screen.get().findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
            assertEquals("<p>" + page[2] + " " + tag + "</p>", loaded.data);
            assertEquals("text/html", loaded.mimeType);
            assertEquals(page[1], ((MaterialToolbar) screen.get().findViewById(R.id.topAppBar_webview)).getTitle().toString());
        }

        // The WebView is kept before destroying the screen so its last load can still be read
        // afterwards.
        WebView closed = screen.get().findViewById(R.id.webview);
        screen.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("Other").document("page_data").update(map("help_and_suppert_html", "<p>later</p>"));
        idle();
        // The help page must still show the content loaded while it was open, not "<p>later</p>".
        assertEquals("<p>help " + tag + "</p>", shadowOf(closed).getLastLoadDataWithBaseURL().data);
    }
}
