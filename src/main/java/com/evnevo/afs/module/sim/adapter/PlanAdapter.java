package com.evnevo.afs.module.sim.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import app.databinding.PlanCardBinding;

import imageloader.GlideLoader;

import com.bumptech.glide.load.resource.bitmap.f_2;
import com.bumptech.glide.request.e_2;
import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.sim.bean.Plan;

import j2.c_2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PlanAdapter extends BindingAdapter<Plan> {
    @Override
    public void convert(BindingViewHolder holder, Plan item) {
        // The layout's binding is expected to be PlanCardBinding; a different layout makes this
        // cast throw.
        PlanCardBinding binding = (PlanCardBinding) holder.getBinding();
        binding.setPlan(item);

        ImageView imageView = binding.logoView;

        String url = item.getImage();
        Context context = imageView.getContext();
        // Converts 0 dp to pixels, so the radius is always 0 and the rounded-corner transformation
        // leaves corners square.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics());
        // Both transformations are applied in the order given, and the options replace the
        // loader's defaults for this one request.
        e_2 options = new e_2()
                .p(new c_2<>(new f_2(), new RoundedCornersTransformation(radius, 0)), true);
        GlideLoader.load(context, 0, url)
                .a(options)
                .v(imageView);
    }

    public PlanAdapter(List<Plan> list) {
        // Every row uses the item_plan layout, so convert's cast depends on it.
        super(R.layout.item_plan, list);
    }
}
