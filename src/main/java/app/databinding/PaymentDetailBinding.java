/*
 * Abstract data-binding base for a payment detail screen. It holds back and close image views,
 * title, wallet and stored-value text views, a nested-scroll web view and a PaymentViewModel
 * field, and declares setPresenter for concrete bindings to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.NestedScrollWebView;

public abstract class PaymentDetailBinding extends ViewDataBinding {

    public PaymentViewModel presenter;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView close;
    @NonNull
    public final AFSTextView tvTitleId;
    @NonNull
    public final AFSTextView tvMyWalletId;
    @NonNull
    public final AFSTextView tvStoredValueId;
    @NonNull
    public final NestedScrollWebView nsWebView;

    /**
     * Views arrive after the base-class arguments in a fixed parameter order, and subclasses must
     * follow that order when they pass mapped views.
     */
    public PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView ivBack, ImageView close, AFSTextView tvTitleId,
                                AFSTextView labelView, AFSTextView tvOrderNoId,
                                AFSTextView tvMyWalletId, AFSTextView tvStoredValueId,
                                NestedScrollWebView nsWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.close = close;
        this.tvTitleId = tvTitleId;
        this.tvMyWalletId = tvMyWalletId;
        this.tvStoredValueId = tvStoredValueId;
        this.nsWebView = nsWebView;
    }

    public abstract void setPresenter(@Nullable PaymentViewModel presenter);

}
