/*
 * Callbacks a menu frame uses to report cash-out and close button presses.
 */
package com.qualaria.boredbutton.Menu;

public interface FrameListener {
    void onCashOut();
    void onClose();
}
