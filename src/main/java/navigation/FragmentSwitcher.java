/*
 * Every operation builds a FragmentTransaction and commits it with commitAllowingStateLoss, so it
 * still runs after the activity has saved its state, though that transaction is lost on restore.
 * Commits run asynchronously, which is why startTransaction flushes pending ones before its
 * launch-mode checks. The class-name tag and back-stack name set here are what FragmentFinder,
 * popTo and the SINGLE_TASK check match pages by.
 */
package navigation;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Runs the fragment transactions of the page stack. A page is added on top of the page that
 * starts it, in the same container, and the page below is hidden; each pushed page is a back
 * stack entry named after its class, so back pops it and shows the page below again.
 */
public class FragmentSwitcher {

    /** Launch modes of startTransaction. */
    public static final int STANDARD = 0;
    public static final int SINGLE_TOP = 1;
    public static final int SINGLE_TASK = 2;

    /**
     * Bound to the main looper, so actions posted from other threads run on the thread fragment
     * transactions need.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs action now on the main thread, or posts it there from another thread. */
    public void enqueue(FragmentManager fragmentManager, Runnable action) {
        // On the main thread the action runs before enqueue returns; from another thread it runs
        // later, so the caller cannot count on its effect yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    /**
     * Pushes to on top of from. launchMode SINGLE_TOP ignores a page whose class is already on
     * top; SINGLE_TASK pops back to an existing page of the same class instead of adding one.
     */
    public void startTransaction(FragmentManager fragmentManager, ApiRequestParams from, ApiRequestParams to,
                                 int requestCode, int launchMode, int type) {
        // A missing manager (the page is not attached) or a missing target makes the call do
        // nothing.
        if (fragmentManager == null || to == null) {
            return;
        }
        Fragment toFragment = (Fragment) to;
        String name = toFragment.getClass().getName();
        if (launchMode == SINGLE_TOP || launchMode == SINGLE_TASK) {
            // Pages pushed by earlier calls (several requests of one tap) are only queued: run
            // them first, so the check sees them. A manager already running them throws.
            try {
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException ignored) {
            }
            Fragment top = getTopFragment(fragmentManager);
            // This also applies to SINGLE_TASK: if the requested class is already the visible top
            // page, nothing changes.
            if (top != null && top.getClass() == toFragment.getClass()) {
                return;
            }
            if (launchMode == SINGLE_TASK && fragmentManager.findFragmentByTag(name) != null) {
                // For example, with entries A, B and C and B requested under SINGLE_TASK, flag 0
                // pops the entries above the latest entry named B. C's transaction is reversed,
                // which removes C and shows B again.
                fragmentManager.popBackStack(name, 0);
                return;
            }
        }
        Fragment fromFragment = (Fragment) from;
        // The new page goes into from's container; without a from page, the container is 0.
        int containerId = fromFragment != null ? fromFragment.getId() : 0;
        if (toFragment.getArguments() == null) {
            toFragment.setArguments(new android.os.Bundle());
        }
        // The request code is also kept in the arguments, so it survives when the fragment is
        // recreated from saved state.
        toFragment.getArguments().putInt("fragment_request_code", requestCode);
        // The new page keeps a reference back to the starting page and the code only when both
        // pages are RetryFragments.
        if (to instanceof base.RetryFragment && from instanceof base.RetryFragment) {
            ((base.RetryFragment) to).resultTarget = (base.RetryFragment) from;
            ((base.RetryFragment) to).requestCode = requestCode;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, toFragment, name);
        // A from page that is not added cannot be hidden, so only the add is recorded.
        if (fromFragment != null && fromFragment.isAdded()) {
            transaction.hide(fromFragment);
        }
        // Naming the entry after the class is what popTo and the SINGLE_TASK pop match against.
        transaction.addToBackStack(name);
        transaction.commitAllowingStateLoss();
    }

    /** The first page of a container; addToBackStack keeps it as the stack's bottom entry. */
    public void loadRoot(FragmentManager fragmentManager, int containerId, ApiRequestParams to, boolean addToBackStack) {
        Fragment toFragment = (Fragment) to;
        String name = toFragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, toFragment, name);
        if (addToBackStack) {
            transaction.addToBackStack(name);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Adds all pages to one container and shows only the one at showPosition (tabs). */
    public void loadRoots(FragmentManager fragmentManager, int containerId, int showPosition, ApiRequestParams... tos) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            // All pages are added in one transaction and appear together; a showPosition outside
            // the array leaves every page hidden.
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows show and hides hide, or every other page of the manager when hide is null. */
    public void showHide(FragmentManager fragmentManager, ApiRequestParams show, ApiRequestParams hide) {
        Fragment showFragment = (Fragment) show;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hide != null) {
            // When hide is the same page as show, the hide is skipped and the page is simply
            // shown.
            if (hide != show) {
                transaction.hide((Fragment) hide);
            }
        } else {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != showFragment && fragment instanceof ApiRequestParams && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        }
        if (showFragment != null) {
            transaction.show(showFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    public void pop(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /** Pops the pages above the page of the given class (and that page too when inclusive). */
    public void popTo(FragmentManager fragmentManager, Class<?> target, boolean inclusive) {
        fragmentManager.popBackStack(target.getName(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /** The last added page of the manager that is not hidden. */
    public static Fragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Scans from the end of the manager's list, so the most recently added visible page wins;
        // fragments that are not pages are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ApiRequestParams && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
