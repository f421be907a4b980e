/*
 * Draws outlined text by rendering the TextView twice per frame: once filled in the main text
 * color, then again as a stroke in the border color on top. The border color and width come from
 * XML attributes or the setters, and both setters invalidate so the next draw picks them up.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BorderedTextView extends AppCompatTextView {

    private int borderColor = Color.BLACK;
    private float borderWidth = 1.0f;
    private int mainTextColor;

    public BorderedTextView(Context context) {
        super(context);
        init(context, null);
    }

    public BorderedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BorderedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BorderedTextView);
            borderColor = typedArray.getColor(R.styleable.BorderedTextView_textBorderColor, borderColor);
            borderWidth = typedArray.getDimension(R.styleable.BorderedTextView_textBorderWidth, borderWidth);
            typedArray.recycle();
        }
        // Captured once at construction; every fill pass restores this color, so it stands as the
        // text's main color.
        mainTextColor = getCurrentTextColor();
    }

    private void setPaintToOutline() {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        // super.setTextColor changes the TextView's color state, which the following super.onDraw
        // uses for the stroke pass.
        super.setTextColor(borderColor);
    }

    private void setPaintToRegular() {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.setTextColor(mainTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // First draw the main text in its original color
        setPaintToRegular();
        super.onDraw(canvas);

        // Then draw the border around the text
        setPaintToOutline();
        // The second pass runs after the fill, so the outline lies over the glyph edges; the paint
        // stays in stroke mode until the next onDraw resets it.
        super.onDraw(canvas);
    }

    public void setTextBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setTextBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }
}
