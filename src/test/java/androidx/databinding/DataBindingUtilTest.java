/*
 * Robolectric tests of DataBindingUtil on two layouts. bind must refuse a root view whose tag
 * doesn't mark it as the requested layout. Inflating a layout that includes another must give the
 * included part a binding of its own, nested in the outer binding and registered on the included
 * root view.
 */
package androidx.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.CouponDetailBinding2;
import app.databinding.ItemVoucherCodeBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void aRootWithoutTheLayoutsTagIsRejected() {
        FrameLayout otherLayout = new FrameLayout(context);
        // The tag names a different layout, so binding the view as view_coupon_detail is an
        // argument error. An untagged root fails too, but is checked only as some
        // RuntimeException.
        otherLayout.setTag("layout/item_coupon_0");
        assertThrows(IllegalArgumentException.class,
                () -> DataBindingUtil.bind(null, otherLayout, R.layout.view_coupon_detail));
        assertThrows(RuntimeException.class,
                () -> DataBindingUtil.bind(null, new FrameLayout(context), R.layout.view_coupon_detail));
    }

    @Test
    public void anIncludedLayoutGetsItsOwnBinding() {
        CouponDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_coupon_detail, null, false);
        assertTrue(binding.content instanceof ItemVoucherCodeBinding);
        // The included layout's root sits directly under the outer root, and getBinding on it
        // returns the same nested binding object.
        assertSame(binding.getRoot(), binding.content.getRoot().getParent());
        assertSame(binding.content, DataBindingUtil.getBinding(binding.content.getRoot()));
    }
}
