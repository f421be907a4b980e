/*
 * Static queries about the app's own package: its version code, whether the build is debuggable,
 * and whether it has never been updated since it was installed.
 */
package app.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class AppInfo {
    public static int getVersionCode(final Context context) {
        try {
            // Any failure, including a null context, returns 0 instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 1).versionCode;
        }
        catch (Exception ex) {
            return 0;
        }
    }

    /**
     * A null context counts as not debuggable.
     */
    public static boolean isDebuggable(final Context context) {
        return context != null && (ApplicationInfo.FLAG_DEBUGGABLE & context.getApplicationInfo().flags) != 0x0;
    }

    /**
     * Unlike the other two methods, this one throws on a null context, because only
     * NameNotFoundException is caught.
     */
    public static boolean isFreshInstall(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Equal first install and last update times mean that no update has been installed
            // since the first install.
            if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                return true;
            }
            return false;
        }
        catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }
}
