/*
 * Lets an activity declare whether edge swipe-back is on.
 */
package swipe;

/**
 * An activity whose pages can be closed by an edge swipe.
 */
public interface SwipeBackActivityHost {

    boolean canSwipeBack();
}
