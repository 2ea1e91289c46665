/*
 * Holds the views of an add-value order summary screen together with the values bound into them:
 * an amount text, a currency text, a payment method model and a presenter. The constructor only
 * stores the view references it receives, and pushing bound values into the views is left to a
 * subclass through the abstract setters. Callers read the public view fields directly. infoLayout
 * and summaryBinding are nested bindings for included layouts, each holding its own views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.module.sim.AddValueOrderSummaryContract$IPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class AddValueSummaryBinding extends ViewDataBinding {
  public final AFSMaterialButton submitButton;

  public final AFSTextView titleView;

  public final CheckBox agreeCheckBox;

  public final PaymentSummaryBinding infoLayout;

  public final AFSTextView feeView;

  public final AFSTextView totalView;

  public final AFSTextView discountView;

  public final AFSTextView noteView;

  /**
   * The m-prefixed fields start null until assigned. The abstract setters below are declared for
   * supplying these values and refreshing the views that show them.
   */
  public String mAmountText;

  public String mCurrencyText;

  public PaymentViewModel mPaymentMethod;

  public AddValueOrderSummaryContract$IPresenter mPresenter;

  public final WalletCardBaseBinding summaryBinding;

  public AddValueSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AFSMaterialButton submitButton, AFSTextView titleView, CheckBox agreeCheckBox,
      LinearLayout total, LinearLayout discount, PaymentSummaryBinding infoLayout,
      AFSTextView feeView, AFSTextView includeTax, AFSTextView totalView, AFSTextView discountView,
      AFSTextView feeTitle, AFSTextView noteView, View feeDivider, View disTotalDivider,
      WalletCardBaseBinding summaryBinding) {
    // The root and the local-field count go to the superclass first. The view fields are final, so
    // each must be assigned exactly once in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.agreeCheckBox = agreeCheckBox;
    this.infoLayout = infoLayout;
    this.feeView = feeView;
    this.totalView = totalView;
    this.discountView = discountView;
    this.noteView = noteView;
    this.summaryBinding = summaryBinding;
  }

  public abstract void setAmountText(String amountText);

  public abstract void setCurrencyText(String currencyText);

  public abstract void setPaymentMethod(PaymentViewModel paymentMethod);

  public abstract void setPresenter(AddValueOrderSummaryContract$IPresenter presenter);

  public abstract void setNote(String note);
}
