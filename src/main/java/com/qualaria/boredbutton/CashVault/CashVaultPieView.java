/*
 * Draws a six-slice prize wheel and spins it so the reward slice ends at the top. At construction,
 * buildItems creates a skull slice, four dollar slices and one $5 reward slice, then shuffles
 * them. onDraw lays each slice's image and label along the middle angle of its sector. spin
 * locates the reward slice and rotates the whole view with a decelerating animation. It then hands
 * the reward's 1-based position to the RotationListener. Touches are never consumed, so the wheel
 * only moves through spin.
 */
package com.qualaria.boredbutton.CashVault;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.logging.DateUtils;

import com.qualaria.boredbutton.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pie.PieItem;

public class CashVaultPieView extends View {
    private Paint textPaint;
    private List<PieItem> items;
    private int radius;
    private int center;
    /**
     * 1-based position of the reward slice, set by spin and reported to the listener; it keeps its
     * previous value when no reward slice exists.
     */
    private int selectedIndex;
    /**
     * Number of extra full turns per spin; each one also adds 250 ms to the animation.
     */
    private int rounds = 4;
    /**
     * Set by the animator callbacks; spin does nothing while it is true.
     */
    private boolean spinning = false;
    private RotationListener rotateListener;

    public interface RotationListener {

        void onSpinEnd(int selected);
    }

    public CashVaultPieView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so the theme supplies no default style.
        this(context, attrs, -1);
    }

    public CashVaultPieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Building the slices here gives the wheel content before any call to setData.
        buildItems();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (items == null) {
            return;
        }

        // Creates the text paint only on the first draw; later calls return at once.
        initPaint();

        // With six items each sector spans 60°; sectors start at 0° (pointing right) and advance
        // clockwise, because canvas y grows downward.
        float sweep = 360f / items.size();
        float drawAngle = 0;
        for (int i = 0; i < items.size(); i++) {
            PieItem pieItem = items.get(i);
            drawIcon(canvas, drawAngle, sweep, pieItem);
            drawLabel(canvas, drawAngle, sweep, pieItem);
            drawAngle += sweep;

        }
    }

    /**
     * Centers a rectangle of the drawable's intrinsic size on a point offset by a quarter of the
     * radius horizontally and three quarters vertically along drawAngle.
     */
    private Rect computeIconBounds(Drawable iconDrawable, int width, int height, float drawAngle) {
        int intrinsicWidth = iconDrawable.getIntrinsicWidth();
        int intrinsicHeight = iconDrawable.getIntrinsicHeight();
        int iconCenterX = (int) (center + (radius * Math.cos(Math.toRadians(drawAngle))) * 0.25);
        int iconCenterY = (int) (center + (radius * Math.sin(Math.toRadians(drawAngle))) * 0.75);
        Rect bounds = new Rect(
                iconCenterX - intrinsicWidth / 2,
                iconCenterY - intrinsicHeight / 2,
                iconCenterX + intrinsicWidth / 2,
                iconCenterY + intrinsicHeight / 2
        );

        Matrix matrix = new Matrix();
        matrix.setRotate(drawAngle, bounds.centerX(), bounds.centerX());

        return bounds;
    }

    private void drawLabel(Canvas canvas, float drawAngle, float sweep, PieItem pieItem) {
        // The label box side is 0.7 × radius / item count; for example, a radius of 490 with six
        // items gives 81, and the box side is about 56 px.
        int labelWidth = radius / items.size();
        float labelAngle = drawAngle + sweep / 2;
        int labelCenterX = (int) (center + (radius / 4) * Math.cos(Math.toRadians(labelAngle)));
        int labelCenterY = (int) (center + (radius / 4) * Math.sin(Math.toRadians(labelAngle)));
        // The 10 dp is added to both top and bottom, so it moves the box down in its rotated frame
        // without resizing it.
        int padding = DateUtils.dpToPx(getContext(), 10);

        Drawable labelDrawable = ResourcesCompat.getDrawable(getResources(), pieItem.getBackgroundRes(), null);
        if (labelDrawable == null) {
            return;
        }

        Rect bounds = new Rect(
                (int) (labelCenterX - labelWidth * 0.7 / 2),
                (int) (labelCenterY - labelWidth * 0.7 / 2) + padding,
                (int) (labelCenterX + labelWidth * 0.7 / 2),
                (int) (labelCenterY + labelWidth * 0.7 / 2) + padding
        );

        canvas.save();
        // Rotating by the mid-angle plus 90° turns the label so its vertical axis runs along the
        // slice's radius.
        canvas.rotate(labelAngle + 90, labelCenterX, labelCenterY);
        labelDrawable.setBounds(bounds);
        labelDrawable.draw(canvas);
        if (pieItem.getText() != null && !pieItem.getText().isEmpty()) {
            float textWidth = textPaint.measureText(pieItem.getText());
            float textX = bounds.centerX() - textWidth / 2;
            // ascent is negative, so subtracting the average of descent and ascent puts the
            // baseline where the text is vertically centered.
            float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(pieItem.getText(), textX, textY, textPaint);
        }

        canvas.restore();
    }

    /**
     * Draws the slice image at a fifth of the radius along the sector's middle, sized to 80% of
     * half the width and 78.5% of half the height. If either drawable is missing, nothing is
     * drawn.
     */
    private void drawIcon(Canvas canvas, float drawAngle, float sweep, PieItem pieItem) {
        int width = getMeasuredWidth() / 2;
        int height = getMeasuredHeight() / 2;
        // Switches to the sector's middle angle; the second of six sectors starts at 60° and is
        // drawn at 90°.
        drawAngle = drawAngle + sweep / 2;
        int iconCenterX = (int) (center + (radius / 5) * Math.cos(Math.toRadians(drawAngle)));
        int iconCenterY = (int) (center + (radius / 5) * Math.sin(Math.toRadians(drawAngle)));

        Drawable iconDrawable = ResourcesCompat.getDrawable(getResources(), pieItem.getPieRes(), null);
        if (iconDrawable == null) {
            return;
        }

        Rect bounds = new Rect(
                (int) (iconCenterX - width * 0.8 / 2.0),
                (int) (iconCenterY - height * 0.785 / 2.0),
                (int) (iconCenterX + width * 0.8 / 2.0),
                (int) (iconCenterY + height * 0.785 / 2.0)
        );

        Drawable secondIconDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cash_vault_reward_stars, null);
        if (secondIconDrawable == null) {
            return;
        }
        computeIconBounds(secondIconDrawable, width, height, drawAngle);

        canvas.save();
        canvas.rotate(drawAngle, iconCenterX, iconCenterY);
        iconDrawable.setBounds(bounds);
        iconDrawable.draw(canvas);
        canvas.restore();
    }

    public void setPieRotateListener(RotationListener listener) {
        this.rotateListener = listener;
    }

    /**
     * Takes effect on the next spin, both in the number of turns and in the duration.
     */
    public void setRound(int round) {
        this.rounds = round;
    }

    private void initPaint() {
        if (textPaint != null) {
            return;
        }
        Paint itemPaint = new Paint();
        itemPaint.setAntiAlias(true);
        itemPaint.setDither(true);

        textPaint = new Paint();
        // 18 sp converted to pixels for the current display density.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.poppins_bold);
        textPaint.setTypeface(typeface);
    }

    /**
     * Returns the angle at the end of the selected slice, e.g. position 3 of six gives 180°; a
     * position of 0 or below is treated as 1.
     */
    private float getAngleOfIndexTarget() {

        float slicePosition = selectedIndex <= 0 ? 1 : selectedIndex;
        float degreesPerItem = 360f / items.size();
        return degreesPerItem * slicePosition;

    }

    private void buildItems() {
        List<PieItem> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            PieItem pi;
            if (i == 5) {
                pi = new PieItem("$5", R.drawable.bg_cash_vault_item_reward, R.drawable.ic_cash_vault_pie_reward, true);
            } else {
                if (i == 0) {
                    pi = new PieItem(null, R.drawable.wheel_icon_skull, R.drawable.ic_cash_vault_pie, false);
                } else {
                    // Alternates backgrounds so $2 and $4 use the even drawable, and $1 and $3 the
                    // odd one.
                    int selectedBackground = i % 2 == 0 ? R.drawable.bg_cash_vault_item_even : R.drawable.bg_cash_vault_item_odd;
                    pi = new PieItem("$" + i, selectedBackground, R.drawable.ic_cash_vault_pie, false);
                }
            }
            items.add(pi);
        }

        // The reward slice's position changes with each new view, which is why spin searches for
        // it.
        Collections.shuffle(items);
        setData(items);
    }

    /**
     * Replaces the slices and requests a redraw; sector sizes and the spin target both follow the
     * new list's size.
     */
    public void setData(List<PieItem> items) {
        this.items = items;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // Forces a square using the smaller side; for 500 × 600 the view becomes 500 × 500 with
        // center 250 and radius 490.
        int size = Math.min(w, h);
        radius = size - 10;
        center = (size) / 2;
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass through, so the wheel cannot be dragged.
        return false;

    }

    public void spin() {
        if (!spinning) {
            for (int i = 0; i < items.size(); i++) {
                PieItem pi = items.get(i);
                if (pi.isReward()) {
                    // The first item flagged as reward wins; its 0-based index is stored 1-based.
                    selectedIndex = i + 1;
                    break;
                }
            }
            // Resetting to 0 means the target below is measured from upright, not from the
            // previous spin's end angle.
            setRotation(0);
            // Full rounds plus the offset that brings the reward slice to the top.
            float targetRotation = 270 + 360 * rounds - getAngleOfIndexTarget() + (360F / items.size() / 2F);
            // For four rounds with six slices and the reward at index 2 (position 3), the target
            // is 270 + 1440 - 180 + 30 = 1560°. That puts the slice's middle (150°) at 270°, the
            // top, and the duration is 1500 + 1000 = 2500 ms.
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(1500 + rounds * 250L)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            spinning = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Cleared before notifying, so the listener may start another spin at
                            // once.
                            spinning = false;
                            if (rotateListener != null) {
                                rotateListener.onSpinEnd(selectedIndex);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).rotation(targetRotation)
                    .start();
        }
    }

    public void setPieTextColor(int color) {
        // Creating the paint here means a color set before the first draw survives, since
        // initPaint later returns early and leaves the color as set.
        if (textPaint == null) {
            initPaint();
        }

        textPaint.setColor(color);
        invalidate();
    }
}
