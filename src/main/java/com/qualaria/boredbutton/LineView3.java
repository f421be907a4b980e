/*
 * Draws a line from the top edge of this view down to an icon, plus a small filled dot beside the
 * icon and a ring around it. setTargets supplies the container and icon and requests a redraw.
 * Every y value is the icon's screen y minus the container's screen bottom, so canvas y 0 is the
 * container's bottom edge.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class LineView3 extends View {

    private Paint linePaint;
    int[] iconPos = new int[2];
    int[] containerPos = new int[2];
    private RelativeLayout container;
    private ImageView icon;

    public LineView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FADF00"));
        linePaint.setStrokeWidth(6f);
    }

    public void setTargets(ImageView icon, RelativeLayout container) {
        this.container = container;
        this.icon = icon;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (container == null || icon == null) return;




        //Get the positions of the views on the screen
        container.getLocationOnScreen(containerPos);
        icon.getLocationOnScreen(iconPos);
        int endX = iconPos[0];
        int endY = iconPos[1];

        // The line starts at canvas y 0, one tenth of the container's width in from its screen x.
        int startX = containerPos[0] + container.getWidth() / 10;
        int startY = 0;
        // Example: a container at screen y 200 and 300 px tall, with the icon at screen y 650,
        // ends the line at canvas y 150.
        canvas.drawLine(startX, startY, endX, endY - (containerPos[1] + container.getHeight()), linePaint);

        // Two thirds of the icon's smaller side: a 90 x 60 icon gives 40.
        int radius = (int) (Math.min(icon.getWidth(), icon.getHeight()) / 1.5);

        // The shared paint is set to FILL for the 20 px dot, 15 px up and left of the icon's
        // corner, then to STROKE so the ring is only an outline.
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(endX - 15, endY - (containerPos[1] + container.getHeight()) - 15, 20, linePaint);
        linePaint.setStyle(Paint.Style.STROKE);
        // The centre uses half the icon's width and half its height.
        canvas.drawCircle(endX + icon.getWidth() / 2f, endY - (containerPos[1] + container.getHeight()) + icon.getHeight() / 2f, radius, linePaint);

    }
}
