/*
 * Supplies the same kind of pull-to-refresh header, pulsing balls, to refresh layouts through a
 * single shared instance.
 */
package refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import header.BallPulseHeader;

/**
 * App-wide refresh header (set in AFSApplication's static block): the three pulsing balls.
 * Guess: BallPulseHeader is the only header the first commit carries.
 */
public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {
    public static final RefreshHeaderFactory INSTANCE = new RefreshHeaderFactory();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Creates a new header on each call, so no two layouts share one header view.
        return new BallPulseHeader(context);
    }
}
