/*
 * Handles every click on the search screen through one class, choosing the action by the type code
 * given at construction. Code 0 navigates back, 1 clears the input and results, 2 empties and
 * saves the recent list, 3 searches a recent chip's text, and any other code opens a featured
 * plan.
 */
package app.search;

import android.view.View;

import account.LoginChecker;
import app.databinding.SearchBinding;
import base.RetryFragment;
import app.ui.BaseFragment;

import com.evnevo.afs.module.search.model.FeaturedPlanInfo;
import com.evnevo.afs.module.search.model.SearchInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SearchClickListener implements View.OnClickListener {

    public final CartFragment fragment;
    /**
     * Matches the codes CartFragment assigns: 0 header, 1 clear button, 2 back button, 3 recent
     * chip, 4 featured chip.
     */
    public final int type;

    public SearchClickListener(CartFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The assignment compiles only because CartFragment is a RetryFragment, which
                // provides navigateBack.
                RetryFragment container = fragment;
                container.navigateBack();

                break;
            }
            case 1: {
                CartFragment fragment0 = fragment;
                ((SearchBinding) fragment0.binding).searchInput.setText("");
                List<SearchInfo> datas = new ArrayList<>();
                datas.isEmpty();
                // An empty list together with emptyView leaves the result area showing its empty
                // state.
                fragment0.adapter.replaceData(datas);
                fragment0.adapter.setEmptyView(fragment0.emptyView);
                break;
            }
            case 2: {
                fragment.recentSearches.clear();
                fragment.showRecentSearches(fragment.recentSearches);
                // 保存历史记录
                LoginChecker.saveSearchHistory(fragment.recentSearches);
                break;
            }
            case 3: {
                CartFragment fragment3 = fragment;
                Objects.requireNonNull(fragment3);
                // The tag is the String set in showRecentSearches. The search below also moves
                // that text to the front of the recent list.
                String str = (String) view.getTag();
                ((SearchBinding) fragment3.binding).searchInput.setText(str);
                ((SearchPresenter) fragment3.presenter).search2(str);
                // 添加到最近搜索记录
                fragment3.addRecentSearch(str);

                break;
            }
            default: {
                BaseFragment fragment_ = fragment;
                Objects.requireNonNull(fragment_);
                // Any code other than 0 to 3 lands here and casts the tag to FeaturedPlanInfo, so
                // only featured chips should use this branch.
                FeaturedPlanInfo featured = (FeaturedPlanInfo) view.getTag();
                fragment_.handleClickSkip(featured.getType(), 0, featured.getDestination(), false);

                break;
            }
        }
    }
}
