/*
 * Holds the ZXingView of a scanner layout, which a concrete subclass supplies through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.client.android.ZXingView;

public abstract class ScannerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ZXingView scanner;
    /**
     * The view is stored as given and must not be null.
     */
    public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ZXingView scanner) {
        super(_bindingComponent, _root, _localFieldCount);
this.scanner = scanner;
    }
}
