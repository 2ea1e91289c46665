/*
 * Supplies a new, empty ArrayList each time get is called. The kind field does not change the
 * result, because both switch branches build the same list.
 */
package app.coupon;

import java.util.function.Supplier;

import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier {

    public final int kind;

    public ArrayListSupplier(int kind) {
        this.kind = kind;
    }

    public static final ArrayListSupplier ARRAY_LIST_SUPPLIER = new ArrayListSupplier(1);

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }
}
