package app.coupon;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.module.register.RegisterFragment;
import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.CouponCardBinding;
import app.databinding.RegisterBinding;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** Coupons tab: a tap on a coupon opens its detail page with the coupon's terms. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class CouponDetailTest {

    @Test
    public void aTappedCouponOpensItsDetail() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            activity.findViewById(R.id.bottom_menu_coupon).performClick();
            StartApp.settle();
            RegisterBinding register = (RegisterBinding) FindPage.in(activity.getSupportFragmentManager(), RegisterFragment.class).binding;
            register.passwordInput.setText("898520000000000001");
            register.accountInput.setText("51234567");
            register.submitButton.performClick();
            StartApp.settle();
            CouponListFragment list = FindPage.in(activity.getSupportFragmentManager(), CouponListFragment.class);
            RecyclerView rows = (RecyclerView) list.adapter.getRecyclerView();
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_coupon).performClick();
            StartApp.settle();
            CouponDetailFragment detail = FindPage.in(activity.getSupportFragmentManager(), CouponDetailFragment.class);
            TextView terms = ((CouponCardBinding) detail.binding).couponCard.binding.detailView.binding.valueText;
            assertEquals("One per order.", terms.getText().toString());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
