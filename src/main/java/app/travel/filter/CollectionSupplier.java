/*
 * Supplier used as a factory. Type 0 returns a new empty ArrayList on each get, and any other type
 * returns a new FilterData. The two shared instances fix those types.
 */
package app.travel.filter;

import com.evnevo.afs.module.travelproducts.model.FilterData;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class CollectionSupplier implements Supplier {

    public static final CollectionSupplier EMPTY_LIST_FACTORY = new CollectionSupplier(0);

    public static final CollectionSupplier FILTER_DATA_FACTORY = new CollectionSupplier(1);

    public final int type;

    public CollectionSupplier(int i) {
        type = i;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new ArrayList();
            default:
                return new FilterData();
        }
    }
}
