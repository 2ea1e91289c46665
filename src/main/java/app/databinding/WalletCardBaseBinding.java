/*
 * Abstract binding base for a wallet card. It keeps the info icon and the balance text view, plus
 * a PaymentViewModel slot that subclasses fill through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.view.AFSTextView;

public abstract class WalletCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final AFSTextView balanceText;

    /**
     * The imageView parameter becomes infoIcon and the textView parameter becomes balanceText.
     */
    public WalletCardBaseBinding(Object data, View root, int localFieldCount, ImageView imageView, AFSTextView textView, AFSTextView textView1) {
        super(data, root, localFieldCount);
        this.infoIcon = imageView;
        this.balanceText = textView;
    }

    /** (bind2) The payment view model an including layout passes in (OrderSummaryBinding). */
    public PaymentViewModel mPresenter;

    public abstract void setPresenter(PaymentViewModel presenter);
}
