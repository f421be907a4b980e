/*
 * Stateless day and countdown helpers for the weekly game list. Each method reads the device clock
 * through Calendar and maps its day of week to a GameDay with weekDayFromCalendar. It then
 * compares that day with one game, or walks the ordered weekly list, to decide whether a game is
 * today or already unlocked, or how long until it ends or opens. Countdowns measure from now to
 * 23:59:59.999 of the current local day and add whole days counted from positions in the list, so
 * the list order is taken as the week's order.
 */
package com.qualaria.boredbutton.GameOfTheDay;

import com.qualaria.boredbutton.GetCurrentWeekAchievementsQuery;
import com.qualaria.boredbutton.GetWeeklyGameObjectivesQuery;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.GameDay;

/**
 * Declared abstract, which prevents direct instantiation; every member is static and is reached
 * through the class name.
 */
public abstract class GameOfTheDayUtils {

    /**
     * True when the game's day has the same enum name as the current local weekday.
     */
    static boolean isGameToday(GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game) {
        Calendar calendar = Calendar.getInstance();
        GameDay today = weekDayFromCalendar(calendar.get(Calendar.DAY_OF_WEEK));
        return today.name().equals(game.getDay().name());
    }

    /**
     * gameObjectives is a raw list whose elements are cast to GetWeeklyGameObjective, but only in
     * the not-today branch.
     */
    static String formatTimeUntilEnd(GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game, List gameObjectives) {
        Calendar currentTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
        endTime.set(Calendar.MILLISECOND, 999);

        GameDay today = weekDayFromCalendar(currentTime.get(Calendar.DAY_OF_WEEK));
        boolean isToday = today.name().equals(game.getDay().name());

        // Example: at 21:30:00.000 the difference is 8,999,999 ms, which gives 2 whole hours.
        long diff = endTime.getTimeInMillis() - currentTime.getTimeInMillis();
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        // Minutes are the remainder after whole hours, so the 8,999,999 ms case gives 29 and
        // today's game reads "2h 29m".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) -
                TimeUnit.HOURS.toMinutes(hours);

        if (isToday) {
            // Return only time left in today (hh:mm)
            return hours + "h " + minutes + "m";
        } else {
            // Count the games after today's game up to the end of the list
            int daysCount = 0;
            // Walking from the end, the count stops at the last entry for today, or covers every
            // entry if today is absent. With Monday to Sunday in order and today Thursday, Sunday,
            // Saturday and Friday are counted, giving "3 days 2h 29m". The passed game only picks
            // the branch, not the count.
            for (int i = gameObjectives.size() - 1; i >= 0; i--) {
                GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective entry = (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective) gameObjectives.get(i);
                if (today == entry.getDay()) {
                    break;
                }
                daysCount++;
            }

            // A count of 0, when today's entry is last, uses the same form as today's game; a
            // count of 1 uses the singular "day".
            if (daysCount == 0) {
                return hours + "h " + minutes + "m";
            } else if (daysCount == 1) {
                return daysCount + " day " + hours + "h " + minutes + "m";
            } else {
                return daysCount + " days " + hours + "h " + minutes + "m";
            }
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); any other value maps to $UNKNOWN.
     */
    static GameDay weekDayFromCalendar(int dayOfWeek) {
        GameDay day;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                day = GameDay.SUNDAY;
                break;
            case Calendar.MONDAY:
                day = GameDay.MONDAY;
                break;
            case Calendar.TUESDAY:
                day = GameDay.TUESDAY;
                break;
            case Calendar.WEDNESDAY:
                day = GameDay.WEDNESDAY;
                break;
            case Calendar.THURSDAY:
                day = GameDay.THURSDAY;
                break;
            case Calendar.FRIDAY:
                day = GameDay.FRIDAY;
                break;
            case Calendar.SATURDAY:
                day = GameDay.SATURDAY;
                break;
            default:
                day = GameDay.$UNKNOWN;
        }
        return day;
    }

    // Check if the game is unlocked (day has been reached or passed this week)
    static boolean isGameUnlocked(GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game, List gameObjectives) {
        // Walks backwards from the end and returns at whichever comes first: today's entry (true)
        // or the game's entry (false). With Monday to Sunday and today Wednesday, Friday is met
        // before Wednesday and stays locked. Monday lies behind Wednesday and is unlocked.
        Calendar calendar = Calendar.getInstance();
        GameDay today = weekDayFromCalendar(calendar.get(Calendar.DAY_OF_WEEK));

        // Loop backwards to find the most recent match
        for (int i = gameObjectives.size() - 1; i >= 0; i--) {
            GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective gameObj = (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective) gameObjectives.get(i);

            // Tested before the game's own day, so when the game is today's the result is true.
            if (today == gameObj.getDay()) {
                return true;
            }

            if (game.getDay() == gameObj.getDay()) {
                return false;
            }
        }

        // Reached for an empty list, or when neither today nor the game's day appears in it.
        return false;
    }

    // Check if all objectives for the given day's achievement are completed
    static boolean isAllObjectivesCompleted(GetCurrentWeekAchievementsQuery.GetCurrentWeekAchievement achievement) {
        // A null achievement counts as not completed, but one with an empty objectives list passes
        // the loop and counts as completed.
        if (achievement == null) return false;
        // objectives() is cast to a list of Objective; every entry must report completed() for the
        // result to be true.
        for (GetCurrentWeekAchievementsQuery.Objective o : (List<GetCurrentWeekAchievementsQuery.Objective>) achievement.objectives()) {
            if (!o.completed()) {
                return false;
            }
        }
        return true;
    }

    // Format day name as its first three letters with only the first capitalized
    static String formatDayName(GameDay day) {
        // getName() must hold at least three characters or substring throws; a name "MONDAY" would
        // give "Mon".
        return day.getName().substring(0, 1).toUpperCase() + day.getName().substring(1, 3).toLowerCase();
    }

    // Format time until activation, e.g., "2d 5h 12m" (if today, show only time left today: "Hh Mm")
    static String formatTimeUntilActivation(GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective game, List gameObjectives) {
        Calendar currentTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
        endTime.set(Calendar.MILLISECOND, 999);

        GameDay today = weekDayFromCalendar(currentTime.get(Calendar.DAY_OF_WEEK));
        boolean isToday = today.name().equals(game.getDay().name());

        // Same now-to-midnight split as formatTimeUntilEnd; the hours and minutes are appended
        // whatever the day count.
        long diff = endTime.getTimeInMillis() - currentTime.getTimeInMillis();
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(hours);

        if (isToday) {
            // Return only time left today (hh:mm)
            return hours + "h " + minutes + "m";
        } else {
            // Starts at -1 so the day right after today counts 0. Scanning forward, entries after
            // today's first entry are counted up to and including the game's entry. With Monday to
            // Sunday, today Wednesday and the game Friday, Thursday makes 0 and Friday makes 1,
            // giving "1d 2h 29m". For a Thursday game only "2h 29m" is shown.
            int daysCount = -1;
            boolean afterToday = false;
            for (int i = 0; i < gameObjectives.size(); i++) {
                GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective entry = (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective) gameObjectives.get(i);
                // continue keeps today's own entry out of the count; if today is absent,
                // afterToday never turns true and the count stays -1.
                if (today == entry.getDay()) {
                    afterToday = true;
                    continue;
                }
                if (afterToday) {
                    daysCount++;
                    if (game.getDay() == entry.getDay()) {
                        break;
                    }
                }
            }

            // Zero or -1 (next day, today absent, or nothing after today) falls back to the
            // hours-and-minutes form.
            if (daysCount > 0) {
                return daysCount + "d " + hours + "h " + minutes + "m";
            } else {
                return hours + "h " + minutes + "m";
            }
        }
    }
}
