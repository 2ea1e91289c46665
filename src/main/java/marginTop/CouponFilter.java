/*
 * Serves as a Predicate over available coupons, in one of two modes fixed by the constructor;
 * whenever a panel was given, panel mode applies.
 */
package marginTop;

import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.view.cart.CartCouponPanel;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * Filters the coupon panel's available coupons: built with the panel it keeps the coupons not
 * selected yet; built with a query it keeps the coupons whose code contains it (any case).
 */
public final class CouponFilter implements Predicate<AvailableCoupon> {
    private final CartCouponPanel panel;
    private final String query;

    public CouponFilter(CartCouponPanel panel) {
        this.panel = panel;
        this.query = null;
    }

    public CouponFilter(String query) {
        this.panel = null;
        this.query = query;
    }

    @Override
    public boolean test(AvailableCoupon coupon) {
        if (panel != null) {
            return !panel.selectedAdapter.getData().contains(coupon.getCode());
        }
        String code = coupon.getCode();
        // Both sides are upper-cased with Locale.ROOT, so the query "sale" matches the code
        // "SUMMERSALE10"; a coupon without a code never matches.
        return code != null && code.toUpperCase(Locale.ROOT).contains(query.toUpperCase(Locale.ROOT));
    }
}
