/*
 * Builds a new non-cancelable dialog on each show, fills in the amount, and wires the spin button
 * to the pie inside CashVaultWheelView. The end of the pie's rotation dismisses the dialog, and
 * the dismiss hook then calls the stored dismissListener.
 */
package com.qualaria.boredbutton.CashVault;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.DialogCashVaultFirstMilestoneBinding;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * First cash vault milestone: the player spins the vault wheel, which always lands on the reward
 * slice, and the dialog closes when it stops. The dismiss listener runs whenever it closes.
 */
public class CashVaultMilestoneDialog {
    /**
     * Read at dismiss time, so it may be set before or after show, and it is shared by every
     * dialog this instance shows.
     */
    private Runnable dismissListener;

    public void setDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void show(MainActivity activity, BigDecimal amount) {
        Dialog dialog = new Dialog(activity);
        DialogCashVaultFirstMilestoneBinding binding = DialogCashVaultFirstMilestoneBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // %.0f on a BigDecimal rounds half up, so 12.5 shows as 13, with digits from the default
        // locale.
        binding.tvCashVaultFirstMilestoneContent.setText(activity.getString(R.string.cash_vault_currency_value,
                String.format(Locale.getDefault(), "%.0f", amount)));

        CashVaultPieView pieView = binding.cashVaultWheelView.findViewById(R.id.pieView);
        pieView.setPieRotateListener(selected -> dialog.dismiss());
        binding.btnCashVaultFirstMilestoneSpin.setOnClickListener(v -> {
            // Disabled before spinning so a second tap cannot start another spin.
            binding.btnCashVaultFirstMilestoneSpin.setEnabled(false);
            pieView.spin();
        });
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.run();
            }
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
