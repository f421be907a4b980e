/*
 * Draws a yellow connector from a point 32 dp right of the anchor's left edge, at the top of this
 * view, down to the target's horizontal centre 16 dp above the bottom, and ends it with a dot.
 * setViews supplies both views and triggers the redraw.
 */
package com.qualaria.boredbutton.Tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.logging.DateUtils;

public class TooltipLineView extends View {
    private View anchor;
    private View target;
    private Paint paint;

    public TooltipLineView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initPaint() {
        paint = new Paint();

        paint.setColor(Color.parseColor("#FADF00"));
        paint.setStrokeWidth(6);
    }

    public void setViews(View anchor, View target) {
        this.anchor = anchor;
        this.target = target;

        invalidate();
    }

    /**
     * Reused on every draw so onDraw allocates nothing; it receives the target's on-screen x and
     * y.
     */
    int[] screenLocation = new int[2];

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setViews has supplied both views.
        if (anchor == null || target == null) {
            return;
        }

        target.getLocationOnScreen(screenLocation);

        // The start x uses the anchor's left edge within its own parent, while the end x uses the
        // target's position on screen.
        canvas.drawLine(anchor.getLeft() + (int)DateUtils.dpToPx(32),
                        0,
                        screenLocation[0] + target.getWidth()/2,
                        getHeight() - (int)DateUtils.dpToPx(16),
                        paint);

        canvas.drawCircle(screenLocation[0] + target.getWidth()/2,
                          getHeight() - (int)DateUtils.dpToPx(16),
                          20,
                          paint);
    }

    public TooltipLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public TooltipLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initPaint();
    }
}
