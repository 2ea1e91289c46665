/*
 * Keeps a fragment, the same fragment typed as ApiRequestParams, and the swipe-back layout that
 * wraps it.
 */
package swipe;

import navigation.ApiRequestParams;

import swipeback.SwipeBackFragment;

import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * Swipe-back state of one fragment: the fragment (also as a navigable page) and the layout that
 * wraps its view.
 */
public class SwipeBackFragmentHelper {

    public final SwipeBackFragment fragment;

    public final ApiRequestParams support;

    /**
     * Null until the wrapping layout is assigned.
     */
    public SwipeBackLayout swipeBackLayout;

    public SwipeBackFragmentHelper(SwipeBackFragment fragment) {
        this.fragment = fragment;
        // The same object as fragment, held under its ApiRequestParams type. The assignment
        // compiles only because SwipeBackFragment is one.
        this.support = fragment;
    }
}
