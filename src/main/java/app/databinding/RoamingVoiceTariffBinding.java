/*
 * Abstract binding base that stores a root LinearLayout and a description text view, plus a tariff
 * value whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoamingVoiceTariffBinding extends ViewDataBinding {

    public final com.evnevo.afs.view.AFSTextView descriptionView;
    /**
     * Unlike the view fields this one is not final, so setTariff implementations can store each
     * new value.
     */
    public com.evnevo.afs.module.more.bean.RoamingVoiceTariff tariff;
    public final android.widget.LinearLayout rootLayout;

    public RoamingVoiceTariffBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.evnevo.afs.view.AFSTextView descriptionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
    }
    public abstract void setTariff(com.evnevo.afs.module.more.bean.RoamingVoiceTariff tariff);
}
