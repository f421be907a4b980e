/*
 * Gathers device facts into one Bundle of analytics user properties and sends it through
 * AnalyticsTracker once a user id is known. init creates the single instance. Its constructor
 * collects core count and CPU clock, notification permission, first-open time and WebView
 * versions; setGoldUser and setPlaySub add flags later. Each setter re-sends the whole Bundle, but
 * nothing is sent until setUserId supplies a non-null id, so earlier values are held and go out
 * with it. The times-opened counter is separate and lives only in SharedPreferencesHelper.
 */
package app.device;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.FireUserManager;
import app.logging.DebugLog;

import com.qualaria.boredbutton.Notification.NotificationHelper;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.lang.ref.WeakReference;

public class UserProperties {
    public static UserProperties instance;
    /**
     * Held weakly so this long-lived singleton does not keep the context alive; getContext returns
     * null once the context has been collected.
     */
    private WeakReference contextRef;
    private String userId;
    private Bundle properties = new Bundle();

    private Context getContext() {
        return (Context) contextRef.get();
    }

    private void addCpuProperties() {
        CpuInfo.loadCpuInfo();
        this.properties.putLong("numCores", CpuInfo.getCoreCount());
        this.properties.putLong("cpuFreq", CpuInfo.getMaxFrequency());
    }

    /**
     * The "firstOpenTime" key is added only when a first-open timestamp exists.
     */
    private void addFirstOpenDate() {
        Long firstOpenTimestamp = FireUserManager.getFirstOpenTimestamp(getContext());
        if (firstOpenTimestamp != null) {
            this.properties.putLong("firstOpenTime", firstOpenTimestamp.longValue());
        }
    }

    private void addNotificationState() {
        this.properties.putBoolean("notifAllowed", NotificationHelper.isNotificationAllowed(getContext()));
    }

    /**
     * Runs every collector, including creating a WebView, on the calling thread. CPU info is
     * loaded here through addCpuProperties.
     */
    private UserProperties(Context context) {
        this.contextRef = new WeakReference(context);

        addCpuProperties();
        addNotificationState();
        addFirstOpenDate();
        addWebViewVersions();
    }

    /**
     * Reads the stored long counter and narrows it to int; returns 0 when no opening has been
     * counted.
     */
    public static int getTimesOpenedApp(Context context) {
        return (int) SharedPreferencesHelper.getLong2(context, "TimesOpenedApp", 0L);
    }

    private void addWebViewVersions() {
        String uaVersion = WebViewVersionHelper.getUserAgentVersion(getContext());
        String packVersion = WebViewVersionHelper.getWebViewPackageVersion(getContext());
        if (uaVersion != null) {
            this.properties.putString("wvUaVersion", uaVersion);
        }
        if (packVersion != null) {
            this.properties.putString("wvPackVersion", packVersion);
        }
    }

    /**
     * Only the first call builds the instance; later calls change nothing, even with a different
     * context.
     */
    public static void init(Context context) {
        if (instance != null) {
            return;
        }
        instance = new UserProperties(context);
    }

    /**
     * Example: a stored 4 becomes 5; with nothing stored, the first call writes 1.
     */
    public static void incrementTimesOpened(Context context) {
        long timesOpenedApp = SharedPreferencesHelper.getLong2(context, "TimesOpenedApp", 0L) + 1;
        SharedPreferencesHelper.putLong2(context, "TimesOpenedApp", timesOpenedApp);
        DebugLog.log("UserProperties", "times opened app " + timesOpenedApp);
    }

    private void pushProperties() {
        if(this.userId != null) {
            AnalyticsTracker.instance.setUserProperties(getContext(), this.userId, this.properties);
        }
    }

    public void setGoldUser(boolean purchased) {
        this.properties.putBoolean("goldUser", purchased);
        pushProperties();
    }

    public void setPlaySub(boolean playSub) {
        this.properties.putBoolean("playSub", playSub);
        pushProperties();
    }

    public void setUserId(String userId) {
        this.userId = userId;
        pushProperties();
    }
}
