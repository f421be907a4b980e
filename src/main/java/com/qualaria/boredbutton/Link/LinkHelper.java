/*
 * Owns the master list of links and keeps it persisted in shared preferences. On first init it
 * loads the stored list (or seeds it from the bundled games), reconciles it with the bundled list,
 * then fetches the remote list once and merges it by id, telling LinkSorter about newly
 * displayable links. Getters build fresh filtered and sorted lists of displayable links for the
 * popular, featured, recent, favorite and random-choice sections. Favorites are kept as a separate
 * stored list that is resolved back to the live Link objects on read; play stats and offline flags
 * are written back to the master list.
 */
package com.qualaria.boredbutton.Link;

import androidx.annotation.Nullable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseLinks;
import favorites.FavoritesSyncer;
import app.logging.DebugLog;
import app.logging.EmptyResultException;
import app.logging.Toaster;
import util.ListFilter;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.Menu.FavoritesFrame;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import purchase.AdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LinkHelper {
    private static final String TAG = "LinkHelper";

    private static final String AllLinksKey = "AllLinks";
    private static final String FavouriteLinksKey = "FavouriteLinks";
    /**
     * Named counts of recent links, not referenced in the methods here.
     */
    public static final int RecentLinkNum = 5;
    public static final int RecentLinkNumGold = 15;

    /**
     * Created by the first init; other classes reach the helper through it.
     */
    public static LinkHelper shared;

    /**
     * Master list including inactive links; getters return copies filtered by canDisplayLink.
     */
    private List<Link> allLinks;
    /**
     * Ensures the remote fetch runs at most once per instance.
     */
    private boolean didDownloadLinks = false;
    /**
     * Weak, so the helper does not keep a finished activity alive; getActivity can return null
     * after that.
     */
    private WeakReference<MainActivity> activityRef;

    /**
     * Only the first call creates the helper; later calls replace the held activity.
     */
    public static void init(MainActivity activity) {
        if (shared != null) {
            shared.activityRef = new WeakReference<>(activity);
            return;
        }
        shared = new LinkHelper(activity);
        // The sorter is initialised only with the first helper, because its merge callbacks call
        // LinkSorter.shared.
        LinkSorter.init(activity);
    }

    private LinkHelper(MainActivity activity) {
        this.activityRef = new WeakReference<>(activity);

        loadAllLinks();
    }

    private MainActivity getActivity() {
        return this.activityRef.get();
    }

    /**
     * Either branch leaves allLinks set before downloadLinks merges into it.
     */
    private void loadAllLinks() {
        try {
            allLinks = getAllLinksFromLocal();
            DebugLog.log(TAG, "loaded all links" + allLinks.toString());
            this.version1Dot4update();

        } catch (EmptyResultException exception) {
            DebugLog.log(TAG, "loadAllLinks list doesn't exist");
            // First launch: no stored list, so the bundled games become the master list and are
            // saved at once.
            allLinks = getLocalGames();
            saveAllLinksToLocal(allLinks);
        }

        downloadLinks();
    }

    /**
     * Runs every time a stored list loads: restores didPlay from the per-id "Displayed-" flag and
     * re-marks natives from the bundled list.
     */
    private void version1Dot4update() {

        for (Link link : this.allLinks) {
            link.didPlay = SharedPreferencesHelper.getBoolean2(getActivity(), "Displayed-" + link.id);
            // Cleared first so only links still in the bundled list end up native.
            link.isNative = false;
        }

        List<Link> localGames = getLocalGames();

        // A stored entry matching a bundled game takes the bundled data only if it has no archive
        // URL; bundled games missing from the stored list are appended.
        outerFor:
        for (Link localGame : localGames) {
            for (Link link : allLinks) {
                if (localGame.id.equals(link.id)) {
                    if (link.zipUrl == null) {
                        link.synchronizeWith(localGame);
                    }
                    link.isNative = true;
                    continue outerFor;
                }
            }

            allLinks.add(localGame);
        }

    }

    private void downloadLinks() {
        if (didDownloadLinks) return;
        didDownloadLinks = true;

        // The callback merges by id: a matching link is synchronized, and reported to the sorter
        // as new only if it just became displayable; unmatched links are appended and reported.
        FirebaseLinks firebase = new FirebaseLinks(downloadedLinks -> {
            DebugLog.log(TAG, "downloaded links");

            linkOuterFor:
            for (Link link : downloadedLinks) {
                for (Link currentLink : allLinks) {
                    if (link.id.equals(currentLink.id)) {
                        if (!currentLink.canDisplayLink() && link.canDisplayLink()) {
                            //Link became displayable
                            currentLink.synchronizeWith(link);
                            LinkSorter.shared.newLinkArrived(currentLink);
                        } else {
                            currentLink.synchronizeWith(link);
                        }
                        continue linkOuterFor;
                    }
                }
                allLinks.add(link);
                LinkSorter.shared.newLinkArrived(link);
            }


            // After merging, the list is saved, the sorter stores its top links and is told the
            // fetch finished.
            saveAllLinksToLocal(allLinks);
            LinkSorter.shared.saveTopXToLocal(allLinks);
            LinkSorter.shared.firebaseDownloadComplete();
        });

        firebase.loadLinks();
    }

    /**
     * Bundled games, all native, with ranks; used to seed the list and to mark natives.
     */
    private List<Link> getLocalGames() {
        return new ArrayList<>(Arrays.asList(
                new Link("G72", LinkCategory.Games, "https://app.content.example/zip/make-7/G72.zip",
                        "Make 7", 0, 0, true, 962),
                new Link("G113", LinkCategory.Games, "https://app.content.example/zip/toops/G113.zip",
                        "Toops", 0, 0, true, 970),
                new Link("G123", LinkCategory.Games, "https://app.content.example/zip/house-painter/G123.zip",
                        "House Painter", 0, 0, true, 935),
                new Link("G127", LinkCategory.Games, "https://app.content.example/zip/water-sort/G127.zip",
                        "Water Sort", 0, 0, true, 920),
                new Link("G122", LinkCategory.Games, "https://app.content.example/zip/color-merge/G122-v4.zip",
                        "Color Merge", 0, 0, true, 995),
                new Link("G154", LinkCategory.Games, "https://app.content.example/zip/draw-parking/G154-v4.zip",
                        "Draw Parking", 0, 0, true, 969),
                new Link("G160", LinkCategory.Games, "https://app.content.example/zip/happy-filled-glass-2-G160/G160.zip",
                        "Happy Filled Glass", 0, 0, true, 983),
                new Link("G158", LinkCategory.Games, "https://app.content.example/zip/popcorn-master/G158-v4.zip",
                        "Popcorn Master", 0, 0, true, 977),
                new Link("G157", LinkCategory.Games, "https://app.content.example/zip/merge-cafe/G157.zip",
                        "Merge Cafe", 0, 0, true, 976),
                new Link("G164", LinkCategory.Games, "https://app.content.example/zip/secret-agent-G164/G164-v4.zip",
                        "Secret Agent", 0, 0, true, 981),
                new Link("G170", LinkCategory.Games, "https://app.content.example/zip/nuts-bolts-G170/G170.zip",
                        "Nuts & Bolts", 0, 0, true, 989),
                new Link("G171", LinkCategory.Games, "https://app.content.example/zip/pocket-dungeon-G171/G171.zip",
                        "Pocket Dungeon Survivor", 0, 0, true, 989)
        ));
    }

    private void saveAllLinksToLocal(List<Link> allLinks) {
        SharedPreferencesHelper.putList(getActivity(), AllLinksKey, allLinks);
    }

    /**
     * Storage errors become a fresh EmptyResultException, which loadAllLinks treats as no stored
     * list.
     */
    private List<Link> getAllLinksFromLocal() throws EmptyResultException {
        try {
            return SharedPreferencesHelper.getList(getActivity(), AllLinksKey, Link[].class);
        }
        catch (EmptyResultException e) {
            throw new EmptyResultException();
        }
    }

    /**
     * Non-favorite links that have a popular rank, highest rank first, at most five. Example:
     * ranks 10, 30, 20 give 30, 20, 10.
     */
    public ArrayList<Link> getPopularLinks() {
        ArrayList<Link> out = new ArrayList<>();
        ArrayList<Link> all = ListFilter.filter(getAllLinks(), new ListFilter.Matcher<Link>() {
            @Override
            public boolean shouldInclude(Link given) {
                return !given.isFavorite && given.popularRank != -1;
            }
        });

        Collections.sort(all, new Comparator<Link>() {
            @Override
            public int compare(Link o1, Link o2) {
                return Long.compare(o2.popularRank, o1.popularRank);
            }
        });

        for (Link link : all) {
            if (!link.isFavorite) {
                out.add(link);
            }
            // The check runs after adding, so the list stops at five entries.
            if (out.size() > 4) {
                break;
            }
        }
        return out;
    }

    public ArrayList<Link> getFeaturedLinks() {
        ArrayList<Link> out = new ArrayList<>();
        // Unlike popular links, favorites are skipped in the loop below, so five non-favorites are
        // collected when available.
        ArrayList<Link> all = ListFilter.filter(getAllLinks(), given -> given.featuredRank != -1);

        Collections.sort(all, (o1, o2) -> Long.compare(o2.featuredRank, o1.featuredRank));

        for (Link link : all) {
            if (!link.isFavorite) {
                out.add(link);
            }
            if (out.size() > 4) {
                break;
            }
        }
        return out;
    }

    /**
     * Persists the list on pause so play stats and flags survive the process ending.
     */
    public void appDidPause() {
        saveAllLinksToLocal(this.allLinks);
        LinkSorter.shared.appDidPause();
    }

    public void gameStartedFor(Link link) {
        SharedPreferencesHelper.putBoolean2(getActivity(), "Displayed-" + link.id, true);
        // Set five seconds ahead of the current time; didPlayGame later overwrites it with the
        // current time.
        link.lastPlayedEpocSecs = System.currentTimeMillis() / 1000 + 5;
        link.didPlay = true;
    }

    /**
     * Updates the master-list entry with the same id, which may be another object than the one
     * passed, then saves.
     */
    public void didPlayGame(Link link, long duration) {
        for (Link aLink : this.allLinks) {
            if (link.id.equals(aLink.id)) {
                aLink.didPlay = true;
                aLink.lastPlayedEpocSecs = System.currentTimeMillis() / 1000;
                aLink.secondsPlayed =  aLink.secondsPlayed + duration;
                aLink.timesPlayed++;
                break;
            }
        }
        saveAllLinksToLocal(this.allLinks);
    }

    /**
     * Always allows adding; the placement is not used.
     */
    public boolean canAddToFavIfNotShowPopup(AdConfig.AdPlacement placement) {
        return true;
    }

    /**
     * Counts displayable links flagged as saved to offline.
     */
    private int getSavedToOfflineSize() {
        return ListFilter.filter(this.getAllLinks(), new ListFilter.Matcher<Link>() {
            @Override
            public boolean shouldInclude(Link given) {
                return given.savedToOffline;
            }
        }).size();
    }

    public void addLinkToFavorites(Link link, FavoritesFrame.FavoriteLocation favLocation) {
        // The flags are set even if the link is already stored as a favorite.
        link.isFavorite = true;
        link.addedToFavEpocSecs = System.currentTimeMillis() / 1000;

        ArrayList<Link> favouriteLinks;

        try {
            favouriteLinks = SharedPreferencesHelper.getList(getActivity(), FavouriteLinksKey, Link[].class);
        } catch (EmptyResultException exception) {
            favouriteLinks = new ArrayList<>();
        }

        for (Link aLink : favouriteLinks) {
            // Duplicate: no toast, analytics or save happens.
            if (aLink.id.equals(link.id)) return;
        }

        AnalyticsTracker.instance.logAddToFavourites(link, favLocation);

        this.toast(link.name + " is added to favorites.");

        // Inserted at the front, so the stored favorites run newest first.
        favouriteLinks.add(0, link);
        saveFavouriteLinks(favouriteLinks);

        FavoritesSyncer.instance.refresh();

    }

    public void linkSavedToOffline(Link link) {
        link.savedToOffline = true;
        saveAllLinksToLocal(allLinks);
    }

    public void removeLinkFromOffline(Link link) {
        link.savedToOffline = false;
        saveAllLinksToLocal(allLinks);
    }

    public void removeLinkFromFavorites(Link link, boolean manual) {
        // Both flags are cleared even when the link is not in the stored list.
        link.isFavorite = false;
        link.savedToOffline = false;

        ArrayList<Link> favouriteLinks;

        try {
            favouriteLinks = SharedPreferencesHelper.getList(getActivity(), FavouriteLinksKey, Link[].class);
        } catch (EmptyResultException exception) {
            favouriteLinks = new ArrayList<>();
        }

        for (int i = 0; i < favouriteLinks.size(); ++i) {
            Link aLink = favouriteLinks.get(i);
            // Only the first stored entry with this id is removed, then the method returns.
            if (aLink.id.equals(link.id)) {
                favouriteLinks.remove(i);

                AnalyticsTracker.instance.logRemoveFromFavourites(link, manual);

                saveFavouriteLinks(favouriteLinks);

                this.toast(link.name + " is removed from favorites.");

                return;
            }
        }
    }

    public void toast(String message) {
        Toaster.show(getActivity(), message);
    }

    private void saveFavouriteLinks(ArrayList<Link> favouriteLinks) {
        SharedPreferencesHelper.putList(getActivity(), FavouriteLinksKey, favouriteLinks);
    }

    /**
     * Every link whose name is not "-", inactive ones included, sorted by the number in its code.
     * Codes must be "G" plus digits, or parseInt throws; "G72" sorts as 72.
     */
    public ArrayList<Link> getFavoriteLinksDebug() {
        ArrayList<Link> all = new ArrayList<>();

        for (Link link : allLinks) {

            if (!link.name.equals("-")) {
                all.add(link);
            }
        }

        Collections.sort(all, new Comparator<Link>() {
            @Override
            public int compare(Link o1, Link o2) {
                int gameNumber1 = Integer.parseInt(o1.code.replace("G", ""));
                int gameNumber2 = Integer.parseInt(o2.code.replace("G", ""));

                return Integer.compare(gameNumber1, gameNumber2);
            }
        });

        return all;
    }

    public ArrayList<Link> getFavoriteLinks() {

        // Debug builds return the debug list instead of the stored favorites.
        if (MainActivity.isDebug) return this.getFavoriteLinksDebug();

        ArrayList<Link> favouriteLinks;

        try {
            favouriteLinks = SharedPreferencesHelper.getList(getActivity(), FavouriteLinksKey, Link[].class);
        } catch (EmptyResultException exception) {
            return new ArrayList<>();
        }

        ArrayList<Link> favLinks = new ArrayList<>();

        // Keeps the stored order and returns the live objects, dropping favorites that are no
        // longer displayable and marking the rest as favorite.
        for (Link favoriteLink : favouriteLinks) {
            for (Link currentLink : getAllLinks()) {
                if (favoriteLink.id.equals(currentLink.id) && currentLink.canDisplayLink()) {
                    currentLink.isFavorite = true;
                    favLinks.add(currentLink);
                    break;
                }
            }
        }

        return favLinks;
    }

    public long getFavoriteLimit() {
        // First call stores a base of favorites plus two, at least five, and later calls reuse it.
        // Example: one favorite stores max(3, 5) = 5 and returns 8.
        long limit = SharedPreferencesHelper.getLong2(getActivity(), "FavoriteLimit", -1);

        if (limit == -1) {
            limit = Math.max(this.getFavoriteLinks().size() + 2, 5);
            SharedPreferencesHelper.putLong2(getActivity(), "FavoriteLimit", limit);
            SharedPreferencesHelper.putBoolean2(getActivity(), "FavoriteLimitIncreased", true);
        }

        // The returned limit is always three above the stored base.
        limit += 3;

        return limit;
    }

    public long getOfflineLimit() {
        return 5;
    }

    /**
     * Searches only displayable links, so an inactive code returns null like an unknown one.
     */
    public @Nullable Link getLinkWithCode(@Nullable String code) {
        if (code == null) {
            return null;
        }

        for (Link link : this.getAllLinks()) {
            if (link.code.equals(code)) {
                return link;
            }
        }

        return null;
    }

    public boolean isLinkInFavorites(Link link) {

        // The flag short-circuits; otherwise the stored favorites are resolved and compared by id.
        if (link.isFavorite) {
            return true;
        }

        for (Link favLink : getFavoriteLinks()) {
            if (favLink.id.equals(link.id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Played links, most recently played first; there is no size cap here.
     */
    public ArrayList<Link> getRecentlyPlayedLinks() {
        ArrayList<Link> out = ListFilter.filter(getAllLinks(), new ListFilter.Matcher<Link>() {
            @Override
            public boolean shouldInclude(Link given) {
                return given.didPlay;
            }
        });

        Collections.sort(out, new Comparator<Link>() {
            @Override
            public int compare(Link o1, Link o2) {
                return Long.compare(o2.lastPlayedEpocSecs, o1.lastPlayedEpocSecs);
            }
        });

        return out;
    }

    /**
     * Up to three random ranked links, preferring ones not yet played. Example: one unplayed and
     * five played give the unplayed one plus two played.
     */
    public ArrayList<Link> getLinksForRedButtonChoice() {
        ArrayList<Link> all = getAllLinks();
        ArrayList<Link> notPlayed = new ArrayList<>();
        ArrayList<Link> played = new ArrayList<>();

        // Shuffling the copy returned by getAllLinks leaves the master list's order untouched.
        Collections.shuffle(all);

        for (Link link : all) {
            if (link.rank > 0) {
                if (link.didPlay) {
                    played.add(link);
                } else {
                    notPlayed.add(link);
                }
            }
        }

        ArrayList<Link> out = new ArrayList<>(notPlayed.subList(0, Math.min(notPlayed.size(), 3)));
        if (out.size() < 3) {
            int remaining = 3 - out.size();
            out.addAll(played.subList(0, Math.min(played.size(), remaining)));
        }

        return out;
    }

    /**
     * Returns a new list each call, so callers may sort or shuffle it freely.
     */
    public ArrayList<Link> getAllLinks() {
        ArrayList<Link> activeLinks = new ArrayList<>();
        for (Link link : allLinks) {
            if (link.canDisplayLink()) {
                activeLinks.add(link);
            }
        }
        DebugLog.log(TAG, "all links count " + activeLinks.size());
        return activeLinks;
    }

    /**
     * Shallow copy: the list is new but the Link objects are shared with the master list.
     */
    ArrayList<Link> getAllLinksIncludingInactives() {
        return new ArrayList<>(this.allLinks);
    }
}
