/*
 * Depth-first search: each fragment is tested, and then its child manager is searched before the
 * next sibling, so the first added match in that order is returned and null means there was none.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Test side: the page of a class anywhere below a fragment manager (tab pages sit in child managers). */
public class FindPage {
    public static <T extends Fragment> T in(FragmentManager manager, Class<T> type) {
        for (Fragment each : manager.getFragments()) {
            // A matching fragment that is not added is passed over, but its children are still
            // searched.
            if (type.isInstance(each) && each.isAdded()) {
                return type.cast(each);
            }
            T found = in(each.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
