package app.logging;

import com.qualaria.boredbutton.MainActivity;

public abstract class DebugLog {
    /**
     * Does nothing unless MainActivity.isDebug is set.
     */
    public static void log(final String tag, final String message) {
        if (!MainActivity.isDebug) {
            return;
        }
        // The tag is built, but nothing is written out.
        new StringBuilder().append("CustomLog-").append(tag);
    }
}
