/*
 * Abstract binding base for a range filter screen. It stores a range slider with start and end
 * labels, a submit button, a RecyclerView, a root layout, two TwoTextBinding panels and an
 * IconLabelPairBinding header, and leaves setSubmitEnabled to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RangeFilterBinding extends ViewDataBinding {

    public final com.google.android.material.slider.RangeSlider rangeSlider;
    public final com.evnevo.afs.view.AFSTextView startLabel;
    public final com.evnevo.afs.view.AFSTextView endLabel;
    public final com.evnevo.afs.view.AFSMaterialButton submitButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TwoTextBinding leftPanel;
    public final TwoTextBinding rightPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final IconLabelPairBinding headerPanel;
    /**
     * Holds the value last passed to setSubmitEnabled; subclasses decide how it reaches the views.
     */
    public Boolean submitEnabled;

    /**
     * The arguments come in a different order from the fields and each is assigned by name. A
     * subclass must therefore pass views in this parameter order, not in the field order.
     */
    public RangeFilterBinding(Object bindingComponent, View root, int localFieldCount
        , com.evnevo.afs.view.AFSMaterialButton submitButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TwoTextBinding leftPanel
        , TwoTextBinding rightPanel
        , IconLabelPairBinding headerPanel
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.slider.RangeSlider rangeSlider
        , androidx.core.widget.NestedScrollView scrollView
        , com.evnevo.afs.view.AFSTextView captionText
        , com.evnevo.afs.view.AFSTextView startLabel
        , com.evnevo.afs.view.AFSTextView endLabel
        , android.view.View rangeFilterDescription
        , android.view.View rangeFilterEndMargin
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rangeSlider = rangeSlider;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.rootLayout = rootLayout;
        this.headerPanel = headerPanel;
    }
    /**
     * The parameter is a boxed Boolean, so implementations can receive null.
     */
    public abstract void setSubmitEnabled(Boolean submitEnabled);
}
