/*
 * Abstract binding for a collapsible section: an arrow icon, a title bar and a scrollable content
 * container, with an ObservableBoolean, expanded, that ToggleListBinding registers and watches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    /**
     * Assigned in ToggleListBinding.setExpanded and read in its executeBindings, where null counts
     * as false.
     */
    public ObservableBoolean expanded;
    public final ImageView arrowIcon;
    public final LinearLayout contentContainer;
    public final ScrollView scrollView;
    public final View titleBar;
    public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, LinearLayout contentContainer, ScrollView scrollView, View titleBar) {
        super( _bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    public abstract void setExpanded(ObservableBoolean expanded);
}
