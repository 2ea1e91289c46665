/*
 * Shows that ToggleListBinding, built on an inflated activity_buy_and_register root, applies an
 * ObservableBoolean change to its views only once the main looper runs.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToggleListBindingTest {

    @Test
    public void observableSetAfterBindingReachesViewsOnMainThread() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_buy_and_register, null);
        ToggleListBinding binding = new ToggleListBinding(null, root);
        ObservableBoolean expanded = new ObservableBoolean(false);
        binding.setExpanded(expanded);
        // Forces the first pass: with expanded false, listContainer is shown and arrowIcon is
        // hidden.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.listContainer.getVisibility());
        assertEquals(View.GONE, binding.arrowIcon.getVisibility());

        expanded.set(true);
        // Right after set, the views keep their old state. The rebind waits on the main looper,
        // after which the two views swap.
        assertEquals(View.VISIBLE, binding.listContainer.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.listContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.arrowIcon.getVisibility());
    }
}
