/*
 * Shows a short tutorial as an overlay on a parent frame and walks the user through two or three
 * of four layout steps. show attaches and fades in the frame, then a posted call loads the home
 * step; each step inflates its layout, looks up its views and binds clicks that either load the
 * next step or end the tutorial. Which step follows depends on whether PurchaseManager reports any
 * gold. A missing view or caught exception calls scheduleDismiss, which sets the shared dismissed
 * flag once and posts dismiss; dismiss records that the tutorial opened, fades the frame out,
 * removes it and tells MainActivity.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import android.animation.AnimatorListenerAdapter;
import app.logging.DebugLog;
import purchase.PurchaseManager;

public class TutorialsFrame extends FrameLayout {

    private final String tag = "TutorialsFrame";

    /**
     * Starts empty so get() returns null until show sets it; being weak, it does not keep the
     * activity alive, so every use checks for null.
     */
    private WeakReference<MainActivity> activityRef = new WeakReference<>(null);
    private FrameLayout parentFrame;

    // State tracking
    private boolean dismissed = false;
    /**
     * Counts play-pass load retries while detached; it is never reset, so at most three retries
     * happen over this frame's life.
     */
    private int retryCount = 0;

    public TutorialsFrame(Context context) {
        super(context);
    }

    // Creates the frame, attaches it to the parent and fades it in
    public static TutorialsFrame show(MainActivity activity, FrameLayout parent) {
        // Callers get null for null input or for any exception during setup, and must check for
        // it.
        if (activity == null || parent == null) {
            DebugLog.log("TutorialsFrame", "Cannot create TutorialsFrame - null parameters");
            return null;
        }

        try {
            TutorialsFrame tutorialsFrame = new TutorialsFrame(activity);
            // Both fields are set before startInit, so the posted step load can reach the activity
            // and dismiss can reach the parent.
            tutorialsFrame.activityRef = new WeakReference<>(activity);
            tutorialsFrame.parentFrame = parent;
            
            // Start initialization
            tutorialsFrame.startInit();
            
            // Setup animations
            tutorialsFrame.setAlpha(0f);
            // The alpha was set to 0 just above, so the frame is attached transparent and the fade
            // starts from nothing.
            parent.addView(tutorialsFrame);
            // Undoes dismiss, which leaves the parent at alpha 0 after removing an earlier frame.
            parent.setAlpha(1f);
            
            tutorialsFrame.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // A dismiss started during the 300 ms fade leaves visibility alone.
                            if (!tutorialsFrame.dismissed) {
                                tutorialsFrame.setVisibility(View.VISIBLE);
                            }
                        }
                    })
                    .start();
                    
            return tutorialsFrame;
        } catch (Exception e) {
            DebugLog.log("TutorialsFrame", "Error creating TutorialsFrame: " + e.getMessage());
            return null;
        }
    }

    private void startInit() {
        // post defers initSteps to a later pass of the UI thread's message loop, after show has
        // added the frame to the parent.
        post(this::initSteps);
    }

    private void initSteps() {
        try {
            loadHomeStep(); // Load first tutorial step
        } catch (Exception e) {
            DebugLog.log(tag, "Error in init: " + e.getMessage());
            // An error at the first step ends the tutorial rather than leaving an empty overlay.
            scheduleDismiss();
        }
    }

    /**
     * Runs from a posted callback; catching here keeps an error in dismiss from escaping into the
     * UI thread's loop.
     */
    private void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DebugLog.log(tag, "Error during dismiss: " + e.getMessage());
        }
    }

    /*
    // UI Interaction Handlers
     */
    private void onHomeNextClicked(View v) {
        try {
            // With gold the play-pass step is skipped and the red-button step follows; without it
            // the play-pass step comes next.
            if (PurchaseManager.instance.hasAnyGold()) {
                loadRedButtonStep();
            } else {
                loadPlayPassStep();
            }
        } catch (Exception e) {
            DebugLog.log(tag, "Error in tutorial0 next click: " + e.getMessage());
            scheduleDismiss();
        }
    }

    private void onHomeSkipClicked(View v) {
        scheduleDismiss();
    }

    private void onCloseClicked(View v) {
        scheduleDismiss();
    }

    /**
     * Uses the activity captured when listeners were bound, not activityRef; scheduleDismiss only
     * posts, so the play-pass frame is requested before this frame is removed.
     */
    private void onPlayPassClicked(MainActivity activity, View v) {
        scheduleDismiss();
        if (activity != null) {
            activity.showPlayPassFrame();
        }
    }

    private void onNextClicked(View v) {
        try {
            // Same gold test as the home step, but without gold the tutorial goes to the done
            // step.
            if (PurchaseManager.instance.hasAnyGold()) {
                loadRedButtonStep();
            } else {
                loadDoneStep();
            }
        } catch (Exception e) {
            DebugLog.log(tag, "Next click error: " + e.getMessage());
            scheduleDismiss();
        }
    }

    private void onRedButtonClicked(View v) {
        scheduleDismiss();
    }

    private void onRedSkipClicked(View v) {
        scheduleDismiss();
        // Unlike the plain skip handlers, this and onDoneClicked also close the gift card catalog
        // frame.
        MainActivity activity = activityRef.get();
        if (activity != null) {
            activity.dismissGiftCardCatalogFrame(true);
        }
    }

    private void onDoneSkipClicked(View v) {
        scheduleDismiss();
    }

    private void onDoneClicked(View v) {
        scheduleDismiss();
        MainActivity activity = activityRef.get();
        if (activity != null) {
            activity.dismissGiftCardCatalogFrame(true);
        }
    }

    /*
    // Tutorial Step Loaders
     */
    private void loadHomeStep() {
        // A step requested after dismissal does nothing.
        if (dismissed) return;

        try {
            // First step, so nothing is removed first; the frame is still empty at this point.
            inflateLayout(R.layout.tooltip_home);

            // Get views with null checks
            TextView nextView = (TextView) findViewSafely(R.id.next);
            LinearLayout skipView = (LinearLayout) findViewSafely(R.id.skip);
            
            // A view of the wrong type makes the casts above throw ClassCastException, which the
            // catch below handles by dismissing too.
            if (nextView == null || skipView == null) {
                DebugLog.log(tag, "loadTutorial0: Essential views not found");
                scheduleDismiss();
                return;
            }

            // Set listeners
            nextView.setOnClickListener(v -> onHomeNextClicked(v));
            skipView.setOnClickListener(v -> onHomeSkipClicked(v));

        } catch (Exception e) {
            DebugLog.log(tag, "Error in loadTutorial0: " + e.getMessage());
            scheduleDismiss();
        }
    }

    private void loadPlayPassStep() {
        try {
            // Checked again on each retry, since dismissal may happen during the 100 ms wait.
            if (dismissed) {
                DebugLog.log(tag, "loadTutorial3: Skip loading - frame is being dismissed");
                return;
            }

            MainActivity parentActivity = activityRef.get();
            if (parentActivity == null) {
                DebugLog.log(tag, "loadTutorial3: Parent activity is null");
                scheduleDismiss();
                return;
            }

            // Check if view is still attached
            if (!isAttachedToWindow()) {
                // The frame must be attached before swapping layouts and reading views from the
                // activity.
                DebugLog.log(tag, "loadTutorial3: View not attached to window");
                // Retries fire about 100, 200 and 300 ms after the first attempt; a fourth
                // detached check dismisses instead.
                if (retryCount < 3) {
                    retryCount++;
                    DebugLog.log(tag, "loadTutorial3: Retrying load attempt " + retryCount);
                    postDelayed(() -> loadPlayPassStep(), 100);
                } else {
                    scheduleDismiss();
                }
                return;
            }

            // Clears the previous step first; layouts reuse ids such as R.id.skip and R.id.next,
            // so without this findViewById could return the old step's view.
            removeAllViews();
            inflateLayout(R.layout.fragment_tutorial_3);

            // Collect and verify all views
            TutorialViews views = collectViews(parentActivity);
            // Missing views end the tutorial rather than leave a step the user cannot leave.
            if (!views.isComplete()) {
                DebugLog.log(tag, "loadTutorial3: Invalid views - " + views.describeMissing());
                scheduleDismiss();
                return;
            }

            bindStepListeners(views, parentActivity);
        } catch (Exception e) {
            DebugLog.log(tag, "loadTutorial3 unexpected error: " + e.getMessage());
            e.printStackTrace();
            scheduleDismiss();
        }
    }

    private void loadRedButtonStep() {
        try {
            if (dismissed) return;

            // Removes whichever step came before, home or play pass, for the same id reuse reason
            // as in loadPlayPassStep.
            removeAllViews();
            inflateLayout(R.layout.fragment_tutorial_4);

            // Get view and set listeners
            ImageView redButtonView = (ImageView) findViewSafely(R.id.red_button);
            LinearLayout skipView = (LinearLayout) findViewSafely(R.id.skip);

            if (redButtonView == null || skipView == null) {
                DebugLog.log(tag, "loadTutorial4: Essential views not found");
                scheduleDismiss();
                return;
            }

            // Both views end the tutorial; skip also closes the gift card catalog.
            redButtonView.setOnClickListener(v -> onRedButtonClicked(v));
            skipView.setOnClickListener(v -> onRedSkipClicked(v));

        } catch (Exception e) {
            DebugLog.log(tag, "Error in loadTutorial4: " + e.getMessage());
            scheduleDismiss();
        }
    }

    private void loadDoneStep() {
        try {
            if (dismissed) return;

            removeAllViews();
            inflateLayout(R.layout.fragment_tutorial_5);

            // Get views and set listeners
            LinearLayout skipView = (LinearLayout) findViewSafely(R.id.skip);
            View buttonDone = findViewSafely(R.id.button_done);

            // Either view missing ends the tutorial instead of showing a step without working
            // buttons.
            if (skipView == null || buttonDone == null) {
                DebugLog.log(tag, "loadTutorial5: Essential views not found");
                scheduleDismiss();
                return;
            }

            skipView.setOnClickListener(v -> onDoneSkipClicked(v));
            // button_done is read as a plain View, so any view type is accepted.
            buttonDone.setOnClickListener(v -> onDoneClicked(v));

        } catch (Exception e) {
            DebugLog.log(tag, "Error in loadTutorial5: " + e.getMessage());
            scheduleDismiss();
        }
    }

    /*
    // Cleanup Methods
     */
    private synchronized void scheduleDismiss() {
        // synchronized plus the flag make this act once: later calls from other error paths or
        // clicks find dismissed set and post nothing.
        if (!dismissed) {
            dismissed = true;
            // The flag is set at once to stop further step loads and fade-in listeners; the
            // removal itself waits for a later UI pass.
            post(this::dismissSafely);
        }
    }

    public void dismiss() {
        // Set here too, since dismiss is public and may be called without going through
        // scheduleDismiss.
        dismissed = true;
        DebugLog.log(tag, "on dismiss");
        
        try {
            MainActivity activity = activityRef.get();
            if (activity != null) {
                // Saved before the animation starts, so the flag is recorded even if the fade
                // never ends.
                SharedPreferencesHelper.putBoolean2(activity, "DidTutorialsOpen", Boolean.TRUE);
            }

            if (parentFrame != null) {
                // Clears any background the parent had while the tutorial showed.
                parentFrame.setBackgroundColor(Color.TRANSPARENT);
            }

            // 300 ms fade to transparent; the frame is removed and the activity told only in
            // onAnimationEnd.
            animate()
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            ViewGroup parent = (ViewGroup) getParent();
                            // Already detached: nothing is removed and the activity is not
                            // notified.
                            if (parent != null) {
                                parent.removeView(TutorialsFrame.this);
                                // Hides the parent after removal; show sets it back to 1 next
                                // time.
                                parent.setAlpha(0f);

                                MainActivity activity = activityRef.get();
                                if (activity != null) {
                                    // Called after removal, so the activity sees the frame already
                                    // gone.
                                    activity.didDismissTutorialsFrame();
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.log(tag, "on dismiss Exception = " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
        } catch (Exception e) {
            DebugLog.log(tag, "Error in dismiss: " + e.getMessage());
            // Final fallback cleanup
            try {
                // If setting up the fade failed, the frame is still removed at once, without the
                // parent alpha change or the activity callback.
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(TutorialsFrame.this);
                }
            } catch (Exception ex) {
                DebugLog.log(tag, "Final removal attempt failed: " + ex.getMessage());
            }
        }
    }

    /**
     * Views needed by the play-pass step: four from this frame's layout and two from the
     * activity's.
     */
    private static class TutorialViews {
        LinearLayout skipView;
        RelativeLayout contentView;
        LineView3 lineView;
        ToolbarLayout toolbarLayout;
        LinearLayout goToPlaypassView;
        ImageView noAdsButton;
        TextView nextView;
        String label = "";

        /**
         * True only when the six step views are non-null. noAdsButton, the line's optional
         * target, and label are not checked.
         */
        boolean isComplete() {
            return skipView != null && 
                   contentView != null && 
                   lineView != null && 
                   toolbarLayout != null && 
                   goToPlaypassView != null && 
                   nextView != null;
        }

        /**
         * Lists the null views by short name, space-separated, with the trailing space trimmed;
         * noAdsButton is included although isComplete ignores it.
         */
        String describeMissing() {
            StringBuilder sb = new StringBuilder();
            if (skipView == null) sb.append("skip ");
            if (contentView == null) sb.append("content ");
            if (lineView == null) sb.append("lineView ");
            if (toolbarLayout == null) sb.append("toolbarLayout ");
            if (goToPlaypassView == null) sb.append("goToPlaypass ");
            if (noAdsButton == null) sb.append("noAdsButton ");
            if (nextView == null) sb.append("next ");
            return sb.toString().trim();
        }
    }

    private TutorialViews collectViews(MainActivity activity) {
        TutorialViews views = new TutorialViews();

        // Step views come from this frame's layout; a view of the wrong type throws here, which
        // loadPlayPassStep catches.
        views.skipView = (LinearLayout) findViewSafely(R.id.skip);
        views.contentView = (RelativeLayout) findViewSafely(R.id.content);
        views.lineView = (LineView3) findViewSafely(R.id.line_view);
        views.nextView = (TextView) findViewSafely(R.id.next);
        
        // toolbar and go_to_playpass are looked up in the activity's hierarchy, not in this frame;
        // with no activity they stay null and isComplete fails.
        if (activity != null) {
            views.toolbarLayout = activity.findViewById(R.id.toolbar);
            views.goToPlaypassView = activity.findViewById(R.id.go_to_playpass);
        }

        return views;
    }

    /**
     * Returns null both when findViewById finds nothing and when it throws, so callers need only
     * one null check.
     */
    private View findViewSafely(int viewId) {
        try {
            return findViewById(viewId);
        } catch (Exception e) {
            DebugLog.log(tag, "Error finding view " + viewId + ": " + e.getMessage());
            return null;
        }
    }

    private void inflateLayout(int layoutResId) {
        try {
            // Passing this as root attaches the inflated views as children of this frame.
            inflate(getContext(), layoutResId, this);
            // Each step fades in from transparent over 300 ms.
            setAlpha(0f);
            animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (!dismissed) {
                                setVisibility(VISIBLE);
                            }
                        }
                    })
                    .start();
        } catch (Exception e) {
            DebugLog.log(tag, "Error loading layout: " + e.getMessage());
            // On failure the flag is set, so any later scheduleDismiss call from the caller does
            // nothing more.
            scheduleDismiss();
        }
    }

    private void bindStepListeners(TutorialViews views, MainActivity parentActivity) {
        // After isComplete these checks always pass; noAdsButton is the one view isComplete does
        // not cover.
        if (views.skipView != null) {
            views.skipView.setOnClickListener(this::onCloseClicked);
        }
        if (views.goToPlaypassView != null) {
            views.goToPlaypassView.setOnClickListener(v -> onPlayPassClicked(parentActivity, v));
        }
        if (views.nextView != null) {
            views.nextView.setOnClickListener(this::onNextClicked);
        }
        // Targets are set only when noAdsButton is present as well.
        if (views.lineView != null && views.noAdsButton != null && views.contentView != null) {
            views.lineView.setTargets(views.noAdsButton, views.contentView);
        }
    }
}
