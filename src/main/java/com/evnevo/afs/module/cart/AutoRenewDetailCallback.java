/*
 * onStart shows the cart's second loading indicator, and onSuccess hides it once a reply arrives.
 * onSuccess then builds a BaseWebFragment from the returned RichTextBean, passing a title, the
 * HTML and three display flags through its arguments Bundle, and pushes it from the cart fragment.
 * A reply whose data is null only hides the indicator and opens nothing.
 */
package com.evnevo.afs.module.cart;

import android.os.Bundle;

import app.ui.BaseFragment;
import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.RichTextBean;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.web.BaseWebFragment;

/**
 * Loads the auto-renew terms and opens them as HTML in a web fragment pushed from the cart.
 */
public class AutoRenewDetailCallback extends AutoLoadingApiCallback {
    public final CartFragment fragment;

    public AutoRenewDetailCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading2();
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse res = (ApiResponse) o;
        fragment.hideLoading2();
        RichTextBean richTextBean = (RichTextBean) res.getData();
        // With no RichTextBean in the reply the user stays on the cart, and the loading indicator
        // has already been hidden above.
        if (richTextBean != null) {
            fragment.getView();
            String content = richTextBean.getData();
            String title = fragment.getString(R.string.plan_auto_renew_T_C);
            // The returned content is appended after a head that declares UTF-8 and a device-width
            // viewport, so a fragment of markup is shown at phone width without the server sending
            // a full page.
            String html = "<head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><title>Auto-renew Function</title><style></style></head>"
                    + content;
            BaseWebFragment webFragment = new BaseWebFragment();
            Bundle bundle = new Bundle();
            if (title != null) {
                bundle.putString("title", title);
            }
            if (html != null) {
                bundle.putString("html", html);
            }
            // These three flags are only read by BaseWebFragment, so their effect is decided there
            // and not here.
            bundle.putBoolean("back_enable", true);
            bundle.putBoolean("margin_enable", true);
            bundle.putBoolean("clip", false);
            webFragment.setArguments(bundle);
            fragment.pushFragment(webFragment);
        }
    }
}
