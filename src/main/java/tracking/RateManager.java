package tracking;

import android.content.Context;
import android.widget.FrameLayout;

import app.device.UserProperties;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.RateLayout;
import com.qualaria.boredbutton.SharedPreferencesHelper;

/**
 * The rating prompt (RateLayout) and its bookkeeping in preferences. It is offered from the third
 * app open on, at most once every three days, and never again once the player rated, went to the
 * store or chose "don't show".
 */
public class RateManager {

    public static final RateManager instance = new RateManager();

    private static final String SHOWN_TIME_KEY = "RateShownTime";
    private static final String DONE_KEY = "RateDone";
    private static final long INTERVAL_MS = 3 * 24 * 60 * 60 * 1000L;

    private Context context;

    public void init(MainActivity activity) {
        context = activity.getApplicationContext();
    }

    public boolean shouldShowRate() {
        if (context == null || SharedPreferencesHelper.getBoolean2(context, DONE_KEY)) return false;
        if (UserProperties.getTimesOpenedApp(context) < 3) return false;
        long lastShown = SharedPreferencesHelper.getLong2(context, SHOWN_TIME_KEY, 0L);
        return System.currentTimeMillis() - lastShown >= INTERVAL_MS;
    }

    /**
     * Puts the prompt over everything else; it removes itself when closed.
     */
    public void showRate(MainActivity activity) {
        FrameLayout topHolder = activity.findViewById(R.id.top_holder);
        topHolder.addView(new RateLayout(activity, null, 0),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void recordRatingShown() {
        SharedPreferencesHelper.putLong2(context, SHOWN_TIME_KEY, System.currentTimeMillis());
    }

    public void recordRatingStarted() {
        recordDontShow();
    }

    public void recordRatingOpened() {
        recordDontShow();
    }

    public void recordDontShow() {
        SharedPreferencesHelper.putBoolean2(context, DONE_KEY, true);
    }
}
