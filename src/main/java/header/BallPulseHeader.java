/*
 * Pull-to-refresh header that draws three balls in a row and, while refreshing, pulses their sizes
 * one after another. The constructor reads style and colors from attributes and builds three
 * repeating scale animators, whose update listeners are kept in a map. onStartAnimator attaches
 * those listeners, starts the animators and switches the paint to the accent color; the listeners
 * write mScales and request redraws, and dispatchDraw draws each ball scaled by its entry.
 * onFinish and onDetachedFromWindow stop the animators and detach listeners, and onFinish also
 * restores the spinner color.
 */
package header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import androidx.core.graphics.ColorUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import res.SpinnerStyleable;
import widget.DensityUtils;
import app.refresh.drawable.RefreshComponentWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 下拉刷新的头部 {@link HeaderContract}
 * <p>
 * 绘制三个依次缩放的小球，可设置小球颜色与加速效果时的小球颜色
 */
public class BallPulseHeader extends RefreshComponentWrapper implements RefreshHeader {

    //<editor-fold desc="变量">
    public Paint mPaint;
    public int mSpinnerColor = 0xFFEEEEEE;//设置小球的默认颜色
    public int mAccentColor = 0xFFE75946;//默认加速效果时的小球颜色
    /**
     * The three pulse animators, one per ball, in drawing order from left to right.
     */
    public ArrayList<ValueAnimator> mAnimators;
    /**
     * Current scale of each ball, written by SpinnerColorAnimatorListener and read in
     * dispatchDraw; 1 is full size.
     */
    public float[] mScales = new float[]{1, 1, 1};
    /**
     * Gap between balls in pixels, set in the constructor.
     */
    public float mSpacing;
    /**
     * True between onStartAnimator and onFinish; decides whether the paint shows the accent or the
     * spinner color.
     */
    public boolean mAnimatingSpinner = false;
    /**
     * Set when a color is given explicitly; setPrimaryColors checks these flags before applying
     * theme colors.
     */
    public boolean mHasSetColor = false;
    public boolean mHasSetAccentColor = false;
    /**
     * Listeners are kept here rather than on the animators, because onFinish strips update
     * listeners and onStartAnimator re-attaches them from this map.
     */
    public Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();
    //</editor-fold>

    public BallPulseHeader(Context context) {
        super(context, null, 0);
        // Minimum height of 60dp; dispatchDraw sizes the balls from the smaller of width and
        // height.
        this.setMinimumHeight(DensityUtils.dpToPx(60f));
        // No AttributeSet is passed, so only theme values for these attributes can apply.
        final TypedArray a = context.obtainStyledAttributes(null, SpinnerStyleable.ATTRS);

        this.mPaint = new Paint();
        this.mPaint.setColor(0xffffffff);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setAntiAlias(true);

        //属性下标：1 小球样式，2 小球颜色，0 加速效果时的小球颜色
        this.spinnerStyle = SpinnerStyle.Translate;
        // The stored int is used as an ordinal into SpinnerStyle.values(), defaulting to
        // Translate, so it must be a valid ordinal.
        this.spinnerStyle = SpinnerStyle.values()[a.getInt(1, this.spinnerStyle.ordinal())];
        if (a.hasValue(2)) {
            // Goes through setSpinnerColor, so mHasSetColor is set as well.
            this.setSpinnerColor(a.getColor(2, 0));
        }
        if (a.hasValue(0)) {
            this.mAccentColor = a.getColor(0, 0);
            this.mHasSetAccentColor = true;
            if (this.mAnimatingSpinner) {
                this.mPaint.setColor(mAccentColor);
            }
        }

        // Recycled after all reads; the TypedArray must not be used afterwards.
        a.recycle();

        //球之间的距离设定，单位DPI
        this.mSpacing = DensityUtils.dpToPx(4f);
        mAnimators = new ArrayList<>();
        int[] delayTimes = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each ball shrinks to 30% and back over 750 ms, repeating forever.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setTarget(index);
            // Delays of 120, 240 and 360 ms offset the balls so they pulse left to right in turn.
            scaleAnim.setStartDelay(delayTimes[index]);
            // The listener is stored, not added, so no ball animates until onStartAnimator
            // attaches it.
            mUpdateListeners.put(scaleAnim, new SpinnerColorAnimatorListener(this, index, this));
            mAnimators.add(scaleAnim);
        }
    }

    /**
     * 主色
     *
     * @param colors ...
     */
    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // With two or more colors and no explicit accent, colors[0] becomes the accent; the flag
        // is cleared again so later calls can replace it.
        if (!this.mHasSetAccentColor && colors.length > 1) {//设置主色、可以间接的给对象添加一个主色加速效果属性
            this.mAccentColor = colors[0];
            this.mHasSetAccentColor = true;
            if (this.mAnimatingSpinner) {
                this.mPaint.setColor(mAccentColor);
            }
            this.mHasSetAccentColor = false;
        }
        if (!this.mHasSetColor) {
            if (colors.length > 1) {
                this.setSpinnerColor(colors[1]);
            } else if (colors.length > 0) {
                // A single color becomes the spinner color after a white overlay with alpha 0x99
                // (about 60%) is composited on it, giving a lighter tint.
                this.setSpinnerColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            // Cleared after setSpinnerColor set it, so the next call recolors the balls too.
            this.mHasSetColor = false;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Only acts while animating, so a finish without a start leaves scales and animators
        // alone.
        if (this.mAnimators != null && this.mAnimatingSpinner) {
            this.mAnimatingSpinner = false;
            // A fresh array resets all balls to full size; listeners write through the mScales
            // field, so they use the new array.
            this.mScales = new float[]{1, 1, 1};
            for (ValueAnimator animator : mAnimators) {
                if (animator != null) {
                    // Removing update listeners before end() keeps the final animator update from
                    // writing into mScales.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
        this.mPaint.setColor(this.mSpinnerColor);//刷新完成之后，恢复小球的颜色
        return 0;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        //<editor-fold desc="相关尺寸的设定">

        //当前控件的宽跟高
        int width = this.getWidth();
        int height = this.getHeight();
        //控件宽跟高较小值
        float maxRadius = Math.min(width, height);
        //每个小球半径
        float childRadius = (maxRadius - mSpacing * 2) / 6;//假设门宽是a,门的间距是d,半径是x，则下式成立：a+2d=6x, 半径x = (a - 2d) / 6

        // Example: width 300, height 180 and spacing 12 give childRadius (180-24)/6 = 26 and
        // translateX = 150-(12+52) = 86, so ball centers sit at 86, 150 and 214 and the middle
        // ball is centered.
        float translateX = width / 2 - (mSpacing + 2 * childRadius);
        float translateY = height / 2;

        //</editor-fold>

        // <editor-fold desc="画小球">
        //循环3个小球
        for (int i = 0; i < 3; i++) {
            canvas.save();//保存画布
            float translateXi = mSpacing * i + (2 * childRadius * i + translateX);//每个小球画布的X轴偏移量
            canvas.translate(translateXi, translateY);//画布的开始位置
            // Because the canvas was translated first, scaling shrinks each ball around its own
            // center instead of the view origin.
            canvas.scale(mScales[i], mScales[i]);//加速之后小球变小的比函数
            canvas.drawCircle(0, 0, childRadius, mPaint);//绘制小球
            canvas.restore();//还原画布
        }
        // </editor-fold>

        super.dispatchDraw(canvas);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Repeated starts during one refresh are ignored, so listeners are not added twice and
        // animators are not restarted.
        if (this.mAnimatingSpinner) {
            return;
        }
        for (int i = 0; i < this.mAnimators.size(); i++) {
            ValueAnimator animator = mAnimators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = mUpdateListeners.get(animator);
            if (updateListener != null) {
                // Re-attached on every start because onFinish removed all update listeners.
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
        this.mAnimatingSpinner = true;
        this.mPaint.setColor(this.mAccentColor);//算法上加速动画开始时，改变小球的颜色
    }

    /**
     * 设置小球颜色
     *
     * @param color 颜色
     * @return BallPulseHeader
     */
    public BallPulseHeader setSpinnerColor(@ColorInt int color) {
        this.mSpinnerColor = color;
        this.mHasSetColor = true;
        // While animating, the paint keeps the accent color; onFinish applies the stored
        // mSpinnerColor later.
        if (!this.mAnimatingSpinner) {
            this.mPaint.setColor(color);
        }
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel() stops without jumping to the end value; listeners are removed from the
        // animators, while mUpdateListeners still holds them for onStartAnimator.
        if (this.mAnimators != null) {
            for (int i = 0; i < this.mAnimators.size(); i++) {
                this.mAnimators.get(i).cancel();
                this.mAnimators.get(i).removeAllListeners();
                this.mAnimators.get(i).removeAllUpdateListeners();
            }
        }
    }

}
