/*
 * The constructor takes colours from resources and takes maxValue, progress and showStartDot from
 * XML attributes. The setters change the values at run time and invalidate so that onDraw
 * repaints. onDraw paints the full-width track, then the fill from the left edge, then the dot,
 * each layer over the earlier ones.
 */
package com.qualaria.boredbutton.CashVault;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qualaria.boredbutton.R;

/**
 * Horizontal rounded bar of the cash vault milestones: a track with a filled part for
 * progress / maxValue, and optionally a dot at its start.
 */
public class CashVaultProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults when the XML gives no value: a bar out of 100 with nothing filled.
     */
    private int maxValue = 100;
    private int progress = 0;
    private boolean showStartDot;

    public CashVaultProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.cashVaultProgressBg));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.cashVaultProgress));
        dotPaint.setColor(ContextCompat.getColor(context, R.color.cashVaultProgressDot));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CashVaultProgressBar);
            maxValue = a.getInt(R.styleable.CashVaultProgressBar_maxValue, maxValue);
            progress = a.getInt(R.styleable.CashVaultProgressBar_progress, progress);
            showStartDot = a.getBoolean(R.styleable.CashVaultProgressBar_showStartDot, false);
            a.recycle();
        }
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        // A corner radius of half the height makes both ends fully round.
        float r = h / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), h, r, r, trackPaint);
        // A progress outside 0..maxValue is clamped; a maxValue of 0 or less draws no fill.
        float fraction = maxValue <= 0 ? 0f : Math.max(0f, Math.min(1f, (float) progress / maxValue));
        if (fraction > 0f) {
            // The fill is at least one height wide, so a small value still shows as a round cap;
            // for example, width 300 and height 20 with progress 3 of 100 gives 9 px, widened to
            // 20, while 50 of 100 gives 150.
            canvas.drawRoundRect(0, 0, Math.max(h, getWidth() * fraction), h, r, r, progressPaint);
        }
        if (showStartDot) {
            // Centred in the left round end at half the end's radius; for example, height 20 gives
            // a dot of radius 5 at (10, 10).
            canvas.drawCircle(r, r, r / 2f, dotPaint);
        }
    }
}
