/*
 * Abstract binding for a progress row with a LinearProgressIndicator and four text views, plus a
 * PlanStates.PlanState variable that subclasses assign through setProgressState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evnevo.afs.view.AFSTextView;

import usage.PlanStates;

public abstract class ProgressBinding extends ViewDataBinding {

    public final LinearProgressIndicator progressBar;
    /**
     * Holds the usedView constructor argument.
     */
    public final AFSTextView mboundView1;
    public final AFSTextView amountView;
    public final AFSTextView labelView;
    /**
     * Holds the limitView constructor argument.
     */
    public final AFSTextView mboundView2;
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public PlanStates.PlanState progressState;
    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearProgressIndicator progressBar, AFSTextView labelView, AFSTextView amountView, AFSTextView usedView, AFSTextView limitView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.amountView = amountView;
        this.mboundView1 = usedView;
        this.mboundView2 = limitView;
    }

    public abstract void setProgressState(PlanStates.PlanState state);
}
