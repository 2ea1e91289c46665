/*
 * Shows the auto-renew terms returned by the server: onStart puts the order summary into its
 * loading state, and onSuccess wraps the returned rich text in an HTML head and pushes a
 * BaseWebFragment built from it.
 */
package com.evnevo.afs.module.cart;

import android.os.Bundle;

import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.RichTextBean;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.web.BaseWebFragment;

public class AutoRenewDetailCallback2 extends AutoLoadingApiCallback {

    public final OrderSummaryFragment fragment;

    @Override
    public void onStart() {
        fragment.showLoading2();
    }

    @Override
    public void onSuccess(Object result) {
        ApiResponse<RichTextBean> apiResponse = (ApiResponse<RichTextBean>) result;
        // Progress is hidden before the null check, so a response without data still clears the
        // loading state but opens no page.
        fragment.hideDialogProgress();
        RichTextBean richTextBean = apiResponse.getData();
        if(richTextBean != null) {
            fragment.getView();
            String content = richTextBean.getData();
            String title = fragment.getString(R.string.plan_auto_renew_T_C);
            // The head declares UTF-8 and a device-width viewport so the returned body text
            // renders at phone width; the content is appended after it unchanged.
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
            bundle.putBoolean("back_enable", true);
            bundle.putBoolean("margin_enable", true);
            bundle.putBoolean("clip", false);
            webFragment.setArguments(bundle);
            fragment.pushFragment(webFragment);
        }
    }

    public AutoRenewDetailCallback2(OrderSummaryFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
