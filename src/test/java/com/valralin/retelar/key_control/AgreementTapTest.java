/*
 * Tests the agreement screen. It is opened with a key_store document id in the doc_id extra and
 * fills a web view with an HTML agreement built from that key and the Retelar document named by
 * the key's relater_doc_id. The checks cover: markup in names being escaped, the phone number with
 * a +91 prefix, the sale date, no page when the key has no retailer, updates while open and none
 * after destroy. A last check shows that the download button hands the page to PrintManager, which
 * is replaced here by a recording shadow.
 */
package com.valralin.retelar.key_control;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AgreementTapTest {

    @Test
    public void buildsTheAgreementFromTheKeyAndItsRetailer() {
        // Both names hold HTML tags so the page can be checked for escaped text rather than
        // rendered markup.
        String retailerDoc = loggedInRetailer("name", "Ravi <i>Kumar</i>", "storeName", "Ravi Mobiles");
        Calendar sold = Calendar.getInstance();
        // March 7, 2025 at 11:30 in the default time zone, expected on the page as "March 7,
        // 2025".
        sold.set(2025, Calendar.MARCH, 7, 11, 30);
        String id = add("key_store", map("retailerId", prefs().getString("retailerID", ""),
                "relater_doc_id", retailerDoc, "name", "Asha <b>Rao</b>", "timestamp", new Timestamp(sold.getTime()),
                "imei1", "351234567890123", "imei2", "359876543210987", "mobile", "9988776655"));

        AgreementTap activity = open(id);

        String page = shadowOf((WebView) activity.findViewById(R.id.webvidwee)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("Asha &lt;b&gt;Rao&lt;/b&gt;"));
        // The raw tag must be absent as well as the escaped form present, so the name can't appear
        // both ways.
        assertFalse(page.contains("<b>Rao"));
        assertTrue(page.contains("Ravi &lt;i&gt;Kumar&lt;/i&gt;"));
        assertTrue(page.contains("Ravi Mobiles"));
        assertTrue(page.contains("351234567890123") && page.contains("359876543210987"));
        // The stored ten-digit mobile must appear with +91 in front.
        assertTrue(page.contains("+919988776655"));
        assertTrue(page.contains("March 7, 2025"));
    }

    @Test
    public void keyWithoutRetailerLeavesThePageEmptyAndAClosedScreenStopsFollowingBothDocuments() {
        String orphan = add("key_store", map("name", "No Retailer", "timestamp", Timestamp.now()));
        // With no relater_doc_id the screen never loads any data into the web view, so the last
        // load is null.
        assertNull(shadowOf((WebView) open(orphan).findViewById(R.id.webvidwee)).getLastLoadDataWithBaseURL());

        String retailerDoc = loggedInRetailer("storeName", "Ravi Mobiles");
        String id = add("key_store", map("relater_doc_id", retailerDoc, "name", "Asha Rao", "timestamp", Timestamp.now()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementTap.class).putExtra("doc_id", id);
        ActivityController<AgreementTap> screen = Robolectric.buildActivity(AgreementTap.class, intent).setup();
        idle();
        // The mobile is added only after the first load, so its appearance on the page shows that
        // the screen follows the key document.
        FirebaseFirestore.getInstance().collection("key_store").document(id).update(map("mobile", "9988776655"));
        idle();
        ShadowWebView page = shadowOf((WebView) screen.get().findViewById(R.id.webvidwee));
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("+919988776655"));

        screen.pause().stop().destroy();
        // After destroy both documents change, and the page must keep the old store name and show
        // neither "Closed" value.
        FirebaseFirestore.getInstance().collection("Retelar").document(retailerDoc).update(map("storeName", "Closed Shop"));
        FirebaseFirestore.getInstance().collection("key_store").document(id).update(map("name", "Closed Name"));
        idle();
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("Ravi Mobiles"));
        assertFalse(page.getLastLoadDataWithBaseURL().data.contains("Closed"));
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void downloadHandsThePageToThePrintManager() {
        String retailerDoc = loggedInRetailer();
        String id = add("key_store", map("relater_doc_id", retailerDoc, "name", "Print Me", "timestamp", Timestamp.now()));
        AgreementTap activity = open(id);
        // jobName is static and outlives earlier tests, so it is cleared to be sure the value read
        // below comes from this click.
        RecordingPrintManager.jobName = null;

        activity.findViewById(R.id.dfdgdgdfg).performClick();
        idle();

        assertEquals("EMI_Agreement_Document", RecordingPrintManager.jobName);
        assertEquals(PrintAttributes.MediaSize.ISO_A4, RecordingPrintManager.attributes.getMediaSize());
    }

    /** Stands in for the system print service, which Robolectric lacks, and keeps the last print call. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * The fields are static because Robolectric creates the shadow instances, so the test
         * reads the last call through the class.
         */
        static String jobName;
        static PrintAttributes attributes;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes printAttributes) {
            jobName = printJobName;
            attributes = printAttributes;
            // No PrintJob is built; the test only checks the job name and the A4 page size passed
            // in.
            return null;
        }
    }

    private static AgreementTap open(String docId) {
        // The screen reads the key's id from the doc_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementTap.class).putExtra("doc_id", docId);
        AgreementTap activity = Robolectric.buildActivity(AgreementTap.class, intent).setup().get();
        idle();
        return activity;
    }
}
