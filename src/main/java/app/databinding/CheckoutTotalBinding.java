/*
 * Abstract base for the checkout total layout binding. It only holds the view references,
 * including two nested bindings, that a concrete subclass pulls out of the inflated layout. It
 * also declares the presenter and cart setters that the subclass must implement to bind data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.module.cart.SelectPaymentCallback;
import com.evnevo.afs.module.payment.CheckoutTotalPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class CheckoutTotalBinding extends ViewDataBinding {

    @NonNull
    public final AFSMaterialButton submitButton;
    @NonNull
    public final AFSTextView titleView;
    @NonNull
    public final RecyclerBinding2 paymentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AFSTextView amountView;
    @NonNull
    public final WalletCardBaseBinding moneyBackEarn;
    /**
     * Holds the presenter; it is not final because it is assigned after construction rather than
     * in this constructor.
     */
    public CheckoutTotalPresenter mPresenter;

    public CheckoutTotalBinding(Object component, View root, int localFieldCount
            , AFSMaterialButton submitButton
            , AFSTextView titleView
            , RecyclerBinding2 paymentLayout
            , RecyclerView recyclerView
            , AFSTextView amountView
            , WalletCardBaseBinding moneyBackEarn
    ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its table of
        // observable registrations from it.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.paymentLayout = paymentLayout;
        this.recyclerView = recyclerView;
        this.amountView = amountView;
        this.moneyBackEarn = moneyBackEarn;
    }

    public abstract void setPresenter(@Nullable CheckoutTotalPresenter Presenter);

    public abstract void setCart(@Nullable SelectPaymentCallback cart);

}
