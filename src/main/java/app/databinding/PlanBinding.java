/*
 * Abstract data-binding base for a plan screen. It holds a subscribe button, an auto-renew panel,
 * a plan list and the bound Plan, and declares setPlan for concrete bindings to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

public abstract class PlanBinding extends ViewDataBinding {

    public Plan plan;
    @NonNull
    public final AFSMaterialButton btnSubscribe;
    @NonNull
    public final PanelAutoRenew autoRenewPanel;
    @NonNull
    public final RecyclerView rvPlan;

    /**
     * The panelAutoRenew argument is stored under the field name autoRenewPanel, and the other
     * stored views keep their parameter names.
     */
    public PlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       AFSMaterialButton btnSubscribe, NestedScrollView scrollContainer,
                       PanelAutoRenew panelAutoRenew, RecyclerView rvPlan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscribe = btnSubscribe;
        this.autoRenewPanel = panelAutoRenew;
        this.rvPlan = rvPlan;
    }

    public abstract void setPlan(@Nullable Plan plan);

}
