// Stand-in for the contrarywind wheel view (com.contrarywind.view.WheelView), which is not served: a vertical
// picker that shows its adapter's items around the selected one and selects by dragging, with only the members
// this app calls, written from its callers.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.timer.OnItemSelectedRunnable;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;
    public int currentItem;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(20);
    }

    /** Text size in dp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    /** Whether scrolling past the last item comes back to the first. */
    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCurrentItem(int index) {
        currentItem = normalize(index);
        invalidate();
    }

    public final int getCurrentItem() {
        return normalize(currentItem);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Draws flat rows in two colours, while the library's wheel draws its items on a curved,
     * scaled 3D arc.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (!isLoop && (index < 0 || index >= count)) {
                continue;
            }
            Object item = adapter.getItem(normalize(index));
            float y = centerY + offset * itemHeight + dragOffset;
            Paint paint = offset == 0 && dragOffset == 0 ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(item), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, outerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, outerPaint);
    }

    /** Dragging moves the items; on release the nearest item is selected and the listener told. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            // Snaps straight to the nearest item on release, while the library's wheel also flings
            // with inertia and animates the settle.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(dragOffset / itemHeight());
                dragOffset = 0;
                currentItem = normalize(currentItem - steps);
                invalidate();
                if (onItemSelectedListener != null) {
                    post(new OnItemSelectedRunnable(this));
                }
                return true;
            default:
                return true;
        }
    }
}
