/*
 * Turns a tapped option's label into the number the add-value presenter holds, by stripping every
 * non-digit character and parsing what is left.
 */
package picker;

import com.evnevo.afs.module.sim.AddValueFragment;

import java.util.List;

/**
 * The top-up amount picked in the add-value page's option list ("HK$20", "HK$50", "HK$100", ...):
 * its number becomes the presenter's amount, which the page's labels follow.
 */
public final class ValueSelectListener {

    public final AddValueFragment fragment;
    public final List<String> options;

    public ValueSelectListener(AddValueFragment fragment, List<String> options) {
        this.fragment = fragment;
        this.options = options;
    }

    public void onValueSelected(int index) {
        // An index outside the list is ignored, and the amount stays as it was.
        if (index < 0 || index >= options.size()) {
            return;
        }
        // Keeps digits only, so "HK$50" gives "50". A label with no digits gives "" and is ignored
        // below.
        String digits = options.get(index).replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return;
        }
        fragment.presenter.amount.set(Integer.parseInt(digits));
    }
}
