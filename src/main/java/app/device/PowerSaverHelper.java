/*
 * Checks whether Android's battery saver is on and, if it is, shows a dialog that can open the
 * battery saver settings. checkBatterySaver is the entry point: it reads
 * PowerManager.isPowerSaveMode and logs any error rather than throwing it. A static flag limits
 * the dialog to once per process, however many times the check runs.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.logging.DebugLog;

import com.qualaria.boredbutton.R;

public abstract class PowerSaverHelper {
    private static boolean alertShown;

    /**
     * The flag is set before the dialog is built, so a failure while showing it still counts as
     * shown and no retry happens.
     */
    private static void showBatterySaverAlert(Activity activity) {
        if (alertShown) {
            return;
        }
        alertShown = true;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.RateAlertStyle);
        dialogBuilder.setTitle("Battery Saver Detected");
        dialogBuilder.setMessage("For a better experience please turn off Battery Saver (Settings->Battery)");
        dialogBuilder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the battery saver screen when some activity can handle that intent. On
                // devices without that screen it falls back to the general settings screen.
                PackageManager packManager = activity.getPackageManager();
                Intent batteryIntent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                if (batteryIntent.resolveActivity(packManager) != null) {
                    activity.startActivity(batteryIntent);
                } else {
                    activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            }
        });
        // A null listener makes Cancel simply dismiss the dialog.
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.create().show();
        DebugLog.log("UserPowerSaver", "show alert");
    }

    public static void checkBatterySaver(Activity activity) {
        try {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            boolean powerSaverOn = false;
            // sdk is used only in the log message.
            int sdk = Build.VERSION.SDK_INT;
            if (powerManager != null) {
                powerSaverOn = powerManager.isPowerSaveMode();
                DebugLog.log("UserPowerSaver", "power saver " + powerSaverOn);
            } else {
                DebugLog.log("UserPowerSaver", "pow null or sdk low (" + sdk + ")");
            }
            if (powerSaverOn) {
                showBatterySaverAlert(activity);
            }
        } catch (Exception ex) {
            DebugLog.log("UserPowerSaver", ex.getMessage());
        }
    }
}
