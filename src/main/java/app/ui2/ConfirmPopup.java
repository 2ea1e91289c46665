/*
 * Builds a full-width PopupWindow from the window_confirm layout with an optional icon, an
 * optional title, a message that may hold clickable spans, and cancel and OK buttons. The two
 * shorter constructors chain into the full one, filling in an empty title and then a null movement
 * method. Button clicks go through PopupClickListener, mode 0 for cancel and 1 for confirm, which
 * dismisses the popup before calling the listener. The views are kept in public fields so callers
 * can adjust them after construction.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fortress.sim.R;

/**
 * The ConfirmPopup
 */

public class ConfirmPopup extends PopupWindow {

    /**
     * Handles to the inflated views, assigned once in the full constructor.
     */
    public ImageView icon;
    public TextView title;
    public TextView content;
    public TextView leftButton;
    public TextView rightButton;
    public LinearLayout buttonLayout;

    public ConfirmPopup(
            final Context context, final int iconId, final CharSequence messageText,
            final String cancelText, final String okText, final PopupListener confirmPopupListener) {
        // An empty title means the title view is hidden.
        this(context, iconId, "", messageText, cancelText, okText, confirmPopupListener);
    }

    public ConfirmPopup(
            final Context context, final int iconId, final String titleText,
            final CharSequence messageText, final String cancelText, final String okText,
            final PopupListener confirmPopupListener) {
        // A null movement method leaves the choice to the Spannable check in the full constructor.
        this(
                context,
                iconId,
                titleText,
                messageText,
                null,
                cancelText,
                okText,
                confirmPopupListener);
    }

    public ConfirmPopup(
            final Context context, final int iconId, final String titleText,
            final CharSequence messageText, final MovementMethod movementMethod,
            final String cancelText, final String okText,
            final PopupListener confirmPopupListener) {
        super();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.window_confirm, null);
        icon = (ImageView) root.findViewById(R.id.iv);
        title = (TextView) root.findViewById(R.id.tv_title);
        content = (TextView) root.findViewById(R.id.tv_tip);
        leftButton = (TextView) root.findViewById(R.id.tv_left);
        rightButton = (TextView) root.findViewById(R.id.tv_right);
        buttonLayout = (LinearLayout) root.findViewById(R.id.ll_btn);
        LinearLayout container = (LinearLayout) root.findViewById(R.id.ll_container);


        icon.setImageResource(iconId);
        // Resource id 0 is treated as no icon, and the view is hidden.
        icon.setVisibility(iconId == 0 ? View.GONE : View.VISIBLE);

        content.setText(messageText);
        // Spannable text gets LinkMovementMethod so that links inside it respond to taps. A
        // movementMethod passed by the caller is applied afterwards and replaces it.
        if (messageText instanceof Spannable) {
            content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (movementMethod != null) {
            content.setMovementMethod(movementMethod);
        }
        title.setText(titleText);
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        leftButton.setText(cancelText);
        leftButton.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        // Unlike the cancel button, the OK button keeps its visibility even when its text is
        // empty.
        rightButton.setText(okText);

        leftButton.setOnClickListener(new PopupClickListener(this, confirmPopupListener, 0));

        rightButton.setOnClickListener(new PopupClickListener(this, confirmPopupListener, 1));

        // Focusable lets the popup receive key and touch input; ColorDrawable(0) is a fully
        // transparent background, so only the inflated layout shows.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(root);
    }

    /**
     * the ConfirmPopup Listener
     */

    public interface PopupListener {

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
