/*
 * Shows the zones of one top-up plan in a three-column grid with thin dividers: readArguments
 * takes zoneId and zoneName, initView builds the title bar, adapter and grid, bindViewModel asks
 * TupUpZonePresenter for the zones, and onDataLoaded puts them in the grid. The presenter pads the
 * list with empty strings to a multiple of three, matching spanCount, so the last row is always
 * full.
 */
package com.evnevo.afs.module.cart;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.adapter.TupUpZoneAdapter;

import app.databinding.RecyclerBinding;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BasePresenter;

import app.ui.BaseFragment;

import widget.TitleBar;

public class TupUpZoneFragment extends BaseFragment implements TupUpZoneView {
    public TupUpZoneAdapter zoneAdapter;

    /**
     * Backing list handed to the adapter; it is cleared and refilled on each load rather than
     * replaced.
     */
    public List<String> zoneItems = new ArrayList<>();

    public String zoneId;

    public String zoneName;

    @Override
    public void initView(Bundle bundle) {
        TitleBar titleBar = (TitleBar) getView(R.id.custom_title_bar);
        // zoneName fills the title format and is null when the arguments lacked it.
        titleBar.setTitleText(getString(R.string.top_up_zone_detail_title, zoneName));
        titleBar.setLeftIcon(R.mipmap.ic_close_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);

        titleBar.setOnTitleBarClickListener(new TupUpZoneBarListener(this));
        zoneAdapter = new TupUpZoneAdapter();

        // Must stay 3 to match the padding in TupUpZonePresenter, which fills rows of three.
        int spanCount = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        ((RecyclerBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // Divider thickness in pixels, used as both the width and the height of the drawable.
        int lineSize = 1;
        RecyclerView.ItemDecoration dividerItemDecoration = new ZoneGridDecoration(lineSize, getContext().getColor(R.color.black_60));

        ((RecyclerBinding) binding).recyclerView.addItemDecoration(dividerItemDecoration);
        zoneAdapter.bindToRecyclerView(((RecyclerBinding) binding).recyclerView);
    }

    @Override
    public void onDataLoaded(Object item) {
        List<String> zoneList = (List<String>) item;
        zoneItems.clear();
        if(zoneList != null) {
            zoneItems.addAll(zoneList);
        }
        zoneAdapter.replaceData(zoneItems);
        GridLayoutManager layoutManager = (GridLayoutManager) ((RecyclerBinding) binding).recyclerView.getLayoutManager();
        // Each load returns the grid to its first item.
        layoutManager.scrollToPositionWithOffset(0,0);
    }

    /**
     * Loading starts here with the zoneId read from the arguments; a null id is passed on as it
     * is.
     */
    @Override
    public void bindViewModel(Bundle bundle) {
        ((TupUpZonePresenter) presenter).loadZones(zoneId);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new TupUpZonePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_up_plan_zone;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            zoneId = bundle.getString("zoneId");
            zoneName = bundle.getString("zoneName");
        }
    }

    /**
     * Item decoration that leaves a gap under each cell and paints a lineSize-thick rectangle in
     * the given color across it.
     */
    public class ZoneGridDecoration extends RecyclerView.ItemDecoration {
        public Drawable divider;
        public ZoneGridDecoration(int lineSize, int color) {
            final GradientDrawable colorDrawable = new GradientDrawable();
            colorDrawable.setColor(color);
            colorDrawable.setShape(GradientDrawable.RECTANGLE);
            // setSize gives the drawable its intrinsic width and height, which the offsets and
            // bounds below read.
            colorDrawable.setSize(lineSize, lineSize);
            divider = colorDrawable;
        }

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            // Only a bottom gap is reserved, equal to the divider height; with lineSize 1 that is
            // 1 px below each cell.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) child.getLayoutParams();

                final int left = child.getLeft() - params.leftMargin;
                // The line extends one divider width past the child's right edge.
                final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
                // Example: a child with bottom 100 and no margins gets a line from y 100 to 101
                // when lineSize is 1.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
