/*
 * Shows a daily-streak dialog through one shared instance, reporting the day number and the chips
 * earned. showStreakPopup builds and fills a new dialog but does not show it, so showPopup must
 * follow to display it. Collect closes the dialog and then calls the registered listener; the
 * close button only closes it.
 */
package com.qualaria.boredbutton.Streak;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualaria.boredbutton.R;

public class StreakPopup {
    /**
     * Shared instance whose dialog field holds one popup at a time.
     */
    public static StreakPopup instance = new StreakPopup();

    private Dialog dialog;
    private StreakPopupListener listener;

    private void onCollectButtonClick(View v) {
        dismissPopup();
        if (listener != null) {
            listener.onClick();
        }
    }

    private void onCloseButtonClick(View v) {
        dismissPopup();
    }

    /**
     * Expects a dialog built by showStreakPopup. The reference is cleared only when a shown dialog
     * is closed, so showPopup afterwards needs a new showStreakPopup call.
     */
    public void dismissPopup() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Any dialog still showing is closed before it is replaced.
     */
    public void showStreakPopup(Context context, int dayCount, int tokenCount) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Initialize dialog
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.streak_popup);

        // Configure dialog layout parameters
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // Width is 90% of the screen; for example, 1080 px gives 972.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
            window.setAttributes(layoutParams);
        }

        Button collectCoinsButton = dialog.findViewById(R.id.button_collect);
        TextView dayTextView = dialog.findViewById(R.id.tv_day);
        TextView chipsTextView = dialog.findViewById(R.id.tv_earned_token);
        TextView msgTextView = dialog.findViewById(R.id.tv_earned_msg);
        AppCompatImageView closeButton = dialog.findViewById(R.id.close_button);

        // Set initial UI state
        collectCoinsButton.setOnClickListener(this::onCollectButtonClick);
        closeButton.setOnClickListener(this::onCloseButtonClick);
        dayTextView.setText("DAY " + dayCount);
        chipsTextView.setText(String.valueOf(tokenCount));
        msgTextView.setText("You just earned " + tokenCount + " chips! Spin the lucky wheel for rewards!");
    }

    public void setListener(StreakPopup.StreakPopupListener listener) {
        this.listener = listener;
    }

    /**
     * Needs a dialog built by showStreakPopup and does nothing if it is already shown.
     */
    public void showPopup() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface StreakPopupListener {
        void onClick();
    }
}
