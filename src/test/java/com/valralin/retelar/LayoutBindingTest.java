/*
 * Checks that each view binding class in the databinding source folder inflates under the app
 * theme and yields a root view. For each *Binding.java file, the test reads the first R.layout
 * name in the source and skips bindings whose layout XML is missing from res/layout. It inflates
 * the rest by reflection and finally requires that a fixed list of layouts was among those bound.
 */
package com.valralin.retelar;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyShippedLayoutBindsThroughItsBindingClass() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Retelar);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        // These paths are relative to the working directory, so the test must run from the module
        // root; listFiles returns null if the folder is missing.
        File[] sources = new File("src/main/java/com/valralin/retelar/databinding").listFiles((d, n) -> n.endsWith("Binding.java"));
        List<String> bound = new ArrayList<>();
        for (File source : sources) {
            Matcher layout = Pattern.compile("R\\.layout\\.(\\w+)").matcher(Files.readString(source.toPath()));
            assertTrue(source.getName(), layout.find());
            // A binding whose layout file is not in this module is skipped rather than failed. The
            // closing assertion therefore names the layouts that must have bound.
            if (!new File("src/main/res/layout/" + layout.group(1) + ".xml").exists()) continue;
            Class<?> binding = Class.forName("com.valralin.retelar.databinding." + source.getName().replace(".java", ""));
            ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertNotNull(source.getName(), b.getRoot());
            bound.add(layout.group(1));
        }
        assertTrue(bound.toString(), bound.containsAll(List.of("activity_add_device", "activity_agreement_tap",
                "activity_create_emi", "activity_customer_list", "activity_customer_list2", "activity_foreget_password",
                "activity_mpin", "activity_notice", "activity_profile", "activity_show_qr_code", "activity_watch_video",
                "customer_list", "dialog_success", "filter_dialog", "item_notice", "prossing_lodder", "prossing_upload",
                "signature_dialog")));
    }
}
