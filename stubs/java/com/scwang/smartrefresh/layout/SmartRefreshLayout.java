// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is not served:
// a small pull-to-refresh / pull-to-load-more container with only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view with a header above it and a footer below it. Pulling the content down past
 * the header's height and letting go refreshes; pulling it up past the footer's height loads more.
 * Headers and footers are children that implement RefreshHeader / RefreshFooter, else the static
 * header creator's header and a plain spinner.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    public static DefaultRefreshHeaderCreator sHeaderCreator;
    public static DefaultRefreshInitializer sRefreshInitializer;

    public RefreshInternal mRefreshHeader;
    public RefreshInternal mRefreshFooter;
    public View mRefreshContent;
    /** Paints the header/footer background colour behind the pulled gap; made by a component that has one. */
    public Paint mPaint;
    public int mHeaderBackgroundColor;
    public int mFooterBackgroundColor;
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore;
    /** Set once load-more was switched on or off by hand; a listener then no longer switches it on. */
    public boolean mManualLoadMore;
    public RefreshState mState = RefreshState.None;
    public OnRefreshLoadMoreListener mRefreshListener;
    /** Current pull: above 0 the header shows, below 0 the footer. */
    public int mSpinner;
    public int mHeaderHeight;
    public int mFooterHeight;
    public final RefreshKernelImpl mKernel = new RefreshKernelImpl();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private boolean mComponentsReady;
    private int mReportedHeaderHeight = -1;
    private int mReportedFooterHeight = -1;
    private float mDownY;
    private boolean mDragging;
    private boolean mDraggingDown;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    /** Gives the layout to the components in onInitialized. */
    public class RefreshKernelImpl implements RefreshKernel {
        @Override
        public SmartRefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    }

    /** Children's layout params; a header or footer may carry a background colour and a spinner style. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int backgroundColor = 0;
        public SpinnerStyle spinnerStyle = null;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // <editor-fold desc="settings">

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    // </editor-fold>

    // <editor-fold desc="refresh and load-more">

    @Override
    public boolean autoRefresh() {
        // Starts refreshing at once. The library's autoRefresh first animates the content down and
        // can also be given a delay before it starts.
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        ensureComponents();
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Finishes with no wait. The library's no-argument finishRefresh delays by whatever is
        // left of a short minimum time, so that a refresh that has only just started still shows
        // for a moment.
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            closeAfter(delay, RefreshState.RefreshFinish);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // Like finishRefresh, this finishes with no wait, where the library's no-argument
        // finishLoadMore enforces a short minimum display time.
        if (mState == RefreshState.Loading) {
            int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, true) : 0;
            setState(RefreshState.LoadFinish);
            closeAfter(delay, RefreshState.LoadFinish);
        }
        return this;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight, null);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, extendOf(mHeaderHeight));
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, extendOf(mHeaderHeight));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight, null);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, extendOf(mFooterHeight));
            mRefreshFooter.onStartAnimator(this, mFooterHeight, extendOf(mFooterHeight));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    /** After the component's delay the content slides back, then the layout is idle again. */
    private void closeAfter(int delay, final RefreshState finishState) {
        mHandler.postDelayed(() -> animateSpinner(0, () -> {
            if (mState == finishState) {
                setState(RefreshState.None);
            }
        }), Math.max(delay, 0));
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // </editor-fold>

    // <editor-fold desc="moving">

    private int extendOf(int height) {
        return (int) (height * 1.5f);
    }

    private void animateSpinner(int to, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == to) {
            if (end != null) {
                end.run();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, to);
        // The duration is fixed at 250 ms with the default interpolator. In the library the
        // rebound duration can be set with setReboundDuration, and so can its interpolator.
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void moveSpinner(int spinner, boolean dragging) {
        int old = mSpinner;
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && (spinner > 0 || old > 0)) {
            int offset = Math.max(spinner, 0);
            mRefreshHeader.onDragUpdate(dragging, mHeaderHeight > 0 ? offset / (float) mHeaderHeight : 0f,
                    offset, mHeaderHeight, extendOf(mHeaderHeight));
        }
        if (mRefreshFooter != null && (spinner < 0 || old < 0)) {
            int offset = Math.max(-spinner, 0);
            mRefreshFooter.onDragUpdate(dragging, mFooterHeight > 0 ? offset / (float) mFooterHeight : 0f,
                    offset, mFooterHeight, extendOf(mFooterHeight));
        }
        invalidate();
    }

    /** Translate components move with the content; Scale components are stretched over the gap. */
    private void applySpinner() {
        int w = getWidth();
        int h = getHeight();
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner);
        }
        View header = viewOf(mRefreshHeader);
        if (header != null) {
            // Only Scale gets its own handling here. Every other style, including the library's
            // FixedBehind and FixedFront, is moved like Translate.
            if (mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Scale) {
                header.setTranslationY(0);
                header.layout(0, 0, w, Math.max(mSpinner, 0));
            } else {
                header.layout(0, -mHeaderHeight, w, 0);
                header.setTranslationY(Math.max(mSpinner, 0));
            }
        }
        View footer = viewOf(mRefreshFooter);
        if (footer != null) {
            if (mRefreshFooter.getSpinnerStyle() == SpinnerStyle.Scale) {
                footer.setTranslationY(0);
                footer.layout(0, h + Math.min(mSpinner, 0), w, h);
            } else {
                footer.layout(0, h, w, h + mFooterHeight);
                footer.setTranslationY(Math.min(mSpinner, 0));
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="touch">

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only plain interception happens here. The library handles touches in dispatchTouchEvent
        // and also acts as a nested-scrolling parent, so nested scrolling children cannot drive
        // the pull in this class.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startDrag(event.getY() - mDownY);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !(mDragging = startDrag(event.getY() - mDownY))) {
                    return true;
                }
                drag(event.getY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** A drag starts only from idle, toward an enabled side, when the content cannot scroll that way itself. */
    private boolean startDrag(float dy) {
        if (mState != RefreshState.None || Math.abs(dy) < mTouchSlop) {
            return false;
        }
        ensureComponents();
        if (dy > 0 && mEnableRefresh && !canScroll(mRefreshContent, -1)) {
            mDraggingDown = true;
            mDownY += mTouchSlop;
            return true;
        }
        if (dy < 0 && mEnableLoadMore && !canScroll(mRefreshContent, 1)) {
            mDraggingDown = false;
            mDownY -= mTouchSlop;
            return true;
        }
        return false;
    }

    /** The content follows half the finger's way, at most the component's height plus its extension. */
    private void drag(float dy) {
        // The content follows the finger at a steady half speed up to a hard cap. In the library
        // the pull gets slower the further it goes and nears its maximum without a sudden stop.
        int spinner = (int) (dy / 2);
        if (mDraggingDown) {
            spinner = Math.max(0, Math.min(spinner, mHeaderHeight + extendOf(mHeaderHeight)));
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            spinner = Math.min(0, Math.max(spinner, -(mFooterHeight + extendOf(mFooterHeight))));
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveSpinner(spinner, true);
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0, null);
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // </editor-fold>

    // <editor-fold desc="children, measure and layout">

    private static View viewOf(RefreshInternal component) {
        return component == null ? null : component.getView();
    }

    /**
     * Children that are headers or footers become the components (a wrapper is replaced by the view it
     * wraps), the first other child is the content; missing components are made here.
     */
    private void ensureComponents() {
        if (mComponentsReady) {
            return;
        }
        mComponentsReady = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshInternal) child;
                showComponentView(child, i);
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshInternal) child;
                showComponentView(child, i);
            } else if (mRefreshContent == null && !(child instanceof RefreshInternal)) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader == null) {
            // With no creator set, the header here is the plain spinner. The library falls back to
            // a default header class of its own.
            mRefreshHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new SpinnerComponent(getContext());
            addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mRefreshFooter == null) {
            // The footer here is always the plain spinner. The library also has a static default
            // footer creator (setDefaultRefreshFooterCreator) and a default footer class.
            mRefreshFooter = new SpinnerComponent(getContext());
            addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void showComponentView(View child, int index) {
        View shown = ((RefreshInternal) child).getView();
        if (shown != child) {
            removeViewAt(index);
            ViewGroup.LayoutParams params = shown.getLayoutParams() != null ? shown.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(shown, index, params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureComponents();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureComponents();
        View header = viewOf(mRefreshHeader);
        View footer = viewOf(mRefreshFooter);
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header || child == footer) {
                int height = measureComponent(child, widthMeasureSpec, heightMeasureSpec);
                if (child == header) {
                    mHeaderHeight = height;
                } else {
                    mFooterHeight = height;
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** A fixed height is kept, wrap_content measures the view, match_parent (or 0) takes 100dp. */
    private int measureComponent(View child, int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int available = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec;
        if (lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightSpec = MeasureSpec.makeMeasureSpec(available, available > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(dp(100), MeasureSpec.EXACTLY);
        }
        child.measure(getChildMeasureSpec(widthMeasureSpec, 0, ViewGroup.LayoutParams.MATCH_PARENT), heightSpec);
        int height = child.getMeasuredHeight();
        return height > 0 ? height : dp(100);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mRefreshContent.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            mRefreshContent.layout(left, top, left + mRefreshContent.getMeasuredWidth(), top + mRefreshContent.getMeasuredHeight());
        }
        applySpinner();
        if (mRefreshHeader != null && mHeaderHeight != mReportedHeaderHeight) {
            mReportedHeaderHeight = mHeaderHeight;
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, extendOf(mHeaderHeight));
        }
        if (mRefreshFooter != null && mFooterHeight != mReportedFooterHeight) {
            mReportedFooterHeight = mFooterHeight;
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, extendOf(mFooterHeight));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mPaint != null) {
            if (mSpinner > 0 && mHeaderBackgroundColor != 0) {
                mPaint.setColor(mHeaderBackgroundColor);
                canvas.drawRect(0, 0, getWidth(), mSpinner, mPaint);
            } else if (mSpinner < 0 && mFooterBackgroundColor != 0) {
                mPaint.setColor(mFooterBackgroundColor);
                canvas.drawRect(0, getHeight() + mSpinner, getWidth(), getHeight(), mPaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // </editor-fold>

    /** Header and footer used when none is given: a 60dp strip with a spinning progress bar. */
    static class SpinnerComponent extends FrameLayout implements RefreshHeader, RefreshFooter {
        SpinnerComponent(Context context) {
            super(context);
            setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            addView(new ProgressBar(context), new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
            if (colors.length > 0) {
                setBackgroundColor(colors[0]);
            }
        }

        @Override
        public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        }

        @Override
        public void onDragUpdate(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        }

        @Override
        public void onMoving(float percentX, int offsetX, int offsetMax) {
        }

        @Override
        public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        }

        @Override
        public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            return 0;
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public boolean markAllLoaded(boolean allLoaded) {
            return false;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        }
    }
}
