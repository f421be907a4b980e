package com.qualaria.boredbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that pulses its icon while tinting it from white to yellow, then shows a white-tinted
 * copy of the drawable.
 */
public class AnimatedImageView extends AppCompatImageView {

    private static final int ANIMATION_DURATION = 500; // Duration for the animation in milliseconds

    public AnimatedImageView(Context context) {
        super(context);
    }

    // Constructor for XML-defined views
    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales the view to 120% and back while the current drawable's tint goes white to yellow. The
     * copy is mutated so its tint does not spread to other drawables sharing the same constant
     * state.
     */
    public void animateIcon() {
        // Posted to the main looper so this may be called from any thread; all view work runs on
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Drawable originalDrawable = getDrawable();
            // No drawable means nothing to tint or copy.
            if (originalDrawable == null) return;

            // Create a new instance of the drawable to apply the tint
            final Drawable tempDrawable = originalDrawable.getConstantState().newDrawable().mutate();

            // Set the tempDrawable's tint to a new color directly (turn into yellow)
            tempDrawable.setTint(Color.parseColor("#FADF00"));

            // Animate the scaleX of the ImageView
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.2f, 1.0f);
            // Animate the scaleY of the ImageView
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.2f, 1.0f);
            // Animate the original drawable's tint from white to yellow
            ObjectAnimator colorChange = ObjectAnimator.ofArgb(originalDrawable.mutate(), "tint", Color.WHITE, Color.parseColor("#FADF00"));

            // Create and configure AnimatorSet
            AnimatorSet animatorSet = new AnimatorSet();
            // 500 ms covers the whole 1.0 → 1.2 → 1.0 scale and the colour change, since all three
            // play together.
            animatorSet.setDuration(ANIMATION_DURATION);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.playTogether(scaleX, scaleY, colorChange);

            // Start the animation
            animatorSet.start();

            // When the animation is completed, tint the temp drawable white and show it
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Tint the temp drawable white and assign it to AnimatedImageView
                    tempDrawable.setTint(Color.WHITE);
                    // From here on the view shows the white copy, not the drawable that was
                    // animated.
                    setImageDrawable(tempDrawable);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        });
    }
}
