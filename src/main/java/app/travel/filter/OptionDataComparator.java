package app.travel.filter;

import com.evnevo.afs.module.travelproducts.model.DataOption;

import java.util.Comparator;

/**
 * Comparator used only to tell whether an option wraps a given category; it reports equal or
 * not-equal, never an order.
 */
public final class OptionDataComparator implements Comparator {
    public static final OptionDataComparator INSTANCE = new OptionDataComparator();

    // Two options only match when they wrap the very same data object
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Identity check, so an equal-looking copy of the data object does not count as the same
        // option.
        return ((DataOption) obj).getData() == ((DataOption) obj2).getData() ? 0 : 1;
    }
}
