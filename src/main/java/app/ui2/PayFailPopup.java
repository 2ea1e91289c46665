/*
 * Shows a full-width payment failure popup from the window_pay_fail layout, with the reference
 * number appended to a localized label. The left button is wired to cancel and the right to retry
 * through PayFailClickListener, and both dismiss the popup before notifying the listener. Touches
 * outside do not close it.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fortress.sim.R;

/**
 * The PayFailPopup
 */

public class PayFailPopup extends PopupWindow {

    public PayFailPopup(final Context context, final String refNum, final PayFailListener payFailListener) {
        super();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.window_pay_fail, null);
        TextView tvLeft = (TextView) root.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) root.findViewById(R.id.tv_right);
        TextView refNumber = (TextView) root.findViewById(R.id.tv_ref_num);

        // For example, label L and refNum 123 give "L 123"; a null refNum is formatted as the text
        // null.
        refNumber.setText(String.format(
                "%s %s",
                context.getString(R.string.sim_label_reference_number),
                refNum));
        // Type 0 means cancel; type 1 means retry.
        tvLeft.setOnClickListener(new PayFailClickListener(this, payFailListener, 0));

        tvRight.setOnClickListener(new PayFailClickListener(this, payFailListener, 1));

        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(root);
    }

    /**
     * the PayFailListener
     */

    public interface PayFailListener {

        /**
         * Called when the user clicks the cancel button
         */
        void onCancel();

        /**
         * Called when the user  clicks the confirm button
         */
        void onRetry();
    }
}
