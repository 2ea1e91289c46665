package swipe;

/**
 * A fragment whose view is wrapped in a swipe-back layout (see SwipeBackFragmentHelper).
 */
public interface SwipeBackFragmentHost {
}
