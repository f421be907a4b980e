/*
 * Keeps one shared instance that shows a dialog offering to restore a broken streak.
 * showRestoreDialog builds a fresh Dialog each time, marks up to seven day icons as checked or
 * missed, and wires the buttons. The caller then calls show, and uses showLoader and hideLoader
 * around the restore work. A restore tap reports missingDays + 1 to the RestoreListener. The close
 * icon and "no thanks" dismiss the dialog and report onDismiss. dismiss drops the Dialog
 * reference, so showRestoreDialog must run again before show, showLoader or hideLoader.
 */
package com.qualaria.boredbutton.Streak;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualaria.boredbutton.R;

public class RestoreStreakDialog {
    /**
     * Created eagerly. Its view fields and dialog are replaced on every showRestoreDialog call,
     * while the listener persists across calls.
     */
    public static RestoreStreakDialog instance = new RestoreStreakDialog();
    private RestoreListener listener;
    private Dialog dialog;
    private ImageView dayIcon1;
    private ImageView dayIcon2;
    private ImageView dayIcon3;
    private ImageView dayIcon4;
    private ImageView dayIcon5;
    private ImageView dayIcon6;
    private ImageView dayIcon7;
    private LinearLayout restoreButton;
    private LinearLayout restoreLoader;

    private void hideAllDays() {
        dayIcon1.setVisibility(View.GONE);
        dayIcon2.setVisibility(View.GONE);
        dayIcon3.setVisibility(View.GONE);
        dayIcon4.setVisibility(View.GONE);
        dayIcon5.setVisibility(View.GONE);
        dayIcon6.setVisibility(View.GONE);
        dayIcon7.setVisibility(View.GONE);
    }

    private void onRestoreClicked(int missingDays, View v) {
        // Reports one more than the missing count, e.g. 2 missing days gives onDaySelected(3).
        if (listener != null) listener.onDaySelected(missingDays + 1);
    }

    private void onDismissClicked(View v) {
        // The dialog is dismissed before the listener hears about it.
        dismiss();
        if (listener != null) listener.onDismiss();
    }

    private void showDays(int missingDays) {
        ImageView[] days = new ImageView[]{
                dayIcon1, dayIcon2, dayIcon3, dayIcon4, dayIcon5, dayIcon6, dayIcon7
        };
        // Shows missingDays + 2 icons and marks the one at index missingDays as missed. With
        // missingDays 2, icons 0 to 3 appear, 0, 1 and 3 get checks, and 2 is missed. Only seven
        // icons exist, so missingDays must be 0 to 5.
        for (int i = 0; i < missingDays + 2; i++) {
            ImageView icon = days[i];
            icon.setVisibility(View.VISIBLE);
            if (i == missingDays) {
                markMissed(icon);
            } else {
                markChecked(icon);
            }
        }
        LinearLayout dayLayout = dialog.findViewById(R.id.day_layout);
        dayLayout.setVisibility(View.VISIBLE);
    }

    private void markChecked(ImageView icon) {
        icon.setImageResource(R.drawable.ic_check);
        icon.setVisibility(View.VISIBLE);
    }

    private void markMissed(ImageView icon) {
        icon.setImageResource(R.drawable.ic_missed_streak);
        icon.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            // Nulled only when it was showing. A dialog that was never shown keeps its reference.
            dialog = null;
        }
    }

    public void hideLoader() {
        restoreLoader.setVisibility(View.GONE);
        restoreButton.setEnabled(true);
    }

    public void showRestoreDialog(Context context, int missingDays, boolean hideAdIcon) {
        // Closes any dialog still on screen before its reference is replaced by the new one.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.restore_streak_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // Sets the width to 90% of the screen, e.g. 1080 px gives 972 px.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            window.setAttributes(layoutParams);
        }
        TextView noThanksButton = dialog.findViewById(R.id.tv_no_thanks);
        ImageView imQuit = dialog.findViewById(R.id.close_icon);
        ImageView viewAd = dialog.findViewById(R.id.ic_view_ad);
        restoreButton = dialog.findViewById(R.id.restore_streak);
        restoreLoader = dialog.findViewById(R.id.restore_streak_loader);
        dayIcon1 = dialog.findViewById(R.id.day1);
        dayIcon2 = dialog.findViewById(R.id.day2);
        dayIcon3 = dialog.findViewById(R.id.day3);
        dayIcon4 = dialog.findViewById(R.id.day4);
        dayIcon5 = dialog.findViewById(R.id.day5);
        dayIcon6 = dialog.findViewById(R.id.day6);
        dayIcon7 = dialog.findViewById(R.id.day7);
        if (hideAdIcon) viewAd.setVisibility(View.GONE);

        // Hiding all the icons first means only the first missingDays + 2 end up visible, whatever
        // the layout's defaults are.
        hideAllDays();
        showDays(missingDays);
        // The loader starts hidden. showLoader reveals it and disables the restore button until
        // hideLoader.
        restoreLoader.setVisibility(View.GONE);
        noThanksButton.setOnClickListener(this::onDismissClicked);
        imQuit.setOnClickListener(this::onDismissClicked);
        // missingDays is captured here, so each click reports the count this dialog was built
        // with.
        restoreButton.setOnClickListener(v -> onRestoreClicked(missingDays, v));
    }

    //region Public methods
    public void setListener(final RestoreListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showLoader() {
        restoreLoader.setVisibility(View.VISIBLE);
        restoreButton.setEnabled(false);
    }
    //endregion

    //region Public data models
    public interface RestoreListener {
        void onDaySelected(int days);

        void onDismiss();
    }
    //endregion
}
