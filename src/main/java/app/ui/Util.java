/*
 * Static helpers for milestone progress percentages that combine play time and points against
 * their targets, for locale-based currency and number strings, and for a daily limit on a notify
 * alert. The alert helpers share two shared-preferences keys: recordNotifyAlertShown writes the
 * last-shown time and the count, and the two check methods read them back.
 */
package app.ui;

import android.content.Context;

import app.logging.DebugLog;

import com.qualaria.boredbutton.DailyMilestoneProgressQuery;
import com.qualaria.boredbutton.RecordPlayingTimeMutation;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public abstract class Util {

    // Caps each progress at its target and averages both percentages; a zero target drops its side.
    private static int combinedPercent(java.math.BigDecimal playTime,
                                       java.math.BigDecimal targetTime,
                                       java.math.BigDecimal points,
                                       java.math.BigDecimal targetPoints) {
        if (playTime.compareTo(targetTime) > 0) playTime = targetTime;
        if (points.compareTo(targetPoints) > 0) points = targetPoints;
        java.math.BigDecimal zero   = java.math.BigDecimal.ZERO;
        // For example, play time 30 of 60 and points 150 of 100 cap points to 100, giving 100.00
        // for points and 50.00 for time, which average to 75.00 and return 75. Each ratio is
        // rounded to two places before scaling, so 1 of 3 gives 33.
        java.math.BigDecimal percentPoints = targetPoints.compareTo(zero) > 0
                ? points.divide(targetPoints, 2, java.math.RoundingMode.HALF_UP)
                .multiply(java.math.BigDecimal.valueOf(100))
                : zero;
        java.math.BigDecimal percentTime = targetTime.compareTo(zero) > 0
                ? playTime.divide(targetTime, 2, java.math.RoundingMode.HALF_UP)
                .multiply(java.math.BigDecimal.valueOf(100))
                : zero;
        // The zero-target choice tests equality, so a negative target keeps its side in the
        // average with 0 as its share; with both targets zero the result is 0.
        java.math.BigDecimal total  = targetPoints.compareTo(zero) == 0
                ? percentTime
                : targetTime.compareTo(zero) == 0
                ? percentPoints
                : percentPoints.add(percentTime).divide(
                java.math.BigDecimal.valueOf(2), 2, java.math.RoundingMode.HALF_UP);
        DebugLog.log("Util", "totalPercentage = " + total);
        DebugLog.log("Util", "totalPercentage.intValue() = " + total.intValue());
        // intValue truncates the fraction, so 66.67 becomes 66.
        return total.intValue();
    }

    public static String formatCurrency(double amount, String countryCode) {
        Locale locale;
        if (countryCode != null && !countryCode.isEmpty()) {
            locale = new Locale("en", countryCode);
        } else {
            locale = Locale.getDefault();
        }

        // Currency.getInstance throws IllegalArgumentException when the locale's country has no
        // supported currency, such as for an unknown country code.
        Currency currency = Currency.getInstance(locale);
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        numberFormat.setCurrency(currency);

        String formattedAmount = numberFormat.format(amount);

        // Whole amounts are shown without a fractional part
        if (amount == (long) amount) {
            // Strips a trailing point and its digits, so "$12.00" becomes "$12"; if the formatted
            // text ends with anything other than those digits, nothing is removed.
            return formattedAmount.replaceAll("\\.\\d+$", "");
        }

        // Other amounts are rounded to cents and formatted again, so 3.14159 becomes 3.14.
        double roundedAmount = Math.round(amount * 100.0) / 100.0;
        return numberFormat.format(roundedAmount);
    }

    public static String formatNumber(double number) {
        DecimalFormat formatter;

        Locale locale = Locale.getDefault();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        // Grouping always uses a comma and the decimal separator a point, so the two never match.
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');

        // The int cast decides whole versus fractional: 1234 gives "1,234" and 1234.5 gives
        // "1,234.50", while whole values outside the int range fail the test and get two decimals.
        if ((int) number == number) {
            formatter = new DecimalFormat("#,##0", symbols);
        } else {
            formatter = new DecimalFormat("#,##0.00", symbols);
        }

        return formatter.format(number);
    }

    // Uncapped average of the time and points percentages; a zero target drops its side.
    public static int calculatePercent(BigDecimal playTime, BigDecimal points,
                                       BigDecimal targetTime, BigDecimal targetPoints) {
        BigDecimal hundred = BigDecimal.valueOf(100);
        BigDecimal zero = BigDecimal.ZERO;

        BigDecimal percentTime = BigDecimal.ZERO;
        BigDecimal percentPoints = BigDecimal.ZERO;

        if (targetTime.compareTo(zero) > 0) {
            // Uses the same two-place HALF_UP ratios as combinedPercent but takes its parameters
            // in a different order, time and points first; 90 of 60 minutes gives 150, which
            // averaged with 0 of 100 points gives 75.
            percentTime = playTime.divide(targetTime, 2, java.math.RoundingMode.HALF_UP).multiply(hundred);
        }

        if (targetPoints.compareTo(zero) > 0) {
            percentPoints = points.divide(targetPoints, 2, RoundingMode.HALF_UP).multiply(hundred);
        }

        BigDecimal totalPercentage;
        if (targetPoints.compareTo(zero) == 0) {
            totalPercentage = percentTime;
        } else {
            if (targetTime.compareTo(zero) == 0) {
                totalPercentage = percentPoints;
            } else {
                totalPercentage = percentPoints.add(percentTime)
                        .divide(BigDecimal.valueOf(2), 2, java.math.RoundingMode.HALF_UP);
            }
        }

        return totalPercentage.intValue();
    }

    public static int percentageOf(DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress p) {
        // Each getter result is cast to BigDecimal, so a value of another type throws
        // ClassCastException, and a null throws NullPointerException inside combinedPercent.
        return combinedPercent((BigDecimal) p.getPlayTime(), (BigDecimal) p.getTargetTime(),
                (BigDecimal) p.getPoints(), (BigDecimal) p.getTargetPoints());
    }

    // Like combinedPercent, but measures the capped progress against the given ranges.
    public static int percentageWithRange(DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress p,
                                          BigDecimal timeRange,
                                          BigDecimal pointsRange) {
        BigDecimal playTime = (BigDecimal) p.getPlayTime(),
                targetTime = (BigDecimal) p.getTargetTime(),
                points = (BigDecimal) p.getPoints(),
                targetPoints = (BigDecimal) p.getTargetPoints();
        // Progress is still capped at the target, but each side divides by its range, so 50 of a
        // 60 target over a 40 range gives 125 and results can pass 100.
        if (playTime.compareTo(targetTime) > 0) playTime = targetTime;
        if (points.compareTo(targetPoints) > 0) points = targetPoints;
        BigDecimal zero   = BigDecimal.ZERO;
        BigDecimal percentPoints = pointsRange.compareTo(zero) > 0
                ? points.divide(pointsRange, 2, java.math.RoundingMode.HALF_UP)
                .multiply(java.math.BigDecimal.valueOf(100))
                : zero;
        BigDecimal percentTime = timeRange.compareTo(zero) > 0
                ? playTime.divide(timeRange, 2, java.math.RoundingMode.HALF_UP)
                .multiply(java.math.BigDecimal.valueOf(100))
                : zero;
        // Which sides are averaged still depends on the targets, not on the ranges; a zero range
        // only zeroes that side's percentage.
        BigDecimal totalPercentage = targetPoints.compareTo(zero) == 0
                ? percentTime
                : targetTime.compareTo(zero) == 0
                ? percentPoints
                : percentPoints.add(percentTime).divide(
                java.math.BigDecimal.valueOf(2), 2, java.math.RoundingMode.HALF_UP);
        DebugLog.log("Util", "totalPercentage = " + totalPercentage);
        DebugLog.log("Util", "totalPercentage.intValue() = " + totalPercentage.intValue());
        return totalPercentage.intValue();
    }

    public static int percentageFromProgress(RecordPlayingTimeMutation.MilestoneProgress p) {
        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal playTime = (BigDecimal) p.playTime();
        BigDecimal targetTime = (BigDecimal) p.targetTime();
        BigDecimal points = (BigDecimal) p.points();
        BigDecimal targetPoints = (BigDecimal) p.targetPoints();
        // Missing targets become zero, which drops that side, while play time and points get no
        // such default.
        return combinedPercent(playTime,
                targetTime != null ? targetTime : zero,
                points,
                targetPoints != null ? targetPoints : zero);
    }

    public static boolean hasExceededNotifyLimit(Context context) {
        Integer times = (Integer) SharedPreferencesHelper.getObject(
                context, "TimesNotifyAlertShown", Integer.class);
        // A missing count counts as 0, and the limit is reached once 8 alerts have been recorded.
        if (times == null) times = 0;
        return times > 7;
    }

    public static boolean wasNotifyAlertShownToday(Context context) {
        Date last = (Date) SharedPreferencesHelper.getObject(
                context, "LastNotifyAlertShownTime", Date.class);
        // With no stored time the alert counts as not shown; otherwise the stored time and now are
        // compared in the default time zone and match only on the same year and day of the year.
        if (last == null) return false;
        Calendar today   = Calendar.getInstance();
        Calendar shownAt = Calendar.getInstance();
        shownAt.setTime(last);
        return today.get(Calendar.YEAR)        == shownAt.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == shownAt.get(Calendar.DAY_OF_YEAR);
    }

    public static void recordNotifyAlertShown(Context context) {
        SharedPreferencesHelper.putObject(context, "LastNotifyAlertShownTime", new Date());
        // The count starts from 0 when absent, so the first call stores 1.
        Integer times = (Integer) SharedPreferencesHelper.getObject(
                context, "TimesNotifyAlertShown", Integer.class);
        if (times == null) times = 0;
        SharedPreferencesHelper.putObject(context, "TimesNotifyAlertShown", times + 1);
    }
}
