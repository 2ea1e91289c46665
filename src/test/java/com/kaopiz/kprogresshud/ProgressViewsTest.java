/*
 * Each of the three progress views is drawn into an off-screen bitmap at progress 0, 100 and 35,
 * and the pure-white pixels are counted each time. The fill at 35 is then measured against the
 * empty and full drawings, not against the whole view area. Native graphics mode makes view.draw
 * produce real pixels, and the white helper is the only place the rendered output is read.
 */
package com.kaopiz.kprogresshud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The progress HUD's arc, pie and bar each draw the progress they are set to, out of 100. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressViewsTest {

    /** Set to 35, each view redraws with about a third of its ring, disc or bar filled white. */
    @Test
    public void setTo35AThirdIsFilled() {
        Context context = RuntimeEnvironment.getApplication();
        View[] views = {new ArcProgressView(context), new PieProgressView(context), new BarProgressView(context)};
        for (View view : views) {
            // A measure spec of 0 is UNSPECIFIED with size 0, so each view takes its own preferred
            // size; layout then gives it that size so the bitmap matches the view.
            view.measure(0, 0);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            ProgressIndicator hud = (ProgressIndicator) view;
            hud.setProgress(0);
            int empty = white(view);
            hud.setProgress(100);
            int full = white(view);
            // Cleared after the two calibration draws, so the invalidation check below sees only
            // what setProgress(35) caused.
            shadowOf(view).clearWasInvalidated();
            hud.setProgress(35);
            String name = view.getClass().getSimpleName();
            assertTrue(name, shadowOf(view).wasInvalidated());
            // Subtracting the empty count removes white that is drawn whatever the progress;
            // Math.max(1, ...) avoids dividing by zero if full and empty draw the same. Example:
            // empty 100, full 1100, at 35 it is 450, so (350 * 100) / 1000 = 35, inside the 26..41
            // window; integer division truncates.
            int share = (white(view) - empty) * 100 / Math.max(1, full - empty);
            assertTrue(name + " " + share, share > 25 && share < 42);
        }
    }

    private static int white(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only pixels exactly equal to opaque white count; partly covered edge pixels keep
                // a lower alpha on the transparent bitmap and are skipped.
                if (bitmap.getPixel(x, y) == Color.WHITE) {
                    count++;
                }
            }
        }
        return count;
    }
}
