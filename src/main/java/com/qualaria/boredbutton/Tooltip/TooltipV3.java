/*
 * Runs the onboarding overlay inflated from fragment_tooltip2 as a small state machine: each Next
 * tap increments step, and advance picks the toolbar highlight, the title and content views to
 * cross-fade, and the progress movement for that step. Next is disabled while each transition
 * plays and is re-enabled by a delayed post. After the third step the overlay either switches to a
 * consent panel, whose Accept and Deny buttons record consent through ConsentHelper, or dismisses
 * straight away. dismiss resets the toolbar, fades out, detaches and only then runs the callback.
 */
package com.qualaria.boredbutton.Tooltip;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.ConsentHelper;
import app.logging.DateUtils;
import app.logging.DebugLog;

import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.ToolbarLayout;

import android.animation.AnimatorListenerAdapter;

/**
 * Multi-step onboarding overlay. Each Next tap calls advance(), which highlights a toolbar button
 * and swaps the texts. setToolbar must run before the first tap. Dismissal sets
 * DidShowTooltipV3.
 */
public class TooltipV3 extends FrameLayout {
    /**
     * In milliseconds; most transitions use half of it, 400 ms, per phase.
     */
    private final long animDuration = 800;

    private float density;

    private ToolbarLayout toolbar;

    private float startOffset;
    private float stepOffset;
    /**
     * Number of Next taps handled so far; 0 until the first tap.
     */
    private int step = 0;

    private FrameLayout popBack;
    private ImageView iconView;
    private FrameLayout progressFrame;
    private View progressColor;
    private Button nextButton;
    private Button denyButton;

    private ConstraintLayout topContainer;
    private ConstraintLayout topHalf;
    private ConstraintLayout bottomContainer;
    private ConstraintLayout bottomHalf;
    private ConstraintLayout gdprContainer;

    private TextView step2Title;
    private TextView step3Title;
    private TextView step4Title;

    private TextView step2Content;
    private TextView step3Content;
    private ImageView step4Content;

    private TextView gdprTitle;
    private TextView gdprText;
    private TextView gdprPrivacy;
    private TextView gdprNote;

    /**
     * While false, the fourth tap falls through to dismiss and no consent panel is shown.
     */
    private boolean gdprEnabled = false;

    private Runnable dismissCallback;

    public TooltipV3(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Fades the icon out over 400 ms, swaps the image, lifts it by its own height, then slides it
     * down while fading it in over another 400 ms. The listener is cleared first because
     * ViewPropertyAnimator keeps it for later animations, which would otherwise rerun this end
     * handler.
     */
    private void swapIcon(ImageView bottomIcon, int iconID) {
        bottomIcon.animate().alpha(0).setDuration(animDuration/2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bottomIcon.animate().setListener(null);
                bottomIcon.setImageResource(iconID);
                bottomIcon.setTranslationY(-bottomIcon.getHeight());
                bottomIcon.animate().alpha(1).translationY(0).setDuration(animDuration/2).start();
            }
        }).start();
    }

    /**
     * Fades one view out, then after slideDelay slides the other in from its own height above.
     * Passing the same view for both makes it dip out and drop back in, as step 1 does.
     */
    private void slideInAfterFade(View fadeOut, View slideIn, long slideDelay) {
        fadeOut.animate().alpha(0).setStartDelay(0).setDuration(animDuration/2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOut.animate().setListener(null);
                slideIn.setTranslationY(-slideIn.getHeight());
                slideIn.animate().alpha(1).setStartDelay(slideDelay).translationY(0).setDuration(animDuration/2).start();
            }
        }).start();
    }

    /**
     * A forward move shifts the progress fill by px from where it is now; reversed returns it to
     * its starting position and ignores px.
     */
    private void moveProgress(int px, boolean reversed) {
        if (reversed) {
            progressColor.animate().translationX(0).setDuration(animDuration).start();
            return;
        }
        progressColor.animate().translationXBy(px).setDuration(animDuration).start();
    }

    private void advance() {
        step++;

        switch (step) {
            case 1:
                toolbar.highlightRedButton();
                slideInAfterFade(iconView, iconView, 0);
                slideInAfterFade(step2Title, step2Title, 0);
                slideInAfterFade(step2Content, step2Content, 300);
                moveProgress((int)startOffset, false);
                break;
            case 2:
                toolbar.highlightAddButton();
                swapIcon(iconView, R.drawable.tool_plus);
                slideInAfterFade(step2Title, step3Title, 0);
                slideInAfterFade(step2Content, step3Content, 300);
                moveProgress((int)stepOffset, false);
                break;
            case 3:
                toolbar.highlightMenuButton();
                swapIcon(iconView, R.drawable.tool_menu);
                slideInAfterFade(step3Title, step4Title, 0);
                slideInAfterFade(step3Content, step4Content, 300);
                nextButton.setText("BEGIN");
                moveProgress((int)stepOffset, true);
                break;
            // With consent enabled, Next is rewired to accept and dismiss, so later taps no longer
            // reach advance; otherwise this case falls through to default.
            case 4:
                if (gdprEnabled) {
                    nextButton.setText("ACCEPT");
                    nextButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ConsentHelper.setConsent(getContext(), true);
                            dismiss();
                        }
                    });
                    showGdpr();
                    break;
                }
            default:
                dismiss();
                return;
        }

        // The 1100 ms delay covers the longest transition: a 400 ms fade, a 300 ms slide delay and
        // a 400 ms slide.
        nextButton.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(
            new Runnable() {
                @Override
                public void run() {

                    enableNext();

                }
            },  1100);
    }

    /**
     * The seen flag is stored and the toolbar reset at once, before the 300 ms fade starts. Any
     * exception from removing the view is swallowed, and the callback runs after the removal.
     */
    private void dismiss() {
        SharedPreferencesHelper.putBoolean2(getContext(), "DidShowTooltipV3", Boolean.TRUE);
        toolbar.resetState();

        animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                try {
                    ((ViewGroup) getParent()).removeView(TooltipV3.this);
                } catch (Exception e) { }
                if (dismissCallback != null) {
                    dismissCallback.run();
                }
            }
        }).start();
    }

    private void initViews() {
        // Inflates into this view itself, so each findViewById below searches the inflated layout.
        inflate(getContext(), R.layout.fragment_tooltip2, this);

        density = DateUtils.getDensity();

        popBack = findViewById(R.id.pop_back);
        nextButton = findViewById(R.id.next_button);
        denyButton = findViewById(R.id.denyButton);
        // Deny stays disabled until showGdpr reveals it.
        denyButton.setEnabled(false);
        progressFrame = findViewById(R.id.progress_frame);
        progressColor = findViewById(R.id.progress_color);
        topContainer = findViewById(R.id.top_container);
        topHalf = findViewById(R.id.top_half);
        bottomHalf = findViewById(R.id.bottom_half);
        bottomContainer = findViewById(R.id.bottom_container);
        gdprContainer = findViewById(R.id.gdprContainer);
        iconView = findViewById(R.id.icon_view);


        step2Title = findViewById(R.id.step2_title);
        step3Title = findViewById(R.id.step3_title);
        step4Title = findViewById(R.id.step4_title);

        step2Content = findViewById(R.id.step2_content);
        step3Content = findViewById(R.id.step3_content);
        step4Content = findViewById(R.id.step4_content);

        gdprTitle = findViewById(R.id.gdprTitle);
        gdprText = findViewById(R.id.gdprText);
        gdprPrivacy = findViewById(R.id.gdprPrivacy);
        gdprNote = findViewById(R.id.gdprNote);

        // The empty listener makes the overlay clickable, so taps are consumed here instead of
        // reaching views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                advance();
            }
        });
    }

    private void enableNext() {
        nextButton.setEnabled(true);
    }

    /**
     * Hides the progress bar, clears the highlight, fades the deny button in and both step halves
     * out. When the bottom half has faded, it shows the consent text and enables Deny.
     */
    private void showGdpr() {
        progressFrame.setAlpha(0);

        toolbar.highlightNone();
        denyButton.animate().alpha(1).setDuration(animDuration/2).setListener(null).start();
        topHalf.animate().alpha(0).setDuration(animDuration/2).setListener(null).start();
        bottomHalf.animate().alpha(0).setDuration(animDuration/2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bottomHalf.animate().setListener(null);

                gdprContainer.animate().alpha(1).setDuration(animDuration).start();
                denyButton.setEnabled(true);

                denyButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the listener and disabling the button first stops a second tap
                        // from recording consent and dismissing again.
                        denyButton.setOnClickListener(null);
                        denyButton.setEnabled(false);
                        ConsentHelper.setConsent(getContext(), false);
                        dismiss();
                    }
                });

            }
        }).start();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        DebugLog.log("TooltipV3", "finalized");
    }

    /**
     * The toolbar is also used by dismiss and showGdpr, so it must be set before either runs.
     */
    public void setToolbar(ToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    public void setDismissCallback(@Nullable Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
