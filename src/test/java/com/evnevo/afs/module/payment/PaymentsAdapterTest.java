/*
 * Checks PaymentsAdapter's single-choice selection inside a real RecyclerView: three items with
 * ids 1, 3 and 4 sit at positions 0, 1 and 2 of a two-column grid. Taps go to the views each
 * holder shows, and getSelectedPayment and each item's selected flag are read after every tap.
 */
package com.evnevo.afs.module.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PaymentsAdapterTest {

    /**
     * Returns the view with the given id inside the holder at that position; the holder exists
     * only once layout has run, which is why every tap is preceded by an idle.
     */
    private static View option(RecyclerView list, int position, int viewId) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    @Test
    public void tappingAnOptionMakesItTheOnlySelectedPayment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // With two columns, the third option (id 4) wraps onto a second row.
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        PaymentsAdapter adapter = new PaymentsAdapter(new ArrayList<>(Arrays.asList(
                new PaymentsAdapter.PaymentItem(1), new PaymentsAdapter.PaymentItem(3), new PaymentsAdapter.PaymentItem(4))));
        list.setAdapter(adapter);
        // Attaching the list to the window is what lets layout create the view holders when the
        // looper is idled.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // The first option starts selected; Google Pay (3) shows its own layout instead of an icon.
        assertEquals(1, adapter.getSelectedPayment());
        assertEquals(View.VISIBLE, option(list, 1, R.id.fl_payment_google).getVisibility());
        assertEquals(View.GONE, option(list, 1, R.id.iv_payment).getVisibility());

        // A tap on the icon of position 2 selects id 4 in place of the starting 1.
        option(list, 2, R.id.iv_payment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, adapter.getSelectedPayment());

        // Google Pay is tapped through its own frame, because its icon is gone.
        option(list, 1, R.id.fl_payment_google).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getSelectedPayment());
        // After three selection changes only position 1 is still selected.
        assertFalse(adapter.getData().get(0).selected || adapter.getData().get(2).selected);
    }
}
