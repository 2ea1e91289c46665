/*
 * Holds a function that maps a Brand to its brand ID.
 */
package functions;

import com.evnevo.afs.module.travelproducts.model.Brand;

import java.util.function.Function;

/**
 * A brand's id.
 */
public final class BrandIds {

    private BrandIds() {
    }

    /**
     * Applying it to null throws NullPointerException.
     */
    public static final Function<Brand, String> ID = Brand::getBrandID;
}
