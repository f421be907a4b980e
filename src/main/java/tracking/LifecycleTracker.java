package tracking;

import android.os.SystemClock;

/**
 * Marks where a session starts: at the first resume, and again at a resume after more than 30
 * minutes in the background. AdsTracker holds interstitials back at the start of a session.
 */
public class LifecycleTracker {

    public static final LifecycleTracker instance = new LifecycleTracker();

    private static final long sessionTimeoutMs = 30 * 60 * 1000L;

    /** elapsedRealtime of the session start, -1 before the first resume. */
    long sessionStart = -1;
    private long pausedAt = -1;

    public void pause() {
        pausedAt = SystemClock.elapsedRealtime();
    }

    public void resume() {
        long now = SystemClock.elapsedRealtime();
        if (sessionStart < 0 || (pausedAt >= 0 && now - pausedAt > sessionTimeoutMs)) {
            sessionStart = now;
        }
        pausedAt = -1;
    }
}
