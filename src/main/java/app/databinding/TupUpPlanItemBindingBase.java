/*
 * Declares a plan item binding that exposes a title text view and a plan info variable. Subclasses
 * must implement setPlanInfo.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.view.AFSTextView;

public abstract class TupUpPlanItemBindingBase extends ViewDataBinding {
    public TupUpPlanInfo planInfo;
    public final AFSTextView titleText;

    public TupUpPlanItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AFSTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setPlanInfo(TupUpPlanInfo PlanInfo);

}
