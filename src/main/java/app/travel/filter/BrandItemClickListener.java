/*
 * Item-click listener shared by the brand sheet's two lists, with type choosing the behaviour.
 * Type 0 serves the letter index; any other type serves the brand list.
 */
package app.travel.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnevo.afs.module.travelproducts.model.BrandItemEntity;

public final class BrandItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final int type;
    public final BrandFilterFragment fragment;

    public BrandItemClickListener(BrandFilterFragment brandFilterFragment, int type) {
        this.type = type;
        this.fragment = brandFilterFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        switch (type) {
            case 0: {
                BrandFilterFragment brandFilterFragment = this.fragment;
                // A letter tap looks up that letter's row in the brand list. The result -1 is
                // treated as not found, and nothing scrolls.
                String alphabet = brandFilterFragment.alphabetAdapter.getItem(position);
                int i = brandFilterFragment.brandAdapter.getPositionByAlphabetIndex(alphabet);
                if (i != -1) {
                    // The instant jump moves the list to the row first. The reused smooth
                    // scroller, with SNAP_TO_START, then settles that row at the top.
                    brandFilterFragment.binding.secondaryList.scrollToPosition(i);
                    RecyclerView.SmoothScroller smoothScroller = brandFilterFragment.smoothScroller;
                    smoothScroller.setTargetPosition(i);
                    brandFilterFragment.linearLayoutManager.startSmoothScroll(smoothScroller);
                    break;
                }
                break;
            }
            default: {
                BrandFilterFragment brandFilterFragment2 = this.fragment;
                BrandItemEntity itemEntity = brandFilterFragment2.brandAdapter.getItem(position);
                // Only type 2 rows (brands) go to the adapter's onItemClick. Header rows and null
                // items are ignored.
                if (itemEntity != null && itemEntity.getItemType() == 2)
                    brandFilterFragment2.brandAdapter.onItemClick(itemEntity);
                break;
            }
        }
    }
}
