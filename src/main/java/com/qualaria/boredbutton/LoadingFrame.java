/*
 * Loading screen shown between games: presentForLink slides it in from the right while pushing the
 * WebView out to the left, and readyToPlay reverses the slide. While shown, it displays the link's
 * icon over a blurred copy of its bitmap, animates the name label, loops a gradient rotation and
 * "Loading" dots, and for users without gold access expands a banner ad area. isVisible and
 * firstTime pick which path presentForLink takes. initLoadingBanner creates the banner manager
 * once and retries failed loads, and the host must forward onPause, onResume and onDestroy to it.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker;
import jp.wasabeef.blurry.Blurry;
import app.logging.DateUtils;
import app.logging.DebugLog;
import com.qualaria.boredbutton.Ads.BannerAdManager;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import ui.AnimationEndListener;
import android.animation.AnimatorListenerAdapter;
import ui.TextStyler;
import purchase.PurchaseManager;

public class LoadingFrame extends ConstraintLayout {
    private final String TAG ="LoadingFrame";
    private TextView nameLabel;
    private FrameLayout iconHolder;
    /**
     * skipLink compares its code with the new link's code, so presenting the same link again
     * changes nothing.
     */
    @Nullable private Link currentLink;
    @Nullable private BannerAdManager loadingBanner;
    private ConstraintLayout bottomRotator;
    private FrameLayout adContainer;
    private FrameLayout adRotator;
    private LinkIconHelper.IconLayout iconLayout;
    private TextView loadingLabel;
    private boolean portrait = true;
    private boolean animatingOrientation = false;
    /**
     * Starts true, so after the first presentForLink the frame counts as visible until readyToPlay
     * hides it.
     */
    private boolean isVisible = true;
    private boolean firstTime = true;
    /**
     * True while a slide between this frame and the WebView runs; each slide's end listener clears
     * it.
     */
    public boolean animatingTransition = false;
    private ImageView blurImage;
    /**
     * Once set, showLoadingBanner returns at once; hideLoadingBanner collapses the container
     * without clearing it.
     */
    private boolean adIsShown = false;
    /**
     * The shouldContinue flags ask a loop to keep going; the animating flags record that a loop is
     * still scheduled, so startItemAnimations never starts a second one.
     */
    private boolean shouldContinueAnimatingGradient = false;
    private boolean shouldContinueAnimatingLoading = false;
    private boolean animatingLoadingText = false;
    private boolean animatingGradient = false;
    private int loadingTextAnimCounter = 0;
    /**
     * Held until the first load result, success or failure, then run once and cleared.
     */
    @Nullable Runnable loadingBannerInitCallback;
    /**
     * A dedicated handler lets onDestroy drop pending retries without touching other posted work.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed = false;

    public LoadingFrame(@NonNull Context context) {
        super(context);
        init();
    }

    public LoadingFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingFrame(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout and wires its views; the ad container starts 1 px tall and transparent,
     * the same base the expand animation grows from.
     */
    private void init() {
        View.inflate(getContext(), R.layout.fragment_loading, this);
        adContainer = findViewById(R.id.ad_container);
        adContainer.getLayoutParams().height = 1;
        adContainer.requestLayout();
        adContainer.setAlpha(0f);
        adRotator = findViewById(R.id.ad_rotator);
        adRotator.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        TextView adLabel = findViewById(R.id.ad_label);
        TextStyler.style(getContext(), adLabel, 11);
        bottomRotator = findViewById(R.id.bottom_rotator);
        bottomRotator.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        TextView upNext = findViewById(R.id.up_next);
        TextStyler.style(getContext(), upNext, 13);
        nameLabel = findViewById(R.id.name_label);
        TextStyler.style(getContext(), nameLabel, 15);
        iconHolder = findViewById(R.id.icon_holder);
        loadingLabel = findViewById(R.id.loading_label);
        TextStyler.style(getContext(), loadingLabel, 12);
        blurImage = findViewById(R.id.blur_image);
        blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Rotates both rotators to 0 degrees for portrait or 90 for landscape over 300 ms; a call with
     * the current orientation does nothing.
     */
    public void orientationChanged(boolean isOrientationPortrait) {
        // A change that arrives during the 300 ms rotation retargets the running animation.
        if (portrait != isOrientationPortrait) {
            portrait = isOrientationPortrait;
            float targetRotation = isOrientationPortrait ? 0f : 90f;
            animatingOrientation = true;
            adRotator.animate().rotation(targetRotation).setDuration(300).start();
            bottomRotator.animate().rotation(targetRotation).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animatingOrientation = false;
                }
            }).start();
        }
    }

    /**
     * Replaces any existing icon layout for the link. The callback handed to LinkIconHelper
     * rebuilds it for the same link with transition false.
     */
    private void addIconLayout(Link link, boolean transition) {
        if (iconLayout != null) {
            iconHolder.removeView(iconLayout);
            iconLayout = null;
        }
        iconLayout = LinkIconHelper.getIconLayout(getContext(), link, transition, true, 80, 2, 4, () -> {
            addIconLayout(link, false);
        },  false, false);
        iconHolder.addView(iconLayout);

        // Fades the blur image out over 200 ms, renders a grey-tinted blur of the icon bitmap into
        // it, then fades it back in.
        blurImage.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    Blurry.with(getContext())
                            .radius(10)
                            .sampling(1)
                            .async()
                            .color(Color.argb(140, 40, 40, 40))
                            .from(iconLayout.bitmap)
                            .into(blurImage);
                } catch (Exception e) {
                    // A failed blur is logged and reported, and the fade-in below still runs.
                    DebugLog.log(TAG, "blurry exception " + e.getLocalizedMessage());
                    AnalyticsTracker.instance.logException("blurry exception " + e.getClass());
                }
                // setListener(null) matters because a view's ViewPropertyAnimator keeps its
                // listener across animate() calls; otherwise the end of this fade-in would rerun
                // the blur in a loop.
                blurImage.animate().alpha(1f).setDuration(200).setListener(null).start();
            }
        }).start();
    }

    /**
     * Each step turns the gradient a further 180 degrees in 900 ms at constant speed and schedules
     * the next step from its end. A stop request takes effect only when the current half-turn
     * finishes.
     */
    private void animateGradient() {
        if (!shouldContinueAnimatingGradient) {
            animatingGradient = false;
            return;
        }
        animatingGradient = true;
        iconLayout.gradient.animate().setInterpolator(new LinearInterpolator()).rotationBy(180).setDuration(900).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listener before recursing, so that once the loop stops, later
                // animations on the gradient do not call back into it.
                iconLayout.gradient.animate().setListener(null);
                animateGradient();
            }
        }).start();
    }

    @SuppressLint("SetTextI18n")
    private void animateLoadingText() {
        if (!shouldContinueAnimatingLoading) {
            animatingLoadingText = false;
            return;
        }
        animatingLoadingText = true;
        // The counter cycles 1, 2, 0, so the first call from 0 shows two dots. Each text is padded
        // to 12 characters so the label's width stays the same.
        loadingTextAnimCounter = (loadingTextAnimCounter + 1) % 3;
        switch (loadingTextAnimCounter) {
            case 0:
                loadingLabel.setText("  Loading.  ");
                break;
            case 1:
                loadingLabel.setText("  Loading.. ");
                break;
            default:
                loadingLabel.setText("  Loading...");
                break;
        }

        // A fresh main-looper handler ticks every 500 ms; nothing removes these posts, so the loop
        // ends only at the next tick after the flag is cleared.
        new Handler(Looper.getMainLooper()).postDelayed(this::animateLoadingText, 500);
    }

    /**
     * Example: stop then start within 500 ms leaves animatingLoadingText true, so the pending tick
     * simply continues and no duplicate loop appears.
     */
    private void startItemAnimations() {
        shouldContinueAnimatingGradient = true;
        shouldContinueAnimatingLoading = true;
        if (!animatingGradient) animateGradient();
        if (!animatingLoadingText) animateLoadingText();
    }

    /**
     * Only clears the request flags; each loop ends at its own next step.
     */
    private void stopItemAnimations() {
        shouldContinueAnimatingGradient = false;
        shouldContinueAnimatingLoading = false;
    }

    /**
     * The name label is hidden and lifted by its own height, then after 300 ms slides down and
     * fades in over 300 ms; before layout the height is 0 and there is no lift.
     */
    private void updateForLink(Link link) {
        currentLink = link;
        addIconLayout(link, true);
        nameLabel.setAlpha(0);
        nameLabel.setTranslationY(-nameLabel.getHeight());
        nameLabel.setText(link.name);
        nameLabel.animate().translationY(0).setStartDelay(300).alpha(1).setDuration(300).start();
    }

    private void hideLoadingBanner() {
        adContainer.getLayoutParams().height = 1;
        adContainer.setAlpha(0f);
    }

    /**
     * Grows the ad container from 1 px to dpToPx(309) + 1 px over 600 ms; at interpolatedTime 0.5
     * the height is half the full value plus 1.
     */
    private void showLoadingBanner() {
        if (adIsShown) {
            return;
        }
        DebugLog.log("Ad", "show loading banner");
        adIsShown = true;
        adContainer.setAlpha(1f);
        Animation expandAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                adContainer.getLayoutParams().height =  (int) (DateUtils.dpToPx(309) * interpolatedTime + 1);
                adContainer.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return super.willChangeBounds();
            }
        };
        expandAnimation.setDuration(600);
        expandAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                DebugLog.log("Ad", "loading banner animation end");
            }
        });
        adContainer.startAnimation(expandAnimation);
    }

    /**
     * A 100 ms pulse to 1.2x scale and back, leaving the current link unchanged.
     */
    public void triesToSkip() {
        iconHolder.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iconHolder.animate().scaleX(1f).scaleY(1f).setDuration(100L).setListener(null).start();
            }
        }).start();
    }

    /**
     * Slides the icon off to the left by a screen width while fading it over 300 ms, swaps in the
     * new link, jumps it to the right edge and slides it back in.
     */
    private void skipLink(Link link) {
        if (currentLink != null && currentLink.code.equals(link.code)) {
            return;
        }
        float duration = 300f;
        float screenWidth = DateUtils.getScreenWidthPx(getContext());
        iconHolder.animate().translationX(-screenWidth).alpha(0f).setDuration((long) duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateForLink(link);
                iconHolder.setTranslationX(screenWidth);
                iconHolder.animate().translationX(0f).setDuration((long) duration).setListener(null).alpha(1f).start();
            }
        }).start();
    }

    /**
     * The play timer resumes even when the frame is already hidden; only a visible frame slides
     * out, stops its loops and hides the banner once the 500 ms slide ends.
     */
    public void readyToPlay(WebView webView) {
        PlayTimer.instance.resume();
        if (!isVisible) {
            return;
        }
        isVisible = false;
        animatingTransition = true;
        stopItemAnimations();
        float duration = 500f;
        float screenWidth = DateUtils.getScreenWidthPx(getContext());
        webView.setX(screenWidth);
        animate().x(-screenWidth).setDuration((long) duration).start();
        webView.animate().x(0f).setDuration((long) duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatingTransition = false;
                disableLoadingBanner();
            }
        }).start();
    }

    /**
     * The first call fills in the link and starts the loops with no slide or banner change,
     * because the frame starts visible. While visible, a later call only swaps the icon. Otherwise
     * it sets the banner for the user's access, fills in the link and slides in over 500 ms,
     * resuming the banner when the slide ends.
     */
    public void presentForLink(Link link, WebView webView) {
        PlayTimer.instance.pause();
        // Restores full opacity before any branch runs.
        iconHolder.setAlpha(1f);
        if (firstTime) {
            firstTime = false;
            updateForLink(link);
            startItemAnimations();
            AnalyticsTracker.instance.onGameLeave();
            return;
        }
        if (isVisible) {
            skipLink(link);
            return;
        }
        if (PurchaseManager.instance.hasGoldAccess()) {
            hideLoadingBanner();
        } else {
            showLoadingBanner();
        }
        AnalyticsTracker.instance.onGameLeave();
        updateForLink(link);
        startItemAnimations();
        isVisible = true;
        animatingTransition = true;
        float duration = 500f;
        float screenWidth = DateUtils.getScreenWidthPx(getContext());
        setX(screenWidth);
        animate().x(0f).setDuration((long) duration).start();
        webView.animate().x(-screenWidth).setDuration((long) duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatingTransition = false;
                enableLoadingBanner();
            }
        }).start();
    }

    /**
     * Needs the frame's context to be an Activity, because of the cast.
     */
    private void enableLoadingBanner() {
        if (loadingBanner == null) {
            return;
        }
        if (PurchaseManager.instance.hasGoldAccess()) {
            return;
        }
        loadingBanner.resume((Activity) getContext(), adRotator);
    }

    private void disableLoadingBanner() {
        if (loadingBanner == null) {
            return;
        }
        loadingBanner.hideBanner(adRotator);
    }

    public boolean isVisible() {
        return isVisible;
    }

    private void loadLoadingBanner() {
        if (loadingBanner == null) {
            return;
        }
        DebugLog.log(TAG, "load loading banner");
        loadingBanner.load((Activity) getContext());
    }

    /**
     * Only the first non-gold call creates the manager. With gold access no manager is created, so
     * the callback runs at once on every call.
     */
    public void initLoadingBanner(@Nullable Runnable callback) {
        if (loadingBanner != null) {
            return;
        }

        if (PurchaseManager.instance.hasGoldAccess()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        loadingBannerInitCallback = callback;
        loadingBanner = new BannerAdManager(new BannerAdManager.BannerAdListener() {
            @Override
            public void onAdFailed() {
                DebugLog.log(TAG, "onFailedToLoadAd");
                if (!destroyed) {
                    // Each failure schedules another load 60 s later unless onDestroy has run.
                    retryHandler.postDelayed(this::retryLoad, 60000);
                }
                releaseInitCallback();
            }
            @Override
            public void onAdLoaded() {
                DebugLog.log(TAG, "onAdLoaded");
                releaseInitCallback();
            }

            private void retryLoad() {
                loadLoadingBanner();
            }

            private void releaseInitCallback() {
                if (loadingBannerInitCallback != null) {
                    loadingBannerInitCallback.run();
                    loadingBannerInitCallback = null;
                }
            }
        });
        loadLoadingBanner();
        enableLoadingBanner();
    }

    public void onPause() {
        if (loadingBanner == null) {
            return;
        }
        loadingBanner.pause();
    }

    public void onResume() {
        if (loadingBanner == null) {
            return;
        }
        loadingBanner.resumeBanner();
    }

    /**
     * Marks destruction first, so a failure callback that arrives later schedules no retry, then
     * drops pending retries and stops the item loops.
     */
    public void onDestroy() {
        destroyed = true;
        retryHandler.removeCallbacksAndMessages(null);
        stopItemAnimations();
        if (loadingBanner == null) {
            return;
        }
        loadingBanner.destroy();
    }

    /**
     * Also false for gold users, since no manager is created for them.
     */
    public boolean didInitLoadingBanner() {
        return loadingBanner != null;
    }
}
