// Stand-in for com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout (the
// maskable-framelayout library is not served): a FrameLayout whose children show only where the
// drawable given as app:mask is opaque (DST_IN).
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qualaria.boredbutton.R;

/**
 * Reads only app:mask and always masks with DST_IN, unlike the library, which also takes a
 * porterduffxfermode attribute and lets code swap the mask later.
 */
public class MaskableFrameLayout extends FrameLayout {

    private final Drawable mask;
    private final Paint maskPaint = new Paint();

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskableFrameLayout);
        mask = a.getDrawable(R.styleable.MaskableFrameLayout_mask);
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        canvas.restoreToCount(count);
    }
}
