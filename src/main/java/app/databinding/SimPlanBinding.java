/*
 * Abstract base for a SIM plan item binding that keeps the icon, amount, title and subtitle views
 * and leaves setItem to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class SimPlanBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final AFSTextView amountView;
    public final AFSTextView titleView;
    public final AFSTextView subtitleView;

    public SimPlanBinding(Object _bindingComponent, View view, int localFieldCount,
                             AFSMaterialButton bindBuyButtonView, ImageView bindIconView, AFSTextView bindAmountView, AFSTextView bindTitleView, AFSTextView bindSubtitleView) {
        super(_bindingComponent, view, localFieldCount);
        this.iconView = bindIconView;
        this.amountView = bindAmountView;
        this.titleView = bindTitleView;
        this.subtitleView = bindSubtitleView;
    }

    /**
     * Takes an EmptyPresenter as the item; a subclass decides how it is bound.
     */
    public abstract void setItem(com.evnevo.afs.module.sim.EmptyPresenter item);
}
