/*
 * Unit-tests CartContract$IPresenter's price arithmetic without any screen. CartDetail lines are
 * built from inline JSON with Gson and placed straight into the presenter's cartDetails. The
 * discount and deduction-cap fields are set before refreshTotals or selectPlan runs, and the
 * results are read back as observable strings. ConfigStore supplies the points ratio and the
 * payment maximum that the presenter reads.
 */
package com.evnevo.afs.module.cart;

import static org.junit.Assert.assertEquals;

import com.evnevo.afs.module.cart.model.CartDetail;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import account.LoginChecker;
import config.ConfigStore;

/** The cart's own price rules: totals from the chosen plans, the SIM-value cap, points, the amount limit. */
@RunWith(RobolectricTestRunner.class)
public class CartTotalsTest {

    private static CartDetail line(int cartId, int days) {
        // Gson's lenient parsing accepts the unquoted keys. planId and cartSum both take the day
        // count, so the line starts on the option with those days, chosen from 1, 3 or 30 days at
        // 38, 98 and 990.
        return new Gson().fromJson("{id:101,cartId:" + cartId + ",planId:" + days + ",cartSum:" + days + ",packageType:DAY_DAY,list:["
                + "{id:1,days:1,doublePrice:'38.00'},{id:3,days:3,doublePrice:'98.00'},{id:30,days:30,doublePrice:'990.00'}]}", CartDetail.class);
    }

    private static CartContract$IPresenter presenter(CartDetail... lines) {
        // Built with a null view, so only methods that don't touch the view can be used.
        CartContract$IPresenter presenter = new CartContract$IPresenter(null);
        // Wrapped in a new ArrayList so the presenter gets a resizable list.
        presenter.cartDetails = new ArrayList<>(Arrays.asList(lines));
        return presenter;
    }

    /** SIM value deducts at most what is left after the discount; points are the net times the ratio, truncated. */
    @Test
    public void simValueIsCappedAtThePayableAmountAndPointsFollowTheNet() {
        LoginChecker.setLoggedIn(true);
        ConfigStore.putString("MB_CONFIG", "{MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT:0.5}");
        CartContract$IPresenter presenter = presenter(line(1, 1), line(2, 3));
        presenter.totalDiscount.set("10");
        presenter.maxDeduction.set("30");
        // Trace: 38 + 98 = 136. After the 10 discount, 126 is payable. The deduction is min(30,
        // 126) = 30, so the net is 136 - 10 - 30 = 96, and points are 96 × 0.5 = 48.
        presenter.refreshTotals();
        assertEquals("136.0", presenter.totalAmount.get());
        assertEquals("30.0", presenter.totalDeduct.get());
        assertEquals("96.0", presenter.totalNetAmount.get());
        assertEquals(48, presenter.getMoneyBackPoints());

        // With a cap of 500, above the 126 payable, the deduction stops at 126 and the net is 0.
        presenter.maxDeduction.set("500");
        presenter.refreshTotals();
        assertEquals("126.0", presenter.totalDeduct.get());
        assertEquals("0.0", presenter.totalNetAmount.get());
    }

    /** Choosing another plan for a line keeps its days only while the cart stays under the server's payment maximum. */
    @Test
    public void choosingAPlanStopsAtTheCartAmountLimit() {
        ConfigStore.putString("AmoutMaxPayment", "1000");
        CartDetail first = line(1, 1);
        CartContract$IPresenter presenter = presenter(first, line(2, 3));
        // Switching the first line to 3 days costs 98 + 98 = 196, within the 1000 maximum, so the
        // change is kept.
        presenter.selectPlan(first, first.getList().get(1));
        assertEquals(3, first.getCartCount().get());
        assertEquals("196.0", presenter.totalAmount.get());

        // 30 days would cost 990 + 98 = 1088, above 1000. The choice is refused, and planId,
        // cartSum, count and total all stay as they were.
        presenter.selectPlan(first, first.getList().get(2));
        assertEquals(3, first.getCartSum());
        assertEquals(3, first.getPlanId());
        assertEquals(3, first.getCartCount().get());
        assertEquals("196.0", presenter.totalAmount.get());
    }
}
