/*
 * Opens the settings activity under Robolectric with native graphics and prints every visible,
 * non-empty text on screen. If the "margin" system property is set, it moves every seek bar to
 * that value and prints what the provider then holds. It always tries to save a PNG of the window.
 * walk collects the view tree and prints texts as it goes. launch calls it once after setup, and
 * again after the bar change and a one-second main-looper idle, so the printed label shows the new
 * value.
 */
package com.op.notification.sinking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;
import android.widget.TextView;

import com.op.notification.sinking.ui.MainActivity;
import com.op.notification.sinking.ui.MainActivityTest;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the settings app in its host (see README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchSettings {
    /**
     * Pre-order traversal: each view is added before its children, so the decor view is always
     * first in out. The loop condition re-tests instanceof on every pass, so a view that isn't a
     * group adds only itself.
     */
    static void walk(View view, ArrayList<View> out) {
        out.add(view);
        if (view instanceof TextView t && t.isShown() && t.length() > 0) System.out.println("Screen shows: " + t.getText());
        for (int i = 0; view instanceof ViewGroup g && i < g.getChildCount(); i++) walk(g.getChildAt(i), out);
    }

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        ArrayList<View> views = new ArrayList<>();
        walk(decor, views);
        // Without -Dmargin the bars stay as set up and only the screenshot is taken. A value that
        // isn't a float makes parseFloat throw, which fails the test.
        String margin = System.getProperty("margin");
        if (margin != null) {
            Bundle args = new Bundle();
            args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, Float.parseFloat(margin));
            for (View v : views) {
                // SeekBar reports this accessibility action to its listener as a user's change.
                if (v instanceof SeekBar) v.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, args);
            }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the bar's animation
            // This second walk exists only for its printing, so its list is discarded.
            walk(decor, new ArrayList<>());
            System.out.println("Provider holds (dp): " + MainActivityTest.stored());
        }
        try (FileOutputStream out = new FileOutputStream("target/settings.png")) {
            // The bitmap uses the decor's laid-out size. A zero size, or a missing target
            // directory, throws, and the catch turns that into a printed line instead of a test
            // failure.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("Screen drawn: target/settings.png");
        } catch (Throwable t) {
            System.out.println("No PNG drawn: " + t);
        }
    }
}
