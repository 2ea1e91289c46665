/*
 * Confirming the popup re-runs the fragment's onAddToCart with confirmed set to true, which skips
 * the existing-plan reminder; cancelling does nothing.
 */
package app.destination;

import app.ui2.ConfirmPopup;

public class CartConfirmListener implements ConfirmPopup.PopupListener {
    public final DestinationDetailsFragment fragment;

    public CartConfirmListener(DestinationDetailsFragment destinationDetailsFragment) {
        fragment = destinationDetailsFragment;
    }

    @Override
    public void onConfirm() {
        fragment.onAddToCart(fragment.getView(), true);
    }

    @Override
    public void onCancel() {

    }
}
