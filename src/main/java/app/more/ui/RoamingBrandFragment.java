/*
 * Screen that lists roaming brands for one voice tariff in a three-column grid, with region tabs
 * and a search box. The tariff arrives as a parcelable argument. initData copies the matching
 * tariff from a localized asset JSON file into the presenter and starts a search with an empty
 * query. onEvent takes a list of search rows and replaces the adapter data. The tabs come from the
 * tariff's regions and jump the grid to the matching header row; every text change reruns the
 * search and hides the tabs while text is present.
 */
package app.more.ui;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import app.databinding.SearchTabsBinding;
import app.mvp.BasePresenter;
import widget.TitleBar;
import app.ui2.ViewClickListener;

import com.app.base.utils.LanguageUtils;
import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.evnevo.afs.module.more.adapter.RoamingBrandAdapter;
import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;
import com.evnevo.afs.module.more.bean.RoamingBrandRegion;
import com.evnevo.afs.module.more.bean.RoamingBrandSearchData;
import com.evnevo.afs.module.more.bean.RoamingVoiceTariff;
import com.evnevo.afs.module.more.contract.RoamingBrandSearchPresenter;
import com.evnevo.afs.module.more.contract.RoamingBrandSearchView;
import com.evnevo.afs.module.more.contract.RoamingVoiceTariffToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RoamingBrandFragment extends BaseFragment implements RoamingBrandSearchView {
    /**
     * Set only in initArguments from the "data" argument; initData and initView dereference it, so
     * the fragment needs that argument.
     */
    public RoamingVoiceTariff tariff;
    /**
     * Backing list handed to the adapter; onEvent clears it, refills it and passes it to
     * replaceData.
     */
    public List<RoamingBrandSearchData> brandList = new ArrayList();
    public RoamingBrandAdapter adapter;

    /**
     * Row divider for the grid: each item gets a bottom offset equal to the divider height, and
     * onDraw paints a strip in that space across the item's width.
     */
    public class GridDividerDecoration extends RecyclerView.ItemDecoration {
        public Drawable divider;

        /**
         * size sets both sides of the rectangle, so with size 1 the intrinsic width and height are
         * both 1 pixel, giving a one-pixel line.
         */
        public GridDividerDecoration(int size, int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setSize(size, size);
            this.divider = drawable;
        }

        // Draws a divider below each child.
        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = parent.getChildAt(i);
                ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                int left = childAt.getLeft() - marginLayoutParams.leftMargin;
                // The right edge is extended by the divider width. For example, a child spanning 0
                // to 100 horizontally with bottom 50, no margins and size 1 gets bounds 0,50 to
                // 101,51.
                int right = childAt.getRight() + marginLayoutParams.rightMargin + this.divider.getIntrinsicWidth();
                int top = childAt.getBottom() + marginLayoutParams.bottomMargin;
                this.divider.setBounds(left, top, right, this.divider.getIntrinsicHeight() + top);
                this.divider.draw(canvas);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            // Reserves space below every item equal to the divider height; the left, top and right
            // offsets stay zero.
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_brand;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the tariff stays null.
            this.tariff = (RoamingVoiceTariff) arguments.getParcelable("data");
        }
    }

    // Loads the tariff with the same id from the localized asset file, then runs an empty search.
    @Override
    public void initData(Bundle savedInstanceState) {
        RoamingBrandSearchPresenter roamingBrandSearchPresenter = (RoamingBrandSearchPresenter) this.presenter;
        // The tariff is stored on the presenter, and the presenter's tariff list is cleared before
        // it is refilled, so repeated initData calls don't duplicate entries.
        RoamingVoiceTariff roamingVoiceTariff = roamingBrandSearchPresenter.roamingVoiceTariff = this.tariff;
        roamingBrandSearchPresenter.roamingVoiceTariffs.clear();
        List<RoamingVoiceTariff> list = roamingBrandSearchPresenter.roamingVoiceTariffs;
        int id = roamingVoiceTariff.getId();
        ArrayList arrayList = new ArrayList();
        // Without a host activity no asset is read and the list stays empty, but the search below
        // still runs.
        Activity activity = roamingBrandSearchPresenter.getView().getHostActivity();
        if (activity != null) {
            LanguageUtils.LangType type = LanguageUtils.getLangType();
            // The array holds a single language-chosen file, so the loop below runs once.
            String[] paths = {LanguageUtils.LangType.TRADITION_CHINESE == type ? "json/LocalAndRoaming_Tc.json" : LanguageUtils.LangType.SIMPLE_CHINESE == type ? "json/LocalAndRoaming_Sc.json" : "json/LocalAndRoaming_En.json"};
            for (int i = 0; i < 1; i++) {
                String path = paths[i];
                InputStream inputStream = null;
                try {
                    inputStream = activity.getAssets().open(path);
                    // The whole asset is read into one buffer sized by available() and decoded as
                    // UTF-8; Gson then parses it with the type from RoamingVoiceTariffToken.
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    String json = new String(buffer, "UTF-8");
                    LocalAndRoamingBean localAndRoamingBean = (LocalAndRoamingBean) new Gson().fromJson(json, new RoamingVoiceTariffToken(roamingBrandSearchPresenter).getType());
                    if (localAndRoamingBean != null) {
                        Iterator<RoamingVoiceTariff> it = localAndRoamingBean.getRoamingVoiceTariff().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            RoamingVoiceTariff next = it.next();
                            // Only the first tariff with a matching id is added; for example, with
                            // id 3 and entries 1, 3, 3, only the first 3 is taken.
                            if (next.getId() == id) {
                                arrayList.add(next);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // A read or parse failure is swallowed and leaves the tariff out of the list;
                    // the stream is closed whenever it was opened.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // The found tariff, if any, is appended to the presenter's list before the first search
        // starts with an empty query.
        list.addAll(arrayList);
        ((RoamingBrandSearchPresenter) this.presenter).load("", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBar titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.more_roaming_band_3_regions));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new RoamingTitleBarListener(this));
        TabLayout tabLayout = ((SearchTabsBinding) this.binding).tabs;
        // One tab is added per region, in tariff order; only the first tab is selected, because
        // addTab's flag is true only while the tab count is 0.
        for (RoamingBrandRegion roamingBrandRegion : this.tariff.getRegionalism()) {
            String name = roamingBrandRegion.getName();
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(name);
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        this.adapter = new RoamingBrandAdapter(this.brandList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        ((SearchTabsBinding) this.binding).listView.setLayoutManager(gridLayoutManager);
        ((SearchTabsBinding) this.binding).listView.addItemDecoration(new GridDividerDecoration(1, getContext().getColor(R.color.black_60)));
        // The adapter was built on brandList, so onEvent refills the list the adapter was given.
        this.adapter.bindToRecyclerView(((SearchTabsBinding) this.binding).listView);
    }

    @Override
    public void initListener() {
        ((SearchTabsBinding) this.binding).tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Scrolls the list to the section header that matches the tab's text.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                GridLayoutManager layoutManager = (GridLayoutManager) ((SearchTabsBinding) RoamingBrandFragment.this.binding).listView.getLayoutManager();
                // Scans from the first row and stops at the first header whose text equals the tab
                // label, moving it to the top; if no header matches, the list doesn't move.
                int i = 0;
                while (true) {
                    if (i >= RoamingBrandFragment.this.adapter.getItemCount()) {
                        break;
                    }
                    RoamingBrandSearchData roamingBrandSearchData = RoamingBrandFragment.this.adapter.getItem(i);
                    if (roamingBrandSearchData.isHeader && tab.getText().toString().equals(roamingBrandSearchData.header)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                    i++;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ((SearchTabsBinding) this.binding).searchInput.setOnKeyListener(new SearchKeyListener(this));
        ((SearchTabsBinding) this.binding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                // Keeps the cursor at the end. With text, the clear icon shows (0 is View.VISIBLE)
                // and the tabs hide (8 is View.GONE); empty text reverses both. Every change,
                // including clearing, runs a new search.
                int length = editable != null ? editable.length() : 0;
                ((SearchTabsBinding) RoamingBrandFragment.this.binding).searchInput.setSelection(length);
                ((SearchTabsBinding) RoamingBrandFragment.this.binding).clearIcon.setVisibility(TextUtils.isEmpty(editable) ? 8 : 0);
                ((SearchTabsBinding) RoamingBrandFragment.this.binding).tabs.setVisibility(TextUtils.isEmpty(editable) ? 0 : 8);
                ((RoamingBrandSearchPresenter) RoamingBrandFragment.this.presenter).load(editable, 0);
            }
        });
        ((SearchTabsBinding) this.binding).clearIcon.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public BasePresenter createPresenter() {
        return new RoamingBrandSearchPresenter(this);
    }

    @Override
    public void onEvent(Object event) {
        // The event is taken as the search result list; a null list empties the grid.
        List<RoamingBrandSearchData> list = (List) event;
        this.brandList.clear();
        if (list != null) {
            this.brandList.addAll(list);
        }
        // The adapter receives the current input as its search key before the new data arrives,
        // then the grid scrolls back to the first row.
        this.adapter.setSearchKey(((SearchTabsBinding) this.binding).searchInput.getText().toString());
        this.adapter.replaceData(this.brandList);
        ((GridLayoutManager) ((SearchTabsBinding) this.binding).listView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }
}
