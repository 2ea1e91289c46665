/*
 * Paragraph span reporting normal alignment, which puts lines at the start edge of the text
 * direction.
 */
package span;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class StartAlignmentSpan implements AlignmentSpan {

    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_NORMAL;
    }
}
