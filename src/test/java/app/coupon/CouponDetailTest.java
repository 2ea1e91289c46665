/*
 * Drives the real app under Robolectric against a local test server. It launches the app,
 * registers a SIM, opens the Coupons tab and taps the first coupon. It then checks the detail
 * page's terms text and its code box, including the copy to the clipboard. Each test stops the
 * server in finally, through a method looked up by reflection, since startServer returns a plain
 * Object.
 */
package app.coupon;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.module.sim.MyTravelTest;
import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.CouponCardBinding;
import app.databinding.ProductCardBinding;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** Coupons tab: a tap on a coupon opens its detail page with the coupon's terms and code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class CouponDetailTest {

    /**
     * A tap that opens a page is always followed by StartApp.settle before FindPage looks for that
     * page.
     */
    private static CouponDetailFragment openFirstCoupon() throws Exception {
        MainActivity activity = (MainActivity) StartApp.launch(false).get();
        MyTravelTest.registerSim(activity);
        activity.findViewById(R.id.bottom_menu_coupon).performClick();
        StartApp.settle();
        CouponListFragment list = FindPage.in(activity.getSupportFragmentManager(), CouponListFragment.class);
        // The first row must already be laid out for findViewHolderForAdapterPosition(0) to return
        // a holder. The tap goes to its cl_coupon view rather than to the row itself.
        RecyclerView rows = (RecyclerView) list.adapter.getRecyclerView();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_coupon).performClick();
        StartApp.settle();
        return FindPage.in(activity.getSupportFragmentManager(), CouponDetailFragment.class);
    }

    @Test
    public void aTappedCouponOpensItsDetail() throws Exception {
        // Started before openFirstCoupon launches the app, so the server is up when the coupon
        // pages load.
        Object server = StartApp.startServer();
        try {
            CouponDetailFragment detail = openFirstCoupon();
            // Reaches the terms text through the nested bindings of the coupon card and its detail
            // view.
            TextView terms = ((CouponCardBinding) detail.binding).couponCard.binding.detailView.binding.valueText;
            assertEquals("One per order.", terms.getText().toString());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /** The code box shows the coupon's code, and Copy puts it on the clipboard. */
    @Test
    public void theCodeBoxShowsAndCopiesTheCode() throws Exception {
        Object server = StartApp.startServer();
        try {
            ProductCardBinding code = ((CouponCardBinding) openFirstCoupon().binding).couponCard.binding.detailView.binding.content;
            assertEquals("SAVE10", code.subtitleText.getText().toString());
            // Tapping the action button copies the code, and the first item of the primary clip
            // must carry it.
            code.actionButton.performClick();
            ClipboardManager clipboard = (ClipboardManager) code.getRoot().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("SAVE10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
