/*
 * Shows a full-screen popup over a parent frame, using the same fade-in, rotation and dismissal
 * steps as MenuFrame. The store button logs a click, opens the Play Store through an ACTION_VIEW
 * intent and closes the popup. The close button only closes it. On dismissal the activity is told
 * through didDismissPlayPassFrame.
 */
package com.qualaria.boredbutton.Menu;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.PlayTimer;

import android.animation.AnimatorListenerAdapter;

import java.lang.ref.WeakReference;

public class PlayPassFrame extends FrameLayout {

    private FrameLayout parentFrame;

    private WeakReference activityRef = new WeakReference<Activity>(null);

    public PlayPassFrame(Context context) {
        super(context);
    }

    public PlayPassFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout follows MenuFrame.show. In landscape the frame takes swapped dimensions, rotates 90
     * degrees and is shifted by (w-h)/2 and (h-w)/2 so it stays centred over the parent.
     */
    public static PlayPassFrame show(
            MainActivity activity,
            FrameLayout parentFrame,
            LinkHelper linkHelper,
            Link currentLink,
            boolean upright
    ) {
        PlayPassFrame frame = new PlayPassFrame(activity);
        frame.setupViews(linkHelper, currentLink, upright);
        // The reference can be set after setupViews because dismiss is the first place it is read.
        frame.activityRef = new WeakReference<Activity>(activity);
        frame.setAlpha(0);
        frame.parentFrame = parentFrame;
        float h = parentFrame.getHeight();
        float w = parentFrame.getWidth();
        if (upright) {
            frame.setLayoutParams(new FrameLayout.LayoutParams((int)w, (int)h));
        } else {
            frame.setLayoutParams(new FrameLayout.LayoutParams((int)h, (int)w));
            frame.setRotation(90);
            frame.setX((w-h)/2f);
            frame.setY((h-w)/2f);
        }
        parentFrame.addView(frame);
        parentFrame.setAlpha(1);
        frame.animate().alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) { }
        }).start();
        AnalyticsTracker.instance.logMenuOpen();

        return frame;
    }

    private void setupViews(LinkHelper linkHelper, Link currentLink, boolean upright) {
        inflate(getContext(), R.layout.fragment_playpass, this);

        ImageView close_button = findViewById(R.id.close_button);
        close_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RelativeLayout goToPlayStoreButton = findViewById(R.id.goToPlayStore);
        goToPlayStoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the intent starts and before the popup is dismissed.
                AnalyticsTracker.instance.logPlaypassPopupClick();
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store")));
                dismiss();
            }
        });

        // In landscape the close button moves to the top-left and is mirrored to suit the rotated
        // frame.
        if (!upright) {
            ((LayoutParams) close_button.getLayoutParams()).gravity = Gravity.TOP | Gravity.LEFT;
            close_button.setRotationY(180);
        }
    }

    /**
     * Uses the same teardown as MenuFrame.dismiss: fade out, detach, hide the parent and notify
     * the activity, with PlayTimer resumed at once.
     */
    public void dismiss() {
        parentFrame.setBackgroundColor(Color.TRANSPARENT);
        animate().alpha(0.0f).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    ViewGroup vg = (ViewGroup) getParent();
                    vg.removeView(PlayPassFrame.this);
                    vg.setAlpha(0);
                    if (activityRef.get() != null) {
                        ((MainActivity) activityRef.get()).didDismissPlayPassFrame();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        PlayTimer.instance.resume();
    }
}
