/*
 * Holds a function that gives a brand-picker row's Brand, which is null for header rows and can be
 * removed with BrandFilters.NON_NULL.
 */
package functions;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.BrandItemEntity;

import java.util.function.Function;

/**
 * The brand of a brand-picker row (null for a header row).
 */
public final class EntityBrands {

    private EntityBrands() {
    }

    /**
     * Applying it to a null row throws NullPointerException.
     */
    public static final Function<BrandItemEntity, Brand> BRAND = BrandItemEntity::getBrand;
}
