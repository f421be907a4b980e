package app.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.databinding.RewardsNotificationDialogBinding;

/**
 * Asks the player to turn on notifications. From Android 13 on it requests the permission (the
 * answer arrives in MainActivity.onRequestPermissionsResult); before that notifications can only
 * be turned on in the app's notification settings, which it opens.
 */
public class NotificationPermissionDialog {

    private final Dialog dialog;
    private final MainActivity activity;

    public NotificationPermissionDialog(MainActivity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        RewardsNotificationDialogBinding binding = RewardsNotificationDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.turnOnNotification.setOnClickListener(v -> {
            dialog.dismiss();
            requestPermission();
        });
        binding.noThanks.setOnClickListener(v -> dialog.dismiss());
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 111);
        } else {
            activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        }
    }

    public void showDialog() {
        if (!dialog.isShowing())
            dialog.show();
    }
}
