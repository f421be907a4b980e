/*
 * Receives the outcome of the claim-reward mutation sent from the last-week result dialog and
 * applies it to that dialog's views. Each Apollo callback passes its work to
 * MainActivity.runOnUiThread, because view changes, the toast and dismissal must happen on the
 * main thread.
 */
package com.qualaria.boredbutton.Leaderboard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.databinding.LastWeekResultDialogBinding;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/**
 * Both overrides end the same way: the progress is hidden, the claim button is restored and the
 * dialog is dismissed. A failure also tells the user; the weekly leaderboard offers the claim again.
 */
class LastWeekClaimCallback extends ApolloCall.Callback {

	/**
	 * The activity is used only for runOnUiThread; the binding and dialog are the ones claimReward
	 * already switched to its loading state.
	 */
	final MainActivity activity;
	final LastWeekResultDialogBinding binding;
	final AlertDialog dialog;

	LastWeekClaimCallback(MainActivity activity, LastWeekResultDialogBinding binding, AlertDialog dialog) {
		this.activity = activity;
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void onFailure(ApolloException exception) {
		activity.runOnUiThread(() -> {
			restoreClaimButtonAfterFailure(binding, dialog);
		});
	}

	@Override
	public void onResponse(Response response) {
		// Any response closes the dialog without a message, whatever the response contains.
		activity.runOnUiThread(() -> {
			restoreClaimButtonAfterResponse(binding, dialog);
		});
	}

	private static void restoreClaimButtonAfterFailure(LastWeekResultDialogBinding binding, AlertDialog dialog) {
		binding.progress.setVisibility(View.GONE);
		binding.btnClaimNow.setVisibility(View.VISIBLE);
		binding.btnClaimNow.setEnabled(true);
		Toast.makeText(dialog.getContext(), "Could not claim the reward. Please try again later.", Toast.LENGTH_LONG).show();
		dialog.dismiss();
	}

	private static void restoreClaimButtonAfterResponse(LastWeekResultDialogBinding binding, AlertDialog dialog) {
		binding.progress.setVisibility(View.GONE);
		binding.btnClaimNow.setVisibility(View.VISIBLE);
		binding.btnClaimNow.setEnabled(true);
		dialog.dismiss();
	}
}
