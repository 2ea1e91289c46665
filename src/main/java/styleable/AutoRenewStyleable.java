/*
 * Exposes the auto-renew panel's styleable attribute ids under one name.
 */
package styleable;

import com.fortress.sim.R;

/**
 * The attributes PanelAutoRenew reads, in index order (values/bind2_attrs.xml): 0 hand switch
 * clicks to the overlay view as they come (default false), 1 show the switch (default true).
 */
public final class AutoRenewStyleable {

    /**
     * This is the same array as R.styleable.PanelAutoRenew, not a copy; indices into it follow its
     * order.
     */
    public static final int[] ATTRS = R.styleable.PanelAutoRenew;

    private AutoRenewStyleable() {
    }
}
