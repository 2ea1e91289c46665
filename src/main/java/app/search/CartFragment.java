/*
 * Runs a search screen. Typed text sends a search through SearchPresenter, and the results fill a
 * RecyclerView, while two chip rows show recent searches and featured plans. bindListeners uses
 * the adapter created in initViews, so initViews has to run first. onCreateData loads recent
 * searches saved as a JSON list under "SearchRecent", draws them, and requests featured plans,
 * which come back through showFeaturedPlans. Button and chip clicks go to SearchClickListener,
 * told apart by a type code.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import account.LoginChecker;
import com.google.gson.reflect.TypeToken;
import config.ConfigStore;
import app.core.TaskDispatcher;
import app.databinding.SearchBinding;
import app.more.ui.SearchKeyListener;
import app.mvp.BasePresenter;
import app.ui.BaseFragment;

import com.fortress.sim.R;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.evnevo.afs.module.search.adapter.SearchAdapter;
import com.evnevo.afs.module.search.model.FeaturedPlanInfo;
import com.evnevo.afs.module.search.model.SearchInfo;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能描述：搜索Fragment<br>
 */
public class CartFragment extends BaseFragment implements SearchView {

    public SearchAdapter adapter;
    public View emptyView;
    /**
     * Kept most recent first, with no repeats when filled through addRecentSearch. onCreateData
     * appends saved entries to it, and SearchClickListener clears it in place.
     */
    public List<String> recentSearches = new ArrayList<>();
    /**
     * Posted 3000 ms after each non-empty edit and cancelled by the next edit, so the keyboard
     * hides only once typing pauses.
     */
    public Runnable hideRunnable = this::hideKeyboard;

    /**
     * The arguments bundle is empty; it is set so that getArguments returns a bundle rather than
     * null.
     */
    public static BaseFragment newInstance() {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new SearchAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((SearchBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((SearchBinding) binding).recyclerView.setAdapter(adapter);

        // Inflated with the RecyclerView as parent only for layout params, without attaching. It
        // is handed to the adapter each time results are shown.
        emptyView = inflater.inflate(R.layout.layout_search_empty_view, ((SearchBinding) binding).recyclerView, false);
    }

    @Override
    public void bindListeners() {
        adapter.setOnItemChildClickListener(new TaskDispatcher(this));

        ((SearchBinding) binding).searchInput.setOnKeyListener(new SearchKeyListener(this));

        ((SearchBinding) binding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchKeyword = s.toString();
                int currentPosition = searchKeyword != null ? searchKeyword.length() : 0;
                ((SearchBinding) binding).searchInput.setSelection(currentPosition);//保证光标在最后一个字符位置
                ((SearchBinding) binding).clearButton.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.GONE : View.VISIBLE);

                // Non-empty text shows the result list, hides the container and searches on every
                // change. Empty text swaps the two back and sends no request.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    ((SearchBinding) binding).recyclerView.setVisibility(View.VISIBLE);
                    ((SearchBinding) binding).container.setVisibility(View.GONE);

                    // Removing before posting restarts the timer: edits at 0 ms and 1000 ms leave
                    // a single hide at 4000 ms. Without a handler, neither step runs.
                    Handler removeHandler = handler;
                    if (removeHandler != null) {
                        removeHandler.removeCallbacks(hideRunnable);
                    }
                    Handler postHandler = handler;
                    if (postHandler != null) {
                        postHandler.postDelayed(hideRunnable, 3000L);
                    }

                    ((SearchPresenter) presenter).search2(searchKeyword);
                } else {
                    ((SearchBinding) binding).recyclerView.setVisibility(View.GONE);
                    ((SearchBinding) binding).container.setVisibility(View.VISIBLE);
                }
            }
        });

        ((SearchBinding) binding).headerView.setOnClickListener(new SearchClickListener(this, 0));

        ((SearchBinding) binding).clearButton.setOnClickListener(new SearchClickListener(this, 1));

        ((SearchBinding) binding).backButton.setOnClickListener(new SearchClickListener(this, 2));
    }

    /**
     * Rebuilds the recent-search row from scratch. Null or empty tags get no chip, and an empty
     * list hides emptyLayout.
     */
    public final void showRecentSearches(List<String> tags) {
        ((SearchBinding) binding).emptyLayout.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        SearchClickListener listener = new SearchClickListener(this, 3);
        ((SearchBinding) binding).sortGroup.removeAllViews();

        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            if (!TextUtils.isEmpty(tag)) {

                // The layout is inflated without a parent, and only the chip found inside it is
                // added to sortGroup.
                View viewGroup = inflater.inflate(R.layout.layout_promotion_detail_chip, null);

                Chip chip = viewGroup.findViewById(R.id.promotion_detail_chip);
                chip.setTextColor(CartFragment.this.getResources().getColor(R.color.black_60));
                chip.setChipStrokeColorResource(R.color.black_60);
                chip.setText(tag);
                // The tag holds the search text, which the type-3 click listener reads back.
                chip.setTag(tag);
                chip.setOnClickListener(listener);
                ((SearchBinding) binding).sortGroup.addView(chip, i);
            }
        }
    }

    // 添加到最近搜索记录
    public final void addRecentSearch(String tag) {
        // Null or empty text is ignored, so this path never adds blanks to the list.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // Removing and then inserting at 0 moves a repeat to the front: [a, b, c] plus b gives [b,
        // a, c].
        recentSearches.remove(tag);
        recentSearches.add(0, tag);
        showRecentSearches(recentSearches);
    }

    @Override
    public void showResults(List<SearchInfo> results) {
        if (results != null) {
            results.isEmpty();
        }

        // Setting the empty view after replaceData lets the adapter show emptyView when the list
        // has no items.
        adapter.replaceData(results);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onCreateData(Bundle savedInstanceState) {
        // A failed read drops the stored key and falls back to "[]", as does a null or empty
        // value. A stored ["x","y"] appends x then y after whatever the list already holds.
        List<String> recentSearches = this.recentSearches;
        String defaultValue = "[]";
        String saved;
        try {
            saved = ConfigStore.getString("SearchRecent", "[]");
        } catch (Exception e) {
            ConfigStore.remove("SearchRecent");
            saved = null;
        }
        String json = !TextUtils.isEmpty(saved) ? saved : defaultValue;
        // A JSON null parses to a null list, which is swapped for an empty one before addAll.
        List list = (List) new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        recentSearches.addAll(list == null ? new ArrayList() : list);
        showRecentSearches(this.recentSearches);

        // 获取搜索热点
        SearchPresenter searchPresenter = (SearchPresenter) presenter;
        // Fails with NullPointerException if no presenter was created.
        Objects.requireNonNull(searchPresenter);
        // The response goes to SearchFeaturedCallback, which passes the data on to
        // showFeaturedPlans only while the view is attached.
        ApiManage.getInstance().getSearchFeaturedPlan(searchPresenter.getView(), new SearchFeaturedCallback(searchPresenter, searchPresenter));
    }

    @Override
    public void reloadData() {
        super.reloadData();

        // 保存历史记录
        LoginChecker.saveSearchHistory(recentSearches);
    }

    @Override
    public void showFeaturedPlans(List<FeaturedPlanInfo> data) {
        // Null data is treated as empty, so the row is just cleared.
        if (data == null) {
            data = new ArrayList<>();
        }

        SearchClickListener listener = new SearchClickListener(this, 4);
        ((SearchBinding) binding).filterGroup.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            FeaturedPlanInfo item = data.get(i);
            String name = item.getName();
            if (!TextUtils.isEmpty(name)) {

                View viewGroup = inflater.inflate(R.layout.layout_promotion_detail_chip, null);

                Chip chip = viewGroup.findViewById(R.id.promotion_detail_chip);
                chip.setTextColor(getResources().getColor(R.color.black_60));
                chip.setChipStrokeColorResource(R.color.black_60);
                chip.setText(name);
                // The whole FeaturedPlanInfo is the tag, so the click listener can read its type
                // and destination. Items with an empty name get no chip.
                chip.setTag(item);
                chip.setOnClickListener(listener);
                ((SearchBinding) binding).filterGroup.addView(chip);
            }
        }
    }
}
