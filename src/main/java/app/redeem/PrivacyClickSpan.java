/*
 * Clickable span placed on the privacy phrase of the redeem screen's terms line. A click opens a
 * privacy policy page bundled in the app's assets, picked by the current language. The page is
 * shown in a BaseWebFragment that the owning fragment pushes.
 */
package app.redeem;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;

import app.web.BaseWebFragment;

public class PrivacyClickSpan extends ClickableSpan {

    public final RedeemCardFragment fragment;

    public PrivacyClickSpan(RedeemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LanguageUtils.LangType type = LanguageUtils.getLangType();
        // Traditional and simplified Chinese each have their own page; any other language type
        // falls back to the English page.
        String url = LanguageUtils.LangType.TRADITION_CHINESE == type
                ? "file:///android_asset/html/SIMPrivacyPolicyTc.html"
                : LanguageUtils.LangType.SIMPLE_CHINESE == type ? "file:///android_asset/html/SIMPrivacyPolicySc.html"
                : "file:///android_asset/html/SIMPrivacyPolicyEn.html";
        String title = fragment.getString(R.string.more_privacy);
        BaseWebFragment webFragment = new BaseWebFragment();
        Bundle bundle = new Bundle();
        // The title argument is added only when the string lookup gives a value, while url and the
        // three flags are always set.
        if (title != null) {
            bundle.putString("title", title);
        }
        bundle.putString("url", url);
        bundle.putBoolean("back_enable", true);
        bundle.putBoolean("margin_enable", true);
        bundle.putBoolean("clip", false);
        webFragment.setArguments(bundle);
        fragment.pushFragment(webFragment);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
    }
}
