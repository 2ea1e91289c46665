/*
 * Abstract base for a promotion item binding that holds the PromotionInfo a subclass binds through
 * setPromotion.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.home.model.PromotionInfo;

public abstract class PromotionBinding extends ViewDataBinding {

    public PromotionInfo promotion;

    public PromotionBinding(Object _bindingComponent, View view, int localFieldCount, LinearLayout layoutLayout) {
        super(_bindingComponent, view, localFieldCount);
    }

    public abstract void setPromotion(PromotionInfo promotion);
}
