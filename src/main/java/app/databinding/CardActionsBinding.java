/*
 * Declares the card-detail layout's views and four text variables, with abstract setters that a
 * concrete binding such as CardDetailBinding implements. Setters store a value in the public
 * String fields, and the concrete class later reads those fields during its rebind pass and pushes
 * them into the matching text views. The fields therefore hold the last value set, not necessarily
 * what is on screen yet.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.AddValueLimitPresenter;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.evnevo.afs.view.AFSTextView;

public abstract class CardActionsBinding extends ViewDataBinding {
    /**
     * Written by setCardNumber in CardDetailBinding and read in its executeBindings; null until
     * set.
     */
    public String cardNumber;
    public String cardStatus;
    public String priceLabel;
    public final AFSCustomColumnView removeCardView;
    public final AFSCustomColumnView reportLostView;
    public final AFSCustomColumnView transactionView;
    public final AFSTextView tipView;
    public final AFSTextView priceLabelView;
    public final AFSTextView addValueView;
    public final AFSTextView cardStatusView;
    public final AFSTextView cardNumberView;
    public final AFSTextView redeemCodeView;
    public String addValue;
    /**
     * Each argument that has a same-named final field is stored there; a subclass fills them from
     * its mapped view array, so the argument order fixes which layout view each field refers to.
     */
    public CardActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AFSCustomColumnView removeCardView, AFSCustomColumnView reportLostView, AFSCustomColumnView transactionView,
                              AFSTextView tipView, AFSTextView priceLabelView, AFSTextView addValueView,
                              AFSTextView cardStatusView, AFSTextView cardNumberView, AFSTextView titleView,
                              AFSTextView redeemCodeView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.removeCardView= removeCardView;
        this.reportLostView= reportLostView;
        this.transactionView= transactionView;
        this.tipView= tipView;
        this.priceLabelView= priceLabelView;
        this.addValueView= addValueView;
        this.cardStatusView= cardStatusView;
        this.cardNumberView= cardNumberView;
        this.redeemCodeView= redeemCodeView;
    }

    public abstract void setAddValue(String addValue);
    public abstract void setCardStatus(String cardStatus);
    public abstract void setPlanOption(AddValueLimitPresenter planOption);
    public abstract void setCardNumber(String cardNumber);
    public abstract void setPriceLabel(String priceLabel);
}
