/*
 * Connects the title bar's retry action to reloading the category detail fragment's data; cancel,
 * complete and dismiss do nothing.
 */
package app.travel.filter;

import widget.TitleBar;

public class ProductListCallback implements TitleBar.TitleBarListener {
    public final TravelCategoryDetailFragment owner;

    @Override // widget.TitleBar.TitleBarListener
    public void onCancel() {
    }

    @Override // widget.TitleBar.TitleBarListener
    public void onComplete() {
    }

    @Override // widget.TitleBar.TitleBarListener
    public void onDismiss() {
    }

    public ProductListCallback(TravelCategoryDetailFragment travelCategoryDetailFragment) {
        this.owner = travelCategoryDetailFragment;
    }

    @Override // widget.TitleBar.TitleBarListener
    public void onRetry() {
        this.owner.loadData();
    }
}
