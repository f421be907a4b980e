package purchase;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.qualaria.boredbutton.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoAdsPurchaseTest {

    @Test
    public void noAdsPurchaseLeavesUserUnpaid() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PM " + PurchaseManager.instance);
        activity.noAdsButtonPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PurchaseManager.instance.hasAnyGold());
    }
}
