/*
 * One click listener class serves every tappable item on the More screen, and the action number
 * given at construction picks one branch of onClick. Most branches open a localized local HTML
 * page through MoreFragment.openWebPage or push another fragment. The others open the login, show
 * a points-balance popup, start the buy-and-register request or go back.
 */
package app.more.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.PopupDismissListener;
import com.evnevo.afs.module.cart.model.Balance;
import com.evnevo.afs.module.cart.model.MbLoginResponse;
import com.evnevo.afs.module.more.contract.BuyAndRegCallback;
import com.evnevo.afs.module.more.contract.MoreContract$IPresenter;
import com.evnevo.afs.net.ApiManage;

import profile.ProductFragment;
import account.LoginChecker;
import app.ui2.ConfirmPopup;

public final class MoreItemClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    /**
     * Takes values 0 to 12, as assigned in MoreFragment.initListener; any value without its own
     * case, such as 12, pushes ProductFragment.
     */
    public final int action;

    public MoreItemClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                LanguageUtils.LangType type = LanguageUtils.getLangType();
                // The language picks the asset file: traditional Chinese gives the Tc page,
                // simplified Chinese the Sc page and any other language the English page. Cases 6
                // to 9 repeat the same three-way choice.
                fragment.openWebPage(LanguageUtils.LangType.TRADITION_CHINESE == type
                        ? "file:///android_asset/html/theTravelAppTc.html"
                        : LanguageUtils.LangType.SIMPLE_CHINESE == type
                        ? "file:///android_asset/html/theTravelAppSc.html"
                        : "file:///android_asset/html/theTravelApp.html", fragment.getString(R.string.more_about_ftr_sim));
                break;
            }
            case 1: {
                fragment.openLogin(false);
                break;
            }
            case 2: {
                // If the response, its balance or the expiration date is missing, the date is
                // empty, so the popup shows only the last-update prefix.
                MbLoginResponse response = LoginChecker.getLoginResponse();
                Balance balance;
                String expirationDate;
                if (response == null || (balance = response.balance) == null
                        || (expirationDate = balance.expirationDate) == null) {
                    expirationDate = "";
                }
                // The popup gets a title, a message, an empty third text and the OK label; every
                // callback in PointsPopupListener is empty.
                PopupWindow window = new ConfirmPopup(fragment.getHostActivity(), 0, fragment.getString(R.string.mb_points_balance),
                        fragment.getString(R.string.last_update_date_prefix) + expirationDate, "",
                        fragment.getString(R.string.app_ok), new PointsPopupListener(fragment));
                // The dismiss listener is given the fragment; after the popup is shown at the
                // bottom left, the background alpha is set to 0.4.
                window.setOnDismissListener(new PopupDismissListener(fragment));
                // 83 = bottom | left
                window.showAtLocation(fragment.getView(), 83, 0, 0);
                fragment.setBackgroundAlpha(0.4F);
                break;
            }
            case 3: {
                // The icon image acts as a back control.
                fragment.goBack();
                break;
            }
            case 4: {
                LanguageFragment helpFragment = new LanguageFragment();
                // An empty Bundle is set instead of no arguments, so getArguments in the pushed
                // fragment returns non-null.
                helpFragment.setArguments(new Bundle());
                fragment.pushFragment(helpFragment);
                break;
            }
            case 5: {
                // The result arrives through BuyAndRegCallback, which is built on the presenter;
                // MoreFragment.showBuyAndRegList is the view method that turns such a list into an
                // activity launch.
                MoreContract$IPresenter presenter = (MoreContract$IPresenter) fragment.presenter;
                ApiManage.getInstance()
                        .getMoreBuyAndRegister(presenter.getView(), new BuyAndRegCallback(presenter, presenter));
                break;
            }
            case 6: {
                LanguageUtils.LangType type = LanguageUtils.getLangType();
                fragment.openWebPage(LanguageUtils.LangType.TRADITION_CHINESE == type ? "file:///android_asset/html/SIM_FQA_Tc.html"
                        : LanguageUtils.LangType.SIMPLE_CHINESE == type
                        ? "file:///android_asset/html/SIM_FQA_Sc.html"
                        : "file:///android_asset/html/SIM_FQA_En.html", fragment.getString(R.string.more_faq));
                break;
            }
            case 7: {
                LanguageUtils.LangType type = LanguageUtils.getLangType();
                fragment.openWebPage(LanguageUtils.LangType.TRADITION_CHINESE == type ? "file:///android_asset/html/SIM_T&C_Tc.html"
                        : LanguageUtils.LangType.SIMPLE_CHINESE == type
                        ? "file:///android_asset/html/SIM_T&C_Sc.html"
                        : "file:///android_asset/html/SIM_T&C_En.html", fragment.getString(R.string.more_terms_conditions));
                break;
            }
            case 8: {
                LanguageUtils.LangType type = LanguageUtils.getLangType();
                fragment.openWebPage(LanguageUtils.LangType.TRADITION_CHINESE == type
                        ? "file:///android_asset/html/SIMPrivacyPolicyTc.html"
                        : LanguageUtils.LangType.SIMPLE_CHINESE == type
                        ? "file:///android_asset/html/SIMPrivacyPolicySc.html"
                        : "file:///android_asset/html/SIMPrivacyPolicyEn.html", fragment.getString(R.string.more_privacy));
                break;
            }
            case 9: {
                LanguageUtils.LangType type = LanguageUtils.getLangType();
                fragment.openWebPage(LanguageUtils.LangType.TRADITION_CHINESE == type
                        ? "file:///android_asset/html/Refund_and_Return_TC.html"
                        : LanguageUtils.LangType.SIMPLE_CHINESE == type
                        ? "file:///android_asset/html/Refund_and_Return_SC.html"
                        : "file:///android_asset/html/Refund_and_Return_en.html",
                        fragment.getString(R.string.refund_policy));
                break;
            }
            case 10: {
                // Pushed without arguments, unlike the fragments in cases 4 and 11.
                fragment.pushFragment(new ContactUsFragment());
                break;
            }
            case 11: {
                // Like case 4, this gets an empty Bundle so that its arguments are non-null.
                LocalAndRoamingFragment settingFragment = new LocalAndRoamingFragment();
                settingFragment.setArguments(new Bundle());
                fragment.pushFragment(settingFragment);
                break;
            }
            default: {
                fragment.pushFragment(ProductFragment.newInstance());
                break;
            }
        }
    }
}
