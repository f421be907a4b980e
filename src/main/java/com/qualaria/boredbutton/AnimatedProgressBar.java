/*
 * Draws a circular progress ring: a thin gray full-circle track with a thicker colored arc over it
 * that starts at the top and sweeps clockwise in proportion to progress out of 100. A setProgress
 * call made while no pulse is running starts one stroke-width pulse. The pulse animator writes
 * strokeWidth and invalidates, and onDraw uses strokeWidth only while the animating flag is set,
 * otherwise 2dp.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.logging.DateUtils;

public class AnimatedProgressBar extends View {

    private Paint progressPaint, trackPaint;
    private RectF arcBounds;
    private int progress = 0;
    private final int maxProgress = 100;
    /**
     * Current progress stroke in pixels, rewritten by the pulse animator on each frame and read by
     * onDraw only during a pulse.
     */
    private int strokeWidth = (int) DateUtils.dpToPx(2f);
    private boolean animating = false;
    private ValueAnimator pulseAnimator;

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUpPaints();
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUpPaints();
    }

    private void setUpPaints() {
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#FADF00"));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(DateUtils.dpToPx(2f));

        trackPaint = new Paint();
        trackPaint.setColor(Color.GRAY);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(DateUtils.dpToPx(1f));

        arcBounds = new RectF();

        // Initialize the pulse animator
        pulseAnimator = ValueAnimator.ofInt((int) DateUtils.dpToPx(2f), (int) DateUtils.dpToPx(4f));
        // Grows the stroke from 2dp to 4dp over 250 ms, then one reversed repeat brings it back,
        // so a pulse lasts 500 ms and ends at 2dp.
        pulseAnimator.setDuration(250);
        pulseAnimator.setRepeatCount(1);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.addUpdateListener(this::updateStrokeWidth);
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                animating = false; // Stop animation after one pulse
            }
        });
    }

    private void updateStrokeWidth(ValueAnimator animation) {
        strokeWidth = (int) animation.getAnimatedValue();
        invalidate();
    }

    private void startPulse() {
        pulseAnimator.start();
    }

    private void startAnimating() {
        animating = true;
        // The flag is set at once so further setProgress calls start no more pulses; the animator
        // itself starts on a later pass of the view's message queue.
        post(this::startPulse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // Radius is half the smaller side less 1dp; e.g. a 100x80 px view gives center (50, 40)
        // and radius 40 px minus 1dp.
        int radius = (int) (Math.min(centerX, centerY) - DateUtils.dpToPx(1));

        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Draw the track
        canvas.drawArc(arcBounds, -90f, 360f, false, trackPaint);

        // Sweep is 360 * progress / 100 degrees from -90 (the top), e.g. progress 25 gives a 90
        // degree quarter arc.
        if (animating) {
            progressPaint.setStrokeWidth(strokeWidth);

            // Draw the progress
            canvas.drawArc(arcBounds, -90f, (360 * progress / (float) maxProgress), false, progressPaint);
        } else {
            progressPaint.setStrokeWidth(DateUtils.dpToPx(2f));
            canvas.drawArc(arcBounds, -90f, (360 * progress / (float) maxProgress), false, progressPaint);
        }
    }

    public void setProgress(int progress) {
        // Negative values are ignored entirely; values over 100 are clamped to 100.
        if (progress >= 0) {
            this.progress = (progress > maxProgress) ? maxProgress : progress;
            invalidate();

            if (!animating) {
                startAnimating();
            }
        }
    }
}
