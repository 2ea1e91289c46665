/*
 * Frame layout for a scan screen. Once a scan rectangle is set, it places the scan image exactly
 * on that rectangle and the tip text just above it.
 */
package com.evnevo.afs.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fortress.sim.R;

public class ScanWindowLayout extends FrameLayout {
    public TextView tipView;//悬浮提示语文本
    public ImageView scanImage;//中间扫描区域
    public Rect imgRect;//扫描区域边框
    public int tipOffset;//提示语与扫描区域的间距

    public ScanWindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap of 15dp is converted to pixels, for example 30px at density 2.
        tipOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources()
                .getDisplayMetrics());

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain children with ids tv and iv; they are looked up once
        // here.
        tipView = (TextView) findViewById(R.id.tv);
        scanImage = (ImageView) findViewById(R.id.iv);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Without imgRect the normal FrameLayout positions stay. With a top of 400, a tipOffset of
        // 30 and a tip 50px tall, the tip spans 320 to 370 and keeps its horizontal position.
        if(imgRect != null) {//根据中间扫描区域调整提示语
            int just = imgRect.top - tipOffset;
            int top = just - tipView.getMeasuredHeight();
            tipView.layout(tipView.getLeft(), top, tipView.getRight(), just);
            scanImage.layout(imgRect.left, imgRect.top, imgRect.right, imgRect.bottom);
        }
    }

    public void setImgRect(Rect imgRect) {
        // Setting the rectangle does not request a layout; it takes effect on the next layout
        // pass.
        this.imgRect = imgRect;
    }
}
