/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short label based on how many calendar days ago
 * it fell. The labels are today, yesterday, the weekday name in the app's language for two to six
 * days, and dd/MM/yyyy for anything else. Both dates are cut to midnight with truncateToDay before
 * subtracting, and formatDate parses the original string again for output.
 */
package app.util;

import android.content.Context;

import com.app.base.utils.LanguageUtils;
import com.fortress.sim.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateFormatter {
    public static String formatRelativeDate(Context context, String yourDateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // Stays -1 if parsing fails or the day count overflows int, which sends the switch to the
        // dd/MM/yyyy branch, where formatDate then returns the input unchanged.
        int diff = -1;
        try {
            Date yourDate = dateFormat.parse(yourDateString);
            yourDate = truncateToDay(yourDate);
            Date today = truncateToDay(new Date());
            if (yourDate != null && today != null) {
                // Both values are midnights, so a time late yesterday and one early today still
                // differ by one day. Future dates give a negative count and fall to the default
                // branch.
                long diffInDay = today.getTime() - yourDate.getTime();
                diffInDay = TimeUnit.DAYS.convert(diffInDay, TimeUnit.MILLISECONDS);

                if (diffInDay != (int) diffInDay) {
                    throw new ArithmeticException();
                }
                diff = (int) diffInDay;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        switch (diff) {
            case 0:
                return context.getString(R.string.inbox_list_date_today);
            case 1:
                return context.getString(R.string.inbox_list_date_yesterday);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                LanguageUtils.LangType currentLanguage = LanguageUtils.getLangType();
                Locale currentLocale = LanguageUtils.getLocale(currentLanguage);
                return formatDate(yourDateString, "EEEE", currentLocale);
            default:
                return formatDate(yourDateString, "dd/MM/yyyy", Locale.ENGLISH);
        }
    }

    public static String formatDate(String orgDateString, String outFormatString, Locale locale) {
        Date orgDate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            orgDate = dateFormat.parse(orgDateString);
            if (orgDate != null) {
                SimpleDateFormat outFormat = new SimpleDateFormat(outFormatString, locale);
                return outFormat.format(orgDate);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any parse or format failure returns the input string unchanged.
        return orgDateString;
    }

    public static Date truncateToDay(Date date) {
        // Formatting to a day-only pattern and parsing back drops the time of day, using the
        // default time zone.
        SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String dateStr = yyyy_MM_dd.format(date);
        try {
            return yyyy_MM_dd.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
