/*
 * Draws its own text with a linear gradient instead of using the TextView's text drawing.
 * onSizeChanged rebuilds the gradient shader for the new size on a private copy of the TextView's
 * paint. onDraw copies the current text size, color and typeface onto that paint, lays the text
 * out with a StaticLayout and draws it at a position taken from padding and gravity.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    private int startColor = Color.YELLOW;
    private int endColor = Color.RED;
    /**
     * 0 runs top to bottom, 1 bottom to top, 2 left to right and 3 right to left; the value comes
     * from the gradientDirection attribute.
     */
    private int gradientDirection = 0;

    private TextPaint paint;

    public GradientTextView(Context context) {
        super(context);
        init(null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // A separate copy, so setting the shader leaves the paint used by super untouched; it
        // keeps the gradient across draws.
        paint = new TextPaint(getPaint());

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            // With attributes present, missing colors default to red and blue rather than the
            // yellow and red field values, which apply only when attrs is null.
            startColor = ta.getColor(R.styleable.GradientTextView_startColor, Color.RED);
            endColor = ta.getColor(R.styleable.GradientTextView_endColor, Color.BLUE);
            gradientDirection = ta.getInt(R.styleable.GradientTextView_gradientDirection, 0);
            ta.recycle();
        }
    }

    private void updateShader() {
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;

        switch (gradientDirection) {
            case 0:
                // Gradient ends span the full view size, not the padded text area.
                y1 = getHeight();
                break;
            case 1:
                y0 = getHeight();
                break;
            case 2:
                x1 = getWidth();
                break;
            case 3:
                x0 = getWidth();
                break;
        }

        LinearGradient linearGradient = new LinearGradient(
                x0, y0, x1, y1,
                startColor, endColor,
                Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Refreshed each frame so size, color or typeface changes on the TextView carry over.
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        paint.setTypeface(getTypeface());

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Horizontal placement is left to the layout's alignment within availableWidth, so the
        // origin is always the left padding.
        float textX = getPaddingLeft();
        int textGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        switch (textGravity) {
            case Gravity.CENTER_HORIZONTAL:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case Gravity.RIGHT:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
        }

        // Rebuilt every draw, wrapping the text to the padded width with the view's line spacing.
        StaticLayout staticLayout = new StaticLayout(getText(), paint, availableWidth, alignment, getLineSpacingMultiplier(), getLineSpacingExtra(), true);

        canvas.save();

        float textHeight = staticLayout.getHeight();
        float textY = getPaddingTop();
        int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        switch (verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                // Centers the text block in the padded height, e.g. 100 px available and 40 px of
                // text puts it 30 px below the top padding.
                textY += (availableHeight - textHeight) / 2;
                break;
            case Gravity.BOTTOM:
                textY += (availableHeight - textHeight);
                break;
        }

        canvas.translate(textX, textY);

        staticLayout.draw(canvas);

        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }
}
