/*
 * Single-method callback with no arguments or result, run through onTriggered.
 */
package com.qualaria.boredbutton.GameOfTheDay;

public interface ActionCallback {
    void onTriggered();
}
