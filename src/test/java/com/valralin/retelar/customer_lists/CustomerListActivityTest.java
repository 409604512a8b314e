/*
 * Checks that tapping the toolbar's navigation button on customer_list_activity finishes the
 * screen.
 */
package com.valralin.retelar.customer_lists;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.valralin.retelar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityTest {

    @Test
    public void toolbarNavigationClickFinishesTheScreen() {
        customer_list_activity activity = Robolectric.buildActivity(customer_list_activity.class).setup().get();
        MaterialToolbar toolbar = activity.findViewById(R.id.topAppBar);
        ArrayList<View> nav = new ArrayList<>();
        // The toolbar's navigation button is found by its content description, which matches the
        // toolbar's navigation content description.
        toolbar.findViewsWithText(nav, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        // The first view found is clicked as the navigation button.
        nav.get(0).performClick();

        assertTrue(activity.isFinishing());
    }
}
