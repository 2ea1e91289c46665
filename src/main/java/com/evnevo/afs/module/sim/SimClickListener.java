/*
 * Click listener for MyTravelFragment whose kind picks an action that works through the fragment's
 * presenter or pushes a new fragment. The actions are: open card management with SIM details,
 * start registration, fetch buy-SIM data, buy now, hide progress, open the inbox (with a login
 * check), open More, open the product page, or show the points balance in the host activity. The
 * card-management and points cases read observable text fields already held by the presenter, so
 * they show the values that were last set there.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseDialogActivity;
import com.evnevo.afs.module.main.LoginRedirectType;
import com.evnevo.afs.module.sim.bean.MySim;
import com.evnevo.afs.net.ApiManage;
import app.mvp.BasePresenter;
import app.inbox.InboxFragment;
import app.more.ui.MoreFragment;
import profile.ProductFragment;
import account.LoginChecker;

import java.util.Objects;

public final class SimClickListener implements View.OnClickListener {
    public final int kind;
    public final MyTravelFragment owner;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyTravelFragment myTravelFragment = this.owner;
                MySim result = ((MyTravelContract$IPresenter) myTravelFragment.presenter).sim.get();
                // Nothing happens until the presenter holds a MySim, because its amount is needed.
                if (result != null) {
                    String amount = result.getAmount();
                    String mobileNumber = ((MyTravelContract$IPresenter) myTravelFragment.presenter).mobileNumberText.get();
                    String iccid = ((MyTravelContract$IPresenter) myTravelFragment.presenter).iccidText.get();
                    String validStr = ((MyTravelContract$IPresenter) myTravelFragment.presenter).validityText.get();
                    CardManagementFragment fragment = new CardManagementFragment();
                    Bundle args = new Bundle();
                    // The keys remain, mobile_no, iccid and valid_str carry the amount and the
                    // presenter's mobile number, ICCID and validity texts. A renamed key must also
                    // be changed wherever the card screen reads its arguments.
                    args.putString("remain", amount);
                    args.putString("mobile_no", mobileNumber);
                    args.putString("iccid", iccid);
                    args.putString("valid_str", validStr);
                    fragment.setArguments(args);
                    myTravelFragment.pushFragment(fragment);
                    return;
                }
                return;
            case 1:
                MyTravelFragment myTravelFragment2 = this.owner;
                myTravelFragment2.openRegister(false);
                return;
            case 2:
                MyTravelFragment myTravelFragment3 = this.owner;
                MyTravelContract$IPresenter presenter = (MyTravelContract$IPresenter) myTravelFragment3.presenter;
                // The request needs a view to pass to getHomeBuySim, so without one the click does
                // nothing. BuySimCallback gets the presenter both as its target and as its base
                // presenter.
                if (presenter.getView() != null) {
                    ApiManage.getInstance().getHomeBuySim(presenter.getView(), new BuySimCallback(presenter, presenter));
                    return;
                }
                return;
            case 3:
                MyTravelFragment myTravelFragment4 = this.owner;
                ((MyTravelContract$IPresenter) myTravelFragment4.presenter).buyNow();
                return;
            case 4:
                MyTravelFragment myTravelFragment5 = this.owner;
                BasePresenter basePresenter = (MyTravelContract$IPresenter) myTravelFragment5.presenter;
                // hideProgress is called only while the view is attached, and only then is the
                // view cast to SimView.
                if (basePresenter.isViewAttached() && basePresenter.getView() != null) {
                    ((SimView) basePresenter.getView()).hideProgress();
                }
                return;
            case 5:
                MyTravelFragment myTravelFragment6 = this.owner;
                Objects.requireNonNull(myTravelFragment6);
                // Logged-in users go straight to the inbox. Others are sent to login with
                // LoginRedirectType.InboxList.
                if (LoginChecker.isLoggedIn()) {
                    myTravelFragment6.pushFragment(InboxFragment.newInstance());
                } else {
                    myTravelFragment6.openLogin(LoginRedirectType.InboxList);
                }
                return;
            // Behaves the same as kind 5.
            case 6:
                MyTravelFragment myTravelFragment7 = this.owner;
                Objects.requireNonNull(myTravelFragment7);
                if (LoginChecker.isLoggedIn()) {
                    myTravelFragment7.pushFragment(InboxFragment.newInstance());
                } else {
                    myTravelFragment7.openLogin(LoginRedirectType.InboxList);
                }
                return;
            case 7:
                MyTravelFragment myTravelFragment8 = this.owner;
                Objects.requireNonNull(myTravelFragment8);
                // MoreFragment gets an empty Bundle as its arguments. Kind 8 does the same.
                MoreFragment moreFragment = new MoreFragment();
                moreFragment.setArguments(new Bundle());
                myTravelFragment8.pushFragment(moreFragment);
                return;
            case 8:
                MyTravelFragment myTravelFragment9 = this.owner;
                Objects.requireNonNull(myTravelFragment9);
                MoreFragment moreFragment2 = new MoreFragment();
                moreFragment2.setArguments(new Bundle());
                myTravelFragment9.pushFragment(moreFragment2);
                return;
            case 9:
                MyTravelFragment myTravelFragment10 = this.owner;
                Objects.requireNonNull(myTravelFragment10);
                myTravelFragment10.pushFragment(ProductFragment.newInstance());
                return;
            // Any kind above 9 passes the presenter's cardText value to the host activity, which
            // must be a BaseDialogActivity or the cast throws.
            default:
                MyTravelFragment myTravelFragment11 = this.owner;
                ((BaseDialogActivity) myTravelFragment11.requireActivity()).showPointsBalance(((MyTravelContract$IPresenter) myTravelFragment11.presenter).cardText.get());
                return;
        }
    }

    public SimClickListener(MyTravelFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }
}
