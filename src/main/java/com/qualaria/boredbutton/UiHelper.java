package com.qualaria.boredbutton;

/**
 * Follow-up shared by the overlays that cover the game.
 */
public class UiHelper {
    public static final UiHelper instance = new UiHelper();

    /**
     * The game is uncovered again, so play time counts again. PlayTimer ignores this while
     * MainActivity.isFragmentLoaded is still set.
     */
    public void onFragmentDismissed() {
        PlayTimer.instance.resume();
    }
}
