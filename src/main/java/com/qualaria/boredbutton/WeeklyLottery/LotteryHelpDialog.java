/*
 * Shows the weekly lottery's help text in a full-width dialog that closes from its own button.
 */
package com.qualaria.boredbutton.WeeklyLottery;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.qualaria.boredbutton.databinding.DialogWeeklyLotteryInfoBinding;

/**
 * Explains how the weekly lottery works. Opened from the help icon of the lottery tab.
 */
public class LotteryHelpDialog {

    public static void show(final Activity activity) {
        Dialog dialog = new Dialog(activity);
        DialogWeeklyLotteryInfoBinding binding = DialogWeeklyLotteryInfoBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // Only the width changes here, and only when the dialog has a window.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
