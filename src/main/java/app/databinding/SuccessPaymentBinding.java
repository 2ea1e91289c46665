/*
 * Holds the views of a payment-success screen for MoneyBackSummaryBinding and binds no data. It
 * observes no fields, and its executeBindings only clears the pending flags. The constructor has
 * mapBindings fill 19 slots, with the root in slot 0 and the views listed in viewIds in slots 1 to
 * 18, and passes them to the super constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fortress.sim.R;
import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class SuccessPaymentBinding extends MoneyBackSummaryBinding {

    // views:
    // 18 - btn_back
    // 1 - ll_center
    // 15 - ll_added_value
    // 9 - ll_payment_method
    // 6 - ll_p_ref
    // 3 - ll_v_ref
    // 12 - ll_total_amount
    // 11 - tv_payment_method
    // 10 - tv_payment_method_label
    // 8 - tv_plan_ref
    // 7 - tv_plan_ref_label
    // 5 - tv_prepayment_ref
    // 4 - tv_prepayment_ref_label
    // 2 - tv_success_label
    // 17 - tv_added_value_value
    // 16 - tv_added_value_label
    // 14 - tv_total_amount_value
    // 13 - tv_total_amount_label
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_center, 1);
        viewIds.put(R.id.tv_success_label, 2);
        viewIds.put(R.id.ll_v_ref, 3);
        viewIds.put(R.id.tv_prepayment_ref_label, 4);
        viewIds.put(R.id.tv_prepayment_ref, 5);
        viewIds.put(R.id.ll_p_ref, 6);
        viewIds.put(R.id.tv_plan_ref_label, 7);
        viewIds.put(R.id.tv_plan_ref, 8);
        viewIds.put(R.id.ll_payment_method, 9);
        viewIds.put(R.id.tv_payment_method_label, 10);
        viewIds.put(R.id.tv_payment_method, 11);
        viewIds.put(R.id.ll_total_amount, 12);
        viewIds.put(R.id.tv_total_amount_label, 13);
        viewIds.put(R.id.tv_total_amount_value, 14);
        viewIds.put(R.id.ll_added_value, 15);
        viewIds.put(R.id.tv_added_value_label, 16);
        viewIds.put(R.id.tv_added_value_value, 17);
        viewIds.put(R.id.btn_back, 18);
    }

    /**
     * The flags start as all ones; the constructor's invalidateAll replaces them with 2, and
     * executeBindings clears them to 0.
     */
    public long mDirtyFlags = -1L;

    public SuccessPaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    // the views are mapped once and then handed to the super constructor
    private SuccessPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is ever registered. The views follow the super constructor's
        // parameter order, not slot order, starting with the button in slot 18.
        super(bindingComponent, root, 0
                , (AFSMaterialButton) bindings[18]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[3]
                , (AFSTextView) bindings[16]
                , (AFSTextView) bindings[17]
                , (AFSTextView) bindings[11]
                , (AFSTextView) bindings[10]
                , (AFSTextView) bindings[8]
                , (AFSTextView) bindings[7]
                , (AFSTextView) bindings[5]
                , (AFSTextView) bindings[4]
                , (AFSTextView) bindings[2]
                , (AFSTextView) bindings[13]
                , (AFSTextView) bindings[14]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return it when asked for the binding
        // of this view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPaymentMethod(PaymentViewModel paymentMethod) {}

    /**
     * Always false, because no observable is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags is the whole pass and makes
     * hasPendingBindings report false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any nonzero value marks work as pending; 2 keeps hasPendingBindings true until the next
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
