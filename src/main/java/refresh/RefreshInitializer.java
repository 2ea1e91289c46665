/*
 * Registers a refresh layout initializer that applies no settings, through a single shared
 * instance.
 */
package refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * App-wide refresh layout defaults (set in AFSApplication's static block, lowest priority).
 * Guess: the first commit does not show which settings it applied, so the layout keeps its own defaults.
 */
public final class RefreshInitializer implements DefaultRefreshInitializer {
    public static final RefreshInitializer INSTANCE = new RefreshInitializer();

    /**
     * With an empty body, a layout passed here is left exactly as its XML or code set it.
     */
    @Override
    public void initialize(Context context, RefreshLayout layout) {
    }
}
