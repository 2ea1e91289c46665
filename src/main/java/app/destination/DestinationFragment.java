/*
 * Shows destination categories as tabs over a `ViewPager`. The presenter fetches the category
 * list. `bindData` builds the pager, links the tabs, tags each tab with its `DestinationCategory`
 * and selects the tab whose id equals `selectedCategoryId`. `selectedIndex` follows the current
 * page: swipes update it, and `EventHandler`, which receives three bus event types registered in
 * `bindListeners`, can change it. The toolbar gets a cart icon on the left and a search icon on
 * the right, each with its own click handler.
 */
package app.destination;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.CategoryPagerAdapter;
import bus.EventBus;
import app.databinding.DestinationTabBinding;
import app.travel.model.IntValueHolder3;
import app.travel.model.FinalIntHolder;
import app.travel.model.IntValueHolder2;
import app.travel.model.IntValueHolder;
import app.mvp.BasePresenter;
import app.ui.BaseFragment;
import app.ui.StatusBarPaddingListener;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.android.material.tabs.TabLayout;
import com.evnevo.afs.module.destination.model.DestinationCategory;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.ToolbarIconView;

import java.util.List;

public class DestinationFragment extends BaseFragment implements DestinationCategoryView {

    /**
     * Pager position; swipes and category matching both write it, and `bindData` and
     * `EventHandler` restore the pager from it.
     */
    public int selectedIndex;
    /**
     * Category id asked for by a `FinalIntHolder` event; it is kept so that a later `bindData` can
     * select it.
     */
    public int selectedCategoryId;

    @Override
    public void bindListeners() {
        ((DestinationTabBinding) this.binding).destinationPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                DestinationFragment.this.selectedIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }
        });
        // Each event type goes to `EventHandler` with its own type index: 0 for a chosen category,
        // 1 for a bottom menu selection, 2 for the cart badge count. The subscriptions are
        // collected in `busSubscriptions`.
        EventBus bus = EventBus.instance;
        busSubscriptions.add(bus.register(FinalIntHolder.class, new EventHandler(this, 0)));
        busSubscriptions.add(bus.register(IntValueHolder2.class, new EventHandler(this, 1)));
        busSubscriptions.add(bus.register(IntValueHolder3.class, new EventHandler(this, 2)));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DestinationCategoryPresenter(this);
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        TextView textView = (TextView) findViewById(R.id.tv_toolbar_title);
        ToolbarIconView toolbarIconView = (ToolbarIconView) findViewById(R.id.view_left);
        ToolbarIconView toolbarIconView2 = (ToolbarIconView) findViewById(R.id.view_right);
        textView.setText(getString(R.string.bottom_menu_destination));
        toolbarIconView.setIcon(R.mipmap.ic_cart);
        toolbarIconView.setVisibility(View.VISIBLE);
        // Type 0 and 1 tell the shared listener class which toolbar icon was clicked.
        toolbarIconView.setOnClickListener(new FragmentClickListener(this, 0));
        toolbarIconView2.setIcon(R.drawable.ic_searchwhite);
        toolbarIconView2.setVisibility(View.VISIBLE);
        toolbarIconView2.setOnClickListener(new FragmentClickListener(this, 1));
    }

    @Override
    public boolean isTopBarVisible() {
        return true;
    }

    @Override
    public void loadPending() {
        super.loadPending();
        View imageView = ((DestinationTabBinding) this.binding).heightView;
        // Runs `StatusBarPaddingListener` on each global layout of the root view, with
        // `heightView` as its target.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new StatusBarPaddingListener(this, imageView));
    }

    @Override
    public void bindData(Object obj) {
        List list = (List) obj;
        // A null list leaves the pager and tabs unchanged.
        if (list != null) {
            ((DestinationTabBinding) this.binding).destinationPager.setAdapter(new CategoryPagerAdapter(getChildFragmentManager(), list));
            DestinationTabBinding tabBinding = (DestinationTabBinding) this.binding;
            tabBinding.destinationTabs.setupWithViewPager(tabBinding.destinationPager);
            for (int i = 0; i < list.size(); i++) {
                DestinationCategory category = (DestinationCategory) list.get(i);
                String name = category.getName();
                TabLayout tabs = ((DestinationTabBinding) this.binding).destinationTabs;
                // Unselected tabs use the gray resource; selected tabs use -1, which as an ARGB
                // int is opaque white.
                tabs.setTabTextColors(getResources().getColor(R.color.text_gray), -1);
                TabLayout.Tab tab = ((DestinationTabBinding) this.binding).destinationTabs.getTabAt(i);
                // The tag lets `EventHandler` match tabs to category ids later.
                tab.setTag(category);
                tab.setText(name);
                // For example, with ids [3, 7, 9] and `selectedCategoryId` 7, `selectedIndex`
                // becomes 1. With no match, the earlier index is kept.
                if (this.selectedCategoryId == category.getId()) {
                    this.selectedIndex = i;
                }
            }
            ((DestinationTabBinding) this.binding).destinationPager.setCurrentItem(this.selectedIndex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_destination;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar_root;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    /** The page's reload when it comes back into view (a load dropped while offline runs again). */
    @Override
    public void loadPendingData() {
        // The same category request that `EventHandler` makes when the destination menu item is
        // selected.
        DestinationCategoryPresenter presenter = (DestinationCategoryPresenter) this.presenter;
        ApiManage.getInstance().getDestinationCategory(presenter.getView(), new CategoryListCallback(presenter, presenter));
    }

    /** Brings the destination tab to the front of the main screen (EventHandler: a category was picked elsewhere). */
    public void showSelf() {
        postEvent(new IntValueHolder(R.id.bottom_menu_destination));
    }
}
