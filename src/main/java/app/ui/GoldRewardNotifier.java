package app.ui;

import android.app.Dialog;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.databinding.ReminderDialogBinding;

/**
 * Reminds the player that gold can be redeemed. It shows at most once per notifier, and never
 * again once "don't show again" was ticked; the redeem button runs the given action.
 */
public class GoldRewardNotifier {

    private static final String DONT_SHOW_KEY = "DontShowRewardsReminder";

    private final MainActivity activity;
    private final Runnable redeemAction;
    private boolean shown = false;

    public GoldRewardNotifier(MainActivity activity, Runnable redeemAction) {
        this.activity = activity;
        this.redeemAction = redeemAction;
    }

    /**
     * May be called from a network callback; the dialog is built on the UI thread.
     */
    public void showIfAllowed() {
        activity.runOnUiThread(this::show);
    }

    private void show() {
        if (shown || activity.isFinishing()) return;
        if (SharedPreferencesHelper.getBoolean2(activity, DONT_SHOW_KEY)) return;
        shown = true;

        Dialog dialog = new Dialog(activity);
        ReminderDialogBinding binding = ReminderDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.buttonRedeem.setOnClickListener(v -> {
            dialog.dismiss();
            redeemAction.run();
        });
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (binding.donTShowAgain.isChecked()) {
                SharedPreferencesHelper.putBoolean2(activity, DONT_SHOW_KEY, true);
            }
        });
        dialog.show();
    }
}
