/*
 * Adapts an arbitrary View into a SmartRefreshLayout header or footer. When the wrapped view
 * itself implements RefreshInternal it becomes the delegate and each callback is forwarded to it.
 * Otherwise the callbacks do nothing, and the wrapper reads the view's
 * SmartRefreshLayout.LayoutParams for background color and spinner style. Every forwarding method
 * first checks that the delegate is not this object, so a subclass that is its own delegate does
 * not call itself without end. equals compares the views returned by getView, which lets the
 * refresh layout match this wrapper against the header or footer it has stored.
 */
package app.refresh.drawable;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;
import ui.scroll.NestedChildViewWrapper;
import ui.scroll.NestedScrollAwareView;

public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshInternal {
    /**
     * Null only when the XML constructor was used; getView then returns the wrapper itself.
     */
    public View wrappedView;
    public RefreshInternal delegate;
    /**
     * Cache filled by getSpinnerStyle; once set, it wins over both the delegate and the layout
     * params.
     */
    public SpinnerStyle spinnerStyle;

    /**
     * Takes its context from the wrapped view and sets delegate only when that view implements
     * RefreshInternal, so a plain view gets a null delegate.
     */
    public RefreshComponentWrapper(View wrapped) {
        super(wrapped.getContext(), null, 0);
        RefreshInternal component = null;
        if (wrapped instanceof RefreshInternal) {
            component = (RefreshInternal)wrapped;
        }
        this.wrappedView = wrapped;
        this.delegate = component;
    }

    /**
     * Leaves wrappedView and delegate null: every callback is a no-op, and getSpinnerStyle falls
     * through to Translate unless spinnerStyle is set.
     */
    public RefreshComponentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        if (delegate != null && delegate != RefreshComponentWrapper.this) {
            delegate.onInitialized(kernel, height, extendHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams params = wrappedView.getLayoutParams();
            if (params instanceof SmartRefreshLayout.LayoutParams) {
                SmartRefreshLayout.LayoutParams lp = (SmartRefreshLayout.LayoutParams) params;
                int backgroundColor;
                backgroundColor = lp.backgroundColor;
                // Assumes the kernel is SmartRefreshLayout's own implementation; any other kernel
                // throws ClassCastException here.
                SmartRefreshLayout.RefreshKernelImpl kernelImpl = (SmartRefreshLayout.RefreshKernelImpl) kernel;
                // Creates the layout's paint only when it is missing and the color is nonzero; a
                // color of 0 leaves it null.
                if (kernelImpl.getRefreshLayout().mPaint == null && backgroundColor != 0) {
                    kernelImpl.getRefreshLayout().mPaint = new Paint();
                }
                // equals matches by view, so this also succeeds when the layout stores a different
                // wrapper around the same view.
                if (RefreshComponentWrapper.this.equals(kernelImpl.getRefreshLayout().mRefreshHeader)) {
                    kernelImpl.getRefreshLayout().mHeaderBackgroundColor = backgroundColor;
                } else if (RefreshComponentWrapper.this.equals(kernelImpl.getRefreshLayout().mRefreshFooter)) {
                    kernelImpl.getRefreshLayout().mFooterBackgroundColor = backgroundColor;
                }
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        if (delegate != null && delegate != RefreshComponentWrapper.this) {
            delegate.onReleased(refreshLayout, height, extendHeight);
        }
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        if (delegate != null && delegate != RefreshComponentWrapper.this) {
            delegate.onMoving(percent, offset, height);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean flag) {
        return (delegate != null && delegate != this) ? delegate.onFinish(refreshLayout, flag) : 0;
    }

    @Override
    public void onDragUpdate(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        if (delegate != null && delegate != RefreshComponentWrapper.this) {
            delegate.onDragUpdate(isDragging, percent, offset, height, extendHeight);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity comes first; after that, any RefreshInternal whose getView returns the same
        // view object counts as equal, e.g. two wrappers built on one view.
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshInternal) {
            return getView() == ((RefreshInternal)obj).getView();
        }
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return delegate != null && delegate != RefreshComponentWrapper.this && delegate.isSupportHorizontalDrag();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (delegate != null && delegate != this) {
            // Remaps states when the wrapper's role and the delegate's kind differ. A header
            // delegate inside a NestedScrollAwareView gets footer states converted with toHeader.
            // A footer delegate inside a NestedChildViewWrapper gets header states converted with
            // toFooter.
            if (this instanceof NestedScrollAwareView && delegate instanceof RefreshHeader) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof NestedChildViewWrapper && delegate instanceof RefreshFooter) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }

            OnStateChangedListener listener ;
            listener = delegate;
            if (listener != null) {
                listener.onStateChanged(refreshLayout, oldState, newState);
            }
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        if (delegate != null && delegate != RefreshComponentWrapper.this) {
            delegate.onStartAnimator(refreshLayout, height, extendHeight);
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Resolution order is the cached field, then the delegate, then the layout-param
        // spinnerStyle, then the height. Only the non-delegate results are stored, so later
        // changes to the layout params are not seen.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (delegate != null && delegate != RefreshComponentWrapper.this) {
            return delegate.getSpinnerStyle();
        }
        if (wrappedView != null) {
            ViewGroup.LayoutParams params = wrappedView.getLayoutParams();
            if (params instanceof SmartRefreshLayout.LayoutParams) {
                spinnerStyle = ((SmartRefreshLayout.LayoutParams)params).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            if (params != null) {
                // A view that fills its parent or has zero height resolves to Scale; e.g.
                // MATCH_PARENT with no spinnerStyle in the params gives Scale, while a fixed 60px
                // height gives Translate.
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT || params.height == 0) {
                    return spinnerStyle = SpinnerStyle.Scale;
                }
            }
        }
        return spinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... primaryColors) {
        if (delegate != null && delegate != RefreshComponentWrapper.this) {
            delegate.setPrimaryColors(primaryColors);
        }
    }

    @Override
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }
}
