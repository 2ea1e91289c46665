/*
 * Keeps the banner page indicator in step with the ViewPager by marking the child at the selected
 * position and widening it.
 */
package com.evnevo.afs.module.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.databinding.HomeBinding;

public class BannerPageListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public BannerPageListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each child of contentLayout is treated as one indicator for one page. For example, with
        // 3 children and position 1, child 1 becomes selected with width firstBannerMargin, and
        // children 0 and 2 get bannerMargin. If there are fewer children than pages, no child is
        // selected.
        int count = ((HomeBinding) fragment.binding).contentLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = ((HomeBinding) fragment.binding).contentLayout.getChildAt(i);
            child.setSelected(i == position);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.width = i == position ? fragment.firstBannerMargin : fragment.bannerMargin;
            child.setLayoutParams(params);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
