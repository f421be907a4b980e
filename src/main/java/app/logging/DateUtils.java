/*
 * Static helpers for dates, screen units and number formatting. parseDate reads UTC timestamps
 * with milliseconds and falls back to the current time when parsing fails; getMillisUntil,
 * timeUntilText and formatDate all build on it. The unit conversions use densityDpi / 160 as the
 * density factor, read from either the system resources or a given context.
 */
package app.logging;

import android.content.Context;
import android.content.res.Resources;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class DateUtils {
    public static int getWeekIndex(final long timeInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Maps the week of the year onto 0 to 3: weeks 1 and 5 give 0, and week 6 gives 1. Week
        // numbering follows the default locale's calendar rules.
        return (calendar.get(Calendar.WEEK_OF_YEAR) - 1) % 4;
    }
    
    public static float dpToPx(final float dp) {
        // At densityDpi 480 the factor is 3.0, so 10 dp becomes 30 px.
        return dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f);
    }
    
    public static int dpToPx(final Context context, final int dp) {
        // The cast truncates: 3 dp at densityDpi 420 (factor 2.625) is 7.875, returned as 7.
        return (int)(dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }
    
    public static float pxToDp(final float px) {
        return px / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f);
    }
    
    public static float spToPx(final float sp, final Context context) {
        // Uses scaledDensity, which includes the user's font scale, unlike the dp conversions.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
    
    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f;
    }
    
    public static double toDouble(final Object value) {
        try {
            // Rounds to one decimal place, half up, so 0.25 becomes 0.3. A null value or one that
            // is not a BigDecimal returns -1.0.
            return ((BigDecimal)value).setScale(1, RoundingMode.HALF_UP).doubleValue();
        }
        catch (Exception ex) {
            return -1.0;
        }
    }
    
    public static int toInt(final Object value) {
        try {
            // The fraction is dropped, so 2.9 gives 2. A null value or one that is not a
            // BigDecimal gives -1.
            return ((BigDecimal)value).intValue();
        }
        catch (Exception ex) {
            return -1;
        }
    }
    
    public static String formatNumber(final BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0";
        }
        final double value = toDouble(bigDecimal);
        String pattern;
        if (value > 0.0 && value < 1.0) {
            pattern = "%.2f";
        }
        else {
            pattern = "%.0f";
        }
        return String.format(Locale.getDefault(), pattern, value);
    }
    
    /**
     * Sunday is the first day. The result is Sunday 00:00:00 of week weekOfYear in the current
     * year, with milliseconds kept from now.
     */
    public static Date getStartOfWeek(int weekOfYear) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }
    
    public static Date getDateAfterWeeks(final int weeks) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Adds weeks times 7 days to the current moment and keeps the local time of day; the
        // first-day setting has no effect on add.
        calendar.add(Calendar.DAY_OF_MONTH, weeks * 7);
        return calendar.getTime();
    }
    
    public static String timeUntil(final Date date) {
        final Date now = new Date();
        // A past date gives a negative span, and both parts come out negative: 2.5 days ago gives
        // -2 days and -12 hours.
        final long millisUntil = date.getTime() - now.getTime();
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        final long days = milliseconds.toDays(millisUntil);
        return days + "days " + milliseconds.toHours(millisUntil - TimeUnit.DAYS.toMillis(days)) + "h";
    }
    
    public static String timeUntilText(final String dateText) {
        final long millisUntil = getMillisUntil(dateText);
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        final long days = milliseconds.toDays(millisUntil);
        final long daysMillis = TimeUnit.DAYS.toMillis(days);
        // Each unit is taken from what is left after the larger ones: 90,061,000 ms gives 1d 1h
        // 1m. Leftover seconds are dropped, and a past date yields negative parts.
        final long hours = milliseconds.toHours(millisUntil - daysMillis);
        final long hoursMillis = TimeUnit.HOURS.toMillis(hours);
        final long minutes = milliseconds.toMinutes(millisUntil - (daysMillis + hoursMillis));
        return days + "d " + hours + "h " + minutes + "m";
    }
    
    public static long getMillisUntil(final String dateText) {
        // Text that cannot be parsed gives about 0, because parseDate falls back to the current
        // time.
        return parseDate(dateText).getTime() - Calendar.getInstance().getTime().getTime();
    }
    
    public static Date parseDate(final String dateText) {
        // The text must match this layout exactly, with milliseconds and a trailing Z. The Z is
        // matched as a literal character, so the UTC zone has to be set explicitly on the next
        // line.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date;
            if ((date = simpleDateFormat.parse(dateText)) == null) {
                date = new Date();
            }
            return date;
        }
        catch (ParseException ex) {
            return new Date();
        }
    }
    
    public static String formatDate(final String dateText, final String pattern) {
        final Date date = parseDate(dateText);
        // The pattern is checked when this format is built, outside the try, so an invalid pattern
        // throws to the caller; only failures inside format return an empty string.
        final DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.format(date);
        }
        catch (Throwable t) {
            return "";
        }
    }

    public static float getScreenWidthDp(final Context context) {
        // The width is converted with the system density, not the context's, because pxToDp reads
        // the system resources.
        return pxToDp(context.getResources().getDisplayMetrics().widthPixels);
    }

    public static float getScreenWidthPx(final Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
