/*
 * Serves as a single click listener for several home-screen controls, with the type given at
 * construction choosing the action in onClick. Depending on the type it switches bottom-menu tabs
 * through posted events, pushes the inbox, cart or product fragments, opens the cart, login or
 * registration screens, or shows the points balance.
 */
package com.evnevo.afs.module.home;

import android.view.View;

import com.fortress.sim.R;
import com.evnevo.afs.module.main.LoginRedirectType;

import app.ui.BaseDialogActivity;
import app.search.CartFragment;
import app.travel.model.IntValueHolder;
import app.inbox.InboxFragment;
import account.LoginChecker;
import profile.ProductFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeClickListener(final HomeFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Cases 0 and 7 post an IntValueHolder carrying a bottom-menu item id, so the tab
            // change is done by whoever handles that event rather than here.
            case 0: {
                this.fragment.postEvent(new IntValueHolder(R.id.bottom_menu_destination));
                return;
            }
            case 1: {
                // The inbox needs a logged-in user. Otherwise login is opened with the InboxList
                // redirect type.
                if (LoginChecker.isLoggedIn()) {
                    this.fragment.pushFragment(InboxFragment.newInstance());
                } else {
                    this.fragment.openLogin(LoginRedirectType.InboxList);
                }
                return;
            }
            case 2: {
                this.fragment.openCart();
                return;
            }
            case 3: {
                this.fragment.pushFragment(CartFragment.newInstance());
                return;
            }
            // Types 4 and 5 both push a new ProductFragment.
            case 4: {
                this.fragment.pushFragment(ProductFragment.newInstance());
                return;
            }
            case 5: {
                this.fragment.pushFragment(ProductFragment.newInstance());
                return;
            }
            case 6: {
                this.fragment.openRegister(false);
                return;
            }
            case 7: {
                this.fragment.postEvent(new IntValueHolder(R.id.bottom_menu_travel_products));
                return;
            }
            // Any type outside 0 to 7 lands here. This branch needs the host activity to be a
            // BaseDialogActivity, and it passes lastTxnDate, which stays null until
            // ProfilePointsCallback has set it.
            default: {
                ((BaseDialogActivity) fragment.requireActivity()).showPointsBalance(((HomePresenter) fragment.presenter).lastTxnDate.get());
                return;
            }
        }
    }
}
