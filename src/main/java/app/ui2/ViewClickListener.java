/*
 * One OnClickListener class serves many screens. Each constructor takes a different screen object,
 * stores it in target and sets a type code from 0 to 14; onClick switches on that code, casts
 * target back and runs that screen's action. Type code and target class must stay paired, since
 * each case's cast relies on the constructor having set both. The actions include dismissing
 * dialogs, opening the cart or web pages, pausing video, switching bottom-menu tabs, triggering
 * presenter requests and checking coupon input.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import app.coupon.CouponListFragment;
import app.databinding.SearchTabsBinding;
import app.travel.filter.TravelFilterDialog;
import app.travel.model.IntValueHolder;
import app.web.BaseWebFragment;
import app.main.MaintenanceFragment;
import app.main.SystemMaintenancePresenter;
import app.more.ui.LocalAndRoamingFragment;
import app.more.ui.RoamingBrandFragment;
import app.more.ui.RoamingSelectFragment;
import app.redeem.RedeemCardFragment;
import app.redeem.RedeemCardViewModel;
import app.scan.ScanFragment;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.CartFragment;
import com.evnevo.afs.module.home.model.PromotionDetailChipInfo;
import com.evnevo.afs.module.home.PromotionDetailFragment;
import com.evnevo.afs.module.home.TravelInsuranceDetailFragment;
import com.evnevo.afs.module.more.BuyAndRegisterActivity;
import com.evnevo.afs.module.payment.PaymentFailFragment;
import com.evnevo.afs.module.payment.PaymentResultFragment;
import com.evnevo.afs.module.sim.TransactionDetailFragment;
import com.evnevo.afs.view.cart.CartCouponPanel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * The ViewClickListener
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Set only by the constructor that matches target's class; code 14 is the coupon panel, which
     * onClick handles in its default branch.
     */
    public final int type;

    /**
     * Held as Object and cast back in onClick, so the compiler cannot check that it matches type.
     */
    public final Object target;

    /**
     * Each constructor pairs one target class with one type code; a new screen needs a new
     * constructor, a new code and a new case.
     */
    public ViewClickListener(final SimRegistrationFragment fragment) {
        type = 0;
        target = fragment;
    }

    public ViewClickListener(final CouponListFragment fragment) {
        type = 1;
        target = fragment;
    }

    public ViewClickListener(final PromotionDetailFragment fragment) {
        type = 2;
        target = fragment;
    }

    public ViewClickListener(final TravelInsuranceDetailFragment fragment) {
        type = 3;
        target = fragment;
    }

    public ViewClickListener(final MaintenanceFragment f) {
        type = 4;
        target = f;
    }

    public ViewClickListener(final BuyAndRegisterActivity f) {
        type = 5;
        target = f;
    }

    public ViewClickListener(final LocalAndRoamingFragment f) {
        type = 6;
        target = f;
    }

    public ViewClickListener(final RoamingBrandFragment f) {
        type = 7;
        target = f;
    }

    public ViewClickListener(final PaymentFailFragment f) {
        type = 8;
        target = f;
    }

    public ViewClickListener(final PaymentResultFragment f) {
        type = 9;
        target = f;
    }

    public ViewClickListener(final RedeemCardFragment f) {
        type = 10;
        target = f;
    }

    public ViewClickListener(final ScanFragment fragment) {
        type = 11;
        target = fragment;
    }

    public ViewClickListener(final TransactionDetailFragment fragment) {
        type = 12;
        target = fragment;
    }

    public ViewClickListener(final TravelFilterDialog f) {
        type = 13;
        target = f;
    }

    /**
     * Code 14 has no case label and is reached through default, so any code without a case is
     * treated as a CartCouponPanel.
     */
    public ViewClickListener(final CartCouponPanel panel) {
        type = 14;
        this.target = panel;
    }

    @Override
    public final void onClick(final View v) {

        switch (this.type) {
            case 0:
                final SimRegistrationFragment simRegistrationFragment =
                        (SimRegistrationFragment) this.target;

                simRegistrationFragment.dismiss();
                break;
            case 1:
                CouponListFragment couponListFragment = (CouponListFragment) this.target;


                couponListFragment.openCart();
                break;

            case 2:
                final com.evnevo.afs.module.home.PromotionDetailFragment promotionDetailFragment = (PromotionDetailFragment) this.target;

                // The clicked view's tag must be a PromotionDetailChipInfo. Its destination type
                // and value are passed to handleClickSkip together with the promotion's own
                // details id and banner flag.
                final int ordinal = ((PromotionDetailChipInfo) v.getTag()).getButtonDestinationType();


                final String detailsId = ((PromotionDetailChipInfo) v.getTag()).getButtonDestinationValue();

                promotionDetailFragment.handleClickSkip(
                        ordinal,
                        promotionDetailFragment.promotion.getDetailsId(),
                        detailsId,
                        promotionDetailFragment.isBanner);


                break;

            case 3:
                TravelInsuranceDetailFragment travelInsuranceDetailFragment = (TravelInsuranceDetailFragment) this.target;
                try {


                    // Opens the insurance detail's redirect URL in another app through ACTION_VIEW
                    // in a new task. Any exception, such as a null URL or no app able to handle
                    // it, is caught and only printed, so the click then does nothing.
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    Uri parse = Uri.parse(travelInsuranceDetailFragment.detail.getRedirectURL());
                    intent.setData(parse);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    travelInsuranceDetailFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                // Asks the presenter to request its data again; the presenter must be a
                // SystemMaintenancePresenter, or the cast fails.
                final MaintenanceFragment maintenanceFragment = (MaintenanceFragment) this.target;

                ((SystemMaintenancePresenter) maintenanceFragment.presenter).requestData();
                break;

            case 5:
                final BuyAndRegisterActivity buyAndRegisterActivity = (BuyAndRegisterActivity) this.target;

                // Clears busyFlag first. Then, if selectedIndex is not -1, it pauses that video's
                // player and exits full screen; a missing player is only logged, and full screen
                // is still exited. For example, selectedIndex 2 uses the entries at index 2 of
                // videoBindings and players.
                buyAndRegisterActivity.busyFlag.set(false);
                final int value = buyAndRegisterActivity.selectedIndex.get();
                if (value != -1) {
                    YouTubePlayerView playerView = buyAndRegisterActivity.videoBindings.get(
                            value).youtubePlayer;
                    final YouTubePlayer player = buyAndRegisterActivity.players.get(
                            value);
                    if (player != null) {
                        player.pause();
                    } else {
                        Log.e(buyAndRegisterActivity.tag, "youTubePlayer is null,index is " + value);
                    }

                    playerView.exitFullScreen();
                }
                break;
            case 6:
                final LocalAndRoamingFragment allFragment = (LocalAndRoamingFragment) this.target;

                // Opens the roaming selection screen with an empty Bundle as its arguments.
                RoamingSelectFragment tariffDetailFragment = new RoamingSelectFragment();

                tariffDetailFragment.setArguments(new Bundle());
                allFragment.presentFragment(tariffDetailFragment, 1);
                break;

            case 7:

                // Empties the search box; binding is cast to SearchTabsBinding to reach
                // searchInput.
                final RoamingBrandFragment roamingBrandFragment = (RoamingBrandFragment) this.target;

                ((SearchTabsBinding) roamingBrandFragment.binding).searchInput.setText("");
                break;

            case 8:
                final com.evnevo.afs.module.payment.PaymentFailFragment paymentFailFragment = (PaymentFailFragment) this.target;

                // Selects the my-account item of the bottom menu, with the id wrapped in an
                // IntValueHolder; the payment result case does the same.
                paymentFailFragment.selectMenuItem(new IntValueHolder(R.id.bottom_menu_my_account));
                break;

            case 9:
                final com.evnevo.afs.module.payment.PaymentResultFragment paymentResultFragment = (PaymentResultFragment) this.target;

                paymentResultFragment.selectMenuItem(new IntValueHolder(R.id.bottom_menu_my_account));
                break;


            case 10:
                // Starts redemption on the presenter, which must be a RedeemCardViewModel.
                final RedeemCardFragment redeemCardFragment = (RedeemCardFragment) this.target;

                ((RedeemCardViewModel) redeemCardFragment.presenter).redeem();
                break;

            case 11:
                final ScanFragment scanFragment = (ScanFragment) this.target;

                // The scan popup may not exist, so null is checked before dismissing it.
                final PopupWindow popupWindow = scanFragment.popupWindow;

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            case 12:
                final TransactionDetailFragment transactionDetailFragment = (TransactionDetailFragment) this.target;

                // Chooses the refund-and-return page by app language: traditional and simplified
                // Chinese get their own asset files, and any other language gets the English one.
                // The page opens in a new BaseWebFragment pushed from the transaction detail
                // screen.
                final LanguageUtils.LangType langType = LanguageUtils.getLangType();
                String str;
                if (LanguageUtils.LangType.TRADITION_CHINESE == langType) {
                    str = "file:///android_asset/html/Refund_and_Return_TC.html";
                } else if (LanguageUtils.LangType.SIMPLE_CHINESE == langType) {
                    str = "file:///android_asset/html/Refund_and_Return_SC.html";
                } else {
                    str = "file:///android_asset/html/Refund_and_Return_en.html";
                }


                final String title = transactionDetailFragment.getString(
                        R.string.refund_policy);

                final String url = str;
                BaseWebFragment baseWebFragement = new BaseWebFragment();

                Bundle bundle = new Bundle();

                // The title is added only when non-null, while the url and the three flags are set
                // in every case.
                if (title != null) {
                    bundle.putString("title", title);
                }

                bundle.putString("url", url);
                bundle.putBoolean("back_enable", true);
                bundle.putBoolean("margin_enable", true);
                bundle.putBoolean("clip", false);
                baseWebFragement.setArguments(bundle);
                transactionDetailFragment.pushFragment(baseWebFragement);
                break;

            case 13:
                final TravelFilterDialog travelFilterFragment =
                        (TravelFilterDialog) this.target;

                travelFilterFragment.dismiss();
                break;
            default:
                final CartCouponPanel cartCouponPanel = (CartCouponPanel) this.target;

                // At most 5 coupons can be selected, so 5 or more shows the max error. Otherwise
                // the typed code is rejected if the selected list already holds it, and is passed
                // to the listener if not. For example, with 4 selected and the typed code already
                // present, the duplicate error shows; with 4 selected and a new code,
                // onApplyCoupon receives it.
                if (cartCouponPanel.selectedAdapter.getItemCount() >= 5) {
                    cartCouponPanel.showMaxReachedError();
                } else if (cartCouponPanel.selectedAdapter.getData().contains(
                        cartCouponPanel.binding.inputText.getText().toString())) {
                    cartCouponPanel.showErrorMessage(
                            cartCouponPanel.getContext().getString(
                                    R.string.cart_coupon_error_others),
                            false);
                } else {
                    final CartCouponPanel.CouponPanelListener couponPanelListener = cartCouponPanel.listener;

                    final String s = cartCouponPanel.binding.inputText.getText().toString();
                    couponPanelListener.onApplyCoupon(s);
                }
                break;
        }
    }
}
