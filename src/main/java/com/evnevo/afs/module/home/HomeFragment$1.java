/*
 * Loads a home banner image into its ImageView through GlideLoader, showing ic_default_circle as
 * the placeholder.
 */
package com.evnevo.afs.module.home;

import android.content.Context;
import android.widget.ImageView;

import com.fortress.sim.R;
import com.evnevo.afs.module.home.model.BannerInfo;
import com.youth.banner.loader.ImageLoader;

import image.GlideLoader;

class HomeFragment$1 extends ImageLoader {
    public final HomeFragment homeFragment;

    public HomeFragment$1(final HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void displayImage(final Context context, final Object o, final ImageView imageView) {
        // Each non-null item must be a BannerInfo, because its image address is read after the
        // cast. A null item leaves the view untouched.
        if (o != null) {
            GlideLoader.load(imageView.getContext(), R.drawable.ic_default_circle, ((BannerInfo) o).getImage()).into(imageView);
        }
    }
}
