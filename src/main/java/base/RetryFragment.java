/*
 * Base fragment that ties each page to a FragmentHost for pushing, popping and loading root pages.
 * It turns resume, pause and hidden changes into visible and invisible callbacks that also reach
 * nested child pages. Coming into view runs onSupportVisible, then, the first time only, the lazy
 * data step, onLazyLoad and onFirstVisible, and then loadPending; leaving view runs reloadData. A
 * reload asked for while out of view waits in pendingReload. From onDestroy, a closing page hands
 * the result it set to the page that started it.
 */
package base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bus.EventBus;

import navigation.ApiRequestParams;
import navigation.FragmentHost;
import navigation.FragmentSwitcher;

/**
 * Base of every page fragment: a page of the activity's fragment stack. Pages push other pages
 * over themselves, pop themselves, and hear when they become visible; navigation goes through
 * the page's FragmentHost (reachable as host or delegate). The back, push and find names the
 * pages use all lead to one member each.
 */
public class RetryFragment extends Fragment implements ApiRequestParams {

    /**
     * One host per page; delegate is the same object under a second name, so navigation through
     * either behaves the same.
     */
    public final FragmentHost host = new FragmentHost(this);

    public final FragmentHost delegate = host;

    @Override
    public FragmentHost getSupportDelegate() {
        return host;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public android.content.Context getHostContext() {
        return getContext();
    }

    public android.content.Context getContextSafe() {
        return getContext();
    }

    // Visibility

    /** Called each time the page comes into view (resumed and not hidden). */
    public void onSupportVisible() {
    }

    /** Called each time the page goes out of view (paused or hidden): the page's reloadData runs. */
    public void onSupportInvisible() {
        // Every pause or hide of a visible page ends in reloadData, so an override that skips
        // super loses it.
        reloadData();
    }

    /** The page leaves view: it saves or stops what it shows, and may mark a reload for when it shows again. */
    public void reloadData() {
    }

    /**
     * Set on the first dispatchVisible and never cleared here, so the first-visible hooks run once
     * per fragment instance.
     */
    public boolean firstVisibleDone;

    /** A reload asked for while the page was out of view; loadPending runs it when the page shows. */
    public boolean pendingReload;

    /**
     * Kept from onViewCreated so that a lazy page's data step, which runs later in
     * dispatchVisible, still gets the saved state.
     */
    public Bundle savedState;

    /** Runs each time the page comes into view: onSupportVisible, once onLazyLoad/onFirstVisible, then loadPending. */
    public void dispatchVisible() {
        onSupportVisible();
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            // A lazy page loads its data here, with the saved state, instead of when its view is
            // built.
            if (isLazy()) {
                loadData(savedState);
            }
            onLazyLoad();
            onFirstVisible();
        }
        // Runs on every showing, including the first, after the first-visible hooks.
        loadPending();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden page resumes without coming into view; it shows later through onHiddenChanged.
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A page that was hidden when paused had already left view, so it is not told a second
        // time.
        if (!isHidden()) {
            onSupportInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchHidden(hidden);
    }

    /**
     * The page is hidden or shown: it leaves or comes into view, and so do the pages shown inside
     * it (a main screen's tab), which the fragment manager tells nothing.
     */
    public void dispatchHidden(boolean hidden) {
        // A page that is not resumed is out of view either way; onResume and onPause report it
        // when it resumes or pauses.
        if (!isResumed()) {
            return;
        }
        if (hidden) {
            onSupportInvisible();
        } else {
            dispatchVisible();
        }
        // Children that are hidden themselves are skipped, so only the child in view follows the
        // parent. Example: hiding a main screen with tab A shown and tab B hidden reports
        // invisible to A only.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof RetryFragment && !child.isHidden()) {
                ((RetryFragment) child).dispatchHidden(hidden);
            }
        }
    }

    /**
     * Back: the page leaves. When the device's back key brings it here, BaseActivity pops the page
     * itself (this returns false), so it is popped once. True when the page handled it.
     */
    @Override
    public boolean onBackPressed() {
        // A call from code (backKey false), or one without a BaseActivity, pops here. For the
        // device key BaseActivity pops instead, so the page is popped only once.
        if (!(getActivity() instanceof BaseActivity) || !((BaseActivity) getActivity()).backKey) {
            pop();
        }
        // Always false, so after a device back BaseActivity always goes on to pop or finish.
        return false;
    }

    // Push

    public void start(ApiRequestParams to) {
        host.add(to, FragmentSwitcher.STANDARD);
    }

    public void start(ApiRequestParams to, int launchMode) {
        host.add(to, launchMode);
    }

    public void startFragment(ApiRequestParams to) {
        start(to);
    }

    /**
     * Puts to in this page's place: this page leaves the stack (its own entry is popped) and to is
     * pushed over the page under it, so leaving to returns to that page.
     */
    public void replaceFragment(ApiRequestParams to) {
        // The manager is null when the fragment is not attached, and then nothing happens.
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        // Pops back to and including the entry named after this class; the pop runs immediately,
        // so the top fragment read next is already the page below.
        manager.popBackStackImmediate(getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The page now on top becomes the from-page of the new transaction, so leaving to returns
        // to it.
        host.switcher.startTransaction(manager, (ApiRequestParams) FragmentSwitcher.getTopFragment(manager), to, 0, FragmentSwitcher.STANDARD, 0);
    }

    public void loadRootFragment(int containerId, ApiRequestParams to) {
        host.loadRootFragment(containerId, to);
    }

    public void showHideFragment(ApiRequestParams show, ApiRequestParams hide) {
        host.showHideFragment(show, hide);
    }

    // Back

    /** Pops the top page of this page's stack. */
    public void pop() {
        host.pop();
    }

    public void popBackStack() {
        pop();
    }

    public void goBack() {
        pop();
    }

    public void navigateBack() {
        pop();
    }

    public void popBack() {
        pop();
    }

    public void popFragment() {
        pop();
    }

    public void closePage() {
        pop();
    }

    /** Pops the pages above the page of class target (that page too when inclusive). */
    public void popBackTo(Class<?> target, boolean inclusive) {
        host.popTo(target, inclusive);
    }

    public void popTo(Class<?> target, boolean inclusive) {
        popBackTo(target, inclusive);
    }

    // Results

    /** The page that started this one, the request code it used, and the result this page set. */
    public RetryFragment resultTarget;
    public int requestCode;
    public int resultCode;
    public Bundle resultData;
    /**
     * Guards delivery, so a page that never set a result does not call the starting page's
     * onActivityResult.
     */
    private boolean resultSet;

    /** Sets the result the starting page gets (in onActivityResult) once this page closes. */
    public void setFragmentResult(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.resultData = data;
        this.resultSet = true;
    }

    /** The result of a page this page started, after that page closed. */
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isRemoving limits delivery to a page that is taken off, not one destroyed along with its
        // activity.
        if (isRemoving() && resultTarget != null && resultSet) {
            Bundle data = resultData;
            // The stored result is cleared before the callback runs.
            resultData = null;
            resultSet = false;
            resultTarget.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Events

    public void postEvent(Object event) {
        // Every post goes to the one subject of EventBus.instance; postEvent, dispatchEvent and
        // pushParams make the same call.
        EventBus.instance.subject.onNext(event);
    }

    public void dispatchEvent(Object event) {
        postEvent(event);
    }

    /** Posts an event for the main screen to act on (open a page, switch a tab). */
    public void pushParams(Object event) {
        postEvent(event);
    }

    // Views and keyboard

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = getView();
        // Returns null before the view exists and after it is destroyed. The cast is unchecked, so
        // a wrong type fails where the result is assigned.
        return view == null ? null : (T) view.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return findView(id);
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public <T extends View> T findCachedView(int id) {
        return findView(id);
    }

    public void hideKeyboard() {
        host.hideKeyboard();
    }

    public void hideSoftInput() {
        hideKeyboard();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onViewCreated(view, savedInstanceState);
    }

    // Page hooks. The pages override these under several names; BaseScreen runs them from the
    // four steps of BaseFragment.onViewCreated: arguments, views, data, listeners.

    public int getLayoutResId() {
        // 0 means this page names no layout here.
        return 0;
    }

    public void readArguments() {
    }

    public void initArguments() {
    }

    public void initTitleBar(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void bindViews(Bundle savedInstanceState) {
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    public void bindViewModel(Bundle savedInstanceState) {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void loadData(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void onInitData(Bundle savedInstanceState) {
    }

    public void onViewReady(Bundle savedInstanceState) {
    }

    public void onCreateData(Bundle savedInstanceState) {
    }

    public void onInitData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void setupListeners() {
    }

    /** True when the data step waits until the page first comes into view. */
    public boolean isLazy() {
        // By default the data step runs when the view is built, and dispatchVisible does not call
        // loadData.
        return false;
    }

    /** A page with a title bar (BaseScreen then gives it one). */
    public boolean hasToolbar() {
        return false;
    }

    public boolean isTopBarEnabled() {
        return hasToolbar();
    }

    public boolean isTopBarVisible() {
        // isTopBarVisible leads to isTopBarEnabled, which leads to hasToolbar, so overriding one
        // link changes every name above it.
        return isTopBarEnabled();
    }

    /** The title bar layout of a page with one (0: the common title bar). */
    public int getTopBarLayoutId() {
        return 0;
    }

    /** Once, the first time the page comes into view. */
    public void onLazyLoad() {
    }

    public void onFirstVisible() {
    }

    /** Each time the page comes into view (BaseFragment loads pending data here). */
    public void loadPending() {
    }

    /** Whether a reload waits; asking takes it (the caller then runs loadPendingData). */
    public boolean hasPending() {
        // Reading clears the flag, so two callers cannot both run the same pending reload.
        boolean pending = pendingReload;
        pendingReload = false;
        return pending;
    }

    /** The page's reload when an asked-for reload comes due (a page that reloads overrides it, as the home page does). */
    public void loadPendingData() {
        // The default only clears the flag, so a page that does not override it reloads nothing.
        pendingReload = false;
    }

    /** Resumed, and neither this page nor a page it is shown in (a tab's main screen) is hidden. */
    public boolean isInView() {
        Fragment parent = getParentFragment();
        // The parent check recurses. A tab page inside a hidden main screen therefore reports
        // false, even though the tab itself is resumed and not hidden.
        return isResumed() && !isHidden() && (!(parent instanceof RetryFragment) || ((RetryFragment) parent).isInView());
    }

    /** Pull-to-refresh of a page (pages with a refreshable list override it). */
    public void refresh() {
    }

    /** Reloads now when the page is in view, otherwise when it next comes into view. */
    public void refreshData() {
        // Example: a refresh asked for while another page covers this one sets pendingReload. When
        // this page shows again, loadPending can take it with hasPending and run loadPendingData.
        if (isInView()) {
            loadPendingData();
        } else {
            pendingReload = true;
        }
    }
}
