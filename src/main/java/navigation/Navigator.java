/*
 * Builds a NetworkFragment as a page with an empty arguments bundle, so getArguments returns a
 * bundle rather than null.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import app.main.NetworkFragment;

/**
 * Pages built for a screen that cannot show its own data.
 */
public final class Navigator {

    private Navigator() {
    }

    /** The page shown while a screen's data cannot be loaded (the no-network page, with retry). */
    public static ApiRequestParams createLoadingFragment(Context context) {
        NetworkFragment fragment = new NetworkFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
