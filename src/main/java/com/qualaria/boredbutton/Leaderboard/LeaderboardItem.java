/*
 * Immutable leaderboard entry shared by the podium, the list adapter and the display-list builder.
 * Counts are stored as strings and parsed where they are shown, while the avatar is already a
 * drawable resource id.
 */
package com.qualaria.boredbutton.Leaderboard;

public class LeaderboardItem {
	private String userId;
	/**
	 * position is parsed as an int by getDisplayItems, while rank is shown as text and matched
	 * against "1" to "3" for podium badges.
	 */
	private String position;
	private String rank;
	private int avatarResource;
	private String userName;
	private String points;
	private String tickets;

	public LeaderboardItem(String userId, String position, String rank, int avatarResource, String userName, String points, String tickets) {
		this.userId = userId;
		this.position = position;
		this.rank = rank;
		this.avatarResource = avatarResource;
		this.userName = userName;
		this.points = points;
		this.tickets = tickets;
	}

	public int getAvatarResource() {
		return avatarResource;
	}

	public String getRank() {
		return rank;
	}

	public String getUserId() {
		return userId;
	}

	public String getPoints() {
		return points;
	}

	public String getPosition() {
		return position;
	}

	public String getTickets() {
		return tickets;
	}

	public String getUserName() {
		return userName;
	}
}
