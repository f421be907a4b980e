/*
 * Leaderboard section with a three-slot podium for the first three entries, a RecyclerView for the
 * rest and a button that switches between a short and a full list. setLeaderboardItems fills the
 * podium, builds the adapter from LeaderboardUtils.getDisplayItems and installs the toggle
 * listener, which keeps the full list and rebuilds the shown rows on each click. The user held by
 * PrefKeys.currentUser is marked in both the podium and the list.
 */
package com.qualaria.boredbutton.Leaderboard;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualaria.boredbutton.Helpers.CustomDividerItemDecoration;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.LeaderboardViewBinding;

import avatar.Avatars;
import prefs.PrefKeys;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LeaderboardView extends ConstraintLayout {
	/**
	 * Created in init before any listener is set; every other method reaches views through it.
	 */
	LeaderboardViewBinding binding;
	/**
	 * When false, the list shows the 4th to 10th entries; when true, it shows every entry after
	 * the podium.
	 */
	private boolean isExpanded = false;

	public LeaderboardView(@NonNull Context context) {
		this(context, null);
	}

	public LeaderboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public LeaderboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Reads the current user id on each call, so the pinned row follows whoever
	 * PrefKeys.currentUser holds when the list is rebuilt.
	 */
	private List<LeaderboardItem> getItems(List<LeaderboardItem> leaderboardItems) {
		String userId = PrefKeys.currentUser.getUserId();
		return LeaderboardUtils.getDisplayItems(leaderboardItems, isExpanded, userId);
	}

	/**
	 * Picks uniformly from Avatars.getAll(); nextInt throws if that list is empty.
	 */
	public static int getRandomAvatar() {
		var avatars = Avatars.getAll();
		var randomIndex = new Random().nextInt(avatars.size());
		return avatars.get(randomIndex).getDrawableRes();
	}

	@SuppressWarnings({"DuplicateExpressions", "DuplicateBranchesInSwitch"})
	private int getRankBadge(String rank) {
		int rankBadge = R.drawable.ic_leaderboard_first;

		// Ranks other than "2" and "3", including "1", get the first-place badge.
		switch (rank) {
			case "1" -> rankBadge = R.drawable.ic_leaderboard_first;
			case "2" -> rankBadge = R.drawable.ic_leaderboard_second;
			case "3" -> rankBadge = R.drawable.ic_leaderboard_third;
			default -> rankBadge = R.drawable.ic_leaderboard_first;
		}
		return rankBadge;
	}

	private void init() {
		binding = LeaderboardViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
		// This must run after the binding is inflated, because it sets a listener on one of the
		// binding's views.
		setRewardOnClick();
	}

	private void prepareUserForPodium(LeaderboardItem user, int position) {
		var currentUserId = PrefKeys.currentUser.getUserId();
		var isCurrentUser = user.getUserId().equals(currentUserId);
		var userName = isCurrentUser ? getResources().getString(R.string.you) : user.getUserName();
		var tickets = user.getTickets() == null ? "0" : LeaderboardUtils.formatCount(Integer.parseInt(user.getTickets()));
		var points = user.getPoints() == null ? "0" : LeaderboardUtils.formatCount(Integer.parseInt(user.getPoints()));

		// Slot 0 is the yellow first place, 1 is green and 2 is red; the badge and crown follow
		// the entry's rank string rather than the slot, and any other slot value changes nothing.
		switch (position) {
			case 0 -> {
				binding.firstPosition.userName.setText(userName);
				binding.firstPosition.stars.setText(points);
				binding.firstPosition.tickets.setText(tickets);
				binding.firstPosition.badge.setImageResource(getRankBadge(user.getRank()));
				binding.firstPosition.avatar.setImageResource(user.getAvatarResource());
				binding.firstPosition.crown.setVisibility(user.getRank().equals("1") ? VISIBLE : INVISIBLE);
				binding.firstPosition.bg.setBackgroundResource(R.drawable.half_circle_dome_yellow);
				binding.firstPosition.youLeaderboard.setVisibility(isCurrentUser ? VISIBLE : GONE);
			}
			case 1 -> {
				binding.secondPosition.userName.setText(userName);
				binding.secondPosition.stars.setText(points);
				binding.secondPosition.tickets.setText(tickets);
				binding.secondPosition.badge.setImageResource(getRankBadge(user.getRank()));
				binding.secondPosition.avatar.setImageResource(user.getAvatarResource());
				binding.secondPosition.crown.setVisibility(user.getRank().equals("1") ? VISIBLE : INVISIBLE);
				binding.secondPosition.bg.setBackgroundResource(R.drawable.half_circle_dome_green);
				binding.secondPosition.youLeaderboard.setVisibility(isCurrentUser ? VISIBLE : GONE);
			}
			case 2 -> {
				binding.thirdPosition.userName.setText(userName);
				binding.thirdPosition.stars.setText(points);
				binding.thirdPosition.tickets.setText(tickets);
				binding.thirdPosition.badge.setImageResource(getRankBadge(user.getRank()));
				binding.thirdPosition.avatar.setImageResource(user.getAvatarResource());
				binding.thirdPosition.crown.setVisibility(user.getRank().equals("1") ? VISIBLE : INVISIBLE);
				binding.thirdPosition.bg.setBackgroundResource(R.drawable.half_circle_dome_red);
				binding.thirdPosition.youLeaderboard.setVisibility(isCurrentUser ? VISIBLE : GONE);
			}
		}
	}

	public void setLeaderboardItems(List<LeaderboardItem> leaderboardItems) {
		// Needs at least three entries: the podium takes entries 0 to 2, and getItems takes the
		// rest.
		prepareUserForPodium(leaderboardItems.get(0), 0);
		prepareUserForPodium(leaderboardItems.get(1), 1);
		prepareUserForPodium(leaderboardItems.get(2), 2);

		var adapter = new LeaderboardListAdapter(getItems(leaderboardItems), PrefKeys.currentUser.getUserId());

		binding.rvLeaderboard.setHasFixedSize(true);
		var layoutManager = new LinearLayoutManager(getContext());
		binding.rvLeaderboard.setLayoutManager(layoutManager);

		//Divider Decoration
		List<Integer> skipPositions = Arrays.asList(-1, 0);
		// Skips -1, the unbound position, and 0, so no divider is drawn under the first row.
		final var itemDecoration = new CustomDividerItemDecoration(getContext(), R.drawable.leaderboard_list_divider, skipPositions);
		binding.rvLeaderboard.addItemDecoration(itemDecoration);

		//Adapter
		binding.rvLeaderboard.setAdapter(adapter);

		// The listener keeps the full list and the same adapter, so each click rebuilds the rows
		// from all entries rather than from the rows currently shown.
		binding.loadMoreLess.setOnClickListener(view -> {
			isExpanded = !isExpanded;
			adapter.updateData(getItems(leaderboardItems));
			binding.loadMoreLess.setText(isExpanded ? R.string.load_less : R.string.load_more);
			var drawableRes = isExpanded ? R.drawable.ic_arrow_up_blue : R.drawable.ic_arrow_down_blue;
			binding.loadMoreLess.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
		});
	}

	void setRewardOnClick() {
		binding.llRewardInfoButton.setOnClickListener(view -> {
			// Each click creates a new layout and dialog; the close button, back and outside
			// touches all dismiss it.
			View customView = View.inflate(getContext(), R.layout.reward_leaderboard_description, null);
			AppCompatImageButton closeButton = customView.findViewById(R.id.btn_close);

			AlertDialog dialog = new AlertDialog.Builder(getContext())
					.setView(customView)
					.setCancelable(true)
					.create();

			closeButton.setOnClickListener(v -> dialog.dismiss());

			if (dialog.getWindow() != null) {
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			}

			dialog.show();
		});
	}
}
