/*
 * Shows a confirmation card over a parent FrameLayout that asks the user to confirm a favourites,
 * offline or quit action for a link. create builds the view hidden at 1% scale and zero alpha,
 * fills its texts and icon for the mode, and adds it to the parent. show then grows and fades it
 * in. The close icon, a tap outside the card, dismiss and a completed action each fade it out,
 * remove it from its parent and run the stored dismiss callback.
 */
package com.qualaria.boredbutton.Popup;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.logging.DebugLog;
import common.AdCompletionListener;
import android.animation.AnimatorListenerAdapter;
import ui.TextStyler;

import com.qualaria.boredbutton.Ads.FullScreenAdManager;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.R;

public class CustomPopup extends LinearLayout {
    private final String logTag = "CustomPopup";
    private ConstraintLayout backLayout;
    private ImageView rewardedIcon;
    private FrameLayout iconHolder;
    private TextView nameLabel;
    private TextView descriptionLabel;
    private Button actionButton;
    /**
     * Set in create before bindTexts, which switches on it; canGoBack and the action click also
     * read it.
     */
    private PopupMode mode;
    private LinkIconHelper.IconLayout iconLayout;
    private Link link;
    private boolean interactive = true;
    /**
     * Runs after the fade-out ends and the view is detached; dismiss can replace it.
     */
    private Runnable dismissCallback;
    private boolean animating = false;
    private boolean fullyShown = false;
    private Activity activity;

    /**
     * Must be set with setFullAdProvider before the action button is tapped in OfflineAddRewarded
     * mode, because that tap calls it directly.
     */
    private FullScreenAdManager fullAdProvider;

    public CustomPopup(Context context) {
        super(context);
        setupViews();
    }

    public CustomPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Removes any previous icon layout first, so repeated binds never stack icons in iconHolder.
     * LinkIconHelper then builds a new one whose callback rebuilds it through refreshIcon without
     * animation.
     */
    private void updateIcon(Link link, boolean animated) {
        if (iconLayout != null) {
            iconHolder.removeView(iconLayout);
            iconLayout = null;
        }

        iconLayout = LinkIconHelper.getIconLayout(
                getContext(),
                link,
                animated,
                false,
                64,
                3,
                5,
                () -> this.refreshIcon(link),
                false,
                false);
        iconHolder.addView(iconLayout);
    }

    /**
     * Order matters here: mode and link are set before bindTexts, which switches on mode. The
     * popup starts tiny and transparent, so the caller must call show to reveal it.
     */
    public static CustomPopup create(Activity activity, FrameLayout parentContainer, Link link, PopupMode mode, Runnable dismissCallback) {
        CustomPopup ret = new CustomPopup(activity);
        ret.dismissCallback = dismissCallback;
        ret.mode = mode;
        ret.activity = activity;
        ret.link = link;
        ret.bindTexts(link);
        ret.setScaleX(0.01f);
        ret.setScaleY(0.01f);
        ret.setAlpha(0.0f);

        parentContainer.addView(ret);
        return ret;
    }

    /**
     * Fades out over 300 ms, then detaches the popup and runs dismissCallback. A missing parent or
     * callback raises inside the try and is only printed.
     */
    private void hideAnimated() {
        animate()
                .alpha(0)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewGroup parent;
                        try {
                            parent = (ViewGroup) getParent();
                            parent.removeView(CustomPopup.this);
                            dismissCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
    }

    private void setupViews() {
        inflate(getContext(), R.layout.popup, this);
        backLayout = findViewById(R.id.popup_back);
        // Consume taps on the popup body so they don't reach the dismissing listener below
        backLayout.setOnClickListener(v -> {
        });
        backLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        ImageView closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(v -> {
            hideAnimated();
        });

        iconHolder = findViewById(R.id.icon_holder);

        nameLabel = findViewById(R.id.name_label);
        nameLabel.setTextColor(Color.WHITE);

        TextStyler.applyBaseStyle(getContext(), nameLabel);

        descriptionLabel = findViewById(R.id.description);
        descriptionLabel.setTextColor(Color.WHITE);
        TextStyler.applyBaseStyle(getContext(), descriptionLabel);

        actionButton = findViewById(R.id.action_button);
        TextStyler.applyBaseStyle(getContext(), actionButton);

        rewardedIcon = findViewById(R.id.rewarded_icon);

        setOnClickListener(v -> hideAnimated());
    }

    private void bindTexts(Link link) {
        if (link != null) nameLabel.setText(link.name);
        // Reset first so that only OfflineAddRewarded ends up showing the rewarded badge.
        rewardedIcon.setVisibility(INVISIBLE);

        switch (mode) {
            case FavAdd:
                descriptionLabel.setText("Add To Favorites?");
                actionButton.setBackgroundResource(R.drawable.popup_button_green_background);
                break;

            case FavDelete:
                descriptionLabel.setText("Remove From Favorites?");
                actionButton.setBackgroundResource(R.drawable.popup_button_red_background);
                break;

            case OfflineAddRewarded:
            case OfflineAdd:
                descriptionLabel.setText("Add to offline?");
                actionButton.setBackgroundResource(R.drawable.popup_button_blue_background);

                if (mode == PopupMode.OfflineAddRewarded)
                    rewardedIcon.setVisibility(VISIBLE);
                break;

            // The quit prompt has no link icon or name, so both are hidden and squeezed to 1 px
            // high, leaving the card to the description and button.
            case BackButton:
                descriptionLabel.setText("Quit Bored Button?");
                TextStyler.applySize(getContext(), descriptionLabel, 16.0F);
                actionButton.setBackgroundResource(R.drawable.popup_button_red_background);
                iconHolder.setVisibility(INVISIBLE);
                iconHolder.getLayoutParams().height = 1;
                nameLabel.setVisibility(INVISIBLE);
                nameLabel.getLayoutParams().height = 1;
                break;
        }

        // The first bind uses the animated icon; later rebuilds through refreshIcon use the static
        // one.
        if (link != null) updateIcon(link, true);
    }

    private void refreshIcon(Link link) {
        updateIcon(link, false);
    }

    /**
     * Writes a debug line when the garbage collector finalizes the popup, so released popups show
     * up in the log.
     */
    @Override
    protected void finalize() throws Throwable {
        DebugLog.log(logTag, "finalized");
        super.finalize();
    }

    /**
     * True only for the quit prompt once its show animation has ended, so a back press during the
     * grow-in gets false.
     */
    public boolean canGoBack() {
        return mode == PopupMode.BackButton && fullyShown;
    }

    public void dismiss(Runnable onDismissed) {
        if (onDismissed != null) this.dismissCallback = onDismissed;
        hideAnimated();
    }

    /**
     * Grows from the 0.01 scale and zero alpha set in create to full size over 200 ms; fullyShown
     * turns true only when the animation ends.
     */
    public void show() {
        animating = true;

        animate()
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        CustomPopup.this.animating = false;
                        CustomPopup.this.fullyShown = true;
                    }
                })
                .start();
    }

    /**
     * In OfflineAddRewarded mode, a tap shows a rewarded ad if one is available, and reports true
     * and closes only when the ad reports success. A failed ad leaves the popup open, and when no
     * ad is available the provider's unavailable message is shown. Every other mode reports false
     * and closes at once.
     */
    public void setActionCallback(AdCompletionListener listener) {
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == PopupMode.OfflineAddRewarded) {
                    if (fullAdProvider.isAnyAdAvailable()) {
                        fullAdProvider.showRewarded(link, false, null, new AdCompletionListener() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    listener.onResult(true);
                                    hideAnimated();
                                }
                            }
                        });
                    } else
                        fullAdProvider.showUnavailableMessage(activity);

                    // Returns so the rewarded path never falls through to the plain false report
                    // below.
                    return;
                }

                listener.onResult(false);
                hideAnimated();
            }
        });

    }

    public void setFullAdProvider(FullScreenAdManager adProvider) {
        fullAdProvider = adProvider;
    }

    /**
     * The first four modes differ only in prompt text, button background and, for
     * OfflineAddRewarded, the badge and the ad gate. BackButton also hides the link icon and name.
     */
    public enum PopupMode {
        FavAdd,
        FavDelete,
        OfflineAdd,
        OfflineAddRewarded,
        BackButton
    }
}
