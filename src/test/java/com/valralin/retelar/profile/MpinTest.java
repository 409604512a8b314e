/*
 * Robolectric tests for the MPIN change screen, mpin_activity, mirroring the password tests. A
 * retailer is seeded with a stored mpin, and submit() types old, new and confirm values and taps
 * the button. A correct old value with a matching four-digit new one replaces mpin and shows the
 * success dialog. A wrong old value or a mismatch gives an error dialog, and a three- or
 * five-digit value gives a field error with no dialog. No account leads to the missing-document
 * error.
 */
package com.valralin.retelar.profile;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.*;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MpinTest {

    @Test
    public void correctOldMpinAndMatchingNewOnesAreSaved() {
        String id = loggedInRetailer("mpin", "1234");
        mpin_activity activity = Robolectric.buildActivity(mpin_activity.class).setup().get();

        submit(activity, "1234", "5678", "5678");

        // Only the mpin field is checked; this screen has no confirm field in the stored document.
        assertEquals("5678", doc("Retelar", id).getString("mpin"));
        assertEquals("Successfully Saved!", shownDialogText(R.id.tvSuccessMessage));
    }

    @Test
    public void wrongOldMpinMismatchOrWrongLengthChangeNothing() {
        String id = loggedInRetailer("mpin", "1234");
        mpin_activity activity = Robolectric.buildActivity(mpin_activity.class).setup().get();

        submit(activity, "4321", "5678", "5678");
        // The MPIN screen reuses the password screen's wording for a wrong old value.
        assertEquals("Old Password Incorrect", shownDialogText(android.R.id.message));

        submit(activity, "1234", "5678", "5679");
        assertEquals("Do not Match New Password And Conform Password", shownDialogText(android.R.id.message));

        int dialogs = ShadowDialog.getShownDialogs().size();
        TextInputLayout newMpin = activity.findViewById(R.id.new_mpin);
        // Three digits and, below, five digits are both rejected, while the first test shows four
        // digits accepted.
        submit(activity, "1234", "567", "567");
        assertEquals("Enter valid Password", newMpin.getError().toString());
        submit(activity, "1234", "56789", "56789");
        assertEquals("Enter valid Password", newMpin.getError().toString());
        // Both length errors were field errors only, so no new dialog appeared.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        assertEquals("1234", doc("Retelar", id).getString("mpin"));
    }

    @Test
    public void missingAccountIdShowsTheError() {
        // No retailer is logged in here, so no account id is stored for the screen to look up.
        mpin_activity activity = Robolectric.buildActivity(mpin_activity.class).setup().get();

        submit(activity, "1234", "5678", "5678");

        assertEquals("No Doc Data Found", shownDialogText(android.R.id.message));
    }

    /**
     * Fills old, new and confirm MPIN fields and taps the submit button, then lets pending work
     * run.
     */
    private static void submit(mpin_activity activity, String old, String fresh, String confirm) {
        ((EditText) activity.findViewById(R.id.anumberct22)).setText(old);
        ((EditText) activity.findViewById(R.id.new_pin_text)).setText(fresh);
        ((EditText) activity.findViewById(R.id.fonform_pin_txt)).setText(confirm);
        activity.findViewById(R.id.btnLoginghgh).performClick();
        idle();
    }

}
