/*
 * Shows merchant details on a payment screen inside an expandable section with a toggle icon, a
 * close image and a web view. The presenter exposes an observable url at local slot 0 and an
 * observable expanded flag at slot 1. Changes in these set bit 1 or bit 2 and trigger a rebind,
 * while setPresenter sets bit 4 and invalidateAll sets bit 8. Clicking the toggle flips the
 * expanded flag, and through the slot-1 listener this shows or collapses the details container and
 * changes the toggle's image level.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.fortress.sim.R;
import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.NestedScrollWebView;

public class MerchantInfoBinding extends PaymentSummaryBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 9 are text views found by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_merchant_name, 5);
        sViewsWithIds.put(R.id.tv_addr, 6);
        sViewsWithIds.put(R.id.tv_hotline, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.tv_refund_return, 9);
    }

    public long mDirtyFlags = -1L;
    /**
     * The container whose visibility follows the expanded flag.
     */
    public final LinearLayout mboundView3;
    /**
     * Built once in the constructor and attached to the toggle only on a full refresh.
     */
    public final View.OnClickListener toggleClickListener;

    public MerchantInfoBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }

    // The views are mapped once and handed over to the actual constructor.
    private MerchantInfoBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed slots: the url field and the expanded flag.
        super(component, root, 2,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (AFSTextView) bindings[6],
                (AFSTextView) bindings[8],
                (AFSTextView) bindings[7],
                (AFSTextView) bindings[5],
                (AFSTextView) bindings[9],
                (NestedScrollWebView) bindings[4]);

        this.toggleView.setTag((Object) null);
        this.closeView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.webView.setTag((Object) null);

        root.setTag(R.id.dataBinding, this);
        // Passes this object as the callback with id 1, so toggle clicks reach
        // _internalCallbackOnClick.
        this.toggleClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View v) {
        PaymentViewModel presenter = this.presenter;
        boolean hasPresenter = presenter != null;
        // Without a presenter, a click does nothing. Flipping the flag needs no setter call: once
        // executeBindings has registered expanded, its listener sets bit 2 and requests the
        // rebind.
        if (hasPresenter) {
            ObservableBoolean flag = presenter.expanded;
            flag.set(!flag.get());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentViewModel presenter = this.presenter;
        int toggleLevel = 0;
        int containerVisibility = 0;
        String webViewUrl = null;
        int imageResId = 0;
        boolean showInfo = false;

        // Each output has its own mask. 0xd (url, presenter or full refresh) drives the web view.
        // 0xc (presenter or full refresh) drives the close image, since imageRes is a plain field.
        // 0xe (expanded, presenter or full refresh) drives the toggle and the container.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> urlField = presenter != null ? presenter.url : null;
                // Re-registering on each url pass moves the listener when the presenter changes; a
                // null presenter passes null and stops watching the old field.
                this.updateRegistration(0, urlField);
                if (urlField != null) {
                    webViewUrl = urlField.get();
                }
            }

            if ((dirtyFlags & 0xcL) != 0L && presenter != null) {
                // imageRes is read directly, so a later change to it shows only after setPresenter
                // or invalidateAll.
                imageResId = presenter.imageRes;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableBoolean toggle = presenter != null ? presenter.expanded : null;
                this.updateRegistration(1, toggle);
                if (toggle != null) {
                    // A null presenter or flag leaves showInfo false, so the section collapses
                    // with level 1 and View.GONE; true gives level 0 and VISIBLE.
                    showInfo = toggle.get();
                }

                if ((dirtyFlags & 0xeL) != 0L) {
                    if (showInfo) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                // Collapsed: toggle icon shows level 1 and the details are hidden.
                if (!showInfo) {
                    toggleLevel = 1;
                }
                if (!showInfo) {
                    containerVisibility = 8;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0L) {
            // The listener is set only on a full refresh (bit 8), which the constructor's
            // invalidateAll supplies once.
            this.toggleView.setOnClickListener(this.toggleClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.toggleView.setImageLevel(toggleLevel);
            this.mboundView3.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // With no presenter, the resource id passed here is 0.
            this.closeView.setImageResource(imageResId);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            WebView wv = this.webView;
            // Text zoom is set to 80 percent before every load, and each url or presenter change
            // reloads the page.
            wv.getSettings().setTextZoom(80);
            wv.loadUrl(webViewUrl);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0: {
                ObservableField urlField = (ObservableField) observable;
                // Field id 0 marks a whole-value change of the url field; returning true has the
                // base class schedule a rebind, and any other id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean toggle = (ObservableBoolean) observable;
                // The same rule applies to the expanded flag, which sets bit 2.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies the 0xd, 0xc and 0xe masks, so a full refresh rebuilds every
            // bound view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setPresenter(PaymentViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }
}
