package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/**
 * The in-game controls mute the game through the bridge, reload it (still muted), go full
 * screen, and Back asks "Quit Bored Button?" before it leaves. The settings entry that opens them
 * lies clear of the red button, so a touch on it reaches it.
 */
public class GameControlsJobTest extends PlayingTest {
    @Test
    public void controlsMuteReloadFullScreenAndQuit() throws Exception {
        start();
        ShadowWebView web = shadowOf(webView());

        View settings = activity.findViewById(R.id.settings_button_layout);
        assertTrue(settings.isShown());
        assertFalse(Rect.intersects(onScreen(settings), onScreen(activity.redButton)));
        settings.performClick();
        View controls = activity.findViewById(R.id.game_controls_layout);
        assertEquals(View.VISIBLE, controls.getVisibility());
        controls.findViewById(R.id.mute_button).performClick();
        assertTrue(web.getLastEvaluatedJavascript().contains("BoredInterface.setMuted(true)"));

        // The reloaded page stays muted.
        controls.findViewById(R.id.reload_button).performClick();
        playPage();
        assertTrue(web.getLastEvaluatedJavascript().contains("BoredInterface.setMuted(true)"));

        activity.findViewById(R.id.full_screen).performClick();
        idle(1000);
        assertEquals(0, ((FrameLayout.LayoutParams) webView().getLayoutParams()).bottomMargin);

        // One press of Back sends a down and, once the popup is in, an up event; it stays open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(1000);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(1000);
        TextView question = activity.findViewById(R.id.description);
        assertEquals("Quit Bored Button?", question.getText().toString());
        activity.findViewById(R.id.action_button).performClick();
        idle(1000);
        assertTrue(activity.isFinishing());
    }
}
