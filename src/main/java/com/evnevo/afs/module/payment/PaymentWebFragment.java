/*
 * Shows a payment gateway page in a web view and turns the gateway's redirects into app
 * navigation. openPaymentPage packs the URL, title, source, payment type and order data into
 * arguments. initViews copies the source and payment type into fields that every later check
 * reads. A redirect carrying a return code either queries the order status through
 * PayOrderStatusCallback2 or shows the reference popup. Cancel redirects and the back key send the
 * user to the add-value or cart screen; all of this applies only to payment types 1 and 2.
 */
package com.evnevo.afs.module.payment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import app.mvp.BasePresenter;
import app.ui2.PayFailPopup;
import app.ui.BaseFragment;
import app.web.BaseWebFragment;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.CartFragment;
import com.evnevo.afs.module.cart.PopupDismissListener;
import com.evnevo.afs.module.sim.AddValueFragment;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;

public class PaymentWebFragment extends BaseWebFragment {
    /**
     * Read from the "payment" argument in initViews. Only 1 and 2 enable redirect, cancel and
     * back-key handling; the default 0 leaves everything to the base web fragment.
     */
    public int paymentType = 0;
    /**
     * Taken from the "from" argument. Value 2 selects the add-value path, which changes the page
     * title, the screen returned to and the result type.
     */
    public int fromSource;
    public static final int FROM_NONE = 0;

    public static void openPaymentPage(BaseFragment currentFragment, String mUrl, int from, int payment,
                                       Integer addValueLimit, ArrayList<Integer> addValuePayments,
                                       String orderNo, String refNo, String requestId, boolean isTopUp) {

        // Top-up wins over the source. With isTopUp true the source is ignored for the title;
        // otherwise source 2 gets the SIM gateway title and any other source the cart title.
        int titleResId;
        if (isTopUp) {
            titleResId = R.string.top_up_plan_title;
        } else {
            titleResId = (2 == from ? R.string.sim_title_payment_gateway
                    : R.string.cart_title_payment_gateway);
        }

        PaymentWebFragment fragment = new PaymentWebFragment();
        Bundle args = new Bundle();
        args.putString("url", mUrl);
        args.putString("title", currentFragment.getString(titleResId));
        args.putBoolean("back_enable", false);
        args.putInt("payment", payment);
        args.putInt("from", from);
        args.putString("request_id", requestId);
        // The limit and payment list are stored only when given. If they are missing,
        // returnToPrevious reads 0 and null for them.
        if (addValueLimit != null) {
            args.putInt("add_value_limit", addValueLimit);
        }
        if (addValuePayments != null) {
            args.putIntegerArrayList("add_value_payments", addValuePayments);
        }
        args.putString("order_no", orderNo);
        args.putString("ref_no", refNo);
        fragment.setArguments(args);
        currentFragment.pushFragment(fragment);
    }

    @Override
    public void onPreShow() {
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.fromSource = arguments.getInt("from");
            paymentType = arguments.getInt("payment", 0);
        }
    }

    @Override
    public boolean interceptUrlLoading(String url) {
        String urlschemspecial;
        if (paymentType == 1) {
            urlschemspecial = Uri.parse(url).getSchemeSpecificPart();
            // Only URLs carrying a return code are intercepted. The status query uses the stored
            // request id, or an empty one without arguments. stopLoading plus returning true keep
            // the web view from loading the redirect target.
            if (urlschemspecial.contains("payment?returnCode=")) {
                if (urlschemspecial.contains("returnCode=SUCCESS")) {
                    Bundle bundleTest = this.getArguments();
                    String requestId = bundleTest != null ? bundleTest.getString("request_id") : "";
                    ApiManage.getInstance().getPayOderStatus(this, requestId,
                            new PayOrderStatusCallback2(this));
                } else
                    showReferencePopup();
                webView.stopLoading();
                return true;
            }
        } else if (paymentType == 2) {
            // Payment type 2 follows exactly the same steps as type 1.
            urlschemspecial = Uri.parse(url).getSchemeSpecificPart();
            if (urlschemspecial.contains("payment?returnCode=")) {
                if (urlschemspecial.contains("returnCode=SUCCESS")) {
                    Bundle bundleTest = this.getArguments();
                    String requestId = bundleTest != null ? bundleTest.getString("request_id") : "";
                    ApiManage.getInstance().getPayOderStatus(this, requestId,
                            new PayOrderStatusCallback2(this));
                } else
                    showReferencePopup();
                webView.stopLoading();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean interceptPageStarted(String cancelUrl) {
        if (paymentType == 1 || paymentType == 2) {
            String urlschemspecial = Uri.parse(cancelUrl).getSchemeSpecificPart();
            // A cancel redirect is caught as soon as the page starts loading, so the user returns
            // without that page being shown.
            if (urlschemspecial.contains("mode=cancel")) {
                webView.stopLoading();
                returnToPrevious();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back key for gateway payments. For any other payment type it returns false
        // and leaves the key to the caller.
        if (paymentType == 1 || paymentType == 2) {
            returnToPrevious();
            return true;
        }
        return false;
    }

    public final void returnToPrevious() {
        // Source 2 rebuilds the add-value screen from the saved limit and payment list. Every
        // other source pops back to CartFragment.
        if (fromSource == 2) {
            ArrayList<Integer> temp = new ArrayList<>();
            int limit = 0;
            Bundle bundle = getArguments();
            if (bundle != null) {
                limit = bundle.getInt("add_value_limit");
                temp = bundle.getIntegerArrayList("add_value_payments");
            }
            navigateToFragment(AddValueFragment.newInstance(temp, limit), 2);
        } else {
            popBackTo(CartFragment.class, false);
        }
    }

    public final void showReferencePopup() {
        final Context context = getContext();
        // Without a context, for example when the fragment is not attached, no popup is shown.
        if (null == context) {
            return;
        }

        Bundle arguments = getArguments();
        String reference = arguments != null ? arguments.getString("ref_no")
                : "";
        // The popup shows the stored reference number, or an empty one when there are no
        // arguments. Its cancel and retry callbacks do nothing, so closing it only reaches the
        // dismiss listener.
        PayFailPopup popup = new PayFailPopup(context, reference,
                new PayFailPopup.PayFailListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRetry() {

                    }
                });
        popup.setOnDismissListener(new PopupDismissListener(this));

        // set dim alpha
        setDialogAlpha(0.4f);

        // Anchored to the fragment's root view at the bottom-left with no offset, after the
        // background has been dimmed.
        popup.showAtLocation(getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this fragment calls ApiManage directly.
        return null;
    }

}
