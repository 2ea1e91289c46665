// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview.HtmlTextView), which is not served:
// a TextView that shows HTML through Html.fromHtml, with only the members this app calls.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the HTML with its links clickable; img tags get their drawables from imageGetter (may be null). */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // No tag handler is used here; the library's setHtml adds one for lists and code, and
        // trims trailing whitespace.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
