/*
 * Click listener for the brand sheet's header and action buttons, with type choosing the action.
 * Type 0 dismisses the sheet and type 1 calls clear on the brand adapter. Type 2 closes both the
 * sheet and the fragment tagged "filter". Any other type applies the selection.
 */
package app.travel.filter;

import android.view.View;

import bus.EventBus;
import session.SessionHolder;
import app.travel.model.BrandListHolder;

import java.util.Objects;

public final class FilterBrandClickListener implements View.OnClickListener {

    public final int type;
    public final BrandFilterFragment fragment;

    public FilterBrandClickListener(BrandFilterFragment brandFilterFragment, int type) {
        this.type = type;
        fragment = brandFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BrandFilterFragment brandFilterFragment = this.fragment;
                int i = BrandFilterFragment.INITIAL_STATE;
                brandFilterFragment.dismiss();
                break;
            }
            case 1: {
                this.fragment.brandAdapter.clear();
                break;
            }
            case 2: {
                BrandFilterFragment brandFilterFragment = this.fragment;
                int i = BrandFilterFragment.INITIAL_STATE;
                // The "filter" fragment is looked up before the sheet is dismissed. The cast
                // expects a TravelFilterDialog under that tag, and a null result is skipped.
                TravelFilterDialog filterDialog = (TravelFilterDialog) brandFilterFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("filter");
                brandFilterFragment.dismiss();
                if (filterDialog != null) filterDialog.dismiss();
                break;
            }
            default: {
                BrandFilterFragment brandFilterFragment = this.fragment;
                int i2 = BrandFilterFragment.INITIAL_STATE;
                Objects.requireNonNull(brandFilterFragment);
                // Apply caches the adapter's full brand list in the session, then sends the
                // selected brands on the event bus as a BrandListHolder. Only after that does the
                // sheet close.
                SessionHolder.getInstance().cachedBrands = brandFilterFragment.brandAdapter.getAllBrandList();
                EventBus eventBus = EventBus.INSTANCE;
                BrandListHolder brandListHolder = new BrandListHolder(brandFilterFragment.brandAdapter.getSelectedBrandList());
                eventBus.subject.onNext(brandListHolder);
                brandFilterFragment.dismiss();
            }
        }
    }
}
