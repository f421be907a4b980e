/*
 * Drives the rewards icon: a ring that shows progress, a loading spinner, or a no-internet icon,
 * all inflated into this layout. setIconState picks which child is visible. setRewardsProgress
 * sets the ring and plays the icon animation, at most once per loopDelay window. Once progress
 * reaches 100 it stays full until reset(), and a loop keeps calling setRewardsProgress(100) every
 * two seconds so the full ring keeps animating. Attaching and detaching the view removes the
 * loop's pending run, and attaching schedules it again.
 */
package com.qualaria.boredbutton.Rewards;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.logging.DebugLog;

import com.qualaria.boredbutton.AnimatedImageView;
import com.qualaria.boredbutton.AnimatedProgressBar;
import com.qualaria.boredbutton.R;

/**
 * Rewards icon with a circular progress ring. The most recently constructed instance becomes the
 * static instance.
 */
public class RewardsButton extends RelativeLayout {
    /**
     * Child views looked up in initViews. They are non-null only if the inflated layout holds each
     * id.
     */
    private RelativeLayout progressLayout;
    private ImageView noInternetIcon;
    private AnimatedProgressBar circularProgress;
    private AnimatedImageView rewardIcon;
    private ProgressBar progressBar;
    /**
     * Set the first time progress 100 arrives. After that, every later value is forced to 100
     * until reset() clears it.
     */
    private boolean completed;

    /**
     * Holds the last requested state at once, while the visibility change is only posted, so for a
     * moment it can run ahead of what is drawn.
     */
    public int iconState;

    /**
     * Two thousand milliseconds, used both as the animation throttle window and as the period of
     * the full-progress loop.
     */
    final private long loopDelay = 2_000;
    private boolean progressLoopActive = false;
    /**
     * Bound to the main looper, so posted work touches views on the UI thread whichever thread
     * calls in.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the start of an animation until onAnimationCompleted runs loopDelay later. While
     * it is set, new progress values are not drawn.
     */
    private boolean isAnimating = false;
    private final String tag = "RewardsButton";

    public static RewardsButton instance;

    public RewardsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public RewardsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }

    private void initViews() {
        // Every RewardsButton inflates its layout and fills its child views.
        // The most recently constructed one becomes the static instance.
        instance = this;

        // Inflating attaches the layout's children to this view, so it must come before the
        // findViewById lookups below.
        inflate(this.getContext(), R.layout.rewards_button_layout, this);
        this.progressLayout = this.findViewById(R.id.rewards_button);
        this.noInternetIcon = this.findViewById(R.id.rewards_button_no_internet);
        this.circularProgress = this.findViewById(R.id.circular_progress);
        this.rewardIcon = this.findViewById(R.id.ic_rewards);
        this.progressBar = this.findViewById(R.id.progress_bar);

        // Set default visibility
        this.progressLayout.setVisibility(View.VISIBLE);
        this.noInternetIcon.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
    }

    // setIconState
    public void setIconState(int iconState) {
        // The switch runs later on the main thread with the captured value, even if another call
        // changes the field first.
        this.iconState = iconState;
        this.runOnMainThread(() -> setStateVisibility(iconState));
    }

    private void setStateVisibility(int state) {
        // Each state shows at most one child. Any value outside 1 to 3, for example 5, hides all
        // three, just like 0.
        switch (state) {
            case 1: // Loading
                this.progressLayout.setVisibility(View.GONE);
                this.noInternetIcon.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.VISIBLE);
                break;
            case 2: // Rewards
                this.progressLayout.setVisibility(View.VISIBLE);
                this.noInternetIcon.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.GONE);
                break;
            case 3: // No Internet
                this.progressLayout.setVisibility(View.GONE);
                this.noInternetIcon.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
                break;
            case 0: // Hidden
            default:
                this.progressLayout.setVisibility(View.GONE);
                this.noInternetIcon.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.GONE);
                break;
        }
    }

    public void setColorFilter(int color) {
        if (this.rewardIcon != null) {
            this.rewardIcon.setColorFilter(color);
        }
    }

    /**
     * Runs on the main thread. It sets the ring value and replays the icon animation on every
     * accepted update.
     */
    private void animateProgress(int progress) {
        this.circularProgress.setProgress(progress);
        this.rewardIcon.animateIcon();
    }

    //progress should be between 0 and 100
    public void setRewardsProgress(int progress) {
        DebugLog.log(this.tag, "setRewardsProgress progress = " + progress + " isAnimating = " + this.isAnimating);

        //Disallow passing 100 again. Instead, keep it full
        if (progress == 100) { completed = true; }
        // For example, after 100 has been seen, a later call with 30 still draws 100.
        if (completed) { progress = 100; }

        // Throttle: a call with 60 made 500 ms after a call with 40 is logged but not drawn,
        // because isAnimating is still true.
        if (!this.isAnimating) {
            final int animatedProgress = progress;
            this.runOnMainThread(() -> animateProgress(animatedProgress));
            isAnimating = true;
            // This posts through a new Handler, not the field, so removeCallbacks on detach does
            // not cancel it and the flag is still cleared.
            new Handler(Looper.getMainLooper()).postDelayed(
                RewardsButton.this::onAnimationCompleted,
                loopDelay
            );
        }

        // The loop decision does not depend on the throttle, so even a call whose value was not
        // drawn can start or stop the loop.
        if (progress >= 100) {
            startProgressLoop();
        } else {
            stopProgressLoop();
        }
    }

    /**
     * Always posts, even when already on the main thread, so the change runs after the current
     * work finishes.
     */
    private void runOnMainThread(Runnable runnable) {
        this.handler.post(runnable);
    }

    /**
     * A single Runnable instance, so removeCallbacks in the attach and detach hooks can find the
     * pending run.
     */
    private final Runnable progressRunnable = this::continueProgressLoop;

    private void startProgressLoop() {
        DebugLog.log(this.tag, "startProgressLoop");
        this.progressLoopActive = true;
        handler.postDelayed(progressRunnable, loopDelay);
    }

    private void stopProgressLoop() {
        DebugLog.log(this.tag, "stopProgressLoop");
        // Only clears the flag. A run already posted still fires, but continueProgressLoop then
        // does nothing.
        this.progressLoopActive = false;
    }

    private void continueProgressLoop() {
        if (this.progressLoopActive) {
            // Re-enters setRewardsProgress with 100. That calls startProgressLoop again and posts
            // the next run, which keeps the two-second loop going.
            this.setRewardsProgress(100);
        }
    }

    public void reset() {
        // Clears the latch so values below 100 are drawn again, and stops the loop.
        this.completed = false;
        this.stopProgressLoop();
    }

    public void onAnimationCompleted() {
        DebugLog.log(this.tag, "animationCompleted");
        this.isAnimating = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting leaves exactly one pending run after the view is attached again.
        if (this.progressLoopActive) {
            handler.removeCallbacks(progressRunnable);
            handler.postDelayed(progressRunnable, loopDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached no loop run stays queued, but progressLoopActive is kept so attaching
        // resumes the loop.
        handler.removeCallbacks(progressRunnable);
    }
}
