/*
 * Exercises the fragment page stack of BaseActivity and RetryFragment under Robolectric. It covers
 * loading a root page, pushing pages with start, and routing back presses to the top page first.
 * It also covers SINGLE_TASK launches and results delivered to the starting page on pop.
 * HostActivity supplies a container with a known id, and Page records visibility callbacks, back
 * handling and results. Every stack change is followed by idle(), because the transactions
 * complete on the main looper.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import navigation.FragmentFinder;
import navigation.FragmentSwitcher;

@RunWith(RobolectricTestRunner.class)
public class PageStackTest {

    public static class HostActivity extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The container needs an id for loadRootFragment; the tests pass the same value.
            container.setId(android.R.id.content + 1);
            setContentView(container);
        }
    }

    public static class Page extends RetryFragment {
        /**
         * Counts onSupportVisible calls: once when shown as root, again each time the page above
         * it is popped.
         */
        public int visible;
        /**
         * The value onBackPressed returns; true means the page consumed the back press and the
         * stack stays as it is.
         */
        public boolean handlesBack;
        /**
         * Stays -1 until a result arrives, so a delivered request code can be told apart.
         */
        public int resultRequest = -1;
        public Bundle result;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void onSupportVisible() {
            visible++;
        }

        @Override
        public boolean onBackPressed() {
            return handlesBack;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Bundle data) {
            resultRequest = requestCode;
            result = data;
        }
    }

    /**
     * A distinct class, so FragmentFinder and SINGLE_TASK can tell pages apart by type.
     */
    public static class OtherPage extends Page {
    }

    /**
     * Runs queued main-looper work, where fragment transactions and visibility callbacks complete.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushHidesThePageBelowAndBackShowsItAgainThenFinishes() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        Page root = new Page();
        activity.loadRootFragment(android.R.id.content + 1, root);
        idle();
        assertEquals(1, root.visible);

        OtherPage top = new OtherPage();
        root.start(top);
        idle();
        FragmentManager manager = activity.getSupportFragmentManager();
        assertTrue(root.isHidden());
        assertSame(top, activity.getTopFragment());
        assertSame(top, FragmentFinder.findFragment(manager, OtherPage.class));
        // findCurrent from the top page returns the page beneath it.
        assertSame(root, FragmentFinder.findCurrent(top));

        top.handlesBack = true;
        activity.onBackPressed();
        idle();
        assertSame(top, activity.getTopFragment());

        top.handlesBack = false;
        activity.onBackPressed();
        idle();
        assertFalse(root.isHidden());
        // Popping shows the root again, raising its count from 1 to 2.
        assertEquals(2, root.visible);

        // With only the root left, back finishes the activity; that flag is set without idling.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleTaskPopsBackToThePageOfThatClassAndResultsReachTheStarter() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Page root = new Page();
        activity.loadRootFragment(android.R.id.content + 1, root);
        idle();
        OtherPage second = new OtherPage();
        // Starting through the transaction delegate with request code 7 makes root the page that
        // receives second's result.
        root.host.transactionDelegate.startTransaction(root.getFragmentManager(), root, second, 7, FragmentSwitcher.STANDARD, 1);
        idle();
        Page third = new Page();
        second.start(third);
        idle();

        // The stack is root, second, third; SINGLE_TASK with OtherPage pops back to the existing
        // OtherPage (second) instead of adding a new page.
        third.start(new OtherPage(), FragmentSwitcher.SINGLE_TASK);
        idle();
        assertSame(second, activity.getTopFragment());

        Bundle data = new Bundle();
        data.putString("result", "picked");
        // Result code -1 and its data are kept on second and delivered to root, under request code
        // 7, when second is popped.
        second.setFragmentResult(-1, data);
        second.pop();
        idle();
        assertEquals(7, root.resultRequest);
        assertNotNull(root.result);
        assertEquals("picked", root.result.getString("result"));
    }
}
