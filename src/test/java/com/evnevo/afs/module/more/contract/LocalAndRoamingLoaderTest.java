/*
 * Checks that LocalAndRoamingLoader reads the bundled tariffs for the language stored in
 * ConfigStore and passes them to the view through LocalAndRoamingPresenter. The view here is a
 * recorder whose showData keeps the last object it was given.
 */
package com.evnevo.afs.module.more.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.app.base.utils.LanguageUtils;
import com.evnevo.afs.module.more.bean.LocalAndRoamingBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import config.ConfigStore;

/** The call-charges page's data: the bundled tariff file of the chosen language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalAndRoamingLoaderTest {

    /**
     * Keeps whatever the presenter shows, so the test can cast it and read it after the looper
     * runs.
     */
    static class ChargesView implements LocalAndRoamingView {
        final FragmentActivity activity;
        Object shown;

        ChargesView(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public FragmentActivity getActivity() {
            return activity;
        }

        @Override
        public void showData(Object data) {
            shown = data;
        }
    }

    @Test
    public void loadsTheTariffsOfTheChosenLanguageAndShowsThem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ConfigStore has to be initialised with a context before put and the loader can use it.
        ConfigStore.init(activity);
        ConfigStore.put("LangType", LanguageUtils.LangType.TRADITION_CHINESE);
        ChargesView view = new ChargesView(activity);

        // run() is called directly on the test thread; the 0 is passed as it stands.
        new LocalAndRoamingLoader(new LocalAndRoamingPresenter(view), 0).run();
        // The result reaches showData through the main looper, so the looper is idled before
        // view.shown is read.
        shadowOf(Looper.getMainLooper()).idle();

        LocalAndRoamingBean bean = (LocalAndRoamingBean) view.shown;
        // Index 1 of the roaming list holds this destination name in the Traditional Chinese file.
        assertEquals("日本", bean.getRoamingVoiceTariff().get(1).getRoamingDestinations());
        assertEquals("HK$0.10", bean.getLocalVoiceTariff().getLocalSMS());
    }
}
