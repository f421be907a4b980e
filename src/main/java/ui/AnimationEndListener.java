package ui;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener for callers that only act when a view animation ends.
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
