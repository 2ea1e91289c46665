/*
 * Turns a plan's product balances into ready-to-bind row values: the remaining and total amounts
 * as text, a days-left text, and a progress share. All the work happens once, in the constructors.
 * Every PlanState field is final, so a changed balance needs a new PlanStates.
 */
package usage;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.module.sim.bean.PlanProduct;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The balances of a plan as rows of the data-usage screen: one PlanState for each product that
 * has a balance, in the plan's order (a product without one has nothing to show).
 */
public class PlanStates {

    public final List<PlanState> states = new ArrayList<>();

    public PlanStates(Context context, Plan plan) {
        List<PlanProduct> products = plan.getProductList();
        // A plan without a product list yields no rows.
        if (products == null) {
            return;
        }
        for (PlanProduct product : products) {
            if (product.getBalanceInfo() != null) {
                states.add(new PlanState(context, product));
            }
        }
    }

    /** Whole amounts without decimals, others with up to two: 5, 1.5, 0.25. */
    static String format(double value) {
        // Uses the default locale's decimal separator, so 1.5 may show as "1,5". A new formatter
        // is made per call because DecimalFormat is not thread-safe.
        return new DecimalFormat("0.##").format(value);
    }

    /** What one progress row (plan_data_usage_product_entry) shows. */
    public static class PlanState {
        /** The product's spec type: "DATA" or "VOICE" (the adapter sorts rows by it). */
        public final String type;
        public final String label;
        /** The remaining amount, in bold: "1.5 GB left". */
        public final Spanned used;
        /** The total: "of 5 GB". */
        public final String limit;
        /** Days left of the balance, or empty when the server sends none. */
        public final String amount;
        public final int max;
        /** The remaining share of the total, 0 to max. */
        public final int progress;
        /** GONE when the balance has no total (nothing to measure against), else VISIBLE. */
        public final int detailVisibility;

        public PlanState(Context context, PlanProduct product) {
            PlanProduct.BalanceInfo balance = product.getBalanceInfo();
            // A missing unit becomes "", and the trims below drop the trailing space, so a total
            // of 5 with no unit shows "5".
            String unit = balance.getUnit() == null ? "" : balance.getUnit();
            type = product.getProductSpecType();
            label = product.getProductName();
            // The amount is HTML-escaped before it goes into the HTML string resource, so a unit
            // containing < or & shows as text rather than markup.
            used = Html.fromHtml(context.getString(R.string.plan_usage_remaining,
                    TextUtils.htmlEncode(format(balance.getRemain()) + " " + unit).trim()), Html.FROM_HTML_MODE_LEGACY);
            limit = context.getString(R.string.plan_usage_limit, (format(balance.getTotal()) + " " + unit).trim());
            Integer dayLeft = balance.getDayLeft();
            // getQuantityString uses dayLeft twice: to pick the plural form and as the number
            // shown.
            amount = dayLeft == null ? ""
                    : context.getResources().getQuantityString(R.plurals.plan_data_usage_days_left, dayLeft, dayLeft);
            // A total of 0 or less would divide by zero below, so such balances show no progress
            // and no detail.
            boolean measured = balance.getTotal() > 0;
            max = 100;
            // Remain is capped at total before scaling, then rounded. For example, 1.5 of 5 gives
            // 30, and 6 of 5 gives 100, never more than max.
            progress = measured ? (int) Math.round(Math.min(balance.getRemain(), balance.getTotal()) * 100 / balance.getTotal()) : 0;
            detailVisibility = measured ? View.VISIBLE : View.GONE;
        }
    }
}
