/*
 * Holds a predicate for filtering brand streams.
 */
package filter;

import com.evnevo.afs.module.travelproducts.model.Brand;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Brand filters of the brand picker's lists.
 */
public final class BrandFilters {

    /**
     * Not instantiable; only the static filter is used.
     */
    private BrandFilters() {
    }

    /** Drops the empty brand of a header row. */
    public static final Predicate<Brand> NON_NULL = Objects::nonNull;
}
