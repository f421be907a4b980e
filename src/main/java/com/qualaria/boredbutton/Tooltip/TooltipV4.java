/*
 * Shows an overlay tour over the toolbar on the first app start, and a consent step with accept
 * and deny buttons when consent is required but not yet asked. attachIfNeeded decides whether to
 * show it, adds it to the root and picks the first step. Each setCurrentStep call runs
 * animateContent, which fades the image, title and text out, swaps in the new step's values and
 * fades them back in, then schedules showHighlight to point the line view at the matching toolbar
 * button. Next-button taps go through MAIN, FAVORITES, MENU and optionally REWARD, then on to GDPR
 * or straight to dismiss. Dismissal stores a shown flag in shared preferences, fades the view out,
 * removes it from its parent and runs the dismiss callback.
 */
package com.qualaria.boredbutton.Tooltip;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.device.ConsentHelper;
import app.logging.DebugLog;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.ToolbarLayout;

import android.animation.AnimatorListenerAdapter;

public class TooltipV4 extends FrameLayout {

    // Animation delays
    private final long delayLong;
    /**
     * Start delay in ms before the title and content fade back in; together with the 400 ms fades
     * it makes up the 1100 ms wait in scheduleHighlight.
     */
    private final long delayShort;

    /**
     * Toolbar whose buttons get focused per step. Only attachIfNeeded sets it, and finishStep and
     * showHighlight use it, so a view built through a constructor alone has none.
     */
    private ToolbarLayout toolbar;

    // Listeners
    private Runnable dismissCallback;

    // State
    private boolean firstRun;
    /**
     * Set only by attachIfNeeded; when true, finishing the tour leads to the GDPR step instead of
     * dismissal.
     */
    private boolean gdprRequired = false;
    /**
     * Read when Next is tapped on MENU, so setRewardAvailable must be called before then for the
     * REWARD step to appear.
     */
    private boolean rewardEnabled = false;
    /**
     * Null until setCurrentStep is first called; updateContent, animateContent, showHighlight and
     * the click handlers all read it.
     */
    private TooltipStep currentStep;

    // Views
    private AppCompatButton nextButton;
    private AppCompatButton denyButton;
    private TextView titleText;
    private TextView contentText;
    private LinearLayout contentContainer;
    private AppCompatImageView rewardsImage;
    private View mainContent;
    private View menuContent;
    private View rewardContent;

    /**
     * Connector from mainContent to the focused toolbar button; it is hidden on the GDPR step.
     */
    private TooltipLineView lineView;

    public TooltipV4(Context context) {
        this(context, null);
    }

    public TooltipV4(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TooltipV4(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * All shorter constructors end here and pass -1 for missing style arguments; the layout is
     * inflated and its views bound before the constructor returns.
     */
    public TooltipV4(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        delayLong = 800L;
        delayShort = 300L;

        initViews();
    }

    // Functions
    public static TooltipV4 attachIfNeeded(MainActivity activity, ViewGroup root, ToolbarLayout toolbarLayout, int appStarts) {
        // tooltips are shown only on the first start, the consent step only while consent was not asked yet
        boolean firstRun = !SharedPreferencesHelper.getBoolean(activity, "DidShowTooltipV3") && appStarts <= 1;
        // firstRun needs both the stored flag to be unset and at most one app start, so appStarts
        // 2 with the flag unset still gives false. gdprRequired needs consent to be required and
        // its state to be NotAsked.
        boolean gdprRequired = ConsentHelper.isConsentRequired(activity)
                && ConsentHelper.getConsentState(activity) == ConsentHelper.ConsentState.NotAsked;

        // Returns null when neither applies, so callers must handle a null result.
        if (!firstRun && !gdprRequired) {
            return null;
        }

        TooltipV4 view = new TooltipV4(activity);
        view.toolbar = toolbarLayout;
        view.gdprRequired = gdprRequired;
        view.firstRun = firstRun;

        toolbarLayout.hideBorder();

        root.addView(view);

        // Consent-only case: for example, a later start with consent NotAsked skips the tour and
        // opens directly on GDPR. Every other case starts at MAIN and reaches GDPR later through
        // finishStep if needed.
        if (!firstRun && gdprRequired) {
            view.setCurrentStep(TooltipStep.GDPR);
        } else {
            view.setCurrentStep(TooltipStep.MAIN);
        }

        return view;
    }

    /**
     * Applies the current step's body text and extra panels. animateContent calls it from the
     * content container's fade-out end, so the swap happens while the container is invisible.
     */
    private void updateContent() {
        if (currentStep.getContentDesc() != null) {
            contentText.setText(currentStep.getContentDesc());
            contentText.setVisibility(View.VISIBLE);
        } else {
            contentText.setVisibility(View.GONE);
        }

        // The menu and reward panels appear only when the step has extra content and is the
        // matching step: with the enum values shown, MENU gets the menu panel and REWARD the
        // reward panel.
        if (currentStep.isMoreContent()) {
            if (currentStep == TooltipStep.MENU) {
                menuContent.setVisibility(View.VISIBLE);
            } else {
                menuContent.setVisibility(View.GONE);
            }

            if (currentStep == TooltipStep.REWARD) {
                rewardContent.setVisibility(View.VISIBLE);
            } else {
                rewardContent.setVisibility(View.GONE);
            }
        } else {
            // hide them
            menuContent.setVisibility(View.GONE);
            rewardContent.setVisibility(View.GONE);
        }

        // customize privacy policy links
        if (currentStep == TooltipStep.GDPR) {
            linkPrivacyPolicy(contentText);
        }
    }

    /**
     * Starts three parallel 400 ms fade-outs for the image, title and content. When each ends, its
     * view moves up by its own height, takes the new step's data and slides back to 0 while fading
     * in. The button text, deny button and line visibility change at once, without animation.
     */
    private void animateContent() {
        rewardsImage.animate()
                .alpha(0)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator keeps its listener for later animations, so clearing
                        // it here stops the fade-in's end from running this swap again in a loop.
                        rewardsImage.animate().setListener(null);

                        rewardsImage.setTranslationY(-rewardsImage.getHeight());

                        // An image value of -1 means the step has no image, and the view is then
                        // hidden.
                        if (currentStep.getImageRes() != -1) {
                            rewardsImage.setVisibility(View.VISIBLE);
                            rewardsImage.setImageResource(currentStep.getImageRes());
                        } else {
                            rewardsImage.setVisibility(View.GONE);
                        }

                        rewardsImage.animate()
                                .alpha(1f)
                                .setDuration(400)
                                .translationY(0)
                                .start();
                    }
                })
                .start();

        titleText.animate()
                .alpha(0)
                .setStartDelay(0)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        titleText.animate().setListener(null);

                        titleText.setTranslationY(-titleText.getHeight());

                        if (currentStep.getTitle() != null) {
                            titleText.setText(currentStep.getTitle());
                            titleText.setVisibility(View.VISIBLE);
                        } else {
                            titleText.setVisibility(View.GONE);
                        }

                        titleText.animate()
                                .alpha(1f)
                                .setStartDelay(delayShort)
                                .translationY(0)
                                .setDuration(400)
                                .start();
                    }
                })
                .start();

        contentContainer.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        contentContainer.animate().setListener(null);

                        contentContainer.setTranslationY(-contentContainer.getHeight());

                        // The swap happens here at alpha 0, so old and new text never show
                        // together.
                        updateContent();

                        contentContainer.animate()
                                .alpha(1f)
                                .setStartDelay(delayShort)
                                .translationY(0)
                                .setDuration(400)
                                .start();
                    }
                })
                .start();

        nextButton.setText(currentStep.getButtonText());

        // Only the consent step offers a deny choice and has no toolbar button to point at, so the
        // line is hidden there.
        if (currentStep == TooltipStep.GDPR) {
            denyButton.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
        } else {
            denyButton.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
        }

        scheduleHighlight();
    }

    /**
     * Runs on every ending path (consent accepted, denied, or tour done), so the flag is stored
     * even when only the consent step was shown, and firstRun stays false on later starts.
     */
    private void dismiss() {
        SharedPreferencesHelper.put(getContext(), "DidShowTooltipV3", Boolean.TRUE);

        animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);

                // Any failure to remove the view, such as having no parent, is ignored so the
                // callback still runs.
                try {
                    ((ViewGroup) getParent()).removeView(TooltipV4.this);
                } catch (Exception ignored) {
                }

                if (dismissCallback != null) {
                    dismissCallback.run();
                }
            }
        }).start();
    }

    /**
     * Reached after the last tour step: MENU when no reward is enabled, or REWARD.
     */
    private void finishStep() {
        // restore state of toolbar
        toolbar.resetState();

        if (gdprRequired) {
            // give player a chance to deny/accept the consent
            // this will not override firstRun value!
            setCurrentStep(TooltipStep.GDPR);
        } else {
            // no further step required, dismiss now
            dismiss();
        }
    }

    /**
     * Runs once from the constructor, so every view field is set before attachIfNeeded starts a
     * step.
     */
    private void initViews() {
        inflate(getContext(), R.layout.fragment_tooltip4, this);

        rewardsImage = findViewById(R.id.image_rewards);
        titleText = findViewById(R.id.text_title);
        contentText = findViewById(R.id.text_content);
        contentContainer = findViewById(R.id.content_container);
        nextButton = findViewById(R.id.button_next_step);
        denyButton = findViewById(R.id.button_deny);

        mainContent = findViewById(R.id.main_content);
        menuContent = findViewById(R.id.content_menu);
        rewardContent = findViewById(R.id.content_reward);

        lineView = findViewById(R.id.line_view_tooltip);

        nextButton.setOnClickListener(v -> onNextClicked(v));
        denyButton.setOnClickListener(v -> onDenyClicked(v));
    }

    /**
     * Advances the tour; the default branch handles GDPR, the only other step.
     */
    private void onNextClicked(View v) {
        switch (currentStep) {
            case MAIN:
                setCurrentStep(TooltipStep.FAVORITES);
                break;
            case FAVORITES:
                setCurrentStep(TooltipStep.MENU);
                break;
            case MENU:
                if (rewardEnabled) {
                    setCurrentStep(TooltipStep.REWARD);
                } else {
                    // no reward content, end the whole process
                    finishStep();
                }
                break;
            case REWARD:
                finishStep();
                break;
            // Both buttons are unhooked and disabled first, so a second tap during the fade-out
            // can't record consent again or dismiss twice.
            default:
                nextButton.setOnClickListener(null);
                nextButton.setEnabled(false);
                denyButton.setOnClickListener(null);
                denyButton.setEnabled(false);
                if (currentStep == TooltipStep.GDPR)
                    ConsentHelper.setConsent(getContext(), true);
                dismiss();
                break;
        }
    }

    /**
     * Declines consent: both buttons are disabled as in the accept path, false is stored and the
     * view is dismissed.
     */
    private void onDenyClicked(View v) {
        denyButton.setOnClickListener(null);
        denyButton.setEnabled(false);
        nextButton.setOnClickListener(null);
        nextButton.setEnabled(false);
        ConsentHelper.setConsent(getContext(), false);
        dismiss();
    }

    /**
     * Runs after the delay from scheduleHighlight. It re-enables Next and, for the four tour
     * steps, asks the toolbar to focus the matching button and points the line from mainContent to
     * it. GDPR has no case, so on that step only the button is enabled.
     */
    private void showHighlight() {
        nextButton.setEnabled(true);
        View view;

        switch (currentStep) {
            case MAIN: {
                view = toolbar.focusRedButton();
                lineView.setViews(mainContent, view);
            } break;
            case FAVORITES: {
                view = toolbar.focusAddButton();
                lineView.setViews(mainContent, view);
            } break;
            case MENU: {
                view = toolbar.focusMenuButton();
                lineView.setViews(mainContent, view);
            } break;
            case REWARD: {
                view = toolbar.focusRewardsButton();
                lineView.setViews(mainContent, view);
            } break;
        }
    }

    /**
     * Disables Next, then posts showHighlight 1100 ms later: the 400 ms fade-out plus the 300 ms
     * delay and 400 ms fade-in of the title and content. The highlight therefore appears once the
     * new step is fully shown.
     */
    private void scheduleHighlight() {
        // keep the next button disabled until the highlight is shown
        nextButton.setEnabled(false);

        // Handler() binds to the looper of the calling thread, here the thread running
        // attachIfNeeded and the click handlers.
        new Handler().postDelayed(() -> showHighlight(), 1100);
    }

    /**
     * Turns the first "Privacy Policy" in the text into a tappable link, left-aligns the text and
     * sets the size to 13 sp. LinkMovementMethod is what makes the span respond to taps.
     */
    private void linkPrivacyPolicy(TextView textView) {
        String url = "https://www.app.example/privacy-policy";
        String text = textView.getText().toString();
        final int startIndex = text.indexOf("Privacy Policy");
        final int endIndex = startIndex + "Privacy Policy".length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new URLSpan(url), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        textView.setGravity(Gravity.START);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextSize(13);
    }

    // Lifecycle
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Logs only when the garbage collector finalizes the instance, so no log after dismissal
        // means something still holds the view.
        DebugLog.log("TooltipV4", "finalized");
    }

    // Getters and Setters
    public void setCurrentStep(TooltipStep step) {
        // Every call restarts the full transition and the highlight timer, even when the step is
        // unchanged.
        currentStep = step;
        animateContent();
    }

    public void setDismissCallback(@Nullable Runnable callback) {
        dismissCallback = callback;
    }

    public void setRewardAvailable(boolean available) {
        rewardEnabled = available;
    }

    // Inner Classes
    public enum TooltipStep {
        /**
         * Each constant fixes the image, title, body (null hides it), button label and whether a
         * menu or reward panel may show. The order of steps comes from onNextClicked, not from the
         * declaration order.
         */
        MAIN(R.drawable.reward_image_one, "BORED?", "Tap the red button\nto change the game", "Next", false),
        FAVORITES(R.drawable.reward_image_two, "Add to Favorites", "Tap the plus icon to add a game\nto your favorites", "Next", false),
        MENU(R.drawable.reward_image_three, "Tap the Menu to Reach", null, "Next", true),
        REWARD(R.drawable.reward_image_four, "Daily play & earn!", "Simply play games and earn\nrewards at every milestone!", "Get Rewards", true),
        /**
         * The body must contain "Privacy Policy", which linkPrivacyPolicy turns into a link.
         */
        GDPR(R.drawable.ic_red_button, "Consent Notice" , "We collect your data to help improve the experience of our all users. Any data shared with a third party (such" +
                " as an advertiser) is to ensure that you will see high quality and relevant content." +
                "\nPrivacy Policy" +
                "\nNote: Consent does not affect the number of ads you will see.", "Accept", false);

        private final int imageRes;
        private final String title;
        private final String contentDesc;
        private final String buttonText;
        private final boolean moreContent;

        TooltipStep(int imageRes,
                    String title,
                    String desc,
                    String buttonText,
                    boolean moreContent) {
            this.imageRes = imageRes;
            this.title = title;
            this.contentDesc = desc;
            this.buttonText = buttonText;
            this.moreContent = moreContent;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getContentDesc() {
            return contentDesc;
        }

        public int getImageRes() {
            return imageRes;
        }

        public String getTitle() {
            return title;
        }

        public boolean isMoreContent() {
            return moreContent;
        }
    }
}
