/*
 * Builds a horizontal row in code: a left label that takes the spare width, a right value and an
 * arrow icon, with the left label read from the layout's android:text.
 */
package f2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fortress.sim.R;

/**
 * A settings-style row: a text on the left, a text on the right and an arrow icon at the end.
 */
public class ColumnView extends LinearLayout {

    private final TextView leftTextView;

    private final TextView rightTextView;

    private final ImageView rightIconView;

    public ColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Centres the three children vertically against each other.
        setGravity(Gravity.CENTER_VERTICAL);
        leftTextView = new TextView(context);
        // Width 0 with weight 1 gives the label all the leftover space, which pushes the value and
        // arrow to the end.
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightTextView = new TextView(context);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The value stands 8dp apart from the arrow.
        rightTextParams.setMarginEnd(Math.round(8 * getResources().getDisplayMetrics().density));
        addView(rightTextView, rightTextParams);
        rightIconView = new ImageView(context);
        rightIconView.setImageResource(R.drawable.ic_column_arrow);
        // The arrow is always added, and setColumnRightIconShow only changes its visibility.
        addView(rightIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A layout gives the row its word in android:text (the left text).
        TypedArray words = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        // When the attribute is absent getText gives null, which leaves the label empty.
        leftTextView.setText(words.getText(0));
        // The TypedArray must be recycled once it has been read.
        words.recycle();
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setColumnLeftText(CharSequence text) {
        leftTextView.setText(text);
    }

    public void setColumnRightText(CharSequence text) {
        rightTextView.setText(text);
    }

    public void setColumnRightIconShow(boolean show) {
        // GONE frees the arrow's space, while the value keeps its 8dp end margin.
        rightIconView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
