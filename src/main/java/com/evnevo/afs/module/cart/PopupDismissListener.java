/*
 * Sets the host fragment's dialog alpha back to 1.0 when a popup closes, for one of eleven
 * fragment kinds. Each constructor overload fixes a type code for its fragment class, and
 * onDismiss casts target back according to that code, so type and target must match; only the
 * constructors set them. Types 4 and 5 also go back to the previous screen, and type 9 re-arms the
 * scanner.
 */
package com.evnevo.afs.module.cart;

import android.widget.PopupWindow;

import app.databinding.ScannerBinding;
import app.more.ui.ContactUsFragment;
import app.more.ui.MoreFragment;
import profile.ProductFragment;
import app.redeem.RedeemCardFragment;
import app.scan.ScanCallback;
import app.scan.ScanFragment;

import com.evnevo.afs.module.payment.PaymentPageFragment;
import com.evnevo.afs.module.payment.PaymentWebFragment;
import com.evnevo.afs.module.register.RegisterFragment;
import com.evnevo.afs.module.sim.CardManagementFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Set to a value from 0 to 10 by the constructors; 10 has no case of its own and is handled by
     * the default branch.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0: {
                ((CheckoutPaymentFragment) target).setDialogAlpha(1.0F);
                return;
            }
            case 1: {
                ((TopUpPlanFragment) target).setDialogAlpha(1.0F);
                return;
            }
            case 2: {
                ((ContactUsFragment) target).setDialogAlpha(1.0F);
                return;
            }
            case 3: {
                ((MoreFragment) target).setDialogAlpha(1.0F);
                return;
            }
            case 4: {
                // Payment page and web page dismissals also leave the page with returnToPrevious
                // after restoring the alpha.
                PaymentPageFragment fragment = (PaymentPageFragment) target;
                fragment.setDialogAlpha(1.0F);
                fragment.returnToPrevious();
                return;
            }
            case 5: {
                PaymentWebFragment fragment = (PaymentWebFragment) target;
                fragment.setDialogAlpha(1.0F);
                fragment.returnToPrevious();
                return;
            }
            case 6: {
                ((ProductFragment) target).setDialogAlpha(1.0F);
                return;
            }
            case 7: {
                ((RedeemCardFragment) target).setDialogAlpha(1.0F);
                return;
            }
            case 8: {
                ((RegisterFragment) target).setDialogAlpha(1.0F);
                return;
            }
            case 9: {
                // Besides restoring the alpha, the scanner gets a new ScanCallback for the
                // fragment, and its image rectangle listener is set to null.
                ScanFragment fragment = (ScanFragment) target;
                fragment.setDialogAlpha(1.0F);
                ((ScannerBinding) fragment.binding).scanner.setScanResultCallback(new ScanCallback(fragment));
                ((ScannerBinding) fragment.binding).scanner.setImgRectListener(null);
                return;
            }
            // Reached by type 10, which comes from the CardManagementFragment overload.
            default: {
                ((CardManagementFragment) target).setDialogAlpha(1.0F);
                return;
            }
        }
    }

    /**
     * The constructors are not listed in type order; the switch in onDismiss shows which code
     * means which fragment.
     */
    public PopupDismissListener(CheckoutPaymentFragment target) {
        type = 0;
        this.target = target;
    }

    public PopupDismissListener(TopUpPlanFragment target) {
        type = 1;
        this.target = target;
    }

    public PopupDismissListener(PaymentPageFragment target) {
        type = 4;
        this.target = target;
    }

    public PopupDismissListener(PaymentWebFragment target) {
        type = 5;
        this.target = target;
    }

    public PopupDismissListener(RegisterFragment target) {
        type = 8;
        this.target = target;
    }

    /**
     * Uses 10 rather than 9, which belongs to ScanFragment, so this fragment is handled by the
     * default branch.
     */
    public PopupDismissListener(CardManagementFragment target) {
        type = 10;
        this.target = target;
    }

    public PopupDismissListener(ContactUsFragment target) {
        type = 2;
        this.target = target;
    }

    public PopupDismissListener(MoreFragment target) {
        type = 3;
        this.target = target;
    }

    public PopupDismissListener(ProductFragment target) {
        type = 6;
        this.target = target;
    }

    public PopupDismissListener(RedeemCardFragment target) {
        type = 7;
        this.target = target;
    }

    public PopupDismissListener(ScanFragment target) {
        type = 9;
        this.target = target;
    }
}
