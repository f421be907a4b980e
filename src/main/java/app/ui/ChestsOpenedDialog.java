/*
 * Builds the dialog and binds both amounts once, in the constructor. The numbers are fixed for the
 * instance, so showing new values needs a new dialog.
 */
package app.ui;

import android.app.Dialog;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.databinding.ChestsOpenedDialogBinding;

/**
 * Shows the gold paid out by the chests just opened and the balance after it.
 */
public class ChestsOpenedDialog {

    private final Dialog dialog;

    public ChestsOpenedDialog(MainActivity activity, double payout, double availableGold) {
        dialog = new Dialog(activity);
        ChestsOpenedDialogBinding binding = ChestsOpenedDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // Only the payout gets a leading plus sign; the balance below it is shown unsigned.
        binding.earned.setText("+" + Util.formatNumber(payout));
        binding.gold.setText(Util.formatNumber(availableGold));
        binding.buttonOkay.setOnClickListener(v -> dialog.dismiss());
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
    }

    public void showDialog() {
        // Keeps a second showDialog call on the same instance from showing it again.
        if (!dialog.isShowing())
            dialog.show();
    }
}
