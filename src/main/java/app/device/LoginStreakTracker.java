package app.device;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.util.Calendar;

/**
 * Tracks the current run of consecutive calendar days and a count of all distinct login days, both
 * kept in SharedPreferencesHelper.
 */
public class LoginStreakTracker {
    private final Context context;

    /**
     * Constructor to initialize the context
     */
    public LoginStreakTracker(Context context) {
        this.context = context;
    }

    /**
     * Checks if two dates are consecutive (i.e., one day apart).
     *
     * @param lastLoginDate Timestamp of the last login
     * @param todayDate     Today's timestamp
     * @return True if the two dates are exactly one day apart, false otherwise
     */
    private boolean isConsecutiveDay(long lastLoginDate, long todayDate) {
        // Add one day to the last login date
        Calendar lastLoginPlusOneDay = Calendar.getInstance();
        lastLoginPlusOneDay.setTimeInMillis(lastLoginDate);
        // Calendar rolls over year ends, e.g. Dec 31 plus one day is Jan 1 of the next year, which
        // the YEAR check then matches.
        lastLoginPlusOneDay.add(Calendar.DAY_OF_YEAR, 1);

        // Check if today's date matches last login + 1 day
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(todayDate);

        return lastLoginPlusOneDay.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                lastLoginPlusOneDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Checks if two calendar dates are the same day.
     *
     * @param date1 First date in milliseconds
     * @param date2 Second date in milliseconds
     * @return True if both dates are the same day, false otherwise
     */
    private boolean isSameDay(long date1, long date2) {
        // Days are compared in the device's default time zone, so changing zones between logins
        // can shift which day a login falls on.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);

        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Updates the login streak. Tracks both consecutive and non-consecutive login days.
     */
    public void updateLoginStreak() {
        // Retrieve current saved values from preferences or use defaults if none exist
        int currentConsecutiveDays = SharedPreferencesHelper.getObject(context, "consecutiveDays", int.class) != null
                ? (int) SharedPreferencesHelper.getObject(context, "consecutiveDays", int.class)
                : 0;
        // Missing counters read as 0.
        int currentNonConsecutiveDays = SharedPreferencesHelper.getObject(context, "nonConsecutiveDays", int.class) != null
                ? (int) SharedPreferencesHelper.getObject(context, "nonConsecutiveDays", int.class)
                : 0;
        // 0 means no login has been recorded yet.
        long lastLoginDate = SharedPreferencesHelper.getLong2(context, "lastLoginDate", 0L);

        long today = Calendar.getInstance().getTimeInMillis();

        // If it's the first time logging in
        if (lastLoginDate == 0) {
            // The first login counts as day 1 of both counters.
            SharedPreferencesHelper.putLong2(context, "lastLoginDate", today);
            SharedPreferencesHelper.putObject(context, "consecutiveDays", 1);
            SharedPreferencesHelper.putObject(context, "nonConsecutiveDays", 1);
            return;
        }

        // If the last login was on the same day, don't update anything
        if (isSameDay(lastLoginDate, today)) {
            return;
        }

        // Check if the login was on consecutive days
        boolean isConsecutive = isConsecutiveDay(lastLoginDate, today);

        int newConsecutiveDays = currentConsecutiveDays;
        // Despite its name, nonConsecutiveDays counts every distinct login day, consecutive ones
        // included.
        int newNonConsecutiveDays = currentNonConsecutiveDays;

        if (isConsecutive) {
            // Increment both consecutive and non-consecutive days
            newConsecutiveDays += 1;
            newNonConsecutiveDays += 1;
        } else {
            // If not consecutive, restart the streak and increment non-consecutive days
            newConsecutiveDays = 1;
            newNonConsecutiveDays += 1;
        }

        // Save the updated data
        SharedPreferencesHelper.putLong2(context, "lastLoginDate", today);
        SharedPreferencesHelper.putObject(context, "consecutiveDays", newConsecutiveDays);
        SharedPreferencesHelper.putObject(context, "nonConsecutiveDays", newNonConsecutiveDays);

        // Unlock achievements based on consecutive or non-consecutive days
        if (newConsecutiveDays == 7) {
            // Sent once, the first time a streak reaches exactly 7. The flag blocks it for any
            // later 7-day streak.
            if (!SharedPreferencesHelper.getBoolean2(context, "consecutive_achievement_unlocked")) {
                AnalyticsTracker.instance.logPlayed7dInARow();
                SharedPreferencesHelper.putBoolean2(context, "consecutive_achievement_unlocked", true);
            }
        }

        // When the seventh login day also completes a 7-day streak, this event is skipped. The
        // total only equals 7 once, so it is then never sent.
        if (newNonConsecutiveDays == 7 && newConsecutiveDays != 7) {
            if (!SharedPreferencesHelper.getBoolean2(context, "non_consecutive_achievement_unlocked")) {
                AnalyticsTracker.instance.logPlayed7dNotConsecutive();
                SharedPreferencesHelper.putBoolean2(context, "non_consecutive_achievement_unlocked", true);
            }
        }
    }


}
