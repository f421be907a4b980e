package com.qualaria.boredbutton.FortuneWheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import wheel.WheelItem;

/**
 * Wheel of WheelItem slices. Slice i spans the angles from i * sweep clockwise from 3 o'clock;
 * rotateTo turns the whole view until the chosen slice sits under the cursor at the top.
 */
public class PieView extends View {
    private List<WheelItem> items;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF range = new RectF();
    private final Path slicePath = new Path();
    private int radius;
    private int center;
    /**
     * Number of full turns before the wheel settles; each turn adds 250 ms to the animation.
     */
    private int rounds = 4;
    private boolean spinning = false;
    private PieRotateListener rotateListener;

    public interface PieRotateListener {

        /**
         * Receives the index that was passed to rotateTo.
         */
        void onPieRotate(int index);
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        center = size / 2;
        radius = center - getPaddingLeft();
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null || items.isEmpty() || radius <= 0) {
            return;
        }
        range.set(center - radius, center - radius, center + radius, center + radius);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            float start = i * sweep;
            drawSlice(canvas, item, start, sweep);
            drawIconAndLabel(canvas, item, start + sweep / 2);
        }
    }

    private void drawSlice(Canvas canvas, WheelItem item, float start, float sweep) {
        slicePath.reset();
        slicePath.moveTo(center, center);
        slicePath.arcTo(range, start, sweep);
        slicePath.close();
        Drawable background = item.backgroundRes != 0 ? ResourcesCompat.getDrawable(getResources(), item.backgroundRes, null) : null;
        if (background == null) {
            slicePaint.setColor(item.primaryColor);
            canvas.drawPath(slicePath, slicePaint);
            return;
        }
        // The background fills the whole disc, clipped to this slice.
        canvas.save();
        canvas.clipPath(slicePath);
        background.setBounds((int) range.left, (int) range.top, (int) range.right, (int) range.bottom);
        background.draw(canvas);
        canvas.restore();
    }

    private void drawIconAndLabel(Canvas canvas, WheelItem item, float angle) {
        canvas.save();
        // Turned so that "up" on the canvas points from the centre out along the slice middle.
        canvas.rotate(angle + 90, center, center);
        Drawable icon = item.iconRes != 0 ? ResourcesCompat.getDrawable(getResources(), item.iconRes, null) : null;
        if (icon != null) {
            int half = radius / 6;
            int iconY = center - radius * 3 / 5;
            icon.setBounds(center - half, iconY - half, center + half, iconY + half);
            icon.draw(canvas);
        }
        if (item.label != null && !item.label.isEmpty()) {
            canvas.drawText(item.label, center, center - radius * 17 / 20, textPaint);
        }
        canvas.restore();
    }

    public void setPieRotateListener(PieRotateListener listener) {
        this.rotateListener = listener;
    }

    public void setPieTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setData(List<WheelItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.rounds = round;
    }

    /**
     * Spins to the slice at the 1-based position; 0 or less counts as the first slice.
     */
    public void rotateTo(int index) {
        if (spinning || items == null || items.isEmpty()) {
            return;
        }
        float sweep = 360f / items.size();
        int position = index <= 0 ? 1 : index;
        setRotation(0);
        // Slice position - 1 has its middle at (position - 1) * sweep + sweep / 2; turning by
        // 270 minus that brings it to the top.
        float target = 270 + 360 * rounds - sweep * position + sweep / 2;
        animate().setInterpolator(new DecelerateInterpolator())
                .setDuration(1500 + rounds * 250L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        spinning = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        spinning = false;
                        if (rotateListener != null) {
                            rotateListener.onPieRotate(index);
                        }
                    }
                }).rotation(target)
                .start();
    }
}
