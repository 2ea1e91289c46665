/*
 * Fetches rich-text terms for a fragment. It shows a loading indicator when the request starts. On
 * success it pushes a web fragment that renders the returned HTML onto the parent fragment.
 */
package app.destination;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.BaseFragment;

import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.RichTextBean;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.web.BaseWebFragment;

import java.util.Objects;

public class TermsCallback extends AutoLoadingApiCallback {
    public final DestinationChildFragment fragment;

    public TermsCallback(DestinationChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showLoading2();
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        // The loading indicator is hidden before the null check, so an empty reply still clears
        // it.
        fragment.hideLoading2();
        RichTextBean bean = (RichTextBean) apiResponse.getData();

        if (bean != null) {
            fragment.getView();
            Fragment host = fragment;
            String data = bean.getData();
            String title = fragment.getString(R.string.plan_auto_renew_T_C);
            Objects.requireNonNull(host);
            // A fixed head with a UTF-8 charset and a device-width viewport is prepended to the
            // returned body.
            String content = "<head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><title>Auto-renew Function</title><style></style></head>" + data;
            // The parent must be a BaseFragment, or the cast throws; a null parent fails at
            // pushFragment.
            BaseFragment parent = (BaseFragment) host.getParentFragment();
            BaseWebFragment baseWebFragment = new BaseWebFragment();
            Bundle bundle = new Bundle();
            if (title != null) {
                bundle.putString("title", title);
            }

            if (content != null) {
                bundle.putString("html", content);
            }

            // Back navigation and margins are enabled, and clipping is disabled.
            bundle.putBoolean("back_enable", true);
            bundle.putBoolean("margin_enable", true);
            bundle.putBoolean("clip", false);
            baseWebFragment.setArguments(bundle);
            parent.pushFragment(baseWebFragment);
        }
    }
}
