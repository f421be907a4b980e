/*
 * A LinearLayout that inflates the potential-day tile layout into itself from both XML
 * constructors. It keeps no state and has no behavior beyond its inflated children.
 */
package com.qualaria.boredbutton.Streak;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.qualaria.boredbutton.R;

public class PotentialStreakDayTile extends LinearLayout {

    public PotentialStreakDayTile(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflateLayout(context);
    }

    public PotentialStreakDayTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inflateLayout(context);
    }

    /**
     * Runs right after super in both constructors, so the children exist as soon as construction
     * ends.
     */
    private void inflateLayout(Context context) {
        inflate(context, R.layout.potential_streak_day_tile, this);
    }
}
