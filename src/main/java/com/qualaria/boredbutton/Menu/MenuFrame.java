/*
 * Builds the in-game menu overlay over a parent frame, fades it in and out, and routes what
 * happens inside it to the main activity. show creates the frame, stores the activity as a weak
 * reference and inflates the layout. It hands itself to FavoritesFrame as listener and to
 * RecentlyPlayedFrame as delegate, so link clicks, favorite deletes, add-button updates and
 * see-more all end in MainActivity calls. In landscape the frame is laid out with swapped
 * dimensions and rotated 90 degrees. dismiss fades out, detaches the frame and then tells the
 * activity.
 */
package com.qualaria.boredbutton.Menu;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.PlayTimer;

import android.animation.AnimatorListenerAdapter;
import common.AdCompletionListener;

import purchase.AdConfig;
import purchase.PurchaseManager;

import java.lang.ref.WeakReference;

public class MenuFrame extends FrameLayout implements FavoritesFrame.FavoritesListener, RecentlyPlayedAdapter.Delegate {

    /**
     * Where a clicked link came from. It is passed with the link to
     * AnalyticsTracker.logLinkOpened.
     */
    public enum LinkSource {
        Offline,
        Recent,
        Favorite,
        Popular,
        Featured
    }

    /**
     * The container this menu is added to; dismiss clears its background.
     */
    private FrameLayout parentFrame;

    // references..
    private WeakReference activityRef = new WeakReference<Activity>(null);
    private FavoritesFrame favoritesFrame;

    // buttons
    private AppCompatImageView noAdsButton;


    public MenuFrame(Context context) {
        super(context);
    }

    public MenuFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * activityRef is set before setupViews because favoritesFrame.setup receives that same
     * reference. Setting it later would leave FavoritesFrame holding the empty one.
     */
    public static MenuFrame show(
            MainActivity activity,
            FrameLayout parentFrame,
            LinkHelper linkHelper,
            Link currentLink,
            boolean upright,
            FrameListener listener
    ) {
        MenuFrame frame = new MenuFrame(activity);
        frame.activityRef = new WeakReference<Activity>(activity);
        frame.setupViews(linkHelper, currentLink, upright, listener);
        frame.setAlpha(0);
        frame.parentFrame = parentFrame;
        float h = parentFrame.getHeight();
        float w = parentFrame.getWidth();
        // In landscape the frame gets the parent's height as its width and the other way round, is
        // rotated 90 degrees, and is offset so its centre matches the parent's. Example: a 1080 x
        // 1920 parent gives a 1920 x 1080 frame at x = -420, y = 420, which after rotation covers
        // the parent exactly.
        if (upright) {
            frame.setLayoutParams(new FrameLayout.LayoutParams((int)w, (int)h));
        } else {
            frame.setLayoutParams(new FrameLayout.LayoutParams((int)h, (int)w));
            frame.setRotation(90);
            frame.setX((w-h)/2f);
            frame.setY((h-w)/2f);
        }
        parentFrame.addView(frame);
        // The parent is made visible here, since dismiss leaves it at alpha 0.
        parentFrame.setAlpha(1);
        frame.animate().alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) { }
        }).start();
        AnalyticsTracker.instance.logMenuOpen();

        return frame;
    }

    /**
     * Wires the favorites section with this frame as its FavoritesListener. The recently played
     * section gets the caller's listener plus this frame as delegate. Then the current-link area
     * is filled.
     */
    private void setupViews(LinkHelper linkHelper, Link currentLink, boolean upright, FrameListener listener) {
        inflate(getContext(), R.layout.fragment_menu, this);
        favoritesFrame = findViewById(R.id.fav_frame);
        favoritesFrame.setup(linkHelper, currentLink, this, activityRef);
        noAdsButton = findViewById(R.id.menu_btn_ads_free);

        RecentlyPlayedFrame recentlyPlayedFrame = findViewById(R.id.recently_played);
        recentlyPlayedFrame.setListener(listener);
        recentlyPlayedFrame.setDelegate(this);
        recentlyPlayedFrame.loadLinks(currentLink);

        setupCurrentLinkViews(currentLink);
    }

    /**
     * Keep playing just closes the menu.
     */
    private void onKeepPlayingClicked(View view) {
        dismiss();
    }

    /**
     * FavoritesListener
     * @param   link        The Link obj in Favorites object
     * @param   listener    Listener with onComplete callback
     */
    @Override
    public void requestFavoriteDelete(Link link, AdCompletionListener listener) {
        ((MainActivity) activityRef.get()).presentFavDeleteAlert(link, listener);
    }

    // RecentlyPlayedAdapter.Delegate
    @Override
    public void onSeeMore() {
        ((MainActivity) activityRef.get()).showGoldPopup(AdConfig.AdPlacement.Recent);
    }

    /**
     * Both link paths log the open with its source, then ask the activity to open the link.
     */
    @Override
    public void onLinkSelected(Link link, LinkSource source) {
        AnalyticsTracker.instance.logLinkOpened(link, source);
        ((MainActivity)activityRef.get()).didClickMenuLink(link);
    }

    @Override
    public void onPopularLinkClicked(Link link, LinkSource source) {
        AnalyticsTracker.instance.logLinkOpened(link, source);
        ((MainActivity)activityRef.get()).didClickMenuLink(link);
    }

    /**
     * Forwards to the activity so the add-to-favorites control reflects the change.
     */
    @Override
    public void updateAddButton() {
        ((MainActivity)activityRef.get()).changeAddButton();
    }

    /**
     * Delegates to FavoritesFrame, which applies its own checks before adding.
     */
    public void addCurrentToFavorites() {
        favoritesFrame.addCurrentLinkToFavorites();
    }

    public void setCurrentLink(Link currentLink) {
        favoritesFrame.setCurrentLink(currentLink);
    }

    /**
     * Clears the parent background and fades out over 300 ms. It then removes this frame, hides
     * the parent and notifies the activity, printing any exception during detachment rather than
     * throwing it. PlayTimer resumes at once, not after the fade.
     */
    public void dismiss() {
        parentFrame.setBackgroundColor(Color.TRANSPARENT);
        animate().alpha(0.0f).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    ViewGroup vg = (ViewGroup) getParent();
                    vg.removeView(MenuFrame.this);
                    vg.setAlpha(0);
                    if (activityRef.get() != null) {
                        ((MainActivity) activityRef.get()).didDismissMenuFrame();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        PlayTimer.instance.resume();
    }

    /**
     * Null or false shows and enables the button; true hides and disables it.
     */
    public void updateNoAdsButton(Boolean hideButton) {
        // Does nothing before the button exists.
        if (noAdsButton == null) return;

        final boolean hide = hideButton != null && hideButton;
        noAdsButton.setVisibility(hide ? View.GONE : View.VISIBLE);
        noAdsButton.setEnabled(!hide);
    }

    /**
     * With no current link, the keep-playing block is hidden and its buttons get no listeners.
     * Otherwise the icon is rebuilt, the no-ads button is wired and shown or hidden by
     * PurchaseManager.hasAnyGold, and keep playing dismisses the menu.
     */
    public void setupCurrentLinkViews(@Nullable Link currentLink) {

        FrameLayout frameIcon = findViewById(R.id.frame_play);
        FrameLayout currentLinkContainer = findViewById(R.id.keep_playing);

        if (currentLink == null) {
            currentLinkContainer.setVisibility(View.GONE);
        } else {
            currentLinkContainer.setVisibility(View.VISIBLE);
            // Old icons are removed first, so calling this again does not stack icons.
            frameIcon.removeAllViews();
            frameIcon.addView(LinkIconHelper.getIconLayout(
                    getContext(),
                    currentLink,
                    true,
                    true,
                    70,
                    2,
                    40,
                    () -> { },
                    false,
                    true)
            );

            noAdsButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef.get() != null) {
                        ((MainActivity)activityRef.get()).noAdsButtonPressed();
                    }
                }
            });

            updateNoAdsButton(PurchaseManager.instance.hasAnyGold());

            LinearLayout button = findViewById(R.id.menu_btn_keep_playing);
            button.setOnClickListener((View view) -> {
                onKeepPlayingClicked(view);
            });
        }
    }
}
