/*
 * A Robolectric test of MenuAdapter's binding. A holder is made from a bare FrameLayout parent,
 * given leftover text and a click listener as a recycled row would have, and then bound. The test
 * checks that position 0 clears both, and that binding the null item at position 1 throws
 * NullPointerException.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuAdapterTest {

    @Test
    public void bindClearsRecycledRowAndRejectsNullItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An ArrayList is used because Arrays.asList accepts a null entry; position 1 is kept null
        // on purpose.
        List<MenuItem> items = new ArrayList<>(Arrays.asList(new MenuItem("Speed", null, v -> { }), null));
        MenuAdapter adapter = new MenuAdapter(activity, items);
        MenuAdapter.MenuItemViewHolder holder =
                (MenuAdapter.MenuItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Stale text and a click listener are set on the holder to look like a recycled row.
        holder.title.setText("old");
        holder.root.setOnClickListener(v -> { });
        adapter.onBindViewHolder(holder, 0);
        // After binding, the title is empty even though the item's title is "Speed", and the old
        // listener is gone.
        assertEquals("", holder.title.getText().toString());
        assertFalse(holder.root.hasOnClickListeners());
        assertThrows(NullPointerException.class, () -> adapter.onBindViewHolder(holder, 1));
    }
}
