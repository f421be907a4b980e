/*
 * Draws a connector from a point near the left edge of an anchor layout to an anchor label, and
 * places a styled time label at the label's position inside this view's parent. setTargets
 * supplies both views and requests a redraw. On each draw, onDraw reads both views' screen
 * positions, moves the time label into the parent at the end point, then paints the line and an
 * end dot with one shared paint.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class LineView2 extends View {

    private Paint linePaint;
    /**
     * Created once in initViews and reused on every draw; showTimeLabel restyles it and moves it
     * into this view's parent each time.
     */
    private TextView timeLabel;
    private LinearLayout.LayoutParams labelParams;
    /**
     * Scratch buffers that getLocationOnScreen fills on each draw with [x, y] in screen pixels.
     */
    int[] anchorLabelPos = new int[2];
    int[] anchorLayoutPos = new int[2];
    int[] timeLabelPos = new int[2];
    private RelativeLayout anchorLayout;
    private TextView anchorLabel;
    public LineView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LineView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Redraws at once, because onDraw draws nothing until both views are set.
     */
    public void setTargets(RelativeLayout anchorLayout, TextView anchorLabel) {
        this.anchorLayout = anchorLayout;
        this.anchorLabel = anchorLabel;
        invalidate();
    }

    /**
     * Sets the label's text, look and 100 px height, then puts it 50 px left of x at y; detaching
     * it from any current parent first avoids the IllegalStateException addView throws for a child
     * that already has one.
     */
    private void showTimeLabel(int x, int y) {
        timeLabel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.textview_bg));


        timeLabel.setText(getContext().getString(R.string.placeholder_time));
        timeLabel.setHeight(100);
        timeLabel.setLayoutParams(labelParams);
        timeLabel.setPadding(50, 0, 50, 0);
        timeLabel.setGravity(Gravity.CENTER);
        timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        timeLabel.setIncludeFontPadding(false);
        timeLabel.setX(x - 50);
        timeLabel.setY(y);
        timeLabel.setTextColor(Color.parseColor("#B3FFFFFF"));
        // Resources.getFont needs API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timeLabel.setTypeface(getResources().getFont(R.font.poppins_medium));
        }
        ViewGroup parent = (ViewGroup) getParent();
        ViewGroup labelParent = (ViewGroup) timeLabel.getParent();
        if (labelParent != null) labelParent.removeView(timeLabel);
        parent.addView(timeLabel);
    }

    private void initViews() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FADF00"));
        linePaint.setStrokeWidth(6f);
        timeLabel = new TextView(getContext());
        labelParams = new LinearLayout.LayoutParams(
               LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (anchorLayout == null || anchorLabel == null) return;




        //Get the positions of the views on the screen
        anchorLayout.getLocationOnScreen(anchorLayoutPos);
        anchorLabel.getLocationOnScreen(anchorLabelPos);
        timeLabel.getLocationOnScreen(timeLabelPos);
        // The stored status bar height counts as 0 when absent, so the end point is then not
        // shifted up.
        Integer statusBarHeight = (Integer) SharedPreferencesHelper.getObject(getContext(), "StatusBarHeight", Integer.class);
        if (statusBarHeight == null)
            statusBarHeight = 0;

        // Example: an anchor layout at screen x 40 and 500 px wide starts the line at x 90, on the
        // layout's top edge; screen coordinates are used as canvas coordinates unchanged.
        int startX = anchorLayoutPos[0] + anchorLayout.getWidth() / 10;
        int startY = anchorLayoutPos[1];
        int endX = anchorLabelPos[0];
        // Only the end point subtracts the status bar height; the start point keeps the raw screen
        // y.
        int endY = anchorLabelPos[1] - statusBarHeight;
        showTimeLabel(endX, endY);

        // The line's end and its 20 px dot are offset from where the label was placed: a label at
        // (300, 400) gives (280, 510).
        endX = endX - 20;
        endY = endY + 110;
        canvas.drawLine(startX, startY, endX, endY, linePaint);
        canvas.drawCircle(endX, endY, 20, linePaint);

    }
}
