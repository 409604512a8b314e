/*
 * Robolectric tests for the change-password screen, foreget_password_activity. Each test seeds a
 * logged-in retailer with a stored password, types old, new and confirm values through submit(),
 * and checks the stored Firestore document under Retelar and the dialog that appears. A success
 * updates both password and confirmPassword and shows a custom success dialog. A wrong old
 * password, a mismatch, an empty new password, or a stale or absent account id leaves the document
 * unchanged.
 */
package com.valralin.retelar.profile;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void correctOldPasswordAndMatchingNewOnesAreSaved() {
        // The returned id is the document under Retelar whose fields are checked after each
        // submit.
        String id = loggedInRetailer("password", "old-secret");
        foreget_password_activity activity = Robolectric.buildActivity(foreget_password_activity.class).setup().get();

        submit(activity, "old-secret", "new-secret", "new-secret");

        assertEquals("new-secret", doc("Retelar", id).getString("password"));
        assertEquals("new-secret", doc("Retelar", id).getString("confirmPassword"));
        // The success message sits in a custom dialog layout (tvSuccessMessage), while the error
        // cases below read the standard alert message view.
        assertEquals("Successfully Saved!", shownDialogText(R.id.tvSuccessMessage));
    }

    @Test
    public void wrongOldPasswordMismatchOrEmptyFieldsChangeNothing() {
        String id = loggedInRetailer("password", "old-secret");
        foreget_password_activity activity = Robolectric.buildActivity(foreget_password_activity.class).setup().get();

        submit(activity, "wrong-secret", "new-secret", "new-secret");
        assertEquals("Old Password Incorrect", shownDialogText(android.R.id.message));

        submit(activity, "old-secret", "new-secret", "other-secret");
        assertEquals("Do not Match New Password And Conform Password", shownDialogText(android.R.id.message));

        // An empty new password is reported on the field itself, so the count of shown dialogs
        // taken here must stay the same after the submit.
        int dialogs = ShadowDialog.getShownDialogs().size();
        submit(activity, "old-secret", "", "");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("Enter valid Password", ((TextInputLayout) activity.findViewById(R.id.new_password)).getError().toString());

        assertEquals("old-secret", doc("Retelar", id).getString("password"));
        // confirmPassword stays null because none of the three failed submits wrote it, and the
        // seeded account never had it.
        assertNull(doc("Retelar", id).getString("confirmPassword"));
    }

    @Test
    public void staleOrMissingAccountIdShowsTheErrorAndClosesTheLoader() {
        loggedInRetailer("password", "old-secret");
        // Replaces the stored account id with one that has no matching document, so the lookup
        // made on submit finds nothing.
        prefs().edit().putString("user_doc_id", "no-such-retailer").commit();
        foreget_password_activity activity = Robolectric.buildActivity(foreget_password_activity.class).setup().get();

        submit(activity, "old-secret", "new-secret", "new-secret");
        assertEquals("No Doc Data Found", shownDialogText(android.R.id.message));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The loader is shown before the error dialog, so it is second to last in the shown list;
        // it must be dismissed rather than left over the screen.
        assertFalse("the loader is closed", shown.get(shown.size() - 2).isShowing());

        // With the id removed entirely, the same error dialog is expected.
        prefs().edit().remove("user_doc_id").commit();
        submit(activity, "old-secret", "new-secret", "new-secret");
        assertEquals("No Doc Data Found", shownDialogText(android.R.id.message));
    }

    /**
     * Fills old, new and confirm fields in that order and taps the submit button.
     */
    private static void submit(foreget_password_activity activity, String old, String fresh, String confirm) {
        ((EditText) activity.findViewById(R.id.anumberct22)).setText(old);
        ((EditText) activity.findViewById(R.id.new_password_text)).setText(fresh);
        ((EditText) activity.findViewById(R.id.fonform_password_txt)).setText(confirm);
        activity.findViewById(R.id.btnLoginghgh).performClick();
        // Lets the work started by the click run before the caller's assertions read the document
        // or dialogs.
        idle();
    }

}
