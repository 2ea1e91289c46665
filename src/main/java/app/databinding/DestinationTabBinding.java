/*
 * Holds the tab's three views in final fields so the fragment can reach them without lookups; the
 * subclass this abstract type needs supplies them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The destination tab (fragment_destination): a view the fragment sizes to the status bar, the
 * category tabs and the pager with one page per category. The fragment fills them itself.
 */
public abstract class DestinationTabBinding extends ViewDataBinding {

    public final View heightView;
    public final TabLayout destinationTabs;
    public final ViewPager destinationPager;

    /**
     * Stores each view exactly as passed, with no null checks, so the caller must hand over all
     * three views found in the layout.
     */
    public DestinationTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View heightView, TabLayout destinationTabs, ViewPager destinationPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heightView = heightView;
        this.destinationTabs = destinationTabs;
        this.destinationPager = destinationPager;
    }
}
