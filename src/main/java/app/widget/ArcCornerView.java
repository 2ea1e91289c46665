/*
 * Draws one filled, antialiased shape in a fixed color. It reuses the Paint, Path and RectF made
 * in the constructor, so onDraw allocates nothing.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class ArcCornerView extends View {
    public RectF bounds;
    public Paint paint;
    public Path path;

    public ArcCornerView(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.parseColor("#ED9520"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        path = new Path();
        bounds = new RectF();
    }

    // fills the top-left corner outside a quarter ellipse spanning the view
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Doubling the size centers the ellipse on the bottom-right corner. For a 100x50 view the
        // rect is 0,0,200,100, centered at 100,50.
        bounds.set(0, 0, getWidth() * 2, getHeight() * 2);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        // Starts at angle 180, which is the point (0, height), and sweeps 90 degrees clockwise to
        // (width, 0). For 100x50 that runs from 0,50 to 100,0.
        path.arcTo(bounds, 180, 90);
        path.lineTo(0, 0);
        path.close();
        canvas.drawPath(path, paint);
    }

}
