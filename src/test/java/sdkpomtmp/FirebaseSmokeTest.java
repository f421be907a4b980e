package sdkpomtmp;

import static org.junit.Assert.*;

import android.app.Application;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.facebook.FacebookSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirebaseSmokeTest {
    @Test
    public void starts() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        System.out.println(app.getClass()+" "+app.getPackageManager().resolveContentProvider("com.qualaria.boredbutton.firebaseinitprovider",0)+" "+app.getResources().getIdentifier("google_app_id","string",app.getPackageName()));
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        FirebaseAnalytics.getInstance(app).logEvent("x", null);
        FirebaseCrashlytics.getInstance().log("x");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        FirebaseDynamicLinks.getInstance();
        System.out.println("iid token " + FirebaseInstanceId.getInstance().getToken());
        FirebaseMessaging.getInstance().getToken();
        System.out.println("fb " + FacebookSdk.isInitialized());
        ShadowLooper.idleMainLooper();
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
    }
}
