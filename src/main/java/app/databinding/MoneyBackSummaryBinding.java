/*
 * Abstract base for a money-back summary layout. It stores the submit button and the info, fee,
 * total, discount, note and summary rows. It also stores the text views that show the title, fee,
 * total, discount, note and amount. setPaymentMethod is declared for a concrete subclass to bind a
 * PaymentViewModel; the base holds no binding state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class MoneyBackSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AFSMaterialButton submitButton;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout feeLayout;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final LinearLayout noteLayout;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final AFSTextView titleView;
    @NonNull
    public final AFSTextView feeView;
    @NonNull
    public final AFSTextView totalView;
    @NonNull
    public final AFSTextView discountView;
    @NonNull
    public final AFSTextView noteView;
    @NonNull
    public final AFSTextView amountView;

    /**
     * Most parameters share the AFSTextView or LinearLayout type, so the compiler cannot catch a
     * subclass passing them in the wrong order; each one is matched only by its position.
     */
    public MoneyBackSummaryBinding(Object component, View root, int localFieldCount
            , AFSMaterialButton submitButton
            , LinearLayout infoLayout
            , LinearLayout feeLayout
            , LinearLayout totalLayout
            , LinearLayout discountLayout
            , LinearLayout noteLayout
            , LinearLayout summaryLayout
            , AFSTextView textView6
            , AFSTextView titleView
            , AFSTextView feeView
            , AFSTextView textView12
            , AFSTextView totalView
            , AFSTextView textView16
            , AFSTextView discountView
            , AFSTextView textView20
            , AFSTextView noteView
            , AFSTextView textView22
            , AFSTextView amountView
    ) {
        // localFieldCount sizes the base class's observable registrations, and the views are then
        // stored as given.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.infoLayout = infoLayout;
        this.feeLayout = feeLayout;
        this.totalLayout = totalLayout;
        this.discountLayout = discountLayout;
        this.noteLayout = noteLayout;
        this.summaryLayout = summaryLayout;
        this.titleView = titleView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.noteView = noteView;
        this.amountView = amountView;
    }

    public abstract void setPaymentMethod(@Nullable PaymentViewModel PaymentMethod);

}
