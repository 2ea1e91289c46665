/*
 * Moves a tab indicator between two tab rectangles with different easing per edge, so it stretches
 * toward the target and then catches up. Only left and right change; top and bottom keep the
 * drawable's current bounds.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import motion.Interpolation;

public class EasingTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float v, Drawable indicator) {
        RectF startRect = TabIndicatorInterpolator.a(tabLayout, startTitle);
        RectF endRect = TabIndicatorInterpolator.a(tabLayout, endTitle);

        // The leading edge eases out, the trailing edge eases in
        float leftFraction;
        float rightFraction;
        boolean movingRight = startRect.left < endRect.left;
        // Equal lefts take the else branch. At v 0.5 sine gives 0.71 and easeInSine 0.29, so
        // moving right the right edge gets 0.71 and the left 0.29; both reach 1 at v 1.
        if (movingRight) {
            leftFraction = easeInSine(v);
            rightFraction = (float) Math.sin(v * Math.PI / 2.0);
        } else {
            leftFraction = (float) Math.sin(v * Math.PI / 2.0);
            rightFraction = easeInSine(v);
        }

        indicator.setBounds(
                Interpolation.lerp((int) startRect.left, (int) endRect.left, leftFraction),
                indicator.getBounds().top,
                Interpolation.lerp((int) startRect.right, (int) endRect.right, rightFraction),
                indicator.getBounds().bottom
        );
    }

    public static float easeInSine(float x) {
        return (float) (1 - Math.cos((x * Math.PI) / 2));
    }
}
