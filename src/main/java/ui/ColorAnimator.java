/*
 * One static call builds and starts an animator; each update paints the view's background with the
 * blended colour.
 */
package ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades a view's background from one colour to another.
 */
public abstract class ColorAnimator {

    public static void animate(View view, int fromColor, int toColor, int durationMs) {
        // ofArgb blends each channel, alpha included.
        ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> view.setBackgroundColor((int) a.getAnimatedValue()));
        animator.start();
    }
}
