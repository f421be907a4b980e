package fps;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.Choreographer;

/**
 * Counts the frames drawn from the first getFpsBundle call on. Each call reports the average frame
 * rate since the call before (under "fps"; nothing on the first call) and starts a new count. Call
 * it on the main thread.
 */
public abstract class FpsMonitor {

    private static long frames;
    private static long sinceNanos = -1;

    private static final Choreographer.FrameCallback frameCounter = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            frames++;
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public static Bundle getFpsBundle() {
        Bundle bundle = new Bundle();
        long now = SystemClock.elapsedRealtimeNanos();
        if (sinceNanos < 0) {
            Choreographer.getInstance().postFrameCallback(frameCounter);
        } else if (now > sinceNanos) {
            bundle.putDouble("fps", frames * 1e9 / (now - sinceNanos));
        }
        frames = 0;
        sinceNanos = now;
        return bundle;
    }
}
