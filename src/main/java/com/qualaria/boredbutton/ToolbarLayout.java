/*
 * Builds a toolbar from the toolbar_layout resource and turns taps on its rows into
 * ToolbarListener callbacks. The constructors inflate the layout and cache the child views. setup
 * must then supply the listener and an external RedButton, because dimming, enabling and focusing
 * all touch that button. A separate highlight overlay, given through setUpHighlightView, is moved
 * over the control that a focus method picks, while the other controls are disabled and faded to
 * 0.3 alpha; resetState undoes this. The toolbar and the red button slide together through
 * relative translations, and the per-row highlight methods mark a row in yellow.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.logging.DateUtils;
import com.qualaria.boredbutton.Rewards.RewardsButton;
import android.animation.AnimatorListenerAdapter;

public class ToolbarLayout extends FrameLayout {

    private final String TAG = ToolbarLayout.class.getSimpleName();
    public boolean ready = false;
    private ImageView lobbyButton;
    private View lobbyHighlight;

    private ImageView menuButton;
    private View menuHighlight;

    private ImageView walletButton;
    private View walletHighlight;

    private RewardsButton rewardsButton;
    private View rewardsHighlight;

    private LinearLayout lobbyButtonLayout;
    private LinearLayout menuButtonLayout;
    private LinearLayout settingsButtonLayout;
    private LinearLayout gameControlsLayout;
    private LinearLayout rewardsButtonLayout;

    private LinearLayout walletLayout;

    private GameControls gameControls;
    private RedButton redButton;
    private ProgressBar loader;

    private View border;
    private View highlightView;

    private AppCompatTextView walletTitle;
    private AppCompatTextView lobbyTitle;
    private AppCompatTextView menuTitle;
    private AppCompatTextView rewardsTitle;

    /**
     * Null until setup runs; every click handler checks for null first, so early taps are ignored.
     */
    private ToolbarListener listener;

    public ToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflation happens in the constructor, so every view field is set before any public
        // method runs.
        super(context, attrs);

        initViews();
    }

    private void onLobbyClick(View view) {
        if (this.listener != null) {
            this.listener.lobbyButtonPressed();
        }
    }

    private void onMenuClick(View view) {
        if (this.listener != null) {
            this.listener.menuButtonPressed();
        }
    }

    private void onSettingsClick(View view) {
        if (this.listener != null) {
            this.listener.settingsButtonPressed();
        }
    }

    /**
     * The listener is told to activate rewards, and then the shared RewardsButton instance is
     * reset even when there is no listener. Any exception from either call is caught and dropped.
     */
    private void onRewardsClick(View view) {
        try {
            if (this.listener != null) {
                this.listener.rewardsButtonPressed(true);
            }
            RewardsButton.instance.reset();

        } catch (Exception exception) {
            //Non-Fatal
        }
    }

    private void onWalletClick(View view) {
        if (this.listener != null) {
            this.listener.connectWalletButtonPressed();
        }
    }

    public ToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        // Same inflation as the two-argument constructor, with a default style attribute passed
        // through.
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Centres the overlay on the target in screen coordinates. Example: a target at (100, 500)
     * sized 40x40, an overlay of 80x80 and a status bar of 24 give x = 100 - 20 = 80 and y = 500 -
     * 24 - 20 = 456.
     */
    private void positionHighlightAt(View view) {
        Integer statusBarHeight = getStatusBarHeight();
        if (highlightView == null) {
            return;
        }

        // Hidden while it is moved, so it never shows at the reset (0, 0) spot.
        highlightView.setVisibility(INVISIBLE);

        highlightView.setX(0);
        highlightView.setY(0);

        int[] viewLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        // Uses measured sizes, so both views must already have been measured; before that the
        // offsets come out as zero.
        int x = viewLoc[0] - (highlightView.getMeasuredWidth() - view.getMeasuredWidth()) / 2;
        int y = viewLoc[1] - statusBarHeight - (highlightView.getMeasuredHeight() - view.getMeasuredHeight()) / 2;

        highlightView.setX(x);
        highlightView.setY(y);
        highlightView.setVisibility(VISIBLE);
    }

    /**
     * Slides the hidden overlay sideways, then snaps it to the red button's centre when the slide
     * ends.
     */
    private void animateHighlightToReward() {
        Integer statusBarHeight = getStatusBarHeight();
        if (highlightView == null) {
            return;
        }

        // Difference of the left edges as getLeft reports them, each relative to its own parent.
        float translationX = redButton.getLeft() - this.highlightView.getLeft();

        highlightView.setVisibility(INVISIBLE);

        highlightView.animate().translationX(translationX).setDuration(300L).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                int[] viewLoc = new int[2];
                redButton.getLocationOnScreen(viewLoc);

                // Example: the button at screen (300, 1800) sized 120x120, an overlay of 160x160
                // and a status bar of 24 give x = 300 + 60 - 80 = 280 and y = 1800 + 60 - 80 - 24
                // = 1756.
                int x = viewLoc[0] + redButton.getWidth() / 2 - highlightView.getWidth() / 2;
                int y = viewLoc[1] + redButton.getHeight() / 2 - highlightView.getHeight() / 2 - statusBarHeight;

                highlightView.setX(x);
                highlightView.setY(y);
                highlightView.setVisibility(VISIBLE);


            }
        }).start();
    }

    /**
     * Disables the seven interactive controls and fades them to 0.3. The focus methods then raise
     * one of them back to 1.0.
     */
    private void dimAllControls() {
        disableControls();
        applyDefaultColors();
        menuButton.setAlpha(0.3f);
        gameControls.getReloadButton().setAlpha(0.3f);
        gameControls.getAddButton().setAlpha(0.3f);
        redButton.setAlpha(0.3f);
        gameControls.getMuteButton().setAlpha(0.3f);
        rewardsButton.setAlpha(0.3f);
        walletButton.setAlpha(0.3f);
    }

    private void applyDefaultColors() {
        this.setBackgroundColor(Color.BLACK);
        this.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.toolbar_bg, null));

        // The same grey tint is set on four icons; highlight methods later override it with white
        // on the focused icon.
        gameControls.getReloadButton().setColorFilter(Color.parseColor("#747474"));
        menuButton.setColorFilter(Color.parseColor("#747474"));
        gameControls.getAddButton().setColorFilter(Color.parseColor("#747474"));
        gameControls.getMuteButton().setColorFilter(Color.parseColor("#747474"));
    }

    /**
     * enableControls is the exact mirror of this, over the same seven controls.
     */
    private void disableControls() {
        menuButton.setEnabled(false);
        gameControls.getReloadButton().setEnabled(false);
        gameControls.getAddButton().setEnabled(false);
        redButton.setEnabled(false);
        gameControls.getMuteButton().setEnabled(false);
        rewardsButton.setEnabled(false);
        walletButton.setEnabled(false);
    }

    private void enableControls() {
        menuButton.setEnabled(true);
        gameControls.getReloadButton().setEnabled(true);
        gameControls.getAddButton().setEnabled(true);
        redButton.setEnabled(true);
        gameControls.getMuteButton().setEnabled(true);
        rewardsButton.setEnabled(true);
        walletButton.setEnabled(true);
    }

    /**
     * translationYBy is relative, so down and up calls must alternate. Two calls in the same
     * direction move the views twice as far. The red button's distance uses its height scaled by
     * scaleX plus 10dp. Example: 100px at scale 1.2 plus 20px gives 140px.
     */
    private void slideToolbarDown() {
        float y = getResources().getDimension(R.dimen.toolbar_height);

        this.animate().translationYBy(y).setDuration(300).start();

        float redToY = redButton.getHeight() * redButton.getScaleX() + DateUtils.dpToPx(10.0f);

        redButton.animate().translationYBy(redToY).setDuration(300).start();
    }

    /**
     * Moves by the negative of the slideToolbarDown distance. It cancels a previous down only if
     * the red button's height and scale have not changed in between.
     */
    private void slideToolbarUp() {
        float y = getResources().getDimension(R.dimen.toolbar_height);

        this.animate().translationYBy(-y).setDuration(300).start();

        float redToY = redButton.getHeight() * redButton.getScaleX() + DateUtils.dpToPx(10.0f);

        redButton.animate().translationYBy(-redToY).setDuration(300).start();
    }

    public void onSelectedChanged(boolean selected) {
        // Nothing to do here.
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity or a context that is not a
     * wrapper.
     */
    private Integer getStatusBarHeight() {
        Rect rectangle = new Rect();
        Context context = this.getContext();

        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        try {
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The top of the visible display frame is the height taken above the window content.
            return rectangle.top;
        } catch (ClassCastException exception) {
            // Fallback reads the Integer saved under "StatusBarHeight"; no default is supplied
            // here.
            return (Integer) SharedPreferencesHelper.getObject(this.getContext(), "StatusBarHeight", Integer.class);
        }
    }

    private void initViews() {
        inflate(this.getContext(), R.layout.toolbar_layout, this);

        loader = findViewById(R.id.loader);
        gameControls = findViewById(R.id.game_controls);
        // Reload, add, mute and menu start disabled; setup turns them on through enableControls.
        gameControls.getReloadButton().setEnabled(false);

        lobbyButton = findViewById(R.id.lobby_button);
        // Lobby taps are caught on the icon itself, while the other rows listen on their whole
        // layout.
        lobbyButton.setOnClickListener(this::onLobbyClick);

        menuButton = findViewById(R.id.menu_button);

        menuButtonLayout = findViewById(R.id.menu_button_layout);
        menuButtonLayout.setOnClickListener(this::onMenuClick);

        menuButton.setEnabled(false);

        settingsButtonLayout = findViewById(R.id.settings_button_layout);
        settingsButtonLayout.setOnClickListener(this::onSettingsClick);

        gameControlsLayout = findViewById(R.id.game_controls_layout);

        gameControls.getAddButton().setEnabled(false);
        gameControls.getMuteButton().setEnabled(false);

        rewardsButton = findViewById(R.id.custom_rewards_button);

        rewardsButtonLayout = findViewById(R.id.rewards_button_layout);
        rewardsButtonLayout.setOnClickListener(this::onRewardsClick);

        // Must come after gameControls and menuButton are found, since it tints both.
        applyDefaultColors();

        border = findViewById(R.id.border);

        lobbyButtonLayout = findViewById(R.id.lobby_button_layout);

        lobbyTitle = findViewById(R.id.lobby_title);
        menuTitle = findViewById(R.id.menu_title);
        rewardsTitle = findViewById(R.id.rewards_title);

        lobbyHighlight = findViewById(R.id.lobby_highlight);
        menuHighlight = findViewById(R.id.menu_highlight);
        rewardsHighlight = findViewById(R.id.rewards_highlight);

        walletLayout = findViewById(R.id.wallet_layout);
        walletLayout.setOnClickListener(this::onWalletClick);

        walletButton = findViewById(R.id.wallet_button);

        walletTitle = findViewById(R.id.wallet_title);
        walletHighlight = findViewById(R.id.wallet_highlight);
    }

    void showRewardsLayout(boolean shouldShow) {
        // The lobby and rewards rows show together, and the game controls take their place when
        // they are hidden.
        lobbyButtonLayout.setVisibility(shouldShow ? VISIBLE : GONE);
        rewardsButtonLayout.setVisibility(shouldShow ? VISIBLE : GONE);
        gameControlsLayout.setVisibility(!shouldShow ? VISIBLE : GONE);
    }

    /**
     * Clears all four row highlights, then shows either the settings row or the menu row, never
     * both.
     */
    void refreshMenuState() {
        setLobbyHighlight(false);
        setMenuHighlight(false);
        setRewardsHighlight(false);
        setWalletHighlight(false);

        // When the "Enabled" preference is true, settings is shown and the menu is hidden;
        // otherwise the reverse.
        boolean enabled = SharedPreferencesHelper.getBoolean2(this.getContext(), "Enabled");
        settingsButtonLayout.setVisibility(enabled ? VISIBLE : GONE);
        menuButtonLayout.setVisibility(enabled ? GONE : VISIBLE);
    }

    public void setUpHighlightView(View highlightView) {
        this.highlightView = highlightView;
    }

    public void setup(ToolbarListener listener, RedButton redButton) {
        this.listener = listener;
        this.redButton = redButton;

        // enableControls touches redButton, so it has to run after the assignment above.
        enableControls();

        // The same listener also serves as the delegate for the game controls.
        gameControls.setDelegate(listener);
    }

    public void showMenuButtonLayout() {
        menuButtonLayout.setVisibility(VISIBLE);
        settingsButtonLayout.setVisibility(GONE);
    }

    public void highlightNone() {
        // Dims every control and restores none of them.
        dimAllControls();
    }

    public void highlightAddButton() {
        dimAllControls();
        gameControls.getAddButton().setAlpha(1.0f);
        gameControls.getAddButton().setColorFilter(Color.WHITE);
    }

    public void highlightMenuButton() {
        dimAllControls();
        menuButton.setAlpha(1.0f);
        menuButton.setColorFilter(Color.WHITE);
    }

    public void highlightRedButton() {
        dimAllControls();
        // The red button only regains full alpha; it gets no colour filter.
        redButton.setAlpha(1.0f);
    }

    public void hideBorder() {
        dimAllControls();
        // The border becomes fully transparent; resetState brings it back to 1.0.
        border.setAlpha(0.0f);
    }

    void setWalletHighlight(boolean withEffect) {
        walletButton.setColorFilter(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        walletTitle.setTextColor(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        // "#00000000" is fully transparent, so an unhighlighted row shows no bar.
        walletHighlight.setBackgroundColor(Color.parseColor(!withEffect ? "#00000000" : "#FADF00"));
    }

    void setLobbyHighlight(boolean withEffect) {
        lobbyButton.setColorFilter(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        lobbyTitle.setTextColor(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        lobbyHighlight.setBackgroundColor(Color.parseColor(!withEffect ? "#00000000" : "#FADF00"));
    }

    void setMenuHighlight(boolean withEffect) {
        menuButton.setColorFilter(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        menuTitle.setTextColor(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        menuHighlight.setBackgroundColor(Color.parseColor(!withEffect ? "#00000000" : "#FADF00"));
    }

    void setRewardsHighlight(boolean withEffect) {
        rewardsButton.setColorFilter(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        rewardsTitle.setTextColor(Color.parseColor(withEffect ? "#FADF00" : "#FFFFFF"));
        rewardsHighlight.setBackgroundColor(Color.parseColor(!withEffect ? "#00000000" : "#FADF00"));
    }

    /**
     * The flag is inverted: false applies the yellow highlight and true restores white, the same
     * as setMenuHighlight(!restoreDefault).
     */
    public void setMenuColor(boolean restoreDefault) {
        if (!restoreDefault) {
            this.menuButton.setColorFilter(Color.parseColor("#FADF00"));
            this.menuTitle.setTextColor(Color.parseColor("#FADF00"));
            this.menuHighlight.setBackgroundColor(Color.parseColor("#FADF00"));
        } else {
            this.menuButton.setColorFilter(Color.parseColor("#FFFFFF"));
            this.menuTitle.setTextColor(Color.parseColor("#FFFFFF"));
            this.menuHighlight.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    public void setAddButtonType(AddButtonType addButtonType) {
        gameControls.changeAddButton(addButtonType);
    }

    public View focusAddButton() {
        dimAllControls();
        gameControls.getAddButton().setAlpha(1.0f);
        gameControls.getAddButton().setColorFilter(Color.WHITE);
        // Returns the add button after placing the overlay on it, so the caller can anchor to that
        // view.
        positionHighlightAt(gameControls.getAddButton());
        return gameControls.getAddButton();
    }

    public View focusMenuButton() {
        dimAllControls();
        menuButton.setAlpha(1.0f);
        menuButton.setColorFilter(Color.WHITE);
        positionHighlightAt(this.menuButton);
        return this.menuButton;
    }

    public View focusRedButton() {
        dimAllControls();
        redButton.setAlpha(1.0f);
        // Uses the sliding animation rather than positionHighlightAt, so the overlay settles only
        // when the slide ends.
        this.animateHighlightToReward();
        return redButton;
    }

    public View focusRewardsButton() {
        dimAllControls();
        rewardsButton.setAlpha(1.0f);
        // Both the rewards button and the red button stay at full alpha here.
        redButton.setAlpha(1.0f);
        this.positionHighlightAt(rewardsButton);
        return this.rewardsButton;
    }

    public void setLoading(boolean shouldLoad) {
        loader.setVisibility(shouldLoad ? VISIBLE : GONE);
    }

    public void resetState() {
        // Reapplies the grey tint, which replaces any white filter a highlight method left on
        // those four icons.
        applyDefaultColors();
        enableControls();
        menuButton.setAlpha(1.0f);
        gameControls.getReloadButton().setAlpha(1.0f);
        gameControls.getAddButton().setAlpha(1.0f);
        redButton.setAlpha(1.0f);
        gameControls.getMuteButton().setAlpha(1.0f);
        border.setAlpha(1.0f);
        rewardsButton.setAlpha(1.0f);
        walletButton.setAlpha(1.0f);
        if (this.highlightView != null) {
            // GONE rather than INVISIBLE; the next positionHighlightAt makes it VISIBLE again.
            this.highlightView.setVisibility(GONE);
            this.highlightView.setX(0);
            this.highlightView.setY(0);
        }
    }

    /**
     * Passed to gameControls.changeAddButton to switch the add button's variant.
     */
    public enum AddButtonType {
        Plus,
        Download,
        DownloadRemove,
        DownloadRewarded
    }

    /**
     * The toolbar calls five of these itself: lobby, menu, settings, rewards and connectWallet.
     * The same object is handed to gameControls as its delegate.
     */
    public interface ToolbarListener {
        void addButtonPressed(AddButtonType addButtonType);

        void reloadButtonPressed();

        void muteButtonPressed(boolean shouldBeMuted);

        void menuButtonPressed();

        void rewardsButtonPressed(boolean shouldActivate);

        void loadGiftCardsFragment();

        void lobbyButtonPressed();

        void connectWalletButtonPressed();

        void settingsButtonPressed();
    }

    /**
     * Hiding is posted 150 ms later on the main looper, but showing happens at once. A show that
     * follows a hide within 150 ms therefore runs before that hide.
     */
    void slideToolbar(boolean shouldHide) {
        if (shouldHide) {
            // The Handler is not kept, so a posted hide cannot be removed once it is queued.
            new Handler(Looper.getMainLooper()).postDelayed(this::slideToolbarDown, 150);
        } else {
            slideToolbarUp();
        }
    }
}
