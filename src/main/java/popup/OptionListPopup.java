/*
 * Builds a white, full-width pop-up with one centred text row per option, in list order. Each row
 * reports its position to the listener and then closes the pop-up. A tap outside or back closes it
 * without a choice.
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

import java.util.List;

import picker.ValueSelectListener;

/**
 * A bottom list of options (the add-value amounts); tapping one tells the listener its index and
 * closes the list.
 */
public class OptionListPopup extends PopupWindow {

    public final LinearLayout container;

    public OptionListPopup(Context context, List<String> options, ValueSelectListener listener) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        // An empty list gives a pop-up with no rows.
        for (int i = 0; i < options.size(); i++) {
            // Lambdas can only capture effectively final locals, so each row's handler gets its
            // own copy of the position.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(options.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.BLACK);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                // The listener runs before dismiss, so the amount is set while the pop-up is still
                // showing.
                listener.onValueSelected(index);
                dismiss();
            });
            container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
