/*
 * Checks DateFormatter.formatRelativeDate against timestamps built relative to the current clock.
 * The same day gives "Today" and one day back gives "Yesterday". A few days back gives the weekday
 * name in the stored language. A week back, or any future date, gives the dd/MM/yyyy form.
 * Expected strings come from the same SimpleDateFormat patterns, and LangType is removed from
 * ConfigStore after each test so a chosen language never leaks into the next.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;


import com.app.base.utils.LanguageUtils;

import config.ConfigStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateFormatterTest {

    /**
     * Noon keeps the timestamp away from midnight, so the day difference does not depend on when
     * the test runs; daysAgo(1) always gives yesterday at 12:mm:ss.
     */
    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(c.getTime());
    }

    /**
     * Parses the fixed-format timestamp and renders it with the given pattern and locale, which
     * gives the expected text independently of DateFormatter.
     */
    private static String format(String date, String pattern, Locale locale) throws Exception {
        return new SimpleDateFormat(pattern, locale).format(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
    }

    @After
    public void resetLanguage() {
        ConfigStore.remove("LangType");
    }

    @Test
    public void relativeDateByDaysAgo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigStore.init(context);
        // Starts from no stored language, so the English results apply.
        ConfigStore.remove("LangType");
        assertEquals("Today", DateFormatter.formatRelativeDate(context, daysAgo(0)));
        assertEquals("Yesterday", DateFormatter.formatRelativeDate(context, daysAgo(1)));
        String threeDays = daysAgo(3);
        assertEquals(format(threeDays, "EEEE", Locale.ENGLISH), DateFormatter.formatRelativeDate(context, threeDays));
        ConfigStore.put("LangType", LanguageUtils.LangType.TRADITION_CHINESE);
        assertEquals(format(threeDays, "EEEE", Locale.TRADITIONAL_CHINESE), DateFormatter.formatRelativeDate(context, threeDays));
        String old = daysAgo(7);
        assertEquals(format(old, "dd/MM/yyyy", Locale.ENGLISH), DateFormatter.formatRelativeDate(context, old));
        // A negative count moves the date two days into the future.
        String future = daysAgo(-2);
        assertEquals(format(future, "dd/MM/yyyy", Locale.ENGLISH), DateFormatter.formatRelativeDate(context, future));
        // Text that does not parse as a timestamp comes back unchanged.
        assertEquals("soon", DateFormatter.formatRelativeDate(context, "soon"));
    }
}
