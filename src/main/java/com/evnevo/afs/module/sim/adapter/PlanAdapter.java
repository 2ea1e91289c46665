/*
 * Binds each Plan to one card row: the plan is set on the row's data binding, and its image URL is
 * loaded through GlideLoader into the logo view with a center crop followed by a corner-rounding
 * transformation.
 */
package com.evnevo.afs.module.sim.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import app.databinding.PlanCardBinding;

import image.GlideLoader;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.sim.bean.Plan;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PlanAdapter extends BindingAdapter<Plan> {
    @Override
    public void convert(BindingViewHolder holder, Plan item) {
        PlanCardBinding binding = (PlanCardBinding) holder.getBinding();
        binding.setPlan(item);

        ImageView imageView = binding.logoView;

        String url = item.getImage();
        Context context = imageView.getContext();
        // Converts a dip value to pixels for the current screen density; because the input is 0
        // dip, the radius is 0 pixels on every density.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics());
        // MultiTransformation applies its parts in order, so the corners are rounded on the
        // already center-cropped bitmap.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0)));
        GlideLoader.load(context, 0, url)
                .apply(options)
                .into(imageView);
    }

    public PlanAdapter(List<Plan> list) {
        // The cast in convert assumes this layout produces a PlanCardBinding; the two must change
        // together.
        super(R.layout.item_plan, list);
    }
}
