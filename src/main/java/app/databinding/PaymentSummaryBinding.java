/*
 * Passes the panel's eight views to the PaymentDetailBinding constructor and also keeps them in
 * its own final fields. Code holding this type can therefore read them under these names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.NestedScrollWebView;

/**
 * The merchant information panel of a payment summary (payment_summary): the payment method icon,
 * an expand toggle, the merchant's details and a web view with more information. It is the
 * PaymentDetailBinding the order summaries include, with the panel's views under their own names.
 */
public abstract class PaymentSummaryBinding extends PaymentDetailBinding {

    public final ImageView closeView;
    public final ImageView toggleView;
    public final AFSTextView addressText;
    public final AFSTextView emailText;
    public final AFSTextView hotlineText;
    public final AFSTextView merchantNameText;
    public final AFSTextView refundReturnText;
    public final NestedScrollWebView webView;

    public PaymentSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeView
            , ImageView toggleView
            , AFSTextView addressText
            , AFSTextView emailText
            , AFSTextView hotlineText
            , AFSTextView merchantNameText
            , AFSTextView refundReturnText
            , NestedScrollWebView webView) {
        // The views go up in the order this constructor received them. Six of them are
        // AFSTextViews, so if the parent's parameter order ever changes, a mismatched call would
        // still compile and put a view in the wrong place.
        super(bindingComponent, root, localFieldCount, closeView, toggleView, addressText, emailText, hotlineText,
                merchantNameText, refundReturnText, webView);
        this.closeView = closeView;
        this.toggleView = toggleView;
        this.addressText = addressText;
        this.emailText = emailText;
        this.hotlineText = hotlineText;
        this.merchantNameText = merchantNameText;
        this.refundReturnText = refundReturnText;
        this.webView = webView;
    }
}
