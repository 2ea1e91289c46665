/*
 * Draws the badge through a Drawable added to the target view's overlay; this View holds the
 * settings and supplies resources and layout direction. Each setter stores its value, sizes the
 * drawable to the target and invalidates the target. The draw pass reads the fields as they are at
 * that moment. attach moves the drawable from any previous target to the new one.
 */
package badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Draws a filled circle with a number in a corner of the view it is attached to (in that view's
 * overlay, so the layout does not change). A number of 0 or less draws nothing.
 */
public class BadgeView extends View implements MenuItemState {

    public int number;

    public int gravity = Gravity.TOP | Gravity.END;

    public float textSizePx;

    public int backgroundColor = Color.RED;

    public int textColor = Color.WHITE;

    public float marginXPx;

    public float marginYPx;

    public View target;

    /**
     * Every setBadgeNumber sets this back to true, so a new number shows a badge that
     * setVisible(false) had hidden.
     */
    private boolean visible = true;

    private final Drawable drawable = new Drawable() {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            // Nothing is drawn before attach, while hidden, or for a number of 0 or less.
            if (!visible || number <= 0 || target == null) {
                return;
            }
            // Numbers above 99 show as "99+", so the circle stops growing.
            String text = number > 99 ? "99+" : String.valueOf(number);
            paint.setTextSize(textSizePx);
            // The radius is at least the text size and grows only for wider text. Example: a text
            // size of 30 px and "99+" measuring 45 px gives max(30, 22.5 + 10) = 32.5.
            float radius = Math.max(textSizePx, paint.measureText(text) / 2 + textSizePx / 3);
            // START and END are resolved against this badge view's layout direction. Any
            // horizontal value other than LEFT or CENTER_HORIZONTAL puts the badge at the right
            // edge.
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            float cx = horizontal == Gravity.LEFT ? radius + marginXPx
                    : horizontal == Gravity.CENTER_HORIZONTAL ? target.getWidth() / 2f : target.getWidth() - radius - marginXPx;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            // Any vertical value other than BOTTOM or CENTER_VERTICAL, including none, puts the
            // badge at the top.
            float cy = vertical == Gravity.BOTTOM ? target.getHeight() - radius - marginYPx
                    : vertical == Gravity.CENTER_VERTICAL ? target.getHeight() / 2f : radius + marginYPx;
            paint.setColor(backgroundColor);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // cy.
            canvas.drawText(text, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public BadgeView(Context context) {
        super(context);
        // The default size of 11 dp is converted to pixels with the display density.
        textSizePx = dp(11);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private MenuItemState redraw() {
        if (target != null) {
            // The drawable's bounds take the target's size at the time of the call; the draw pass
            // itself reads the target's current size.
            drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.invalidate();
        }
        return this;
    }

    @Override
    public MenuItemState attach(View target) {
        if (this.target != null) {
            // The drawable leaves the previous target's overlay first, so one badge never shows on
            // two views.
            this.target.getOverlay().remove(drawable);
        }
        this.target = target;
        // The target must not be null, because its overlay is used at once.
        target.getOverlay().add(drawable);
        return redraw();
    }

    @Override
    public MenuItemState setBadgePosition(int gravity) {
        this.gravity = gravity;
        return redraw();
    }

    @Override
    public MenuItemState setBadgeNumber(int number) {
        this.number = number;
        visible = true;
        return redraw();
    }

    @Override
    public MenuItemState setBadgeTextSize(float size, boolean isDp) {
        textSizePx = isDp ? dp(size) : size;
        return redraw();
    }

    @Override
    public MenuItemState setBadgeBackground(int color) {
        backgroundColor = color;
        return redraw();
    }

    @Override
    public MenuItemState setBadgeMargins(float horizontal, float vertical, boolean isDp) {
        marginXPx = isDp ? dp(horizontal) : horizontal;
        marginYPx = isDp ? dp(vertical) : vertical;
        return redraw();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw();
    }
}
