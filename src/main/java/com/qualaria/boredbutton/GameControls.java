/*
 * Hosts a row of reload, add and mute image buttons inflated from game_controls and forwards their
 * clicks to a ToolbarLayout.ToolbarListener. Click listeners are attached only by setDelegate, so
 * the buttons do nothing until it is called. Reload and add clicks are ignored while their own
 * animations run, tracked by the reloadAnim and plusAnim flags. Add-button icon changes go through
 * changeAddButton, which cross-fades the icon and holds at most one further swap in
 * pendingAddSwap.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.animation.AnimatorListenerAdapter;

public class GameControls extends ConstraintLayout {

    private AppCompatImageView reloadButton, addButton, muteButton;

    private boolean reloadAnim = false;
    /**
     * Mute state flipped by the mute button; it starts false and is reported to the delegate after
     * each flip.
     */
    public boolean isMuted = false;
    private boolean plusAnim = false;
    /**
     * Latest icon swap requested while one was running; a newer request overwrites it.
     */
    private Runnable pendingAddSwap;

    private ToolbarLayout.ToolbarListener delegate;
    /**
     * Starts as Plus, so changeAddButton(Plus) does nothing until another type has been set.
     */
    private ToolbarLayout.AddButtonType addButtonType = ToolbarLayout.AddButtonType.Plus;

    public GameControls(Context context) {
        super(context);
        init(context);
    }

    public GameControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.game_controls, this, true);

        reloadButton = findViewById(R.id.reload_button);
        addButton = findViewById(R.id.add_button);
        muteButton = findViewById(R.id.mute_button);
    }

    private void setUpClickListeners() {
        reloadButton.setOnClickListener(v -> {
            if (reloadAnim) {
                return;
            }

            // Flashes the icon's color filter from the idle tint to white over 100 ms before the
            // delegate is told.
            animateColor(100, reloadButton, Color.parseColor("#747474"), Color.WHITE);

            if (delegate != null) {
                delegate.reloadButtonPressed();
            }

            // -- Animate the reload button -- //
            reloadButton
                    .animate()
                    .rotationBy(360)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override public void onAnimationStart(Animator animation) {
                            // The guard flag is set when the spin actually starts and cleared at
                            // its end, when the tint fades back to the idle color over 200 ms.
                            reloadAnim = true;
                        }
                        @Override public void onAnimationEnd(Animator animation) {
                            reloadAnim = false;

                            animateColor(200, reloadButton, Color.WHITE, Color.parseColor("#747474"));

                            // -- Remove the listener after the animation is complete -- //
                            reloadButton
                                    .animate()
                                    .setListener(null);
                        }
                        @Override public void onAnimationCancel(Animator animation) {}
                        @Override public void onAnimationRepeat(Animator animation) {}
                    }).start();
        });

        addButton.setOnClickListener(v -> {
            // Clicks are dropped for the whole 600 ms fade-out and fade-in of an icon swap.
            if (plusAnim) {
                return;
            }

            if (delegate != null) {
                delegate.addButtonPressed(addButtonType);
            }
        });

        muteButton.setOnClickListener(v -> {
            // Flips the state first, so the delegate receives the new value and the icon then
            // matches it.
            isMuted = !isMuted;

            if (delegate != null) {
                delegate.muteButtonPressed(isMuted);
            }
            muteButton.setImageResource(isMuted ? R.drawable.toolbar_mute : R.drawable.toolbar_unmute);
        });
    }

    public void changeAddButton(ToolbarLayout.AddButtonType addButtonType) {
        // Repeating the current type is a no-op, so no fade runs.
        if (addButtonType == this.addButtonType) {
            return;
        }

        this.addButtonType = addButtonType;
        switch (addButtonType) {
            case Plus:
                animateAddButton(R.drawable.toolbar_add, 0, true);
                break;

            case DownloadRemove:
                animateAddButton(R.drawable.toolbar_download_complete, 0, true);
                break;

            case Download:
                animateAddButton(R.drawable.toolbar_download, 0, true);
                break;

            case DownloadRewarded:
                // Only the rewarded icon clears the color filter; the other three types pass 0 to
                // setColorFilter.
                animateAddButton(R.drawable.toolbar_download_rewarded, 0, false);
                break;
        }
    }

    /**
     * Tweens a color filter by interpolating hue, saturation and value separately and linearly by
     * the animated fraction; hue moves along the plain number line, so 350 to 10 degrees passes
     * through 180 rather than wrapping.
     */
    private void animateColor(long duration, ImageView imageView, int startColor, int endColor) {
        float[] startHsv = new float[3];
        float[] endHsv = new float[3];
        Color.colorToHSV(startColor, startHsv);
        Color.colorToHSV(endColor, endHsv);

        ValueAnimator colorAnimator = ValueAnimator.ofFloat(0f, 1f);
        colorAnimator.setDuration(duration);

        // One array reused by every update callback of this animator, refilled before each
        // HSVToColor.
        float[] interpolatedHsv = new float[3];
        colorAnimator.addUpdateListener(animation -> {
            interpolatedHsv[0] = startHsv[0] + (endHsv[0] - startHsv[0]) * animation.getAnimatedFraction();
            interpolatedHsv[1] = startHsv[1] + (endHsv[1] - startHsv[1]) * animation.getAnimatedFraction();
            interpolatedHsv[2] = startHsv[2] + (endHsv[2] - startHsv[2]) * animation.getAnimatedFraction();

            int colorFilterValue = Color.HSVToColor(interpolatedHsv);
            imageView.setColorFilter(colorFilterValue);
        });

        colorAnimator.start();
    }

    /**
     * Fade out 300 ms, swap the icon, then fade in 300 ms; a swap requested during the full
     * 600 ms waits and runs afterwards (only the latest one).
     */
    private void animateAddButton(int newResource, int colorEffect, boolean shouldApplyColor) {
        if (plusAnim) {
            pendingAddSwap = () -> animateAddButton(newResource, colorEffect, shouldApplyColor);
            return;
        }

        // Set before the fade starts so a swap requested mid-animation is stored in pendingAddSwap
        // instead of starting a second fade.
        plusAnim = true;

        addButton.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        addButton.setImageResource(newResource);

                        if (shouldApplyColor) {
                            addButton.setColorFilter(colorEffect);
                        } else {
                            addButton.clearColorFilter(); // Clear the color filter
                        }

                        addButton.animate()
                                .alpha(1f)
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Cleared before running the queued swap so that swap
                                        // starts its own fade instead of queueing itself again;
                                        // pendingAddSwap is nulled first so the rerun can store a
                                        // newer request.
                                        plusAnim = false;
                                        if (pendingAddSwap != null) {
                                            Runnable next = pendingAddSwap;
                                            pendingAddSwap = null;
                                            next.run();
                                        }
                                    }
                                });
                    }
                });
    }

    public void setDelegate(ToolbarLayout.ToolbarListener delegate) {
        this.delegate = delegate;
        // Listeners are attached here rather than in init; calling this again installs new
        // listeners over the old ones.
        setUpClickListeners();
    }

    public AppCompatImageView getAddButton() {
        return addButton;
    }

    public AppCompatImageView getMuteButton() {
        return muteButton;
    }

    public AppCompatImageView getReloadButton() {
        return reloadButton;
    }
}
