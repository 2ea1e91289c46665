/*
 * Abstract binding base for a top-up plan item. It keeps the submit button and three text views as
 * fields and holds two variables, the plan in mTopUpPlan and the presenter in mPresenter, each
 * with an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.cart.TopUpPlanContract$IPresenter;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.view.AFSTextView;

public abstract class TopUpPlanBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.afs.view.AFSMaterialButton submitButton;
    @NonNull
    public final AFSTextView nameText;
    @NonNull
    public final AFSTextView priceText;
    @NonNull
    public final AFSTextView validityText;
    /**
     * Both variables are public and mutable, unlike the final view fields, and their setters are
     * declared to accept null.
     */
    public TupUpPlanInfo mTopUpPlan;
    public TopUpPlanContract$IPresenter mPresenter;

    public TopUpPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.afs.view.AFSMaterialButton submitButton, AFSTextView nameText, LinearLayout layoutTransferReceipts
        , ImageView imageTransferReceipts, AFSTextView priceText
        , AFSTextView validityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.validityText = validityText;
    }

    public abstract void setTopUpPlan(@Nullable TupUpPlanInfo TopUpPlan);

    public abstract void setPresenter(@Nullable TopUpPlanContract$IPresenter Presenter);

}
