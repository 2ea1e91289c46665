/*
 * Dismiss listener for the detail fragment's popups.
 */
package app.destination;

import android.widget.PopupWindow;

import app.ui.BaseFragment;

public final class FragmentDismissListener implements PopupWindow.OnDismissListener {
    public final int action;
    public final DestinationDetailsFragment fragment;

    /**
     * Every action number, including unknown ones, resets the fragment's dialog alpha to 1.0 in
     * the same way. The action value changes nothing here.
     */
    @Override
    public final void onDismiss() {
        switch (action) {
            case 0: {
                BaseFragment host = fragment;
                int i = DestinationDetailsFragment.NO_INDEX;
                host.setDialogAlpha(1.0f);
                break;
            }
            case 1: {
                BaseFragment host = fragment;
                int i = DestinationDetailsFragment.NO_INDEX;
                host.setDialogAlpha(1.0f);
                break;
            }
            case 2: {
                BaseFragment host = fragment;
                int i = DestinationDetailsFragment.NO_INDEX;
                host.setDialogAlpha(1.0f);
                break;
            }
            default: {
                BaseFragment host = fragment;
                int i = DestinationDetailsFragment.NO_INDEX;
                host.setDialogAlpha(1.0f);
                break;
            }
        }
    }

    public FragmentDismissListener(DestinationDetailsFragment destinationDetailsFragment, int i) {
        this.action = i;
        fragment = destinationDetailsFragment;
    }
}
