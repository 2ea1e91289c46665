/*
 * Reads a linear progress indicator's animation mode and direction from XML attributes and theme
 * defaults. It then rejects combinations the contiguous indeterminate animation cannot draw. The
 * Material theme and text appearance are checked before any attribute is read.
 */
package app.ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fortress.sim.R;
import com.google.android.material.internal.ThemeEnforcement;
import resources.IndicatorStyleable;

public final class LinearProgressIndicatorView
    extends BaseProgressIndicator {

   public int animationMode;
   public int indicatorDirection;
   public boolean reversed;

   public LinearProgressIndicatorView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, R.attr.linearProgressIndicatorStyle,
          R.style.Widget_MaterialComponents_LinearProgressIndicator);

      int[] styleable = IndicatorStyleable.linearProgressIndicator;
      int[] textAppearanceIds = new int[0];
      ThemeEnforcement.checkCompatibleTheme(context, attributeSet, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
      ThemeEnforcement.checkTextAppearance(context, attributeSet, styleable, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator, textAppearanceIds);

      TypedArray attributes = context.obtainStyledAttributes(attributeSet, styleable, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);

      // Index 0 is the animation mode, defaulting to 1, and index 1 is the direction, defaulting
      // to 0; the TypedArray is recycled as soon as both are read.
      this.animationMode = attributes.getInt(0, 1);
      this.indicatorDirection = attributes.getInt(1, 0);
      attributes.recycle();
      // Must run after animationMode is assigned, since validateSpec reads it; an
      // IllegalArgumentException here fails construction.
      validateSpec();

      // Only direction value 1 marks the indicator as reversed.
      this.reversed = this.indicatorDirection == 1;
   }

   @Override
   public void validateSpec() {
      // Mode 0 needs square track corners and at least three colors; trackCornerRadius and
      // indicatorColors come from the base indicator.
      if (this.animationMode == 0) {
         if (this.trackCornerRadius > 0) {
            throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
         } else if (this.indicatorColors.length < 3) {
            throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
         }
      }
   }
}
