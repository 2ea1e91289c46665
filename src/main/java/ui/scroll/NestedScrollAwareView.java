/*
 * Adapts any View into a refresh footer through RefreshComponentWrapper, so a plain view can fill
 * the footer slot.
 */
package ui.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import app.refresh.drawable.RefreshComponentWrapper;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

@SuppressLint("ViewConstructor")
public class NestedScrollAwareView extends RefreshComponentWrapper implements RefreshFooter {
    public NestedScrollAwareView(View view) {
        super(view);
    }

    // Forwards to the wrapped component when it is a footer.
    @Override
    public boolean markAllLoaded(boolean allLoaded) {
        // Returns false, with no other effect, when the delegate is not a RefreshFooter.
        return this.delegate instanceof RefreshFooter && ((RefreshFooter)this.delegate).markAllLoaded(allLoaded);
    }
}
