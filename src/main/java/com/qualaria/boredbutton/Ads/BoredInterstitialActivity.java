/*
 * A full-screen activity that shows a house interstitial layout with a close button that appears
 * after three seconds. Closing through the button or the back key does nothing from exit until
 * that delay has passed, and after it exit clears the content view and finishes. When the activity
 * stops after finishing, any listener is called half a second later, first with onClosed if the
 * user exited and then with onDismiss.
 */
package com.qualaria.boredbutton.Ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.logging.DebugLog;
import app.logging.TempStore;

import com.qualaria.boredbutton.R;

public class BoredInterstitialActivity extends AppCompatActivity {

    private static final String TAG = "BoredInterstitialActivity";

    interface InterstitialListener {
        void onDismiss();
        void onClosed();
    }

    private ImageView closeButton;

    /**
     * Stays false until the delayed task set up in onCreate runs 3000 ms later.
     */
    private boolean canExit = false;

    @Nullable
    private BoredInterstitial boredInterstitial;

    private boolean finishCalled = false;
    private boolean exitCalled = false;

    @Nullable
    private static InterstitialListener listener;

    private ViewGroup contentView;

    public static void setListener(@Nullable InterstitialListener interstitialListener) {
    }

    private static void release() {

    }

    private void exit() {
        // Taps that arrive before the delay has passed are ignored.
        if (!canExit) return;
        exitCalled = true;
        dismiss();
    }

    private void dismiss() {
        // contentView stays null if the lookup in onCreate was skipped by an exception, and the
        // resulting failure is caught here so finishing still happens.
        try {
            contentView.removeAllViews();
        } catch (Exception ignore) {
        }
        DebugLog.log(TAG, "finish");
        // Lets onStop tell a stop caused by this finish apart from the activity simply being
        // backgrounded.
        finishCalled = true;
        finish();
    }

    @Override
    protected void finalize() throws Throwable {
        DebugLog.log(TAG, "finalized");
        super.finalize();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_bored_interstitial);

        closeButton = findViewById(R.id.close_button);
        closeButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DebugLog.log(TAG, "close tapped");
                exit();
            }
        });

        // delay for 3 seconds:
        new Handler().postDelayed(() -> {
            // The flag and the button's visibility change together, so the button only appears
            // once exit is able to act.
            canExit = true;
            closeButton.setVisibility(View.VISIBLE);
        }, 3000);

        try {
            // A failed cast or take is caught together with everything else, and because the
            // content lookup comes after it, such a failure leaves contentView null.
            boredInterstitial = (BoredInterstitial) TempStore.take("BoredInter");

            contentView = findViewById(android.R.id.content);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        DebugLog.log(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        DebugLog.log(TAG, "onStop");
        super.onStop();

        // Only a stop that follows dismiss posts the callbacks, so an ordinary trip to the
        // background notifies nobody.
        if (finishCalled) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (listener != null) {
                    // onClosed is called only when the user's exit led to the finish, while
                    // onDismiss is called in either case.
                    if (exitCalled) listener.onClosed();
                    listener.onDismiss();
                }
                release();
            }, 500);
        }
    }
}
