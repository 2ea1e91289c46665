/*
 * Holds the filter sheets' data in one process-wide object, so it outlives any single sheet.
 */
package session;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.Filter;
import com.evnevo.afs.module.travelproducts.model.FilterData;

import java.util.List;

/**
 * What the travel-product filter sheets keep between openings while the user stays in one
 * category: every brand of the brand picker, and the filter options last submitted. Entering a
 * category or changing the filter's category clears them.
 */
public final class SessionHolder {
    /**
     * Created when the class loads; getInstance always returns this object.
     */
    private static final SessionHolder INSTANCE = new SessionHolder();

    /**
     * All three fields start null, and null means nothing is kept.
     */
    public List<Brand> cachedBrands;
    /**
     * FilterState.buildOptionList prefers a non-empty list here over the options the server sent.
     */
    public List<Filter> cachedOptions;
    public FilterData filterData;

    public static SessionHolder getInstance() {
        return INSTANCE;
    }
}
