/*
 * A three-slide onboarding view that inflates its own layout, moves forward and back through the
 * slides, and tells a listener when the user finishes. The forward and back click handlers call
 * moveToStep, which shifts currentStep by one. It then calls updateButtons to restyle the buttons
 * and animateSlide to swap the visible group, background and indicator and slide the new views in.
 * Pressing forward on the last slide calls the DismissListener instead of moving. The repeat-mode
 * checkbox writes the inverse of its checked state to shared preferences under "ShouldShowSlides".
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;
import java.util.List;

public class OnboardingSlides extends FrameLayout {
    public enum Step {
        FIRST, SECOND, THIRD;

        /**
         * Maps 1 and 2 to SECOND and THIRD; every other value, including -1 and 3, falls back to
         * FIRST. For example, moving back from FIRST gives ordinal -1 and stays on FIRST, though
         * the click handlers never let that happen.
         */
        static Step fromOrdinal(int ordinal) {
            switch (ordinal) {
                case 1:
                    return SECOND;
                case 2:
                    return THIRD;
                default:
                    return FIRST;
            }
        }
    }

    /**
     * Read by updateButtons and animateSlide, so it must be updated before either runs. It starts
     * at FIRST to match the group that initViews makes visible.
     */
    private Step currentStep = Step.FIRST;

    private View forwardButton;
    private View backButton;
    private Group firstGroup, secondGroup, thirdGroup;
    private View sliderBgFirst, sliderBgSecond, sliderBgThird;
    private RadioGroup indicators;

    private DismissListener dismissListener;

    public OnboardingSlides(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OnboardingSlides(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * May stay null; dismiss checks for that before calling it.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Inflates with this view as the parent, so the findViewById lookups below find the inflated
     * children. Only the first group is made visible here; the other groups keep the visibility
     * the layout gives them, and the first slide is shown without an animation.
     */
    private void initViews() {
        inflate(getContext(), R.layout.fragment_onboarding, this);
        forwardButton = findViewById(R.id.btn_forward);
        backButton = findViewById(R.id.btn_back);
        firstGroup = findViewById(R.id.group_screen_first);
        secondGroup = findViewById(R.id.group_screen_second);
        thirdGroup = findViewById(R.id.group_screen_third);
        sliderBgFirst = findViewById(R.id.iv_slider_bg_first);
        sliderBgSecond = findViewById(R.id.iv_slider_bg_second);
        sliderBgThird = findViewById(R.id.iv_slider_bg_third);
        indicators = findViewById(R.id.rbg_indicators);
        AppCompatCheckBox chkRepeatMode = findViewById(R.id.checkbox_repeat_mode);

        forwardButton.setOnClickListener(this::onForwardClicked);
        backButton.setOnClickListener(this::onBackClicked);
        chkRepeatMode.setOnCheckedChangeListener(this::onRepeatModeChanged);

        firstGroup.setVisibility(VISIBLE);
        updateButtons();
    }

    /**
     * The first two steps advance and the last one finishes; the default branch cannot be reached
     * with the three enum values.
     */
    private void onForwardClicked(View view) {
        switch (currentStep) {
            case FIRST:
            case SECOND:
                moveToStep(true);
                break;
            case THIRD:
                dismiss();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + currentStep);
        }
    }

    /**
     * On FIRST nothing happens, even though updateButtons also hides the back button on that step.
     */
    private void onBackClicked(View view) {
        switch (currentStep) {
            case SECOND:
            case THIRD:
                moveToStep(false);
                break;
        }
    }

    // Slides keep being shown only while repeat mode is unchecked
    private void onRepeatModeChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferencesHelper.putBoolean2(getContext(), "ShouldShowSlides", !isChecked);
    }

    /**
     * On FIRST, hides back, stretches forward to full width and labels it "start". Later steps
     * show back and shrink forward to its content with a "next" label, which THIRD then overrides
     * with "done".
     */
    private void updateButtons() {
        final AppCompatButton forwardButtonTitle = findViewById(R.id.content_forward);

        switch (currentStep) {
            case FIRST:
                backButton.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = forwardButton.getLayoutParams();
                // If the view has no layout params yet, fresh ones are created so the width can
                // still be set.
                if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                forwardButton.setLayoutParams(lp);
                forwardButtonTitle.setText(R.string.onboarding_btn_start);
                break;
            case SECOND:
            case THIRD:
                backButton.setVisibility(View.VISIBLE);
                lp = forwardButton.getLayoutParams();
                if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                forwardButton.setLayoutParams(lp);
                forwardButtonTitle.setText(R.string.onboarding_btn_next);
                if (currentStep == Step.THIRD) {
                    forwardButtonTitle.setText(R.string.onboarding_btn_done);
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + currentStep);
        }
    }

    /**
     * Runs after currentStep has already changed, so each case shows the slide being entered. Each
     * case checks the matching indicator, shows one background and one group and hides the other
     * two, then animates every view in that group plus the indicator row together. The offset is
     * the measured width, so before layout it is 0 and nothing moves.
     */
    private void animateSlide(final boolean forward) {
        final float width = getMeasuredWidth() * 1f;
        List<Animator> animators = new ArrayList<>();
        AnimatorSet animatorSet = new AnimatorSet();
        Animator animator;
        switch (currentStep) {
            case FIRST:
                indicators.check(R.id.indicator_one);
                sliderBgFirst.setVisibility(VISIBLE);
                sliderBgSecond.setVisibility(GONE);
                sliderBgThird.setVisibility(GONE);

                firstGroup.setVisibility(VISIBLE);
                secondGroup.setVisibility(GONE);
                thirdGroup.setVisibility(GONE);

                int[] referencedIds = firstGroup.getReferencedIds();
                int size = referencedIds.length;
                for (int i = 0; i < size; i++) {
                    // FIRST is only reached by going back, so views start one width to the left
                    // and move in. With a width of 1080, translationX runs from -1080 to 0.
                    animator = createSlideAnimator(referencedIds[i], -width);
                    if (animator != null) animators.add(animator);
                }

                animator = createSlideAnimator(R.id.rbg_indicators, -width);
                if (animator != null) animators.add(animator);
                break;
            case SECOND:
                indicators.check(R.id.indicator_two);
                sliderBgFirst.setVisibility(GONE);
                sliderBgSecond.setVisibility(VISIBLE);
                sliderBgThird.setVisibility(GONE);

                firstGroup.setVisibility(GONE);
                secondGroup.setVisibility(VISIBLE);
                thirdGroup.setVisibility(GONE);

                referencedIds = secondGroup.getReferencedIds();
                size = referencedIds.length;
                for (int i = 0; i < size; i++) {
                    // Coming forward from FIRST, the views enter from the right (+width); coming
                    // back from THIRD, they enter from the left (-width).
                    animator = createSlideAnimator(referencedIds[i], forward ? width : -width);
                    if (animator != null) animators.add(animator);
                }

                animator = createSlideAnimator(R.id.rbg_indicators, forward ? width : -width);
                if (animator != null) animators.add(animator);
                break;
            case THIRD:
                indicators.check(R.id.indicator_three);
                sliderBgFirst.setVisibility(GONE);
                sliderBgSecond.setVisibility(GONE);
                sliderBgThird.setVisibility(VISIBLE);

                firstGroup.setVisibility(GONE);
                secondGroup.setVisibility(GONE);
                thirdGroup.setVisibility(VISIBLE);

                referencedIds = thirdGroup.getReferencedIds();
                size = referencedIds.length;
                for (int i = 0; i < size; i++) {
                    // THIRD is only reached by going forward, so its views always enter from the
                    // right.
                    animator = createSlideAnimator(referencedIds[i], width);
                    if (animator != null) animators.add(animator);
                }

                animator = createSlideAnimator(R.id.rbg_indicators, width);
                if (animator != null) animators.add(animator);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + currentStep);
        }

        // All animators share the same 400 ms duration and interpolator, so the group and the
        // indicators move in step.
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    /**
     * Returns null for View.NO_ID, and every caller skips null results. Otherwise it animates
     * translationX from the given offset back to 0 over 400 ms, slowing down at the end.
     */
    private Animator createSlideAnimator(@IdRes int viewId, float distance) {
        if (viewId == View.NO_ID) return null;
        View view = findViewById(viewId);
        Animator animator = ObjectAnimator.ofFloat(view, "translationX", distance, 0);
        animator.setDuration(400).setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    private void moveToStep(boolean forward) {
        // Adds or subtracts one from the ordinal, so SECOND (1) going back gives 0, which is
        // FIRST. The step has to change before updateButtons and animateSlide run, because both
        // read it.
        currentStep = Step.fromOrdinal(currentStep.ordinal() + (forward ? 1 : -1));
        updateButtons();
        animateSlide(forward);
    }

    private void dismiss() {
        // With no listener set, pressing forward on the last slide does nothing and the view stays
        // on screen.
        if (dismissListener != null) dismissListener.onDismiss();
    }

    /**
     * Called when forward is pressed on the third slide; hiding or removing the view is left to
     * the implementer.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
