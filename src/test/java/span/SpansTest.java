/*
 * Robolectric tests of three kinds of span, run without an activity. The alignment spans are
 * checked through a StaticLayout, and LineHeightOverrideSpan's chooseHeight is checked on a
 * hand-built FontMetricsInt. NumberedMarginSpan is drawn onto a Canvas that records its drawText
 * calls. The plain Application config keeps the app's own application class from starting.
 */
package span;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpansTest {

    @Test
    public void alignmentSpansSetParagraphAlignment() {
        Object[] spans = {new StartAlignmentSpan(), new CenterAlignmentSpan(), new EndAlignmentSpan()};
        Layout.Alignment[] expected = {Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE};
        // Each span covers the whole of a fresh three-letter string, so paragraph 0 takes its
        // alignment only from that span. The text is left to right, so start maps to ALIGN_NORMAL
        // and end to ALIGN_OPPOSITE.
        for (int i = 0; i < spans.length; i++) {
            SpannableString text = new SpannableString("abc");
            text.setSpan(spans[i], 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            Layout layout = StaticLayout.Builder.obtain(text, 0, 3, new TextPaint(), 200).build();
            assertEquals(expected[i], layout.getParagraphAlignment(0));
        }
    }

    @Test
    public void lineHeightByScaleOrFixedHeight() {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.ascent = -10;
        fm.descent = 5;
        // The 15 passed is the metrics' own height, descent 5 minus ascent -10. The float
        // constructor scales that height and the int constructor sets a fixed one, and each result
        // is written into descent, counted from ascent.
        new LineHeightOverrideSpan(2f).chooseHeight("x", 0, 1, 0, 15, fm);
        assertEquals(20, fm.descent);          // ascent + 15 * 2
        // fm still holds descent 20 from the first call, but only ascent feeds the result, so
        // reusing it leaves the expected 30 unchanged.
        new LineHeightOverrideSpan(40).chooseHeight("x", 0, 1, 0, 15, fm);
        assertEquals(30, fm.descent);          // ascent + 40
    }

    @Test
    public void numberedMarginDrawsNumberOnlyAtSpanStart() {
        List<String> drawn = new ArrayList<>();
        // The anonymous Canvas records each drawText call as text@x,y:style, so both the position
        // and the paint style at draw time are checked.
        Canvas canvas = new Canvas() {
            @Override public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text + "@" + (int) x + "," + (int) y + ":" + paint.getStyle());
            }
        };
        NumberedMarginSpan span = new NumberedMarginSpan(3);
        SpannableString text = new SpannableString("one\ntwo");
        text.setSpan(span, 0, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // On the first line, start 0 equals the span start, first is true and the baseline is 12.
        // The second line starts at 4 with first false, so it draws nothing.
        span.drawLeadingMargin(canvas, paint, 24, 1, 0, 12, 16, text, 0, 4, true, null);
        span.drawLeadingMargin(canvas, paint, 24, 1, 16, 28, 32, text, 4, 7, false, null);
        assertEquals(1, drawn.size());
        assertEquals("3@24,12:FILL", drawn.get(0));     // at the margin's x, however indented
        // The paint is switched to FILL only while the number is drawn, and is restored to STROKE
        // afterwards.
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(20, span.getLeadingMargin(true));
        assertEquals(16, new NumberedMarginSpan().getLeadingMargin(true));
    }
}
