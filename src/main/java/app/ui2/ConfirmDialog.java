/*
 * Builds a two-button confirmation dialog from the dialog_confirm layout and fills in the title,
 * message and button labels. The title is hidden when empty, and the cancel button and divider are
 * hidden when the cancel text is empty. Each button gets a DialogClickListener, mode 0 for cancel
 * and 1 for confirm. At click time that listener reads the public cancelable flag to decide
 * whether to dismiss before calling the listener.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fortress.sim.R;

/**
 * The ConfirmDialog
 */

public class ConfirmDialog extends Dialog {

    /**
     * Read by DialogClickListener on every click; set it to false to keep the dialog open after a
     * button press while the listener is still notified.
     */
    public boolean cancelable = true;

    public ConfirmDialog(
            final Context context, final String message, final String cancelText,
            final String okText,
            final ConfirmDialogListener confirmDialogListener) {
        // Passes an empty title, so the title view ends up hidden.
        this(context, "", message, cancelText, okText, confirmDialogListener);
    }

    public ConfirmDialog(
            final Context context, final String titleText,
            final String messageText, final String cancelText, final String okText,
            final ConfirmDialogListener confirmDialogListener) {

        super(context, R.style.custom_dialog_style);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.dialog_confirm, null);
        TextView textViewTitle = root.findViewById(R.id.tv_title);
        TextView textviewMessage = root.findViewById(R.id.tv_tip);
        TextView textViewCancel = root.findViewById(R.id.tv_left);
        TextView textViewOk = root.findViewById(R.id.tv_right);
        View bottomLine = root.findViewById(R.id.divider);

        textViewTitle.setText(titleText);
        textviewMessage.setText(messageText);
        textViewCancel.setText(cancelText);
        textViewOk.setText(okText);

        textViewTitle.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        textViewCancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        // The divider follows the cancel button, so with no cancel text only the OK button remains
        // and no separating line is shown.
        bottomLine.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);

        textViewCancel.setOnClickListener(
                new DialogClickListener(this, confirmDialogListener, 0));

        textViewOk.setOnClickListener(new DialogClickListener(this, confirmDialogListener, 1));

        setContentView(root);
    }

    /**
     * The ConfirmDialogListener
     */
    public interface ConfirmDialogListener {

        /**
         * Called when the user clicks the cancel button
         */
        void onCancel();

        /**
         * Called when the user clicks the confirm button
         */
        void onConfirm();
    }
}
