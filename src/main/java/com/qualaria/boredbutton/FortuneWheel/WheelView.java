/*
 * Builds a wheel widget from an inflated layout that holds a PieView and a cursor ImageView,
 * styling both from XML attributes read once in the constructor. Data, round count and rotation
 * requests pass straight through to the PieView. When the PieView reports an index through its
 * rotate callback, that index is forwarded to the one registered WheelItemSelectedListener, if
 * there is one.
 */
package com.qualaria.boredbutton.FortuneWheel;

import android.annotation.SuppressLint;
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

import wheel.WheelItem;

import com.qualaria.boredbutton.R;

import java.util.List;

public class WheelView extends RelativeLayout implements PieView.PieRotateListener {

    private Drawable cursor;
    private ImageView cursorView;
    private int textColor;
    /**
     * Edge length of the cursor in pixels, used for both width and height.
     */
    private float cursorSize;
    private PieView pieView;
    private WheelItemSelectedListener listener;
    private boolean includeGlow;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes the fields keep Java defaults: text color 0 (fully transparent), no
        // cursor drawable, cursor size 0 and no glow.
        if (attrs != null) {
            @SuppressLint("CustomViewStyleable") TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WheelView);

            textColor = attributes.getColor(R.styleable.WheelView_lkwTextColor, Color.WHITE);
            cursor = attributes.getDrawable(R.styleable.WheelView_lkwCursor);
            // getDimension returns pixels, so the 30f fallback means 30 px, not 30 dp.
            cursorSize = attributes.getDimension(R.styleable.WheelView_lkwCursorSize, 30f);
            includeGlow = attributes.getBoolean(R.styleable.WheelView_lkwIncludeGlow, false);
            // Recycled only after all four values are read, because the TypedArray must not be
            // touched afterwards.
            attributes.recycle();
        }

        // Inflated with this view as parent but not attached, so the root gets RelativeLayout
        // params, and it is added by hand at the end of init.
        FrameLayout wheelLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.wheel_layout, this, false);

        pieView = wheelLayout.findViewById(R.id.pieView);
        cursorView = wheelLayout.findViewById(R.id.cursorView);

        pieView.setPieRotateListener(this);
        pieView.setPieTextColor(textColor);

        if (includeGlow) {
            pieView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wheel_glow, null));
        }
        cursorView.setImageDrawable(cursor);
        ViewGroup.LayoutParams params = cursorView.getLayoutParams();
        // The cast truncates, so for example 30.8 px becomes 30.
        params.width = (int) cursorSize;
        params.height = (int) cursorSize;
        cursorView.setLayoutParams(params);

        addView(wheelLayout);
    }

    /**
     * Replaces any earlier listener; passing null stops index forwarding.
     */
    public void setWheelRoundItemSelectedListener(WheelItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPieRotate(int index) {
        if (this.listener != null) {
            this.listener.onItemSelected(index);
        }
    }

    public void rotateTo(int position) {
        pieView.rotateTo(position);
    }

    public void setData(List<WheelItem> data) {
        pieView.setData(data);
    }

    public void setRound(int round) {
        pieView.setRound(round);
    }

    public interface WheelItemSelectedListener {
        void onItemSelected(int index);
    }

}
