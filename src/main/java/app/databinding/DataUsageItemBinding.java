/*
 * Abstract binding for one data-usage row. The used and limit text views are fixed at
 * construction, and the row's PlanDataUsageAdapter.ProductType item comes in through setItem,
 * which each concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.adapter.PlanDataUsageAdapter;
import com.evnevo.afs.view.AFSTextView;

public abstract class DataUsageItemBinding extends ViewDataBinding {
    public final AFSTextView usedText;
    public final AFSTextView limitText;
    public PlanDataUsageAdapter.ProductType mItem;

    public DataUsageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AFSTextView usedText, AFSTextView limitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usedText = usedText;
        this.limitText = limitText;
    }
    public abstract void setItem(PlanDataUsageAdapter.ProductType item);
}
