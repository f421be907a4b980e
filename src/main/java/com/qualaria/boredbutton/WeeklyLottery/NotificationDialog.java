/*
 * Tracks one weekly lottery ticket in shared preferences and shows it once as a notification
 * dialog that offers a claim. Storage uses two entries: a fixed pointer key holds the current
 * ticket id, and that ticket id is the key of the stored WeeklyLotteryInfo. The static helpers
 * read and write through that pointer. showNotification loads the saved ticket, fills in the prize
 * text, shows the dialog and then clears the saved object. The claim button dismisses the dialog
 * and passes the ticket to the registered ClaimListener.
 */
package com.qualaria.boredbutton.WeeklyLottery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;

public class NotificationDialog {
    
    private Dialog dialog = null;
    private ClaimListener listener;
    
    public static WeeklyLotteryInfo getSavedLottery(final Context context) {
        // Reads in two steps: the pointer key gives the ticket id, and that id is then the key of
        // the stored object; a missing pointer returns null.
        String key = (String) SharedPreferencesHelper.getObject(context, "weekly_lottery_id", String.class);
        if (key == null) return null;
        return (WeeklyLotteryInfo) SharedPreferencesHelper.getObject(context, key, WeeklyLotteryInfo.class);
    }
    
    public static void clearSavedLottery(final Context context) {
        String key = (String) SharedPreferencesHelper.getObject(context, "weekly_lottery_id", String.class);
        // Only the object stored under the current ticket id is removed; the pointer entry stays.
        SharedPreferencesHelper.clearValue(context, key);
    }
    
    public static void saveLottery(final Context context, final WeeklyLotteryInfo lottery) {
        String key = (String) SharedPreferencesHelper.getObject(context, "weekly_lottery_id", String.class);
        // Tickets with an empty id are ignored, and a ticket whose id already matches the pointer
        // is not written again, so the stored copy keeps the state it was first saved with.
        if (lottery.getTicketId().isEmpty()) return;
        if (key != null && key.equals(lottery.getTicketId())) return;
        SharedPreferencesHelper.putObject(context, "weekly_lottery_id", lottery.getTicketId());
        SharedPreferencesHelper.putObject(context, lottery.getTicketId(), lottery);
    }
    
    public static boolean hasSavedLottery(final Context context) {
        String key = (String) SharedPreferencesHelper.getObject(context, "weekly_lottery_id", String.class);
        if (key == null) return false;
        return SharedPreferencesHelper.getObject(context, key, WeeklyLotteryInfo.class) != null;
    }
    
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    
    public void showNotification(final Activity activity) {
        // Continues when the feature flag is on or a ticket is already saved; with the flag off
        // and nothing saved it returns early.
        if (!MainActivity.weeklyLotteryEnabled && !hasSavedLottery(activity)) {
            return;
        }
        
        WeeklyLotteryInfo lottery = getSavedLottery(activity);
        if (lottery == null) return;
        
        if (dialog == null) dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_weekly_lottery_notification);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        
        View btnClose = dialog.findViewById(R.id.btn_close);
        View btnClaim = dialog.findViewById(R.id.btn_weekly_lottery_notification_claim);
        AppCompatTextView tvInfo = dialog.findViewById(R.id.tv_weekly_lottery_notification_info);
        
        tvInfo.setText(activity.getString(R.string.weekly_lottery_notification_info, lottery.getPrizeTierCount()));
        
        btnClose.setOnClickListener(this::onCloseClicked);
        // The lambda captures the ticket loaded above, because the saved entry is cleared as soon
        // as the dialog shows.
        btnClaim.setOnClickListener(view -> onClaimClicked(lottery, view));
        
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            // Clearing right after show means each saved ticket is shown at most once, even if the
            // user closes the dialog without claiming.
            clearSavedLottery(activity);
        }
    }
    
    private void onCloseClicked(View view) {
        dismiss();
    }
    
    private void onClaimClicked(WeeklyLotteryInfo lottery, View view) {
        dismiss();
        if (listener != null) listener.onClaim(lottery);
    }
    
    public void setClaimListener(ClaimListener listener) {
        this.listener = listener;
    }
    
    public interface ClaimListener {
        void onClaim(WeeklyLotteryInfo info);
    }
    
}
