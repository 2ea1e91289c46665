/*
 * Activity base that lets a screen be dismissed by swiping, keeping its state in a
 * SwipeBackActivityHelper. onCreate builds the SwipeBackLayout and onPostCreate hands it the
 * activity, so the layout must exist before onPostCreate runs.
 */
package swipeback;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import base.BaseActivity;
import swipe.SwipeBackActivityHelper;
import swipe.SwipeBackActivityHost;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackActivity extends BaseActivity implements SwipeBackActivityHost {
    public final SwipeBackActivityHelper helper = new SwipeBackActivityHelper(this);

    @Override
    public boolean canSwipeBack() {
        // Swiping is allowed only while the fragment back stack holds at most one entry.
        return helper.activity.getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the window and decor backgrounds are made transparent (color 0).
        helper.activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        helper.activity.getWindow().getDecorView().setBackgroundColor(0);
        helper.swipeBackLayout = new SwipeBackLayout(helper.activity);
        // -1 by -1 is MATCH_PARENT in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        helper.swipeBackLayout.setLayoutParams(params);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        helper.swipeBackLayout.a(helper.activity);
    }
}
