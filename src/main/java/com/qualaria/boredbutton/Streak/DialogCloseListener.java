/*
 * Declares one close callback, which WheelRewardDialog.dismiss calls before dismissing.
 */
package com.qualaria.boredbutton.Streak;

public interface DialogCloseListener {
    void close();
}
