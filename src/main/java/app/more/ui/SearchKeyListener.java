/*
 * Shared Enter-key handler for three search screens, chosen by the constructor that built it:
 * roaming brand search, roaming select and cart search. On an Enter key-down each branch hides the
 * keyboard and starts that screen's search, but only for non-empty input. The cart branch also
 * records the query as a recent search. onKey returns false in every branch, so the key event is
 * never reported as consumed.
 */
package app.more.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.search.CartFragment;
import app.search.SearchPresenter;
import app.databinding.SearchBinding;
import app.databinding.SearchTabsBinding;

import com.evnevo.afs.module.more.contract.RoamingBrandSearchPresenter;

public final class SearchKeyListener implements View.OnKeyListener {
    public final Object target;
    /**
     * Set only by the constructors: 0 for RoamingBrandFragment, 1 for RoamingSelectFragment and 2
     * for CartFragment, which the default branch handles.
     */
    public final int kind;

    // The Enter key starts a search with the current input.
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0: {
                RoamingBrandFragment fragment = (RoamingBrandFragment) target;
                // Only the key-down action counts, so one Enter press starts one search, not a
                // second one on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    fragment.hideKeyboard();
                    String text = ((SearchTabsBinding) fragment.binding).searchInput.getText().toString();
                    // Empty input does nothing here, while the text watcher in
                    // RoamingBrandFragment also searches on empty text.
                    if (!TextUtils.isEmpty(text)) {
                        ((RoamingBrandSearchPresenter) fragment.presenter).load(text, 0);
                    }
                }
                return false;
            }
            case 1: {
                RoamingSelectFragment fragment = (RoamingSelectFragment) target;
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    fragment.hideKeyboard();
                    String text = fragment.binding.remark.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        fragment.presenter.load(text);
                    }
                }
                return false;
            }
            default: {
                CartFragment fragment = (CartFragment) target;
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    fragment.hideKeyboard();
                    String text = ((SearchBinding) fragment.binding).searchInput.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        // The query is stored as a recent search before search2 runs.
                        fragment.addRecentSearch(text);
                        ((SearchPresenter) fragment.presenter).search2(text);
                    }
                }
                return false;
            }
        }
    }

    public SearchKeyListener(RoamingBrandFragment fragment) {
        kind = 0;
        target = fragment;
    }

    public SearchKeyListener(RoamingSelectFragment fragment) {
        kind = 1;
        target = fragment;
    }

    public SearchKeyListener(CartFragment fragment) {
        kind = 2;
        target = fragment;
    }
}
