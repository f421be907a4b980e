/*
 * Reads text colour, cursor drawable, cursor size and the glow flag from the cvw attributes,
 * falling back to white, no cursor, 30 and no glow. It then inflates the wheel layout, applies
 * these values to the pie and to the cursor image found in it, and adds the layout as a child.
 * Callers such as CashVaultMilestoneDialog reach the pie through its pieView id.
 */
package com.qualaria.boredbutton.CashVault;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.qualaria.boredbutton.R;

/**
 * Cash vault counterpart of FortuneWheel.WheelView: a CashVaultPieView with a cursor image over
 * it, configured by the cvw attributes.
 */
public class CashVaultWheelView extends RelativeLayout {

    public CashVaultWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int textColor = Color.WHITE;
        Drawable cursor = null;
        // This default is in pixels, since getDimension returns pixels and the value is used
        // unconverted.
        float cursorSize = 30f;
        boolean includeGlow = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CashVaultWheelView);
            textColor = a.getColor(R.styleable.CashVaultWheelView_cvwTextColor, textColor);
            cursor = a.getDrawable(R.styleable.CashVaultWheelView_cvwCursor);
            cursorSize = a.getDimension(R.styleable.CashVaultWheelView_cvwCursorSize, cursorSize);
            includeGlow = a.getBoolean(R.styleable.CashVaultWheelView_cvwIncludeGlow, false);
            a.recycle();
        }

        // Inflated with this view as parent but not attached, so the layout gets RelativeLayout
        // params from its XML, which addView below keeps.
        FrameLayout wheelLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.cash_vault_wheel_layout, this, false);
        CashVaultPieView pieView = wheelLayout.findViewById(R.id.pieView);
        ImageView cursorView = wheelLayout.findViewById(R.id.cursorView);

        pieView.setPieTextColor(textColor);
        if (includeGlow) {
            pieView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wheel_glow, null));
        }
        cursorView.setImageDrawable(cursor);
        ViewGroup.LayoutParams params = cursorView.getLayoutParams();
        // The pixel size is truncated, so 30.7 becomes 30; width and height get the same value,
        // which makes the cursor square.
        params.width = (int) cursorSize;
        params.height = (int) cursorSize;
        cursorView.setLayoutParams(params);

        addView(wheelLayout);
    }
}
