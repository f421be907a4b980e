/*
 * Text view that paints its text with a horizontal three-colour linear gradient spanning its
 * current width. init registers a global-layout listener that rebuilds the shader from getWidth()
 * on every layout pass, so the gradient follows size changes. Attaching re-registers that single
 * listener and detaching removes it.
 */
package com.qualaria.boredbutton.GameOfTheDay;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public GradientTextView(Context context) {
        super(context);
        init();
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Stops at 0, 0.54 and 1 put the middle colour just past the centre, and CLAMP repeats the
        // end colours outside the 0 to width span.
        layoutListener = () -> {
            LinearGradient shader = new LinearGradient(
                    0, 0, getWidth(), 0,
                    new int[]{0xFFFFE500, 0xFF52FF00, 0xFF6FFFFF},
                    new float[]{0.0f, 0.54f, 1.0f},
                    Shader.TileMode.CLAMP
            );
            getPaint().setShader(shader);
            // invalidate redraws the text with the new shader.
            invalidate();
        };
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener registered only once when the constructor's
        // registration is still in place.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed on detach so the observer holds no registration for a detached view.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
