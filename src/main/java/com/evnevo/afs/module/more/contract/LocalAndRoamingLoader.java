/*
 * A Runnable whose job is chosen by mode, with the presenter as the state shared between runs.
 * Mode 0 reads the JSON asset for the current language, parses it with Gson into
 * presenter.localAndRoaming, and then posts a new loader with mode 1 through runOnUiThread. Any
 * other mode passes that stored bean to the view's showData.
 */
package com.evnevo.afs.module.more.contract;

import android.app.Activity;

import com.app.base.utils.LanguageUtils;
import com.google.gson.Gson;
import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;

import java.io.IOException;
import java.io.InputStream;

public final class LocalAndRoamingLoader implements Runnable {

    public final int mode;
    public final LocalAndRoamingPresenter presenter;

    public LocalAndRoamingLoader(LocalAndRoamingPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Reads the asset for the current language, then delivers it on the UI thread
                Activity activity = presenter.getView().getActivity();
                // Without an activity there is no asset access and no UI thread to post to, so
                // nothing is loaded or shown.
                if (activity != null) {
                    LanguageUtils.LangType langType = LanguageUtils.getLangType();
                    // Traditional Chinese picks _Tc and Simplified Chinese picks _Sc. Any other
                    // value, null included, falls back to _En.
                    String path = LanguageUtils.LangType.TRADITION_CHINESE == langType ? "json/LocalAndRoaming_Tc.json"
                            : LanguageUtils.LangType.SIMPLE_CHINESE == langType ? "json/LocalAndRoaming_Sc.json"
                            : "json/LocalAndRoaming_En.json";
                    try {
                        InputStream inputStream = activity.getAssets().open(path);
                        byte[] buffer = new byte[inputStream.available()];
                        inputStream.read(buffer);
                        inputStream.close();
                        String jsonString = new String(buffer, "UTF-8");
                        presenter.localAndRoaming = (LocalAndRoamingBean) new Gson()
                                .fromJson(jsonString, new LocalAndRoamingTypeToken(presenter).getType());
                    } catch (IOException e) {
                        // After an IOException the field keeps its previous value, which is null
                        // on a first load, and the mode 1 step below still delivers it.
                        e.printStackTrace();
                    }
                    // Posted even after a failed read, so the view always receives a call with
                    // whatever bean is stored.
                    activity.runOnUiThread(new LocalAndRoamingLoader(presenter, 1));
                }
                break;
            }
            default:
                // When posted from mode 0 this runs on the UI thread, and the bean it shows may be
                // null.
                presenter.getView().showData(presenter.localAndRoaming);
                break;
        }
    }
}
