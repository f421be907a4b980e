/*
 * Draws its text with a coloured outline. onDraw strokes the text in the outline colour, then
 * fills it in the normal text colour at the same spot, both centred in the view. The outline
 * thickness is a fraction of the text size, read from XML attributes or set later through the
 * setters, which trigger a redraw.
 */
package com.qualaria.boredbutton.WeeklyLottery;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualaria.boredbutton.R;

public class TextViewOutline extends AppCompatTextView {
    private int outlineColor = Color.RED;
    /**
     * Fraction of the text size: with 0.13 and a 40 px text size, the stroke is 5.2 px wide,
     * centred on the glyph edges.
     */
    private float outlineWidth = 0.13f;

    public TextViewOutline(Context context) {
        super(context);
        init(null);
    }
    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public TextViewOutline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // XML values override the defaults, and the TypedArray is recycled after reading.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewOutline);
            outlineColor = a.getColor(R.styleable.TextViewOutline_outlineColor, outlineColor);
            outlineWidth = a.getFloat(R.styleable.TextViewOutline_outlineWidth, outlineWidth);
            a.recycle();
        }
    }

    /**
     * Draws the whole text as one centred line and does not call the superclass draw, so wrapping
     * and gravity from the layout are not applied.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        String text = getText().toString();

        int fillColor = getCurrentTextColor();
        Paint.Style oldStyle = paint.getStyle();

        float xPos = (getWidth() / 2f) - (paint.measureText(text) / 2);
        // Baseline that centres the glyphs vertically: with height 100, ascent -30 and descent 10,
        // yPos = 50 - (-20)/2 = 60.
        float yPos = (getHeight() / 2f) - ((paint.descent() + paint.ascent()) / 2);

        // The stroke is drawn first, so the fill drawn afterwards covers the inner half of the
        // outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paint.getTextSize() * outlineWidth);
        paint.setColor(outlineColor);

        canvas.drawText(text, xPos, yPos, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);

        canvas.drawText(text, xPos, yPos, paint);
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
        invalidate();
    }
    public void setOutlineWidth(float outlineWidth) {
        this.outlineWidth = outlineWidth;
        invalidate();
    }
}
