/*
 * Leading margin span for list items. It reserves 20 pixels when a number is set and 16 otherwise,
 * and it paints only on the line where the span starts.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Leading margin that draws its number at the start of the span; -1 draws no number.
 */
public class NumberedMarginSpan implements LeadingMarginSpan {

    public final int number;

    public NumberedMarginSpan() {
        this(-1);
    }

    public NumberedMarginSpan(int number) {
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return number != -1 ? 20 : 16;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
                                  int baseline, int bottom, CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        Spanned s = (Spanned) text;
        int spanStart = s.getSpanStart(this);

        // Later lines of the span get the margin but no drawing. The paint's style is forced to
        // FILL for the text and restored afterwards, so later drawing with the shared paint is
        // unaffected.
        if (start == spanStart) {
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            if (number != -1) {
                // The number is drawn at the margin's x position, on the line's baseline.
                c.drawText(number + "", x, baseline, p);
            } else {
                c.drawText("", dir + 13, baseline + 3, p);
            }
            p.setStyle(style);
        }
    }
}
