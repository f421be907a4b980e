/*
 * Inflates the layout once in the constructor into a single Dialog whose window background is
 * transparent, so the layout's own shape shows. Both buttons only dismiss it, and showDialog can
 * reopen the same dialog later.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.qualaria.boredbutton.databinding.PremiumMemberDialogBinding;

/**
 * Tells a gold member that the Play Pass milestone rewards apply to them. Only the two buttons
 * close it.
 */
public class PremiumMemberDialog {

    private final Dialog dialog;

    public PremiumMemberDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        PremiumMemberDialogBinding binding = PremiumMemberDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding.buttonOkay.setOnClickListener(v -> dialog.dismiss());
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
    }

    public void showDialog() {
        // Skipping show while the dialog is visible stops repeated calls from showing the same
        // dialog again.
        if (!dialog.isShowing())
            dialog.show();
    }
}
