// Stand-in for KProgressHUD (com.kaopiz.kprogresshud.KProgressHUD), which is not served: a small modal progress
// dialog with an optional label, with only the members this app calls, written from its callers.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    /**
     * Only the spinner here; the library also offers pie, annular and bar determinate styles.
     */
    public enum Style {
        SPIN_INDETERMINATE
    }

    /** The dialog that shows the HUD; callers show it and set its label. */
    public ProgressDialog mProgressDialog;
    /** True once dismissed; a caller clears it before showing the dialog again. */
    public boolean mFinished;
    public Style mStyle = Style.SPIN_INDETERMINATE;

    public KProgressHUD(Context context) {
        mProgressDialog = new ProgressDialog(context);
    }

    /**
     * Only records the style, and the dialog always shows a platform ProgressBar, while the
     * library swaps in an indicator view that matches the style.
     */
    public KProgressHUD setStyle(Style style) {
        mStyle = style;
        return this;
    }

    public void dismiss() {
        mFinished = true;
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** A dark rounded box with a spinner and, when mLabel is set, the label under it. */
    public class ProgressDialog extends Dialog {
        public String mLabel;
        /** Made when the dialog is first shown; null before. */
        public TextView mLabelText;

        public ProgressDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
            }
            float density = getContext().getResources().getDisplayMetrics().density;
            int padding = (int) (16 * density);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(10 * density);
            box.setBackground(background);
            box.addView(new ProgressBar(getContext()));
            mLabelText = new TextView(getContext());
            mLabelText.setTextColor(Color.WHITE);
            mLabelText.setPadding(0, padding / 2, 0, 0);
            if (mLabel != null) {
                mLabelText.setText(mLabel);
            } else {
                mLabelText.setVisibility(View.GONE);
            }
            box.addView(mLabelText);
            setContentView(box);
        }
    }
}
