/*
 * Click listener for a CategoryFilterDialog. Type 0 dismisses that dialog. Any other type also
 * dismisses the fragment tagged "filter", which is looked up through the activity's fragment
 * manager before the first dismiss.
 */
package app.travel.filter;

import android.view.View;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final int type;
    public final CategoryFilterDialog dialog;

    public FilterDialogClickListener(CategoryFilterDialog filterDialog, int n) {
        this.type = n;
        this.dialog = filterDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CategoryFilterDialog filterDialog = this.dialog;
                filterDialog.dismiss();
                break;
            }
            default: {
                CategoryFilterDialog filterDialog = this.dialog;
                // The cast expects a TravelFilterDialog under the "filter" tag; a null result is
                // skipped.
                TravelFilterDialog travelFilterDialog = (TravelFilterDialog) filterDialog.requireActivity().getSupportFragmentManager().findFragmentByTag("filter");
                filterDialog.dismiss();
                if (travelFilterDialog != null) travelFilterDialog.dismiss();
            }
        }
    }
}
