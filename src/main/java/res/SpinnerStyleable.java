/*
 * Exposes the header's styleable attribute ids under one name.
 */
package res;

import com.fortress.sim.R;

/**
 * Attribute ids that header.BallPulseHeader reads, in index order: 0 the ball colour while animating,
 * 1 the spinner style (a SpinnerStyle ordinal), 2 the ball colour.
 */
public final class SpinnerStyleable {
    /**
     * This is the same array as R.styleable.BallPulseHeader, not a copy. Its order is the index
     * order used when reading attributes.
     */
    public static final int[] ATTRS = R.styleable.BallPulseHeader;

    private SpinnerStyleable() {
    }
}
