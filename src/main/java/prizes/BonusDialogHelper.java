/*
 * Shows a cash vault's value and milestone progress in a dialog. It calls the listener only when
 * "Claim now" is tapped.
 */
package prizes;

import android.app.Dialog;
import android.view.LayoutInflater;

import app.logging.DateUtils;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.PlayThroughBonusQuery;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.DialogCashVaultInfoBinding;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Explains the cash vault that the first milestone opened: its value and how many milestones
 * unlock it. "Claim now" closes it and runs the listener; the close button only closes it.
 */
public class BonusDialogHelper {
    /**
     * Set before show; a null listener makes "Claim now" only close the dialog.
     */
    private Runnable listener;

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void show(MainActivity activity, PlayThroughBonusQuery.PlayThroughBonus bonus, BigDecimal amount) {
        Dialog dialog = new Dialog(activity);
        DialogCashVaultInfoBinding binding = DialogCashVaultInfoBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // Transparent background so that only the inflated layout's own shape shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // The value is rounded to a whole number with half-up rounding, so 12.5 shows as "13",
        // with digits in the device locale.
        binding.tvCashVaultInfoFront.setText(activity.getString(R.string.cash_vault_currency_value,
                String.format(Locale.getDefault(), "%.0f", amount)));
        // Progress as milestones reached over target, for example 3 and 10 show as "3/10".
        binding.tvCashVaultInfo.setText(DateUtils.toInt(bonus.getNbMilestones()) + "/" + DateUtils.toInt(bonus.getTargetMilestones()));

        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        // Dismisses before running the listener, so the listener can open its own screen without
        // this dialog still on top.
        binding.btnClaimNow.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.run();
            }
        });
        // Skips showing on an activity that is finishing, where adding a dialog window can fail.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
