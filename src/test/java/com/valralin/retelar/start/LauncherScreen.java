/*
 * Starts login_activity under Robolectric, then walks its window's view tree depth-first and
 * prints each visible text view's text, or its hint when the text is empty. Only when the graphics
 * mode is NATIVE does it also draw the decor view into a bitmap and save it as a PNG file.
 */
package com.valralin.retelar.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valralin.retelar.login_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start example (not a test): Robolectric launches the launcher activity and prints the
 * texts it shows; where Robolectric's native graphics runs (robolectric.properties beside this
 * package), it also writes the screen to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreen {

    @Test
    public void show() throws Exception {
        login_activity activity = Robolectric.buildActivity(login_activity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Launcher screen " + activity.getLocalClassName() + " shows:");
        printTexts(screen);
        // In the other graphics modes drawing does not produce real pixels, so the picture is
        // skipped.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // The bitmap takes the decor view's laid-out size, which setup() has already measured.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/launcher.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its descendants, so hidden
        // groups print nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so empty input fields still print their
            // prompts; a view with neither prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
