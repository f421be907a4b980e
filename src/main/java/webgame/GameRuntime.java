package webgame;

import android.content.Context;
import android.webkit.WebView;

/**
 * The JavaScript runtime of the game pages. WebView timers are process-wide, so one WebView of
 * its own lets it pause every game page's layout, parsing and timers while the app is in the
 * background; MainActivity resumes them on the game WebView.
 */
public class GameRuntime {

    public static GameRuntime instance;

    private final WebView timerHandle;

    private GameRuntime(Context context) {
        timerHandle = new WebView(context);
    }

    public static void init(Context context) {
        if (instance == null) instance = new GameRuntime(context);
    }

    public void pause() {
        timerHandle.pauseTimers();
    }
}
