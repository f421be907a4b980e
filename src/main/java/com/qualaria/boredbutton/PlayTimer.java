/*
 * Keeps one shared timer that counts seconds on a main-thread Handler. When the count reaches 60,
 * it records sixty seconds through PlayingTimeRecorder. start creates the Handler and calls
 * resume, which posts a one-second Runnable that reposts itself. pause ends that chain by clearing
 * running, stop discards the Handler, and reset restarts the count from zero.
 */
package com.qualaria.boredbutton;

import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;
import app.rewards.PlayingTimeRecorder;
import prefs.PrefKeys;

public class PlayTimer{
    private Handler handler;
    private boolean running = false;
    public int count = 0;
    public static PlayTimer instance;
    private final String TAG = "PlayTimer";

    private final PlayingTimeRecorder playTimeTracker;

    private PlayTimer(){
        playTimeTracker = new PlayingTimeRecorder();
    }


    public static void ensureInstance(){
        if(instance != null)
            return;
        instance = new PlayTimer();
    }

    public void resume() {
        // Does nothing before start() or after stop(), because both leave handler null.
        if(MainActivity.isFragmentLoaded)
            return;
        if (handler == null) {
            return;
        }

        DebugLog.log(TAG,"resumeTimer count = " + count);
        if (running) {
            DebugLog.log(TAG,"Timer is already running.");
            return;
        }
        running = true;
        // Clearing pending posts first leaves only one ticking chain, even when resume follows a
        // pause within the same second.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (running) {
                    // Recording happens only when count becomes exactly 60, and it is handed to
                    // PrefKeys.instance.execute rather than called directly. count keeps rising
                    // afterwards until reset sets it back to 0.
                    ++ count;
                    if(count == 60)
                        PrefKeys.instance.execute(()->recordMinute(60));
                    handler.postDelayed(this, 1000);
                    DebugLog.log(TAG,"resumeTimer postDelayed count = " + count);
                }
            }
        }, 1000);
    }

    private void recordMinute(int seconds) {
        playTimeTracker.recordPlayingTime(seconds);
    }

    public void pause() {
        if (!running) {
            DebugLog.log(TAG,"Timer is already paused.");
            return;
        }
        DebugLog.log(TAG,"pauseTimer count = " + count);
        running = false;
    }

    public void start(){
        //If the timer is already started, return
        if(handler != null)
            return;
        // resume returns early while MainActivity.isFragmentLoaded is true, leaving the handler
        // set but not ticking.
        handler = new Handler(Looper.getMainLooper());
        resume();
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            running = false;
        }
    }

    public void reset() {
        // stop nulls the handler, so the following start creates a new one instead of returning
        // early. count is zeroed between the two calls.
        stop();
        count = 0;
        start();
    }
}
