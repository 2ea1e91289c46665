/*
 * Builds a white, full-width pop-up in code: a centred title, a grey tip with space above and
 * below, and an OK text that closes it. The constructor only assembles and configures the window,
 * which appears once the caller shows it. It closes on OK, on a tap outside, or on back.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fortress.sim.R;

/**
 * The card management page's "report lost" sheet: how to report a lost SIM card (the hotline),
 * and a button that closes it.
 */
public class CardOptionsPopup extends PopupWindow {

    /** The page that opened the sheet. */
    public interface CardOptionsListener {
    }

    public final CardOptionsListener listener;
    public final TextView closeButton;

    public CardOptionsPopup(Context context, CardOptionsListener listener) {
        super(context);
        this.listener = listener;
        // Converts 16dp to pixels for the screen density; the value is used for the outer padding
        // and for the tip's vertical gap.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(R.string.sim_report_lost_title);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView tip = new TextView(context);
        tip.setText(R.string.sim_report_lost_tip);
        tip.setTextColor(Color.DKGRAY);
        tip.setPadding(0, padding, 0, padding);
        closeButton = new TextView(context);
        closeButton.setText(R.string.app_ok);
        closeButton.setTextColor(Color.BLUE);
        closeButton.setGravity(Gravity.CENTER);
        // OK only dismisses the window; the listener is not called.
        closeButton.setOnClickListener(v -> dismiss());
        // One params object serves all three rows: each is full width and as tall as its text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(title, params);
        container.addView(tip, params);
        container.addView(closeButton, params);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets back dismiss the window. With outside-touchable on and a background set,
        // a tap outside dismisses it too.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
