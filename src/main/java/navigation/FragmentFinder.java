/*
 * Looks pages up by the class-name tag that FragmentSwitcher gives them, falling back to a scan.
 * It also finds the nearest page before a given one in its manager's fragment list.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Finds pages in a fragment manager.
 */
public class FragmentFinder {

    /** The page of the given class in the manager (pages are tagged with their class name), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, Class<T> type) {
        Fragment fragment = fragmentManager.findFragmentByTag(type.getName());
        if (fragment == null) {
            // This fallback covers pages added without that tag; only the exact class matches, not
            // a subclass.
            for (Fragment each : fragmentManager.getFragments()) {
                if (each.getClass() == type) {
                    fragment = each;
                    break;
                }
            }
        }
        return (T) fragment;
    }

    public static <T extends Fragment> T find(FragmentManager fragmentManager, Class<T> type) {
        return findFragment(fragmentManager, type);
    }

    /** The page below the given one in its manager's stack, the one back will show. */
    public static Fragment findCurrent(Fragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        // A fragment that is not in the list gives index -1, so the loop never runs and null is
        // returned.
        int index = fragments.indexOf(fragment);
        for (int i = index - 1; i >= 0; i--) {
            // Fragments in between that are not pages are skipped.
            if (fragments.get(i) instanceof ApiRequestParams) {
                return fragments.get(i);
            }
        }
        return null;
    }
}
