/*
 * Opens the More screen as a user does, through the account tab and its settings icon, and checks
 * each of its rows: the push switch against the server, the language page and when it saves and
 * posts, the pages each row opens, contact dialling, the roaming brand link, the buy-and-register
 * videos and the About web page. openMore starts a server and a fresh MainActivity before every
 * test, and stop shuts the server down afterwards. StartApp.settle() follows each action so that
 * FindPage and the assertions see what it produced.
 */
package app.more.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.base.utils.LanguageUtils;
import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.more.BuyAndRegisterActivity;
import com.evnevo.afs.module.more.contract.MoreContract$IPresenter;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.fortress.sim.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ContactUsBinding;
import app.databinding.MoreBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.MoreSettingsBinding;
import app.databinding.TravelHomeBinding;
import app.web.BaseWebFragment;
import bus.EventBus;
import config.ConfigStore;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** The More screen, opened from the account tab's settings icon as the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class MoreTabTest {
    Object server;
    MainActivity activity;
    MoreFragment more;

    @Before
    public void openMore() throws Exception {
        server = StartApp.startServer();
        activity = (MainActivity) StartApp.launch(false).get();
        StartApp.settle();
        activity.findViewById(R.id.bottom_menu_my_account).performClick();
        StartApp.settle();
        MyTravelFragment travel = FindPage.in(activity.getSupportFragmentManager(), MyTravelFragment.class);
        ((TravelHomeBinding) travel.binding).rightIcon.performClick();
        StartApp.settle();
        // Found after the settings icon's tap has settled; each test starts from this fragment's
        // binding or presenter.
        more = FindPage.in(activity.getSupportFragmentManager(), MoreFragment.class);
    }

    @After
    public void stop() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
    }

    /** The server's "open" shows the switch on; a tap turns it off on the server and saves it. */
    @Test
    public void pushSwitchFollowsAndUpdatesTheServer() throws Exception {
        // The presenter's notificationOn observable tracks the push switch.
        MoreContract$IPresenter presenter = (MoreContract$IPresenter) more.presenter;
        // It starts true because the server reports the setting as open.
        assertTrue(presenter.notificationOn.get());
        ((MoreSettingsBinding) more.binding).pushSwitch.performClick();
        StartApp.settle();
        assertFalse(presenter.notificationOn.get());
        // The new value is also saved under isNotificationOn; the default of true makes this fail
        // if nothing was saved.
        assertFalse(ConfigStore.get("isNotificationOn", true));
        // Forcing the local value back to true and reloading with initData makes the state come
        // from the server again, so reading false shows the tap reached the server.
        presenter.notificationOn.set(true);
        more.initData(null);
        StartApp.settle();
        assertFalse(presenter.notificationOn.get());
    }

    /**
     * Shared by the language tests: helpItem is the row that opens LanguageFragment.
     */
    private LanguageFragment openLanguage() throws Exception {
        ((MoreBinding) more.binding).helpItem.performClick();
        StartApp.settle();
        return FindPage.in(activity.getSupportFragmentManager(), LanguageFragment.class);
    }

    /**
     * Picking a language retitles the page, saves "LangType" and posts the change only on leaving
     * it; leaving with the language unchanged saves and posts nothing.
     */
    @Test
    public void languageIsSavedAndPostedOnLeaving() throws Exception {
        // A one-element array lets the lambda record the LanguageChangeEvent; it stays null if
        // none is posted.
        final Object[] posted = new Object[1];
        EventBus.INSTANCE.subject.ofType(event.LanguageChangeEvent.class).subscribe(event -> posted[0] = event);
        LanguageFragment language = openLanguage();
        // First pass: picking the first column and leaving must post nothing and leave LangType
        // unset in ConfigStore.
        language.binding.firstColumn.performClick();
        language.onBackPressed();
        StartApp.settle();
        assertNull(posted[0]);
        assertNull(ConfigStore.get("LangType"));

        language = openLanguage();
        language.binding.secondColumn.performClick();
        // Picking the second option updates the row and the page title at once, from index 1 of
        // langs_opts and langs_title. The app language stays English and nothing is posted until
        // the page is left.
        assertEquals(activity.getResources().getStringArray(R.array.langs_opts)[1], language.binding.secondColumn.getLeftTextView().getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.langs_title)[1], language.titleBar.getTitleTextView().getText().toString());
        assertEquals(LanguageUtils.LangType.ENGLISH, LanguageUtils.getLangType());
        assertEquals(null, posted[0]);
        language.onBackPressed();
        // Leaving applies the choice. The language becomes Traditional Chinese and the event is
        // posted, with no settle needed between these steps.
        assertEquals(LanguageUtils.LangType.TRADITION_CHINESE, LanguageUtils.getLangType());
        assertTrue(posted[0] instanceof event.LanguageChangeEvent);
    }

    /** The language, contact and charges rows each open the page their word names. */
    @Test
    public void rowsOpenThePagesTheirWordsName() throws Exception {
        MoreBinding rows = (MoreBinding) more.binding;
        assertRowOpens(rows.helpItem, R.string.more_language, LanguageFragment.class);
        assertRowOpens(rows.rewardItem, R.string.more_title_contact_us, ContactUsFragment.class);
        assertRowOpens(rows.settingItem, R.string.more_local_and_roaming_call_charges, LocalAndRoamingFragment.class);
    }

    /**
     * Checks the row's label, that its tap adds the page, and that Back removes the page again, so
     * the next row starts from More.
     */
    private void assertRowOpens(AFSCustomColumnView row, int word, Class<? extends Fragment> page) throws Exception {
        assertEquals(activity.getString(word), row.getLeftTextView().getText().toString());
        row.performClick();
        StartApp.settle();
        assertNotNull(FindPage.in(activity.getSupportFragmentManager(), page));
        activity.onBackPressed();
        StartApp.settle();
        assertNull(FindPage.in(activity.getSupportFragmentManager(), page));
    }

    /** After choosing Traditional Chinese the relaunched app reads in Chinese; Simplified has its words too. */
    @Test
    public void chineseShowsTheAppsOwnWords() throws Exception {
        LanguageFragment language = openLanguage();
        language.binding.secondColumn.performClick();
        language.onBackPressed();
        StartApp.settle();
        // The language change starts MainActivity anew, so the test builds that activity from the
        // intent the old one started, as a relaunch would.
        MainActivity chinese = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StartApp.settle();
        // The home tab's label is the second child of its menu item, compared here with a fixed
        // Traditional Chinese string.
        assertEquals("\u4e3b\u9801", ((TextView) ((ViewGroup) chinese.findViewById(R.id.bottom_menu_home)).getChildAt(1)).getText().toString());
        // Simplified Chinese is checked without another relaunch: a copy of the configuration with
        // that locale is read through createConfigurationContext.
        Configuration simplified = new Configuration(chinese.getResources().getConfiguration());
        simplified.setLocale(LanguageUtils.getLocale(LanguageUtils.LangType.SIMPLE_CHINESE));
        assertEquals("\u4e3b\u9875", chinese.createConfigurationContext(simplified).getString(R.string.start_tab_home));
    }

    /** Contact us shows the server's numbers and address; the hotline row asks first and, confirmed, dials it. */
    @Test
    public void contactUsDialsAfterConfirming() throws Exception {
        ((MoreBinding) more.binding).rewardItem.performClick();
        StartApp.settle();
        ContactUsFragment contact = FindPage.in(activity.getSupportFragmentManager(), ContactUsFragment.class);
        // The numbers and the address are the test server's values; the first row's text only has
        // to end with its number.
        assertEquals("+852 2000 0000", contact.binding.columnSecond.getRightTextView().getText().toString());
        assertTrue(contact.binding.columnFirst.getLeftTextView().getText().toString().endsWith("+852 2000 0001"));
        assertEquals("support@example.com", ((ContactUsBinding) contact.binding).emailText.getText().toString());
        contact.binding.columnSecond.performClick();
        // The first tap only asks: no activity has started yet. Tapping tv_right in the latest
        // dialog confirms, and only then does the dial intent start, with the number kept as shown
        // after tel:.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+852 2000 0000", dial.getDataString());
    }

    /** The roaming tariff whose remark links "Click here" opens the brand page with its regions. */
    @Test
    public void roamingLinkOpensTheBrandPage() throws Exception {
        ((MoreBinding) more.binding).settingItem.performClick();
        StartApp.settle();
        LocalAndRoamingFragment charges = FindPage.in(activity.getSupportFragmentManager(), LocalAndRoamingFragment.class);
        // The tariffs load asynchronously, so this polls up to 50 times at 20 ms, the same wait as
        // in the charges tests.
        for (int i = 0; i < 50 && charges.adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            StartApp.settle();
        }
        int row = 0;
        // Finds the data index of the tariff with id 7. It relies on the server sending one;
        // without it, get() runs past the end of the list.
        while (charges.adapter.getData().get(row).getId() != 7) {
            row++;
        }
        charges.binding.tabLayout.getTabAt(1).select();
        // Each tariff sits one adapter position past its data index, so the scroll and the view
        // holder lookup both use row + 1.
        charges.binding.tariffList.scrollToPosition(row + 1);
        StartApp.settle();
        TextView remark = charges.binding.tariffList.findViewHolderForAdapterPosition(row + 1).itemView.findViewById(R.id.tv_roaming_tariff_remark);
        Spanned text = (Spanned) remark.getText();
        // The remark's first ClickableSpan must cover exactly "Click here"; calling its onClick
        // acts as a tap on those words.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Click here", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(remark);
        StartApp.settle();
        RoamingBrandFragment brands = FindPage.in(activity.getSupportFragmentManager(), RoamingBrandFragment.class);
        // The brand page receives the same tariff, id 7, and shows three tabs, one per region.
        assertEquals(7, brands.tariff.getId());
        assertEquals(3, ((SearchTabsBinding) brands.binding).tabs.getTabCount());
    }

    /** The buy-and-register row opens the video page with the server's YouTube links. */
    @Test
    public void buyAndRegisterOpensTheServersVideos() throws Exception {
        ((MoreBinding) more.binding).cardItem.performClick();
        StartApp.settle();
        // This row starts BuyAndRegisterActivity by intent rather than pushing a fragment; the
        // links extra carries the server's video addresses.
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyAndRegisterActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=aaaaaaaaaaa", videos.getStringArrayListExtra("links").get(0));
    }

    /** The About row opens its bundled page in the in-app web page, which loads it. */
    @Test
    public void rowsOpenTheirBundledPages() throws Exception {
        ((MoreBinding) more.binding).aboutItem.performClick();
        StartApp.settle();
        BaseWebFragment web = FindPage.in(activity.getSupportFragmentManager(), BaseWebFragment.class);
        // The url argument names a file among the app's assets. The web view must have loaded
        // exactly that url, and the asset must exist and be non-empty.
        assertEquals("file:///android_asset/html/SIMPrivacyPolicyEn.html", web.getArguments().getString("url"));
        assertEquals(web.getArguments().getString("url"), shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(activity.getAssets().open("html/SIMPrivacyPolicyEn.html").available() > 0);
    }
}
