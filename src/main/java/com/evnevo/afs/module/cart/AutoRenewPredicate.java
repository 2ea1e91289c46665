/*
 * Filters order details down to those with auto-renewal on; a null item yields false, and an item
 * that is not an OrderDetail fails the cast with a ClassCastException.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.OrderDetail;

import java.util.function.Predicate;

public final class AutoRenewPredicate implements Predicate {
    public static final AutoRenewPredicate INSTANCE = new AutoRenewPredicate();

    @Override
    public final boolean test(Object item) {
        OrderDetail orderDetail = (OrderDetail) item;
            return orderDetail != null ? orderDetail.autoRenewalStatus() : false;
    }
}
