/*
 * Keeps the filter sheet's two price labels in step with the range slider as its thumbs move.
 */
package app.travel.filter;

import com.google.android.material.slider.RangeSlider;

import java.util.List;

public final class PriceSliderListener implements RangeSlider.OnChangeListener {
    public final TravelFilterDialog owner;

    @Override // com.google.android.material.slider.RangeSlider.OnChangeListener
    public final void onValueChange(RangeSlider obj, float f, boolean z) {
        TravelFilterDialog travelFilterDialog = this.owner;
        // This only works with exactly two thumbs, one for each label; each value is rounded to a
        // whole number first, so 49.6 shows as $50.
        if (travelFilterDialog.binding.rangeSlider.getValues().size() == 2) {
            List<Float> values = travelFilterDialog.binding.rangeSlider.getValues();
            Float valueOf = Float.valueOf((float) Math.round(values.get(0).floatValue()));
            Float valueOf2 = Float.valueOf((float) Math.round(values.get(1).floatValue()));
            travelFilterDialog.formatPrice(travelFilterDialog.binding.startLabel, valueOf);
            travelFilterDialog.formatPrice(travelFilterDialog.binding.endLabel, valueOf2);
        }
    }

    public PriceSliderListener(TravelFilterDialog travelFilterDialog) {
        this.owner = travelFilterDialog;
    }
}
