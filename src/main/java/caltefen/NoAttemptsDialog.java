/*
 * Each show call builds a new dialog with a transparent window background; its close and okay
 * buttons both just dismiss it.
 */
package caltefen;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import com.qualaria.boredbutton.databinding.DialogDailyCaltefenMoreAdsBinding;

/**
 * Shown instead of the daily caltefen when today's scratches are used up.
 */
public class NoAttemptsDialog {

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        DialogDailyCaltefenMoreAdsBinding binding = DialogDailyCaltefenMoreAdsBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnOkay.setOnClickListener(v -> dialog.dismiss());
        // Showing over a finishing activity can fail with a window token error, so in that case
        // the dialog is dropped unshown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
