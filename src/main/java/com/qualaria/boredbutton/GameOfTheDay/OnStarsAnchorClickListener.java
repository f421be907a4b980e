/*
 * No-argument callback run when the star balance area is tapped.
 */
package com.qualaria.boredbutton.GameOfTheDay;

public interface OnStarsAnchorClickListener {
    void onStarsAnchorClicked();
}
