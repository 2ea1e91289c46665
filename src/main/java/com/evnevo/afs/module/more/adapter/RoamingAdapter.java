/*
 * Binds roaming voice tariffs into list rows, starting from an empty list that is filled later.
 * Every row receives its tariff through data binding. Only the tariff with id 7 gets extra work: a
 * language-dependent phrase inside its remark becomes a blue, tappable link. Tapping that link
 * builds a RoamingBrandFragment carrying the tariff under the "data" key and pushes it through the
 * host fragment given as listener.
 */
package com.evnevo.afs.module.more.adapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.databinding.RoamingVoiceTariffBinding;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.more.bean.RoamingVoiceTariff;

import java.util.ArrayList;

import app.more.ui.LocalAndRoamingFragment;
import app.more.ui.RoamingBrandFragment;

public class RoamingAdapter extends BindingAdapter<RoamingVoiceTariff> {
    /**
     * Also used as the host for navigation: on tap it is cast to LocalAndRoamingFragment, so the
     * object passed to the constructor must be that fragment for the link to work.
     */
    private TariffClickListener listener;

    public RoamingAdapter(TariffClickListener listener) {
        super(R.layout.item_roaming_voice_tariff_list, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    public void convert(BindingViewHolder holder, RoamingVoiceTariff item) {
        RoamingVoiceTariffBinding binding = (RoamingVoiceTariffBinding) holder.getBinding();
        binding.setTariff(item);

        if (item.getId() == 7) {
            String remark = item.getRemark();
            String key;
            LanguageUtils.LangType langType = LanguageUtils.getLangType();
            // Traditional and simplified Chinese both use the Chinese phrase; every other language
            // matches the English phrase.
            if (LanguageUtils.LangType.TRADITION_CHINESE != langType && LanguageUtils.LangType.SIMPLE_CHINESE != langType) {
                key = "Click here";
            } else {
                key = "按此";
            }
            // If the key is missing, indexOf gives -1 and the spans below are skipped.
            int start = remark.indexOf(key);
            SpannableString ss = new SpannableString(remark);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // With a null listener the tap does nothing.
                    if ((listener != null)) {
                        LocalAndRoamingFragment host = (LocalAndRoamingFragment) listener;
                        // Open the brand page with the tapped tariff as its argument
                        RoamingBrandFragment brandFragment = new RoamingBrandFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", item);
                        brandFragment.setArguments(bundle);
                        host.pushFragment(brandFragment);
                    }
                }
            };


            // Both spans cover the same range. For example, the remark "Fees apply. Click here"
            // gives start 12 and end 12 + 10 = 22.
            if (start >= 0) {
                ss.setSpan(clickableSpan, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int clickColor = holder.itemView.getResources().getColor(R.color.color_blue);
                ss.setSpan(new ForegroundColorSpan(clickColor), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.descriptionView.setText(ss);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            binding.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface TariffClickListener {
    }
}
