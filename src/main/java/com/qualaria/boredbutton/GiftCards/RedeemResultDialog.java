/*
 * Shows the outcome of a gift card redeem in one of two layouts, the completed one or the failed
 * one with its message. Both layouts get the same width and a close button. The callback runs once
 * the dialog is dismissed, however that happens.
 */
package com.qualaria.boredbutton.GiftCards;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.qualaria.boredbutton.databinding.RedeemCompletedDialogBinding;
import com.qualaria.boredbutton.databinding.RedeemFailedDialogBinding;

/**
 * Result of a gift card redeem: the completed dialog, or the failed one with the server's message.
 * The callback hears when it closes, so the caller can reload the balance.
 */
public class RedeemResultDialog {

    public interface DialogCallback {
        void onDismissed();
    }

    /**
     * errorMessage is used only when redeemed is false, and a null message leaves the failed text
     * empty.
     */
    public static void show(Context context, boolean redeemed, String errorMessage, DialogCallback callback) {
        Dialog dialog = new Dialog(context);
        View closeButton;
        if (redeemed) {
            RedeemCompletedDialogBinding binding = RedeemCompletedDialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            closeButton = binding.closeButton;
        } else {
            RedeemFailedDialogBinding binding = RedeemFailedDialogBinding.inflate(LayoutInflater.from(context));
            binding.errorMessage.setText(errorMessage);
            dialog.setContentView(binding.getRoot());
            closeButton = binding.closeButton;
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        closeButton.setOnClickListener(v -> dialog.dismiss());
        // A dismiss listener fires on the close button, on back and on outside taps alike, so the
        // caller is told however the dialog closes.
        dialog.setOnDismissListener(d -> {
            // A null callback is allowed, and then dismissal does nothing more.
            if (callback != null) {
                callback.onDismissed();
            }
        });
        dialog.show();
    }
}
