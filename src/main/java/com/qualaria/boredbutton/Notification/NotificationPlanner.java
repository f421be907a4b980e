/*
 * Plans a batch of 25 local notifications. scheduleAll fills a list from four sources in priority
 * order: unplayed games from the sorter's queue, favorites by play count, already played queue
 * games, then generic messages. Each source stops once the list holds 25 entries. An entry's list
 * index becomes both its alarm request code and the input to its trigger day. All alarms are set
 * before the list is saved, and AlarmReceiver later consumes the list from the head.
 */
package com.qualaria.boredbutton.Notification;

import android.content.Context;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkSorter;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import util.ListFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public abstract class NotificationPlanner {
    /**
     * Favorites are ordered by timesPlayed, highest first. Links not available offline are
     * skipped, and the method returns as soon as the list reaches the limit.
     */
    private static ArrayList<ScheduledNotification> addFavoriteLinks(ArrayList<ScheduledNotification> notifList, LinkHelper linkHelper, int limit) {
        //Send every favorite game until limit is reached.
        ArrayList<Link> favoriteLinks = new ArrayList<>(linkHelper.getFavoriteLinks());
        // Sorting acts on this copy, leaving the order of linkHelper's own list untouched.
        if (favoriteLinks.size() == 0) return notifList;

        Collections.sort(favoriteLinks, new Comparator<Link>() {
            @Override
            public int compare(Link o1, Link o2) {
                return Integer.compare(o2.timesPlayed, o1.timesPlayed);
            }
        });
        for (Link favLink : favoriteLinks)
        {
            if (!favLink.isAvailableOffline()) continue;
            if (notifList.size() >= limit) return notifList;
            notifList.add(createNotification(favLink, notifList.size(), "Fav"));
        }
        return notifList;
    }

    private static ArrayList<ScheduledNotification> padGenericNotifications(ArrayList<ScheduledNotification> notifList, int limit) {
        //Add generic messages until limit is reached.
        while (notifList.size() < limit)
        {
            notifList.add(createNotification(null, notifList.size(), "Generic"));
        }
        return notifList;
    }

    /**
     * Walks the queue in order. It skips links not available offline but stops at the first played
     * link, so unplayed links after it are never added here.
     */
    private static ArrayList<ScheduledNotification> addNewGameLinks(ArrayList<ScheduledNotification> notifList, LinkSorter linkSorter, int limit) {
        ArrayList<Link> newGameLinks = new ArrayList<>(linkSorter.getLinkQueue());
        for (Link newLink: newGameLinks)
        {
            if (!newLink.isAvailableOffline()) continue;
            if (newLink.didPlay) break;
            if (notifList.size() >= limit) break;
            notifList.add(createNotification(newLink, notifList.size(), "NewGame"));
        }
        return notifList;
    }

    private static ArrayList<ScheduledNotification> addNextGameLinks(ArrayList<ScheduledNotification> notifList, LinkSorter linkSorter, int limit) {
        // Keeps only links that are both played and available offline, in queue order. No
        // duplicate check is made, so a favorite can be added a second time here.
        ArrayList<Link> nextGameLinks = ListFilter.filter(linkSorter.getLinkQueue(), new ListFilter.Matcher<Link>() {
            @Override
            public boolean shouldInclude(Link element) {
                return element.isAvailableOffline() && element.didPlay;
            }
        });
        for (Link nextGameLink: nextGameLinks)
        {
            if (notifList.size() >= limit) return notifList;
            notifList.add(createNotification(nextGameLink, notifList.size(), "NextGame"));
        }
        return notifList;
    }

    /**
     * Returns the day offset for an entry. Worked values: index 0 gives 1, 1 gives 2, 2 gives 4, 3
     * gives 7, 8 gives 36, and 24 gives 148 (1 + 28 + 17 × 7).
     */
    private static int cumulativeDayOffset(int referenceIndex)
    {
        //The gap between consecutive notifications grows by one day each time,
        //up to a maximum of 7 days.
        int total = 1; //Start offset from tomorrow
        for (int index = 0; index <= referenceIndex; index++)
        {
            // The gap in front of entry i is min(i, 7) days, so index 0 adds nothing beyond the
            // starting day.
            total += Math.min(index,7);
        }
        return total;
    }
    private static long computeTriggerTime(int index)
    {
        long totalDays = cumulativeDayOffset(index);

        // totalDays is a long, so multiplying it by one day in milliseconds cannot overflow int.
        // Days are added as fixed 24-hour spans, so every entry keeps the base's time of day.
        final long timeOffset = 24 * 60 * 60 * 1000;
        return NotificationHelper.getSchedulingBaseTime() + totalDays * timeOffset;
    }

    private static ScheduledNotification createNotification(Link link, int index, String type)
    {
        ScheduledNotification.MessageText text = pickMessage(link, type);
        // delayDays stores the same offset that computeTriggerTime converts into milliseconds.
        int cumulativeDayOffset = cumulativeDayOffset(index);
        return new ScheduledNotification(text.text, text.messageCode, index, computeTriggerTime(index), link, type, cumulativeDayOffset);
    }

    private static ScheduledNotification.MessageText pickMessage(Link link, String type)
    {
        // A null link always gets the generic text, whatever the type.
        if (link == null)
            return new ScheduledNotification.MessageText("Aren't you Bored? Come and play Bored Button!", "N01");

        // Java matches case labels regardless of their order, so "Generic" still reaches its own
        // case while "Fav", "NextGame" and any other type fall into default.
        switch (type)
        {
            case "NewGame":
                return new ScheduledNotification.MessageText("New game! \"" + link.name + "\" Enjoy \uD83C\uDF89\uD83C\uDF89 ", "N02");

            default:
                ArrayList<ScheduledNotification.MessageText> texts = new ArrayList<>(Arrays.asList(
                    new ScheduledNotification.MessageText("It's time to play \"" + link.name + "\" \uD83D\uDE04", "N03"),
                    new ScheduledNotification.MessageText("\"" + link.name + "\" is waiting for you  \uD83C\uDF89 \uD83C\uDF89", "N04"),
                    new ScheduledNotification.MessageText("\"" + link.name + "\" is ready for you to play \uD83D\uDE49", "N05"),
                    new ScheduledNotification.MessageText("Tap to play \"" + link.name + "\" \uD83D\uDE0B", "N06")));
                // The shuffle gives each of the four texts an equal chance of being chosen.
                Collections.shuffle(texts);
                return texts.get(0);

            case "Generic":
                return new ScheduledNotification.MessageText("Aren't you Bored? Come and play Bored Button!", "N01");
        }
    }

    public static void scheduleAll(Context context, LinkHelper helper, LinkSorter sorter) {
        ArrayList<ScheduledNotification> notificationList = new ArrayList<>();
        // 25 entries use request codes 0 to 24, which lie inside the 0 to 35 range that cancelAll
        // clears.
        final int totalCount = 25;
        notificationList = addNewGameLinks(notificationList, sorter, totalCount);
        notificationList = addFavoriteLinks(notificationList, helper, totalCount);
        notificationList = addNextGameLinks(notificationList, sorter, totalCount);
        notificationList = padGenericNotifications(notificationList, totalCount);

        for (ScheduledNotification notification: notificationList) {
            NotificationHelper.scheduleAlarm(context, notification);
        }
        // The list is saved in index order, which is also trigger order because day offsets rise
        // with the index.
        SharedPreferencesHelper.putList(context, "ScheduledNotifications", notificationList);
    }
}
