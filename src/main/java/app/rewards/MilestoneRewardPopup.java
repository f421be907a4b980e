package app.rewards;

import app.logging.Toaster;

import com.qualaria.boredbutton.MainActivity;

/**
 * Short notice that the current daily milestone has been reached. It needs no activity: the
 * toast goes through the application context, from any thread.
 */
public class MilestoneRewardPopup {

    public void show() {
        Toaster.show(MainActivity.applicationContext, "Milestone reached! Your reward is ready.");
    }
}
