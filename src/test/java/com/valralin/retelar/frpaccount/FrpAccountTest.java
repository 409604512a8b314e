/*
 * Checks that the FRP account screen shows the logged-in retailer's name and email from its
 * Retelar document, shows later changes to that document while open, and stops updating once
 * destroyed.
 */
package com.valralin.retelar.frpaccount;

import static com.valralin.retelar.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FrpAccountTest {

    @Test
    public void showsRetailerNameAndEmailAndFollowsLaterUpdatesUntilClosed() {
        String id = loggedInRetailer("name", "Asha Verma", "email", "asha@shop.example");

        ActivityController<FRP_Account_activity> screen = Robolectric.buildActivity(FRP_Account_activity.class).setup();
        FRP_Account_activity activity = screen.get();
        idle();
        TextView name = activity.findViewById(R.id.frp_name);
        TextView email = activity.findViewById(R.id.frp_gmail);
        assertEquals("Asha Verma", name.getText().toString());
        assertEquals("asha@shop.example", email.getText().toString());

        // Both fields change in the store without the screen being reopened, so the new text can
        // only come from the screen following the document.
        FirebaseFirestore.getInstance().collection("Retelar").document(id)
                .update(map("name", "Asha Rao", "email", "rao@shop.example"));
        idle();

        assertEquals("Asha Rao", name.getText().toString());
        assertEquals("rao@shop.example", email.getText().toString());

        // After pause, stop and destroy, a later name change must leave the old text in the
        // TextView the test still holds.
        screen.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("Retelar").document(id).update(map("name", "Asha Gone"));
        idle();
        assertEquals("Asha Rao", name.getText().toString());
    }
}
