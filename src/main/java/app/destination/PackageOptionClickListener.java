/*
 * Dispatches clicks on the detail fragment by the action number it was built with.
 */
package app.destination;

import android.view.View;

import com.evnevo.afs.module.destination.model.DestinationInfo;

public final class PackageOptionClickListener implements View.OnClickListener {
    public final int action;
    public final DestinationDetailsFragment fragment;

    /**
     * Action 0 calls onAddToCart with false, 1 selects DATA, and 2 or any other number selects
     * VOICE.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DestinationDetailsFragment destinationDetailsFragment = fragment;
                int i = DestinationDetailsFragment.NO_INDEX;
                destinationDetailsFragment.onAddToCart(view, false);
                break;
            case 1:
                DestinationDetailsFragment destinationDetailsFragment2 = fragment;
                int i2 = DestinationDetailsFragment.NO_INDEX;
                destinationDetailsFragment2.selectPackageOption(DestinationInfo.PackageOptions.DATA);
                break;
            default:
                DestinationDetailsFragment destinationDetailsFragment3 = fragment;
                int i3 = DestinationDetailsFragment.NO_INDEX;
                destinationDetailsFragment3.selectPackageOption(DestinationInfo.PackageOptions.VOICE);
                break;
        }
    }

    public PackageOptionClickListener(DestinationDetailsFragment destinationDetailsFragment, int i) {
        this.action = i;
        fragment = destinationDetailsFragment;
    }
}
