/*
 * Each test sets backend flags, a stored preference or the SIM country before launch(), then
 * clicks through a first-run screen and checks what it leaves behind: the onboarding slides hidden
 * after three forward clicks, the tour ending on a consent notice whose button records acceptance,
 * and the home tutorials storing "DidTutorialsOpen". Each step is awaited or idled before the next
 * click, because views appear on the main looper.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.device.ConsentHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Onboarding slides, the first-run tour with GDPR consent, and the home tutorials. */
public class OnboardingJobTest extends AppTest {
    @Test
    public void slidesShowForRewardsUserUntilDone() throws Exception {
        // Both the backend flag and the stored "Enabled" preference are set, so the slides show on
        // this first launch.
        backend.rewardsEnabled = true;
        SharedPreferencesHelper.putBoolean2(RuntimeEnvironment.getApplication(), "Enabled", true);
        launch();
        OnboardingSlides slides = activity.findViewById(R.id.fragment_onboarding);
        assertEquals(View.VISIBLE, slides.getVisibility());
        // Three forward clicks get through the slides; after the third they are GONE.
        for (int i = 0; i < 3; i++) {
            // START / NEXT lies clear of the red button, or the slides draw (and take touches) over it.
            View forward = slides.findViewById(R.id.btn_forward);
            // Passes if the two on-screen rectangles don't overlap, or if the slides sit at a
            // higher Z than the red button.
            assertTrue(!Rect.intersects(onScreen(forward), onScreen(activity.redButton))
                    || slides.getZ() > activity.redButton.getZ());
            forward.performClick();
            idle(500);
        }
        assertEquals(View.GONE, slides.getVisibility());
    }

    @Test
    public void tourEndsWithConsentWhenRewardsAreOff() throws Exception {
        // Rewards are off, so after the third tour step the next one is the consent step.
        backend.rewardsEnabled = false;
        // As in a new process: the reward config loads once per process, whatever ran before.
        MainActivity.isloadRewardsInitiated = false;
        // The SIM country is set to "de" before launch; with it, the tour's fourth step is the
        // "Consent Notice" checked below.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("de");
        launch();
        FrameLayout holder = activity.findViewById(R.id.tool_holder);
        await(() -> holder.getChildCount() > 0);
        // Main, favourites, menu; without rewards the consent step follows.
        for (int i = 0; i < 3; i++) {
            // Each step gets 1.2 s to appear before its next button is clicked.
            idle(1200);
            holder.findViewById(R.id.button_next_step).performClick();
        }
        idle(1200);
        assertEquals("Consent Notice", ((TextView) holder.findViewById(R.id.text_title)).getText().toString());
        holder.findViewById(R.id.button_next_step).performClick();
        // Accepting the notice empties the holder and stores the Accepted consent state.
        await(() -> holder.getChildCount() == 0);
        assertEquals(ConsentHelper.ConsentState.Accepted, ConsentHelper.getConsentState(activity));
    }

    /**
     * The lobby button starts the tutorials: the first next shows the Play Pass step, the second
     * reaches the done button, and done closes them.
     */
    @Test
    public void homeStartsTutorialsThroughPlayPassStep() throws Exception {
        launch();
        activity.findViewById(R.id.lobby_button).performClick();
        FrameLayout holder = activity.findViewById(R.id.tutorials_holder);
        await(() -> holder.findViewById(R.id.next) != null);
        holder.findViewById(R.id.next).performClick();
        await(() -> holder.findViewById(R.id.go_to_playpass) != null);
        holder.findViewById(R.id.next).performClick();
        await(() -> holder.findViewById(R.id.button_done) != null);
        holder.findViewById(R.id.button_done).performClick();
        await(() -> holder.getChildCount() == 0);
        assertTrue(SharedPreferencesHelper.getBoolean2(activity, "DidTutorialsOpen"));
    }
}
