/*
 * Clickable span placed on the terms phrase of the redeem screen's agreement line. A click opens
 * the language-specific terms and conditions page from the app's assets in a BaseWebFragment,
 * which the owning fragment pushes. Its arguments match the privacy span's apart from the title
 * and url.
 */
package app.redeem;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;

import app.web.BaseWebFragment;

public class TermsClickSpan extends ClickableSpan {

    public final RedeemCardFragment fragment;

    public TermsClickSpan(RedeemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LanguageUtils.LangType type = LanguageUtils.getLangType();
        // Traditional or simplified Chinese selects the matching page; every other language type
        // gets the English page.
        String url = LanguageUtils.LangType.TRADITION_CHINESE == type ? "file:///android_asset/html/SIM_T&C_Tc.html"
                : LanguageUtils.LangType.SIMPLE_CHINESE == type ? "file:///android_asset/html/SIM_T&C_Sc.html"
                : "file:///android_asset/html/SIM_T&C_En.html";
        String title = fragment.getString(R.string.more_terms_conditions);
        BaseWebFragment webFragment = new BaseWebFragment();
        Bundle bundle = new Bundle();
        // The title goes in only when the string lookup gives a value, while url and the three
        // flags are always set.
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
