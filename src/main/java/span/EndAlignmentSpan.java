/*
 * Paragraph span reporting opposite alignment, which puts lines at the end edge of the text
 * direction.
 */
package span;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class EndAlignmentSpan implements AlignmentSpan {

    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_OPPOSITE;
    }
}
