/*
 * Builds a VideoPlayerBinding2 over a hand-made view tree and checks the rule its container
 * follows. The container is shown while not busy. While busy, it is shown only when the selected
 * index equals the item's position.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerBinding2Test {

    @Test
    public void whileBusyOnlyTheSelectedVideoStaysShown() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        // The binding finds its views by tag, so the root carries the layout tag and the container
        // carries the binding_1 tag.
        root.setTag("layout/item_video_0");
        FrameLayout container = new FrameLayout(context);
        container.setTag("binding_1");
        root.addView(container);
        VideoPlayerBinding2 binding = new VideoPlayerBinding2(null, root);
        ObservableBoolean busy = new ObservableBoolean(false);
        ObservableInt selected = new ObservableInt(0);
        binding.setPosition(1);
        binding.setVideoFlag(busy);
        binding.setProgress(selected);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, container.getVisibility());

        busy.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Busy, with selected 0 and position 1, so the container hides.
        assertEquals(View.GONE, container.getVisibility());

        selected.set(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Selected is now 1, equal to position 1, so the container shows again while still busy.
        assertEquals(View.VISIBLE, container.getVisibility());
    }
}
