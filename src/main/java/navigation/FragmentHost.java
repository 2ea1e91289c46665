/*
 * Each host creates its own FragmentSwitcher, and with it its own main-thread Handler, so hosts
 * share no navigation state. Managers are read from the fragment at the time of each call, so push
 * and pop do nothing before the page has a manager. The host also resolves a theme background for
 * page views and hides the soft keyboard.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Navigation of one page fragment: pushes pages over it in its own manager, pops it, and loads
 * or switches child pages inside it. The fragment and the switcher are reachable under the names
 * the pages use (fragment/ownerFragment/owner, transactionHelper/transactionDelegate/switcher).
 */
public class FragmentHost {

    public final Fragment fragment;
    public final Fragment ownerFragment;
    public final ApiRequestParams owner;

    public final FragmentSwitcher switcher;
    public final FragmentSwitcher transactionHelper;
    public final FragmentSwitcher transactionDelegate;

    public FragmentHost(Fragment fragment) {
        this.fragment = fragment;
        this.ownerFragment = fragment;
        // The cast throws ClassCastException for a fragment that does not implement
        // ApiRequestParams.
        this.owner = (ApiRequestParams) fragment;
        this.switcher = new FragmentSwitcher();
        this.transactionHelper = switcher;
        this.transactionDelegate = switcher;
    }

    /** Pushes a page over this one, with a FragmentSwitcher launch mode. */
    public void add(ApiRequestParams to, int launchMode) {
        // Using this page's own manager puts the new page in this page's container, because the
        // switcher takes this page's id, and hides this page; the request code and type are 0.
        switcher.startTransaction(fragment.getFragmentManager(), owner, to, 0, launchMode, 0);
    }

    public void start(ApiRequestParams to) {
        add(to, FragmentSwitcher.STANDARD);
    }

    /** Pops the top page of this page's manager. */
    public void pop() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            // The switcher pops nothing when the back stack is empty, so a root page loaded
            // without an entry cannot be popped this way.
            switcher.pop(fragmentManager);
        }
    }

    public void popTo(Class<?> target, boolean inclusive) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            // Pages are named by class in the back stack, so target is matched by its class name;
            // inclusive pops the target page as well.
            switcher.popTo(fragmentManager, target, inclusive);
        }
    }

    /** Loads a child page into a container of this page. */
    public void loadRootFragment(int containerId, ApiRequestParams to) {
        // The child page gets no back stack entry, so back never removes it.
        switcher.loadRoot(fragment.getChildFragmentManager(), containerId, to, false);
    }

    public void showHideFragment(ApiRequestParams show, ApiRequestParams hide) {
        switcher.showHide(fragment.getChildFragmentManager(), show, hide);
    }

    /** Gives a page's view the window background when it has none, so pages below do not show through. */
    public void setBackground(View view) {
        if (view != null && view.getBackground() == null) {
            int[] attrs = {android.R.attr.windowBackground};
            Context context = view.getContext();
            android.content.res.TypedArray array = context.getTheme().obtainStyledAttributes(attrs);
            // If the theme's windowBackground is not a resource reference this gives 0, and the
            // view is left without a background.
            int resourceId = array.getResourceId(0, 0);
            array.recycle();
            if (resourceId != 0) {
                view.setBackgroundResource(resourceId);
            }
        }
    }

    public void hideKeyboard() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With no focused view, the page's own view supplies the window token.
        if (view == null && fragment.getView() != null) {
            view = fragment.getView();
        }
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
