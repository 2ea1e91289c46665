/*
 * Abstract binding for a checkout summary layout that exposes its action button, text views, item
 * and option lists, agreement checkbox and optional header and footer sub-bindings as public final
 * fields. It also holds three variable slots: an order summary presenter, a checkout total
 * presenter and a payment view model. The constructor only copies the views it is handed into
 * fields and binds nothing itself. Subclasses must supply the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.module.cart.OrderSummaryContract$IPresenter;
import com.evnevo.afs.module.payment.CheckoutTotalPresenter;
import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {

    /**
     * These three slots start null; the abstract setters below are the declared way to fill them.
     */
    public OrderSummaryContract$IPresenter mOrderSummaryPresenter;
    public CheckoutTotalPresenter mCheckoutTotalPresenter;
    public PaymentViewModel mPaymentViewModel;
    public final AFSMaterialButton btCta;
    public final AFSTextView cartTitleTv;
    public final SwipeRecyclerView itemList;
    public final AFSTextView amountText;
    public final CheckBox checkbox;
    /**
     * headerBinding and footerBinding may be null, so callers must check them before use.
     */
    @Nullable
    public final PaymentSummaryBinding headerBinding;
    public final RecyclerView optionList;
    public final AFSTextView totalText;
    public final AFSTextView feeText;
    @Nullable
    public final WalletCardBaseBinding footerBinding;

    /**
     * Callers pass views in this exact positional order, and several are stored under other names:
     * actionButton becomes btCta, subtitleText becomes cartTitleTv and agreeCheckBox becomes
     * checkbox. Swapping two AFSTextView arguments still compiles but puts the wrong view in a
     * field.
     */
    public CheckoutSummaryBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ConstraintLayout baseCardView
        , @NonNull AFSMaterialButton actionButton
        , @NonNull AFSTextView subtitleText
        , @NonNull SwipeRecyclerView itemList
        , @NonNull AFSTextView amountText
        , @NonNull CheckBox agreeCheckBox
        , @NonNull ImageView btnCheckOut
        , @Nullable PaymentSummaryBinding headerBinding
        , @NonNull RecyclerView optionList
        , @NonNull AFSTextView textView67
        , @NonNull AFSTextView tvNotice
        , @NonNull AFSTextView totalText
        , @NonNull AFSTextView feeText
        , @Nullable WalletCardBaseBinding footerBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btCta = actionButton;
        this.cartTitleTv = subtitleText;
        this.itemList = itemList;
        this.amountText = amountText;
        this.checkbox = agreeCheckBox;
        this.headerBinding = headerBinding;
        this.optionList = optionList;
        this.totalText = totalText;
        this.feeText = feeText;
        this.footerBinding = footerBinding;
    }

    public abstract void setCheckoutTotalPresenter(@Nullable CheckoutTotalPresenter presenter);

    public abstract void setPaymentViewModel(@Nullable PaymentViewModel model);

    public abstract void setOrderSummaryPresenter(@Nullable com.evnevo.afs.module.cart.OrderSummaryContract$IPresenter presenter);
}
