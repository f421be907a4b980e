/*
 * Callback that receives the Link of the game whose play button was tapped.
 */
package com.qualaria.boredbutton.GameOfTheDay;

import com.qualaria.boredbutton.Link.Link;

public interface OnPlayClickListener {
    void onPlayClicked(Link game);
}
