/*
 * Dispatches the add-to-cart popup's clicks by the action number it was built with. Actions 0 and
 * 1 dismiss the popup, and 1 also reports the selected discount; 2 applies the DATA option, and
 * any other number applies VOICE.
 */
package app.destination;

import android.view.View;

import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;

public final class CartDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AddCartWindow dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                // An empty list reports nothing. Otherwise the wheel's current item must be a
                // valid index into discounts.
                if (!dialog.discounts.isEmpty()) {
                    int currentItem = dialog.binding.wheelPicker.getCurrentItem();
                    DiscountInfo discountInfo = dialog.discounts.get(currentItem);
                    AddCartWindow.AddCartListener addCartListener = dialog.listener;
                    if (addCartListener != null) {
                        addCartListener.onDiscountConfirmed(discountInfo);
                    }
                }
                break;
            case 2:
                dialog.applyPackageOption(DestinationInfo.PackageOptions.DATA);
                break;
            // Action 3 lands here, and so does any other unlisted number.
            default:
                dialog.applyPackageOption(DestinationInfo.PackageOptions.VOICE);
                break;
        }
    }

    public CartDialogClickListener(AddCartWindow addCartWindow, int i) {
        this.action = i;
        dialog = addCartWindow;
    }
}
