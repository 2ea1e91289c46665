/*
 * Activity base that hands its page stack to one FragmentSwitcher working on the support fragment
 * manager. onBackPressed first offers back to the top page with backKey raised, so that page knows
 * the key came from the device. If the page does not handle it, the activity pops an entry or
 * finishes.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.ApiRequestParams;
import navigation.FragmentSwitcher;

/**
 * Base of the app's activities: holds the page stack. The first page goes into a container with
 * loadRootFragment; back goes to the page on top first, then pops a page, and finishes the
 * activity when only the first page is left.
 */
public class BaseActivity extends AppCompatActivity {

    public final FragmentSwitcher switcher = new FragmentSwitcher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Loads the first page into containerId (as the bottom back stack entry when addToBackStack). */
    public void loadRootFragment(int containerId, ApiRequestParams to, boolean addToBackStack, boolean allowAnimation) {
        // addFragment takes this same path, so it also loads a root page.
        switcher.loadRoot(getSupportFragmentManager(), containerId, to, addToBackStack);
    }

    public void loadRootFragment(int containerId, ApiRequestParams to) {
        // The short form adds the root page to the back stack, without animation.
        loadRootFragment(containerId, to, true, false);
    }

    public void addFragment(int containerId, ApiRequestParams to, boolean addToBackStack, boolean allowAnimation) {
        loadRootFragment(containerId, to, addToBackStack, allowAnimation);
    }

    /** The page on top of the activity's stack, or null. */
    public ApiRequestParams getTopFragment() {
        // The top fragment is cast to ApiRequestParams.
        return (ApiRequestParams) FragmentSwitcher.getTopFragment(getSupportFragmentManager());
    }

    /** True while the device's back key is handed to the page on top. */
    public boolean backKey;

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ApiRequestParams top = getTopFragment();
        // backKey is raised only for the length of the call, so a page's back handling can tell
        // the device key from a call made in code.
        backKey = true;
        boolean handled = top != null && top.onBackPressed();
        backKey = false;
        if (handled) {
            return;
        }
        // With more than one entry a pop leaves a page. With a single entry the root page is the
        // last one, so the activity finishes instead of emptying its container.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    /** Pops the top page. */
    public void pop() {
        switcher.pop(getSupportFragmentManager());
    }

    public void popBackTo(Class<? extends Fragment> target, boolean inclusive) {
        switcher.popTo(getSupportFragmentManager(), target, inclusive);
    }
}
