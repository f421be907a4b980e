/*
 * Once both targets are set through setTargets, draws a straight 6 px line in a fixed color from a
 * point near the left of an anchor layout to a point on a progress bar, with a 20 px dot at the
 * progress end.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LineView extends View {

    private Paint linePaint;
    private RelativeLayout anchorView;
    private ProgressBar progressView;

    private void initPaint() {
        linePaint = new Paint();

        linePaint.setColor(Color.parseColor("#FADF00"));
        linePaint.setStrokeWidth(6f);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Redraws at once, because onDraw draws nothing until both views are set.
     */
    public void setTargets(RelativeLayout anchorView, ProgressBar progressView) {
        this.anchorView = anchorView;
        this.progressView = progressView;
        invalidate();
    }

    /**
     * Reused on every draw and overwritten by getLocationOnScreen.
     */
    int[] anchorLocation = new int[2];
    int[] progressLocation = new int[2];
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (anchorView != null && progressView != null) {
            anchorView.getLocationOnScreen(anchorLocation);
            progressView.getLocationOnScreen(progressLocation);

            // Screen coordinates are used as canvas coordinates; only the end point is shifted up
            // by the stored status bar height, or by 0 if none is saved.
            Integer statusBarHeight = (Integer) SharedPreferencesHelper.getObject(getContext(), "StatusBarHeight", Integer.class);
            if (statusBarHeight == null) {
                statusBarHeight = 0;
            }

            // E.g. an anchor at screen (100, 400) that is 200 px wide starts the line at (120,
            // 400); a progress bar at (300, 900) that is 90 px wide ends it at (330, 900 minus the
            // status bar height).
            int startX = anchorLocation[0] + (anchorView.getWidth() / 10);
            int startY = anchorLocation[1];
            int endX = progressLocation[0] + (progressView.getWidth() / 3);
            int endY = progressLocation[1] - statusBarHeight;

            canvas.drawLine(startX, startY, endX, endY, linePaint);
            canvas.drawCircle(endX, endY, 20f, linePaint);
        }
    }
}
