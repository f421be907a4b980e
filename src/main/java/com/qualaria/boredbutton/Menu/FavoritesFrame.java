/*
 * Shows the menu's favorites list, with a popular or featured section under it and an optional
 * game-of-the-day header, and animates links moving between those sections. setup must run before
 * any other call: it stores the link helper, listener and activity reference, builds the header,
 * starts the weekly objectives fetch and wires the adapter. Adding, moving and removing each go
 * through linkHelper first. They then fade the affected row and slide the visible rows below it
 * with animateShift, and change favoriteLinks, popularLinks and featuredLinks only in the
 * completion callback before refreshAdapter redraws. The updating flag stops a second move or
 * removal from starting while one is animating.
 */
package com.qualaria.boredbutton.Menu;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rewards.WeeklyObjectives;

import app.logging.DebugLog;
import app.logging.NetworkStatus;

import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.GameOfTheDay.GameOfTheDayView;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.GetWeeklyGameObjectivesQuery;

import android.animation.AnimatorListenerAdapter;
import common.AdCompletionListener;

import purchase.AdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FavoritesFrame extends FrameLayout {

    /**
     * Callbacks to the host that owns this frame. The frame holds the host only through a weak
     * reference, so the host must be kept alive elsewhere.
     */
    public interface FavoritesListener {

        /**
         * Request Delete
         * @param   link        The Link obj in Favorites object
         * @param   listener    Listener with onComplete callback
         */
        void requestFavoriteDelete(Link link, AdCompletionListener listener);

        void onPopularLinkClicked(Link link, MenuFrame.LinkSource source);

        void updateAddButton();
    }

    /**
     * Each constant carries the lower-case string returned by getValue.
     */
    public enum FavoritesEntryPoint {
        SelectPopup("selectPopup"),
        Toolbar("toolbar"),
        Favorites("favorites"),
        Dialog("dialog");

        private final String value;
        FavoritesEntryPoint(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    /**
     * Where a favorite was added from. addCurrentLinkToFavorites passes Toolbar and
     * moveToFavorites passes Popular to linkHelper.addLinkToFavorites.
     */
    public enum FavoriteLocation {
        Dialog("dialog"),
        Toolbar("toolbar"),
        Popular("popular");

        private final String value;
        FavoriteLocation(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    private final String logTag = "Favorite";

    /**
     * These three lists are the ones returned by linkHelper in setup and are edited in place.
     * refreshAdapter hands favoriteLinks plus either popularLinks or featuredLinks to the adapter.
     */
    private ArrayList favoriteLinks;
    public ArrayList popularLinks;
    public ArrayList featuredLinks;

    private Link currentLink;
    private LinkHelper linkHelper;
    private WeakReference activityRef;
    /**
     * Starts as an empty reference, so get() returns null until setup supplies the real listener.
     */
    private WeakReference listener = new WeakReference<FavoritesListener>(null);
    private FavoritesAdapter favoritesAdapter;
    private GameOfTheDayView gameOfTheDayView;

    private ListView favoritesList;
    /**
     * Chooses which list refreshAdapter shows under the favorites: true for popularLinks, false
     * for featuredLinks.
     */
    public boolean showPopular = true;
    /**
     * Set from the start of a move or removal until its finish method runs. moveToFavorites,
     * confirmRemoveFavorite and removeFavoriteAt return early while it is set.
     */
    private boolean updating = false;

    public FavoritesFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public FavoritesFrame(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    @Override
    protected void finalize() throws Throwable {
        DebugLog.log(logTag, "finalized");
        super.finalize();
    }

    //region Primary Functions

    public void addCurrentLinkToFavorites() {
        // The linkHelper gate comes first, so if it refuses, nothing else happens. A link already
        // in favorites is ignored, and one in the popular list takes the animated move path
        // instead of a plain insert.
        if (!linkHelper.canAddToFavIfNotShowPopup(AdConfig.AdPlacement.FavoriteMenu)) { return; }
        if (currentLink == null) { return; }
        if (favoriteLinks.contains(currentLink)) { return; }
        if (popularLinks.contains(currentLink)) {
            moveToFavorites(currentLink);
            return;
        }
        DebugLog.log(logTag, "adding fav link " + currentLink.name);
        linkHelper.addLinkToFavorites(currentLink, FavoriteLocation.Toolbar);
        addFavoriteAtTop(currentLink);
    }

    /**
     * Adds the header at most once. It needs favoritesList from setup, and it is skipped if
     * gameOfTheDayView already exists, so repeated calls don't stack headers.
     */
    public void addGameOfTheDayHeader() {
        if (favoritesList == null) { return; }
        if (gameOfTheDayView != null) { return; }

        final View headerView = View.inflate(getContext(), R.layout.view_game_of_the_day, null);
        gameOfTheDayView = headerView.findViewById(R.id.gameOfTheDayView);
        favoritesList.addHeaderView(headerView);
    }

    /**
     * Records the favorite and refreshes the host's add button. If the adapter has no index for
     * the link, it rearranges at once; otherwise it fades the row and slides the rows below up by
     * its height before finishMoveToFavorites. In both paths updating is cleared before
     * addFavoriteAtTop runs.
     */
    void moveToFavorites(Link link) {
        if (!linkHelper.canAddToFavIfNotShowPopup(AdConfig.AdPlacement.FavoriteMenu)) { return; }
        if (updating) { return; }
        linkHelper.addLinkToFavorites(link, FavoriteLocation.Popular);
        ((FavoritesListener)listener.get()).updateAddButton();
        updating = true;
        final Integer index;
        if ((index = favoritesAdapter.indexOfLink(link)) == null) {
            popularLinks.remove(link);
            featuredLinks.remove(link);
            refreshAdapter();
            updating = false;
            addFavoriteAtTop(link);
            return;
        } else {
            // If the row is off screen, child is null and h stays 0. The rows below are then
            // shifted by zero pixels, but the callback still runs.
            View child = getChildViewAt(index);
            int h = 0;
            if (child != null) {
                child.animate().setDuration(300).alpha(0).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha is restored after the fade because ListView reuses row views, and
                        // a view left at alpha 0 would show up blank for another link.
                        child.setAlpha(1);
                    }
                });
                h = child.getHeight();
            }
            // A negative displacement slides the following rows up by the removed row's height.
            // For example, a 120 px row moves rows index+1 through the last visible one by -120
            // px.
            animateShift(index, -h, () -> finishMoveToFavorites(link));
        }
    }

    void setCurrentLink(Link link) {
        this.currentLink = link;
    }

    /**
     * The row index is captured before asking the host. The removal then runs in the completion
     * callback whatever playRewarded is, and a link with no adapter index is ignored.
     */
    void confirmRemoveFavorite(Link link) {
        if (updating) { return; }
        final Integer index;
        if ((index = favoritesAdapter.indexOfLink(link)) == null) { return; }
        ((FavoritesListener)listener.get()).requestFavoriteDelete(link, new AdCompletionListener() {
            @Override
            public void onResult(boolean playRewarded) {
                removeFavoriteAt(link, index);
            }
        } );
    }

    public void onLinkPressed(Link link, View view, MenuFrame.LinkSource source) {
        // Links available offline always pass. Any other link is dropped while NetworkStatus
        // reports no connection.
        if (link == null) { return; }
        if (link.isAvailableOffline()) {
        } else if (!NetworkStatus.isOnline()) {
            return;
        }

        // The row is tinted as press feedback. The click is forwarded after a 100 ms delay, and
        // notifyLinkClicked clears the tint at that point.
        view.setBackgroundColor(Color.parseColor("#747474"));

        if (listener.get() != null) {
            Handler handler = new Handler();
            handler.postDelayed(() -> notifyLinkClicked(view, link, source), 100);
        }
    }

    private void notifyLinkClicked(View view, Link clickedLink, MenuFrame.LinkSource source) {
        view.setBackgroundColor(Color.TRANSPARENT);
        ((FavoritesListener) listener.get()).onPopularLinkClicked(clickedLink, source);
    }

    //endregion

    //region Private Functions

    private void openLink(Link link) {
        // Does nothing if the activity has already been collected.
        if (activityRef.get() != null) {
            ((MainActivity) activityRef.get()).didClickMenuLink(link);
        }
    }

    /**
     * The header is hidden unless there are at least 7 objectives and every objective name
     * resolves to a link through LinkHelper.shared. When it is shown, its play button opens the
     * chosen link through the activity.
     */
    private void showGameOfTheDay(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> objectives) {
        if (objectives == null || objectives.size() < 7) {
            gameOfTheDayView.setVisibility(View.GONE);
            return;
        }

        if (!allLinksKnown(objectives)) {
            gameOfTheDayView.setVisibility(View.GONE);
            return;
        }

        AnalyticsTracker.instance.logBreadcrumb("Loading GOTD");
        gameOfTheDayView.setWeeklyObjectives(objectives);
        gameOfTheDayView.setVisibility(View.VISIBLE);
        gameOfTheDayView.setOnPlayClicked((link) -> {
            openLink(link);
        });
    }

    private void onWeeklyObjectivesLoaded(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> objectives) {
        // Views must be touched on the UI thread, so the result is posted through the activity. If
        // the activity is gone, the result is dropped.
        if (activityRef.get() == null) { return; }

        ((MainActivity)activityRef.get()).runOnUiThread(() -> {
            showGameOfTheDay(objectives);
        });
    }

    private void loadGameOfTheDay() {
        // Stays hidden until showGameOfTheDay accepts the objectives, so nothing shows until a
        // usable result arrives.
        gameOfTheDayView.setVisibility(View.GONE);

        final WeeklyObjectives weeklyObjectives = new WeeklyObjectives();
        weeklyObjectives.setListener(this::onWeeklyObjectivesLoaded);
        weeklyObjectives.fetchWeeklyObjectives();
    }

    private void refreshAdapter() {
        // The adapter always gets favorites first, then the second section chosen by showPopular.
        if (showPopular) {
            favoritesAdapter.refreshItems(favoriteLinks, popularLinks);
        } else {
            favoritesAdapter.refreshItems(favoriteLinks, featuredLinks);
        }
    }

    private void addFavoriteAtTop(Link link) {
        // There are three cases. An empty favorites list inserts at once and flags the adapter to
        // animate the new row. With more than one visible child, the rows below position 0 slide
        // down by child 1's height before the insert. Otherwise the link is inserted with no
        // animation.
        if (favoriteLinks.size() == 0) {
            favoriteLinks.add(0, link);
            favoritesAdapter.pendingAnimation = true;
            refreshAdapter();
        }
        else if (favoritesList.getChildCount() > 1) {
            animateShift(0, favoritesList.getChildAt(1).getHeight(), new Runnable() {
                // Guards the insertion so the link is added to favoriteLinks at most once, even if
                // the callback is run again.
                private boolean callbackInvoked = false;

                @Override
                public void run() {
                    if (callbackInvoked) return;

                    callbackInvoked = true;
                    favoritesList.smoothScrollToPosition(0);
                    DebugLog.log(logTag, "callback called");
                    // The link also leaves popularLinks and featuredLinks here, so it does not
                    // appear in the lower section as well.
                    favoriteLinks.add(0, link);
                    favoritesAdapter.pendingAnimation = true;
                    popularLinks.remove(link);
                    featuredLinks.remove(link);
                    refreshAdapter();
                }
            });
        } else {
            favoriteLinks.add(0, link);
            refreshAdapter();
        }
    }

    /**
     * Animates the visible rows after startIdx, from max(startIdx + 1, first visible) to the last
     * visible position, by displacement pixels over 300 ms. callback fires when the last visible
     * row's animation ends, or at once when no row was found. Example: with startIdx 2 and
     * positions 0 to 5 visible, rows 3, 4 and 5 move and the callback waits for row 5.
     */
    private void animateShift(int startIdx, int displacement, Runnable callback) {
        int last = favoritesList.getLastVisiblePosition();
        int childIdx = Math.max(startIdx+1, favoritesList.getFirstVisiblePosition());
        boolean animated = false;
        while (childIdx <= last) {
            View child = getChildViewAt(childIdx);
            if (child != null) {
                animated = true;
                final boolean isLast = (childIdx) == last;
                child.animate().setInterpolator(new DecelerateInterpolator()).translationYBy(displacement).setDuration(300).
                        setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Translation is cleared because refreshAdapter then rebinds rows
                                // at their new positions, and the offset must not stay on the
                                // views.
                                child.setTranslationY(0);
                                if (callback != null && isLast) {
                                    callback.run();
                                }
                            }
                        });
            }
            childIdx += 1;
        }
        if (!animated && callback != null) {
            callback.run();
        }
    }

    /**
     * Stops at the first objective whose name has no matching link code.
     */
    private boolean allLinksKnown(List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> objectives) {
        for (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective o : objectives) {
            if (LinkHelper.shared.getLinkWithCode(o.name()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows the same shape as the move path. It tells linkHelper, updates the host's add button,
     * locks with updating, fades the row and slides later rows up by its height.
     * finishRemoveFavorite then drops the link and unlocks.
     */
    private void removeFavoriteAt(Link link, int index) {
        if (updating) { return; }
        linkHelper.removeLinkFromFavorites(link, true);
        ((FavoritesListener)listener.get()).updateAddButton();
        updating = true;
        View child = getChildViewAt(index);
        int h = 0;
        if (child != null) {
            child.animate().setDuration(300).alpha(0).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    child.setAlpha(1);
                }
            });
            h = child.getHeight();
        }
        animateShift(index, -h, () -> finishRemoveFavorite(link));
    }

    private View getChildViewAt(int position) {
        // Turns an adapter position into a child index, since the ListView only holds views for
        // visible rows. Yields null when the position is not on screen.
        return favoritesList.getChildAt(position - favoritesList.getFirstVisiblePosition());
    }

    //endregion

    //region View Functions

    private void inflateLayout() {
        // Inflates the layout into this frame itself, so setup can find the list by its id.
        View.inflate(getContext(), R.layout.fragment_favorite, this);
    }

    /**
     * Runs after the slide. updating is released before addFavoriteAtTop, so the move finishes as
     * a fresh insert at the top.
     */
    private void finishMoveToFavorites(Link link) {
        popularLinks.remove(link);
        featuredLinks.remove(link);
        refreshAdapter();
        updating = false;
        addFavoriteAtTop(link);
    }

    /**
     * The link leaves favoriteLinks only now, after the animation, so the rows don't jump
     * mid-slide.
     */
    private void finishRemoveFavorite(Link link) {
        favoriteLinks.remove(link);
        refreshAdapter();
        updating = false;
    }

    /**
     * Switches the lower section and redraws at once. It needs setup to have created the adapter.
     */
    public void setShowPopular(boolean showPopular) {
        this.showPopular = showPopular;
        refreshAdapter();
    }

    /**
     * Order matters. favoritesList must be found before addGameOfTheDayHeader creates
     * gameOfTheDayView, and that view must exist before loadGameOfTheDay hides it. The adapter
     * starts with popularLinks, or featuredLinks when popular is empty, whatever showPopular is,
     * until the next refresh.
     */
    public void setup(LinkHelper linkHelper, Link currentLink, FavoritesListener listener, WeakReference activityRef) {
        this.currentLink = currentLink;
        this.linkHelper = linkHelper;
        this.activityRef = activityRef;
        this.listener = new WeakReference<FavoritesListener>(listener);
        favoritesList = findViewById(R.id.list);
        addGameOfTheDayHeader();
        if (MainActivity.gameOfTheDayEnabled) {
            loadGameOfTheDay();
        }
        favoriteLinks = linkHelper.getFavoriteLinks();
        popularLinks = linkHelper.getPopularLinks();
        featuredLinks = linkHelper.getFeaturedLinks();
        ArrayList currentLinks = popularLinks.size() == 0 ? featuredLinks : popularLinks;
        favoritesAdapter = new FavoritesAdapter(getContext(), favoriteLinks, currentLinks, this);
        favoritesList.setAdapter(favoritesAdapter);

        DebugLog.log(logTag, "favourite links " + favoriteLinks);
    }

    //endregion
}
