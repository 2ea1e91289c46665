/*
 * Presenter for the More screen, holding bindable settings: a notification switch, the current
 * language with its display name, and a status text. The constructor seeds the language from
 * LanguageUtils and the switch from ConfigStore. It then writes every later change of the switch
 * back to ConfigStore under the same key. Because of this, the notification callbacks update both
 * the view and the stored setting with a single set. languageName lists languageType as a
 * dependency, so bindings are notified when the language changes and get recomputes the localized
 * name.
 */
package com.evnevo.afs.module.more.contract;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;

import app.mvp.BasePresenter;
import config.ConfigStore;

public class MoreContract$IPresenter extends BasePresenter<Object, MoreView> {

    public ObservableBoolean notificationOn = new ObservableBoolean();
    public ObservableField<LanguageUtils.LangType> languageType = new ObservableField<>();

    public ObservableField<String> statusText = new ObservableField<>("");

    /**
     * Only the three listed language types map to names, and null or any other type yields the
     * empty string. The lookups use context, which is set in the constructor.
     */
    public ObservableField<String> languageName = new ObservableField<String>(languageType) {
        @Override
        public String get() {
            LanguageUtils.LangType type = languageType.get();
            if (type != null) {
                switch (type) {
                    case SIMPLE_CHINESE:
                        return com.google.android.gms.internal.firebase_auth_api.AppStrings.get(context, R.string.more_lang_simplified_chinese);
                    case TRADITION_CHINESE:
                        return com.google.android.gms.internal.firebase_auth_api.AppStrings.get(context, R.string.more_lang_traditional_chinese);
                    case ENGLISH:
                        return com.google.android.gms.internal.firebase_auth_api.AppStrings.get(context, R.string.more_lang_english);
                }
            }
            return "";
        }
    };

    /**
     * Needed by languageName to resolve the localized language names.
     */
    public final Context context;

    public MoreContract$IPresenter(Context context, MoreView view) {
        super(view);
        // Created and discarded; has no effect
        new ObservableField<>();
        this.context = context;
        // Setting this also notifies listeners of languageName through its dependency.
        languageType.set(LanguageUtils.getLangType());
        // Defaults to off when nothing is stored. The listener is added after this line, so the
        // initial load is not written back.
        notificationOn.set(ConfigStore.get("isNotificationOn", false));
        // Every later change to notificationOn, including ones made by server callbacks, is
        // written to ConfigStore.
        notificationOn.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Boolean on = ((ObservableBoolean) sender).get();
                ConfigStore.instance.put("isNotificationOn", on);
            }
        });
    }

}
