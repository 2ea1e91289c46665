/*
 * Exposes the page's single frame to the code that fills it and leaves setting the presenter to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.TransactionDetailPresenter;

/**
 * Base binding for a page that is one frame (fragment_transaction_detail): the page adds its
 * content views to contentFrame; the presenter is set as the layout's view model.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }

    /**
     * Abstract, so callers can pass the presenter through this base type; the concrete subclass
     * decides what the layout does with it.
     */
    public abstract void setViewModel(TransactionDetailPresenter viewModel);
}
