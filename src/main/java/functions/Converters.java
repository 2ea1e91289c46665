/*
 * Holds shared stream-mapping functions for the travel-product filter lists; LIST_TO_SELECTION
 * takes any List and gives its first element, so [a, b] gives a, an empty list gives null and a
 * non-List argument throws ClassCastException.
 */
package functions;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.BrandItemEntity;

import java.util.List;
import java.util.function.Function;

/**
 * Stream mappings of the travel-product filter lists.
 */
public final class Converters {

    /**
     * Not instantiable; only the static functions are used.
     */
    private Converters() {
    }

    /** A brand row's brand (null for a header row). */
    public static final Function<BrandItemEntity, Brand> ENTITY_TO_BRAND = BrandItemEntity::getBrand;

    /** The first element of a list, or null for an empty one (the option a selection matched). */
    @SuppressWarnings("rawtypes")
    public static final Function LIST_TO_SELECTION = list -> ((List) list).isEmpty() ? null : ((List) list).get(0);
}
