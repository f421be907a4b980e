/*
 * Each show call builds a new Dialog from the binding, fills it from the bonus and amount, and
 * wires its buttons. The two runnables are read only when a button is pressed or the dialog
 * closes, so setting them after show still takes effect.
 */
package vault;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.logging.DateUtils;
import app.model.TransactionStatus;
import purchase.PurchaseManager;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.PlayThroughBonusQuery;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.DialogCashVaultDetailsBinding;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Details of the play-through cash vault: its value, the milestones played towards it and the
 * time left. "Play now" closes it and runs the lobby listener; the completion listener runs
 * whenever it closes.
 */
public class CashVaultDialog {
    private Runnable onLobbyClicked;
    private Runnable completionListener;

    public void setOnLobbyClicked(Runnable onLobbyClicked) {
        this.onLobbyClicked = onLobbyClicked;
    }

    public void setCompletionListener(Runnable completionListener) {
        this.completionListener = completionListener;
    }

    public void show(MainActivity activity, Link link, PlayThroughBonusQuery.PlayThroughBonus bonus, BigDecimal amount) {
        Dialog dialog = new Dialog(activity);
        DialogCashVaultDetailsBinding binding = DialogCashVaultDetailsBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        // The transparent window lets the layout draw its own background instead of the dialog's
        // frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Completion switches the title, swaps the countdown for a fixed subtitle and shows the
        // success icon.
        boolean completed = bonus.getStatus() == TransactionStatus.SUCCESS;
        int target = DateUtils.toInt(bonus.getTargetMilestones());
        // With target 10 and played 0 the bar is empty and the label reads 0/10.
        int played = DateUtils.toInt(bonus.getNbMilestones());
        binding.tvCashVaultTitle.setText(activity.getString(completed ? R.string.cash_vault_title_completed : R.string.cash_vault_title));
        // %.0f prints the amount as a whole number, so 1.00 shows as 1 inside the currency string.
        binding.tvCashVaultValue.setText(activity.getString(R.string.cash_vault_currency_value,
                String.format(Locale.getDefault(), "%.0f", amount)));
        binding.progressCashVaultDetails.setMaxValue(target);
        binding.progressCashVaultDetails.setProgress(played);
        binding.tvCashVaultMilestones.setText(played + "/" + target);
        // The time left is worked out once from the expiration, when the dialog is built.
        binding.tvCashVaultDuration.setText(completed ? activity.getString(R.string.cash_vault_subtitle_completed)
                : DateUtils.timeUntil(DateUtils.parseDate(bonus.getExpiration().toString())));
        binding.ivCashVaultSuccess.setVisibility(completed ? View.VISIBLE : View.GONE);
        binding.groupCashVaultPremium.setVisibility(PurchaseManager.instance.hasAnyGold() ? View.VISIBLE : View.GONE);
        if (link != null) {
            binding.tvPlay.setText(link.name);
        }

        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        // Dismissing here also fires the dismiss listener, so Play now runs both runnables.
        binding.btnPlayNow.setOnClickListener(v -> {
            dialog.dismiss();
            if (onLobbyClicked != null) {
                onLobbyClicked.run();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (completionListener != null) {
                completionListener.run();
            }
        });
        // When the activity is finishing nothing is shown, and with no dismissal the completion
        // listener never runs.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
