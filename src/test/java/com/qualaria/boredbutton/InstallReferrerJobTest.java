package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.qualaria.boredbutton.Rewards.RewardsButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Once the session is ready, the Play Store's install referrer is sent to the backend and
 * the "isReferrerUrlSaved" flag is stored. A warm start asks for it once.
 */
public class InstallReferrerJobTest extends AppTest {
    @Test
    public void referrerIsSentAndFlagged() throws Exception {
        // The first start finds no Play Store: the session is valid, the referrer unsent.
        launch();
        await(() -> RewardsButton.instance.iconState == 2);

        // The device's Play Store with its install referrer service.
        int[] asked = {0};
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(store);
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                asked[0]++;
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=friend");
                return details;
            }
        });

        // A warm start, with the session already valid.
        controller.pause().stop().destroy();
        launch();
        await(() -> SharedPreferencesHelper.getBoolean2(activity, "isReferrerUrlSaved"));
        idle(1000);
        assertEquals(1, asked[0]);
    }
}
