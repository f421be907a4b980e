/*
 * Holds two optional callbacks, one for dismissing and one for exiting, set through their setters,
 * and logs when it is finalized. The init step called by the constructor does nothing.
 */
package com.qualaria.boredbutton.Popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.logging.DebugLog;

public class GoldPopup extends LinearLayout {

    /**
     * Package-visible and only stored in this class; both setters accept null.
     */
    Runnable dismissRunnable;
    Runnable exitRunnable;

    public GoldPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void finalize() throws Throwable {
        DebugLog.log("GoldPopup", "finalized");
        super.finalize();
    }

    public void setDismissRunnable(@Nullable Runnable dismissRunnable) {
        this.dismissRunnable = dismissRunnable;
    }

    public void setExitRunnable(@Nullable Runnable exitRunnable) {
        this.exitRunnable = exitRunnable;
    }
}
