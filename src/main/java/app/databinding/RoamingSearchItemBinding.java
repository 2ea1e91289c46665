/*
 * Abstract binding for one roaming search row: it keeps the row's LinearLayout and the
 * RoamingSearchData shown, which implementations receive through setRoamingSearchData.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.more.bean.RoamingSearchData;

public abstract class RoamingSearchItemBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public RoamingSearchData mRoamingSearchData;

    public RoamingSearchItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layout) {
        super(bindingComponent, view, localFieldCount);
        this.layout = layout;
    }

    public abstract void setRoamingSearchData(RoamingSearchData roamingSearchData);
}
