/*
 * Shows a non-cancelable dialog with the player's result for last week and lets them claim the
 * reward. showLastWeekResult fills the dialog from its arguments and the stored avatar. The claim
 * button calls claimReward, which switches the dialog to a loading state and sends the mutation;
 * LastWeekClaimCallback later closes the dialog.
 */
package com.qualaria.boredbutton.Leaderboard;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.ClaimLeaderboardRewardMutation;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.LastWeekResultDialogBinding;

import avatar.Avatars;
import app.device.LinkInfo;

public abstract class LastWeekResultDialog {
	public static void showLastWeekResult(MainActivity activity, String rank, String tickets, String score, String rewardId) {

		// If any argument is null, no dialog is shown.
		if (activity == null || rank == null || tickets == null || score == null || rewardId == null)
			return;

		var binding = LastWeekResultDialogBinding.inflate(LayoutInflater.from(activity));

		var builder = new AlertDialog.Builder(activity);
		builder.setView(binding.getRoot());

		var dialog = builder.create();
		dialog.setCancelable(false);

		// A transparent window background lets the inflated layout supply the visible background.
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}

		dialog.show();

		// The stored LinkInfo supplies the avatar id; if there is no stored record or no id,
		// avatar "1" is used.
		var userInfo = (LinkInfo) SharedPreferencesHelper.getObject(activity.getContext(), Avatars.PREFERENCE_KEY, LinkInfo.class);

		if (userInfo != null && userInfo.getAvatarId() != null) {
			binding.avatar.setImageResource(Avatars.forId(userInfo.getAvatarId()).getDrawableRes());
		} else {
			binding.avatar.setImageResource(Avatars.forId("1").getDrawableRes());
		}

		binding.rankValue.setText(rank);
		binding.tickets.setText(tickets);

		// rank must be a decimal integer or parseInt throws; for rank "2", score "120" and tickets
		// "5", the format arguments are "120", "2nd" and "5".
		var text = activity.getString(R.string.you_finished_last_week, score,
				LeaderboardUtils.getOrdinalSuffix(Integer.parseInt(rank)),
				tickets);

		binding.resultDesc.setText(text);
		binding.btnClaimNow.setOnClickListener(view -> claimReward(binding, rewardId, activity, dialog, view));
	}

	private static void claimReward(LastWeekResultDialogBinding binding, String rewardId, MainActivity activity, AlertDialog dialog, View view) {
		// Hiding and disabling the button blocks a second claim while the request is pending;
		// since the dialog cannot be cancelled, the callback is what restores the button and
		// closes the dialog.
		binding.progress.setVisibility(View.VISIBLE);
		binding.btnClaimNow.setVisibility(View.GONE);
		binding.btnClaimNow.setEnabled(false);

		ApiClients.instance.deviceClient.mutate(new ClaimLeaderboardRewardMutation(rewardId)).enqueue(new LastWeekClaimCallback(activity, binding, dialog));
	}
}
