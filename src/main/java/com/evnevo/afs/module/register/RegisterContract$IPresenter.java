/*
 * Presenter for the SIM registration screen that holds the form state in observable fields for
 * data binding. The constructor loads the hint strings and the highlighted how-to-register text
 * from resources once. RegisterClickListener later reads iccid and mobileNumber from here when it
 * sends the registration.
 */
package com.evnevo.afs.module.register;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fortress.sim.R;
import com.evnevo.afs.module.register.model.RegisterInfo;
import app.mvp.BasePresenter;
import util.TextHighlighter;

public class RegisterContract$IPresenter extends BasePresenter<RegisterInfo, RegisterView> {

    /**
     * the hint of ICCID
     */
    public String iccidHint;

    /**
     * the hint of mobile number
     */
    public String mobileNumberHint;


    /**
     * The ICCID of the request
     */
    public ObservableField<String> iccid = new ObservableField<>();

    /**
     * The 8-digit mobile number of the SIM card, without the country code.
     */
    public ObservableField<String> mobileNumber = new ObservableField<>();

    /**
     * submit button enabled
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(iccid, mobileNumber) {
        // Passing iccid and mobileNumber as dependencies makes bindings re-read this value
        // whenever either field changes. It is true only when both are non-empty; their lengths
        // are checked later by RegisterClickListener.
        @Override
        public boolean get() {
            return !TextUtils.isEmpty(iccid.get())
                    && !TextUtils.isEmpty(mobileNumber.get());
        }
    };


    /**
     * text of "how to register"
     */
    public CharSequence howToRegisterText;

    /**
     *
     * @param context the context to access resources
     * @param view the view of the presenter
     */
    public RegisterContract$IPresenter(Context context, RegisterView view) {
        super(view);
        // get resources
        Resources resources = context.getResources();

        // set common text into fields
        // how to register text
        int textColor = resources.getColor(R.color.text_color_blue_light, null);
        // The how-to-register string is passed to TextHighlighter together with the resolved
        // text_color_blue_light colour value, not its resource id.
        howToRegisterText = TextHighlighter.highlight(resources.getString(R.string.sim_how_to_register),
                textColor);

        // hint of iccid
        iccidHint = resources.getString(R.string.sim_hint_iccid);
        resources.getString(R.string.sim_hint_iccid_err);

        // hint of mobile number
        mobileNumberHint = resources.getString(R.string.sim_hint_mobile_number);
        resources.getString(R.string.sim_hint_mobile_number_err);

        new ObservableField<>(iccidHint);
        new ObservableField<>(mobileNumberHint);
    }
}
