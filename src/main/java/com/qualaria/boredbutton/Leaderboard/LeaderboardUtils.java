package com.qualaria.boredbutton.Leaderboard;

import java.util.ArrayList;
import java.util.List;

public abstract class LeaderboardUtils {
	public static String formatCount(int value) {
		// Truncates rather than rounds: 1999 gives "1K" and 999 gives "999".
		return (value >= 1000) ? (value / 1000) + "K" : String.valueOf(value);
	}

	@SuppressWarnings("UnnecessaryLocalVariable")
	public static List getDisplayItems(List<LeaderboardItem> leaderboardItems, boolean isExpanded, String userId) {
		//Items ortak listesi
		List<LeaderboardItem> displayItems = new ArrayList<>(leaderboardItems);
		// Rows start after the three podium entries. The collapsed view shows items 3 to 9 and
		// needs at least ten items.
		displayItems = isExpanded ? displayItems.subList(3, leaderboardItems.size()) : displayItems.subList(3, 10);

		var usersIndex = -1;
		//Kullanıcının indexini bul
		for (int i = 0; i < leaderboardItems.size(); i++) {
			if (leaderboardItems.get(i).getUserId().equals(userId)) {
				usersIndex = i;
				break;
			}
		}
		//Kullanıcı ilk 10'da değilse listenin başına ekle
		if (usersIndex != -1) {
			var user = leaderboardItems.get(usersIndex);
			if (Integer.parseInt(user.getPosition()) > 10) {
				// This removes from the sub-list view of the copy, never from the caller's list.
				displayItems.remove(user);
				displayItems.add(0, user);
			}
		}
		return displayItems;
	}

	public static String getOrdinalSuffix(int number) {
		// Tens digit 1 always takes "th": 11, 12, 13 and 112 give "11th", "12th", "13th", "112th",
		// while 21 gives "21st".
		if ((number % 100) / 10 == 1) {
			return number + "th";
		}
		// Negative numbers have a negative remainder and fall to "th".
		switch (number % 10) {
			case 1:
				return number + "st";
			case 2:
				return number + "nd";
			case 3:
				return number + "rd";
			default:
				return number + "th";
		}
	}
}
