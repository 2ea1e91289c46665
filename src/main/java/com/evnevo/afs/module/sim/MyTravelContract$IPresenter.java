/*
 * Presenter for the My SIM screen. Callers set the sim observable, and the ICCID, validity,
 * amount, status text, status colour and button title fields recompute from it on each get. They
 * list sim as a dependency, so setting a new MySim notifies all of their listeners at once. The
 * mobile number line is built once from the logged-in number. buyNow forwards to the view only
 * while it is attached.
 */
package com.evnevo.afs.module.sim;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import account.LoginChecker;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.evnevo.afs.module.sim.bean.MySim;

import app.mvp.BasePresenter;
import util.TextHighlighter;

public class MyTravelContract$IPresenter extends BasePresenter<Object, SimView> {

    public ObservableBoolean isLoading;
    public ObservableField<MySim> sim;
    public ObservableField<String> cardText;
    public ObservableField<String> mobileNumberText;
    public ObservableField<String> iccidText;
    public ObservableField<String> validityText;
    public ObservableField<String> amountText;
    public ObservableField<String> placeholderText;
    public ObservableField<String> rnrStatusText;
    public ObservableInt rnrStatusColor;
    public ObservableField<String> rnrButtonTitle;
    public Context context;

    public MyTravelContract$IPresenter(Context context, SimView simView) {
        super(simView);
        new ObservableField<>(SimError.NOT_REGISTER);
        this.isLoading = new ObservableBoolean(false);
        this.sim = new ObservableField<>();
        this.cardText = new ObservableField<>();
        this.context = context;
        Resources resources = context.getResources();
        TextHighlighter.highlight(resources.getString(R.string.sim_buy_now), resources.getColor(R.color.text_color_blue_light, null));
        String mobileNumber = LoginChecker.getMobileNumber();
        // An empty or null number becomes "", so the line shows only the prefix and a trailing
        // space.
        if (TextUtils.isEmpty(mobileNumber)) {
            mobileNumber = "";
        }
        // Computed here; a logged-out refresh of My SIM (MyTravelFragment.refreshPlans) sets it again.
        this.mobileNumberText = new ObservableField<>(String.format("%s %s", AppStrings.get(R.string.sim_mobile_no_prefix), mobileNumber));
        // Resources is captured from the constructor. With no sim the text is the prefix, a space
        // and "", and otherwise the prefix, a space and the SIM's number.
        this.iccidText = new ObservableField<String>(this.sim) {
            @Override
            public String get() {
                String string = resources.getString(R.string.sim_iccid_prefix);
                MySim mySim = sim.get();
                Object objReturn;
                if (mySim == null) {
                    objReturn = "";
                } else {
                    objReturn = mySim.getNo();
                }
                return String.format("%s %s", string, objReturn);
            }
        };
        // Returns "" when no sim is set. Otherwise the validity date goes through
        // TextHighlighter.formatDate.
        this.validityText = new ObservableField<String>(this.sim) {
            @Override
            public String get() {
                MySim mySim = sim.get();
                return mySim != null ? TextHighlighter.formatDate(mySim.getValidityDate()) : "";
            }
        };
        this.amountText = new ObservableField<String>(this.sim) {
            @Override
            public String get() {
                MySim mySim = sim.get();
                // A missing sim, or an amount that is null or empty, gives "" so the binding never
                // receives null from this path.
                return (mySim == null || TextUtils.isEmpty(mySim.getAmount())) ? "" : mySim.getAmount();
            }
        };
        this.placeholderText = new ObservableField<>("");
        new ObservableField<>("");

        this.rnrStatusText = new ObservableField<String>(sim) {
            @Override
            public String get() {
                MySim mySim = sim.get();
                if (mySim != null) {
                    // The returned text comes straight from MySim and may itself be null.
                    return mySim.getRnrStatusText();
                }
                return "";
            }
        };

        this.rnrStatusColor = new ObservableInt(sim) {
            @Override
            public int get() {
                MySim mySim = sim.get();
                if (mySim != null) {
                    try {
                        // Any exception while resolving the status enum or its colour, such as a
                        // null enum, falls back to the red colour, the same colour used when no
                        // sim is set.
                        return context.getColor(mySim.getRnrStatusEnum().statusColor);
                    } catch (Exception e) {
                        return context.getColor(R.color.red);
                    }
                }
                return context.getColor(R.color.red);
            }
        };

        this.rnrButtonTitle = new ObservableField<String>(sim) {
            @Override
            public String get() {
                MySim mySim = sim.get();
                if (mySim != null) {
                    try {
                        // Any failure resolving the status enum or its button title string gives
                        // an empty title instead of propagating.
                        return context.getString(mySim.getRnrStatusEnum().buttonTitle);
                    } catch (Exception e) {
                        return "";
                    }
                }
                return "";
            }
        };
    }

    public void buyNow() {
        // Both checks must pass, so calls made after the view detaches are ignored.
        if (isViewAttached() && getView() != null) {
            getView().onNoPlans();
        }
    }
}
