/*
 * Abstract base for a binding over a LinearLayout root and a ViewFlipper, with an Integer count
 * and a TutorialPresenter that a subclass sets and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import tutorial.TutorialPresenter;

public abstract class FilterBinding3 extends ViewDataBinding {

    // views
    public final LinearLayout root;
    public final ViewFlipper viewFlipper;

    // variables
    public Integer count;
    public TutorialPresenter filter;

    public FilterBinding3(Object _bindingComponent, View view, int localFieldCount,
                             LinearLayout bindRoot, ViewFlipper bindViewFlipper) {
        super(_bindingComponent, view, localFieldCount);
        this.root = bindRoot;
        this.viewFlipper = bindViewFlipper;
    }

    /**
     * Takes a boxed Integer, so a subclass may receive null.
     */
    public abstract void setCount(Integer count);

    public abstract void setFilter(TutorialPresenter filter);
}
