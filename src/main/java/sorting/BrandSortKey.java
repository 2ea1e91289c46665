/*
 * Gives the string a brand is ordered by, for use as a sort key through a single shared instance.
 */
package sorting;

import com.evnevo.afs.module.travelproducts.model.Brand;

import java.util.function.Function;

/**
 * Sort key of a brand: its name (a brand without one sorts first).
 */
public final class BrandSortKey implements Function<Brand, String> {
    public static final BrandSortKey INSTANCE = new BrandSortKey();

    @Override
    public String apply(Brand brand) {
        // "" comes before any non-empty name in String order, which puts unnamed brands first. The
        // brand itself must not be null.
        return brand.getBrandName() == null ? "" : brand.getBrandName();
    }
}
