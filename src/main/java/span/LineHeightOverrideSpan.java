/*
 * Line-height span that rewrites each line's descent so the line height becomes either a scaled
 * copy of the font height or a fixed value. Each constructor sets exactly one of the two fields.
 */
package span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class LineHeightOverrideSpan implements LineHeightSpan {

    public final Float scale;

    public final Integer height;

    public LineHeightOverrideSpan(Float scale) {
        this.scale = scale;
        this.height = null;
    }

    public LineHeightOverrideSpan(Integer height) {
        this.height = height;
        this.scale = null;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int height = Math.abs(fm.descent - fm.ascent);
        if (scale != null) {
            // The compound multiply truncates back to int. For example, ascent -16 and descent 4
            // give a height of 20; a scale of 1.5f gives 30, so the descent becomes -16 + 30 = 14.
            height *= scale;
        } else if (this.height != null) {
            height = this.height;
        }
        fm.descent = fm.ascent + height;
    }
}
