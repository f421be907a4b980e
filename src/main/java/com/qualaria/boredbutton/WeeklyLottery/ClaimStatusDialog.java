/*
 * Shows a reusable dialog that reports how a weekly lottery prize claim turned out.
 * showClaimStatus creates the dialog on first use, reloads its layout, picks a failure or success
 * icon, title, title color and message from the claim status, then shows it. The close button
 * calls dismiss, which closes the dialog and drops it, so the next call builds a new one.
 */
package com.qualaria.boredbutton.WeeklyLottery;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualaria.boredbutton.R;

public class ClaimStatusDialog {
    
    /**
     * Null until the first showClaimStatus call, and null again after dismiss closes a showing
     * dialog.
     */
    private Dialog dialog = null;
    
    public void dismiss() {
        // A dialog that exists but is not showing is kept, so a later showClaimStatus reuses it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    
    public void showClaimStatus(final Activity activity, final WeeklyLotteryInfo.ClaimStatus status) {
        if (dialog == null) dialog = new Dialog(activity);
        // The content view is set again on every call and replaces the previous views, so the
        // lookups and click listener below bind to the newly inflated views.
        dialog.setContentView(R.layout.dialog_weekly_lottery_claim_status);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        
        View btnClose = dialog.findViewById(R.id.btn_close);
        AppCompatImageView ivStatus = dialog.findViewById(R.id.iv_claim_status);
        AppCompatTextView tvTitle = dialog.findViewById(R.id.tv_weekly_lottery_status_title);
        AppCompatTextView tvInfo = dialog.findViewById(R.id.tv_weekly_lottery_status_info);
        
        // ERROR, UNCLAIMED and $UNKNOWN count as failure; CLAIMED, NOTIFIED_ADMIN, PROCESSED and a
        // null status all take the success branch.
        if (status == WeeklyLotteryInfo.ClaimStatus.ERROR
                || status == WeeklyLotteryInfo.ClaimStatus.UNCLAIMED
                || status == WeeklyLotteryInfo.ClaimStatus.$UNKNOWN) {
            ivStatus.setImageResource(R.drawable.ic_fail);
            tvTitle.setText(activity.getString(R.string.weekly_lottery_claim_status_failed));
            tvTitle.setTextColor(Color.parseColor("#FD2C2E"));
            tvInfo.setText(activity.getString(R.string.weekly_lottery_claim_status_failed_info));
        } else {
            ivStatus.setImageResource(R.drawable.ic_check);
            tvTitle.setText(activity.getString(R.string.weekly_lottery_claim_status_success));
            tvInfo.setText(activity.getString(R.string.weekly_lottery_claim_status_success_info));
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
        
        btnClose.setOnClickListener(this::onCloseClicked);
        
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
    
    private void onCloseClicked(View view) {
        dismiss();
    }
    
}
