/*
 * Feeds a ListView for the favorites screen: a title row, the favorite links or one placeholder, a
 * tab row, then recent links while online. buildItems turns the link lists into ListItem rows.
 * getView creates or recycles a RowHolder for each view type and binds it, and holders reach the
 * frame only through the adapter, which keeps the frame in a static weak reference. Favorite rows
 * slide a menu open by animating a margin, and the adapter keeps every holder it creates so a tap
 * can close whichever menu is open. Offline saving goes through FavoriteLinkHolder.saveToOffline,
 * either directly or through the download button listeners after a rewarded ad.
 */
package com.qualaria.boredbutton.Menu;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;
import app.links.ZipDownloader;
import app.logging.DateUtils;
import app.logging.DebugLog;
import app.logging.NetworkStatus;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import ui.AnimationEndListener;
import android.animation.AnimatorListenerAdapter;
import ui.ColorAnimator;
import ui.GestureTouchListener;
import ui.TextStyler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FavoritesAdapter extends BaseAdapter {
    /**
     * Static, and set from the frame by each new adapter. AddLinkHolder reads it to decide
     * whether a tap opens the link as a popular link or as a featured link.
     */
    private static boolean favoritesSelected = true;
    /**
     * Each value doubles as the ListView view type. The values must stay 0 to 4 with no gaps to
     * fit getViewTypeCount's 5, and getView relies on this so that a recycled view's holder
     * matches its row.
     */
    private enum ItemType {
        Title(0), Fav(1), Rec(2), EmptyFav(3), Category(4);
        private final int value;
        ItemType(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * One row. link is set only for Fav and Rec rows and stays null for Title, EmptyFav and
     * Category, which indexOfLink relies on to skip them.
     */
    private class ListItem {
        ItemType type;
        Link link;
        ListItem(ItemType type_, Link link_) {type=type_;link = link_;}
        ListItem(ItemType type_){type=type_;}
    }

    /**
     * Static, so every adapter and holder reaches the frame of the most recently constructed
     * adapter. It is a weak reference, so the adapter does not keep the frame alive.
     */
    private static WeakReference frameRef;
    /**
     * Set from outside the adapter. The next time row 1, the first row under the title, is bound,
     * it fades in over 300 ms and its holder runs animateEntry; the flag then clears, so this
     * plays once.
     */
    boolean pendingAnimation = false;
    private LayoutInflater inflater;
    private ArrayList items;
    /**
     * Read at construction and again in refreshItems, and passed to every bind.
     */
    private boolean online;
    /**
     * Shared by all adapters; holds count/limit, e.g. 3 favorites with a limit of 20 give 3/20.
     */
    static String limitText = "";
    /**
     * Holds every holder that getView creates. Recycled views reuse their holder, so the list
     * grows only when a new view is inflated; closeOpenMenu scans it.
     */
    private ArrayList<RowHolder> holders = new ArrayList<>();

    /**
     * Closes the first open favorite menu it finds, with animation, and returns true so tap
     * handlers treat that tap as used; returns false when no menu is open. Holders of other row
     * types are skipped.
     */
    private boolean closeOpenMenu() {
        for (RowHolder holder : holders) {
            if (!(holder instanceof FavoriteLinkHolder)) continue;
            FavoriteLinkHolder favHolder = (FavoriteLinkHolder)holder;
            if (favHolder.menuOpen) {
                favHolder.setMenuState(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Row order is Title, then favorites or one EmptyFav row, then Category, then recent links.
     * Example: 2 favorites and 3 recent while online give 7 rows (Title, Fav, Fav, Category, Rec,
     * Rec, Rec); offline the recent rows are dropped, giving 4.
     */
    private ArrayList buildItems(ArrayList<Link> favorites, ArrayList<Link> recent) {
        ArrayList newItems = new ArrayList<>();
        ListItem title = new ListItem(ItemType.Title);
        newItems.add(title);

        // Sorted as a copy, so the caller's list keeps its order.
        ArrayList<Link> availableFav = new ArrayList<>(favorites);
        if (!NetworkStatus.isOnline()) {
            // Offline: links saved for offline use come first
            Collections.sort(availableFav, new Comparator<Link>() {
                @Override
                public int compare(Link l1, Link l2) {
                    // Collections.sort is stable, so links keep their relative order inside each
                    // group; e.g. [A, B saved, C, D saved] becomes [B, D, A, C].
                    if (l1.savedToOffline && l2.savedToOffline) {
                        return 0;
                    }
                    if (!l1.savedToOffline && !l2.savedToOffline) {
                        return 0;
                    }
                    if (l1.savedToOffline) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            });
        }

        // With no favorites, one EmptyFav row takes their place, so Title and Category are never
        // adjacent.
        if (availableFav.size() == 0) {
            ListItem info = new ListItem(ItemType.EmptyFav);
            newItems.add(info);
        } else {
            for (Link l : availableFav) {
                ListItem item = new ListItem(ItemType.Fav, l);
                newItems.add(item);
            }
        }

        ListItem category = new ListItem(ItemType.Category);
        newItems.add(category);

        // Reads the network state here, separately from the online field that is passed to bind.
        if (recent.size() > 0 && NetworkStatus.isOnline()) {
            for (Link l : recent) {
                ListItem item = new ListItem(ItemType.Rec, l);
                newItems.add(item);
            }
        }
        return newItems;
    }

    /**
     * Replaces the static frame reference and the static tab flag, so both follow the newest
     * adapter, even for holders created by an older one.
     */
    FavoritesAdapter(Context context, ArrayList<Link> favorites, ArrayList<Link> recent, FavoritesFrame frame) {
        updateLimitText(favorites.size());
        items = buildItems(favorites, recent);
        frameRef = new WeakReference(frame);
        // A new frame starts on the popular list, so the tab flag follows the frame.
        favoritesSelected = frame.showPopular;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        online = NetworkStatus.isOnline();
    }

    @Override
    protected void finalize() throws Throwable {
        DebugLog.log("FavAdap", "adapter finalized");
        super.finalize();
    }

    /**
     * getView drives this lifecycle. create picks the subclass by row type. createView inflates
     * once per new view and caches its child views. setView records the view on every getView,
     * bind fills it for the row, and animateEntry runs only for the pending entry animation.
     */
    abstract static class RowHolder {
        static RowHolder create(ListItem item, FavoritesAdapter adapter) {
            switch (item.type) {
                case Title:
                    return new TitleHolder();
                case Fav:
                    return new FavoriteLinkHolder(adapter);
                case Rec:
                    return new AddLinkHolder(adapter);
                case Category:
                    return new CategoryHolder(adapter);
                case EmptyFav:
                    return new EmptyFavHolder();
                // Every ItemType constant has a case above, so this empty holder is reached only
                // if a constant is added without one.
                default:
                    return new RowHolder() {
                        @Override
                        View createView(LayoutInflater inflater, ViewGroup parent) {
                            return null;
                        }

                        @Override
                        void bind(View view, ListItem item, int position, boolean online) {
                        }

                        @Override
                        void setView(View view) {

                        }

                        @Override
                        void animateEntry() {

                        }
                    };
            }
        }

        abstract View createView(LayoutInflater inflater, ViewGroup parent);
        abstract void bind(View view, ListItem item, int position, boolean online);
        abstract void setView(View view);
        abstract void animateEntry();
    }

    /**
     * Inflates the placeholder layout; every other step is empty, so the row shows the layout as
     * inflated.
     */
    static class EmptyFavHolder extends RowHolder {
        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.list_item_favorite_empty_fav, parent, false);
        }

        @Override
        void setView(View view) {

        }

        @Override
        void animateEntry() {

        }

        @Override
        void bind(View view, ListItem item, int position, boolean online) {
        }
    }

    static class TitleHolder extends RowHolder {
        private TextView titleText;
        private TextView limitText;
        private View popularBack;

        @Override
        void setView(View view) {

        }

        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.list_item_favorite_title, parent, false);
            titleText = view.findViewById(R.id.title);
            TextStyler.applyTitleStyle(view.getContext(), titleText, 13.5f);
            titleText.setTextColor(Color.WHITE);
            popularBack = view.findViewById(R.id.popular_back);
            limitText = view.findViewById(R.id.limit_text);
            TextStyler.applyStyle(view.getContext(), limitText, 11.0f);
            return view;
        }

        @Override
        void animateEntry() {

        }

        @Override
        void bind(View view, ListItem item, int position, boolean online) {
            // Row height is set in dp and converted to pixels, so it keeps the same physical size
            // at any screen density.
            int rowHeight = (int) DateUtils.dpToPx(30.0f);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, rowHeight);
            view.setLayoutParams(params);

            titleText.setText("Favorites");
            popularBack.setAlpha(0f);
            limitText.setAlpha(1f);
            limitText.setAlpha(0f);
        }
    }

    /**
     * Tab row. Selecting the favorites tab calls setShowPopular(true) on the frame, and the
     * featured tab calls setShowPopular(false). The choice is kept in the static
     * favoritesSelected, so views inflated later and AddLinkHolder taps follow it.
     */
    static class CategoryHolder extends RowHolder {
        private final WeakReference<FavoritesAdapter> adapterRef;
        private TextView featuredTab;
        private TextView favoritesTab;
        private TextView limitText;

        public CategoryHolder(FavoritesAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        void setView(View view) {

        }

        /**
         * Updates the shared flag and the frame's list, then restyles both tabs: the selected tab
         * gets the black background with white text, the other gets the transparent background
         * with grey text.
         */
        private void setListEnabled(View v, boolean active) {
            favoritesSelected = active;
            adapterRef.get().setListEnabled(active);
            if (active) {
                favoritesTab.setBackgroundResource(R.drawable.rounded_black_background);
                featuredTab.setBackgroundResource(R.drawable.rounded_transparent_background);
                favoritesTab.setTextColor(Color.parseColor("#ffffff"));
                featuredTab.setTextColor(Color.parseColor("#808080"));
            } else {
                featuredTab.setBackgroundResource(R.drawable.rounded_black_background);
                favoritesTab.setBackgroundResource(R.drawable.rounded_transparent_background);
                favoritesTab.setTextColor(Color.parseColor("#808080"));
                featuredTab.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        private void selectFavorites(View v) {
            setListEnabled(v, true);
        }

        private void selectFeatured(View v) {
            setListEnabled(v, false);
        }

        @Override
        void animateEntry() {

        }

        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.list_item_category_title, parent, false);
            favoritesTab = view.findViewById(R.id.title_favorites);
            featuredTab = view.findViewById(R.id.title_featured);
            favoritesTab.setTextColor(Color.WHITE);
            limitText = view.findViewById(R.id.limit_text);
            TextStyler.applyStyle(view.getContext(), limitText, 11.0f);
            // Styling starts from the shared flag, so a view inflated after a tab change shows the
            // current selection.
            favoritesTab.setBackgroundResource(favoritesSelected ? R.drawable.rounded_black_background : R.drawable.rounded_transparent_background);
            featuredTab.setBackgroundResource(favoritesSelected ? R.drawable.rounded_transparent_background : R.drawable.rounded_black_background);
            favoritesTab.setTextColor(Color.parseColor(favoritesSelected ? "#ffffff" : "#808080"));
            featuredTab.setTextColor(Color.parseColor(favoritesSelected ? "#808080" : "#ffffff"));

            favoritesTab.setVisibility(View.VISIBLE);
            featuredTab.setVisibility(View.VISIBLE);
            // A non-null, empty popular list hides the favorites tab and makes the featured tab
            // look selected, without changing favoritesSelected. A null list leaves both tabs
            // visible.
            if (((FavoritesFrame) frameRef.get()).popularLinks != null && ((FavoritesFrame) frameRef.get()).popularLinks.size() == 0) {
                favoritesTab.setVisibility(View.GONE);
                featuredTab.setBackgroundResource(R.drawable.rounded_black_background);
                featuredTab.setTextColor(Color.parseColor("#ffffff"));
            }

            // Likewise, an empty featured list hides the featured tab; if both lists are empty,
            // both tabs are gone.
            if (((FavoritesFrame) frameRef.get()).featuredLinks != null && ((FavoritesFrame) frameRef.get()).featuredLinks.size() == 0) {
                featuredTab.setVisibility(View.GONE);
            }

            // Handlers are set once here rather than in bind, because the tabs do not depend on
            // the row's item.
            favoritesTab.setOnClickListener(v -> selectFavorites(v));
            featuredTab.setOnClickListener(v -> selectFeatured(v));

            return view;
        }

        @Override
        void bind(View view, ListItem item, int position, boolean online) {
            new StringBuilder().append("initWithItem: position = ").append(position);

            // The tab row is 70 dp tall, converted to pixels, and its limit label is kept
            // transparent.
            int rowHeight = (int) DateUtils.dpToPx(70.0f);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, rowHeight);
            view.setLayoutParams(params);
            limitText.setAlpha(0f);
        }
    }

    /**
     * Recent-link row. It reuses the favorite layout and turns the more icon into an add button
     * that moves the link into favorites. A tap on the row opens the link as Popular or Featured,
     * depending on the selected tab.
     */
    static class AddLinkHolder extends RowHolder {
        FrameLayout iconHolder;
        WeakReference viewRef;
        ImageView addIcon;
        public TextView nameText;
        WeakReference<FavoritesAdapter> adapterRef;
        LinkIconHelper.IconLayout iconLayout;

        AddLinkHolder(FavoritesAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        private void attachIcon(Context context, Link link, boolean animate) {
            // Removes the previous icon first, so iconHolder holds one icon however often the row
            // is rebound.
            if (iconLayout != null) {
                iconHolder.removeView(iconLayout);
                iconLayout = null;
            }

            // When LinkIconHelper invokes the callback, the animated icon is replaced with a still
            // one for the same link.
            iconLayout = LinkIconHelper.getIconLayout(context, link, animate,false, 45, 1, 3, ()->attachIconIdle(context, link), false, false);

            iconHolder.addView(iconLayout);
        }

        /**
         * Two 100 ms halves each rotate 180 degrees, a full turn in 200 ms. The icon becomes a
         * check mark while it is fully transparent, and the link moves to the favorites only
         * after the second half ends.
         */
        private void animateThenMoveToFavorites(Link link) {
            addIcon.animate()
                    .alpha(0f)
                    .rotationBy(180f)
                    .setDuration(100L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            addIcon.setImageResource(R.drawable.check);
                            addIcon.animate()
                                    .alpha(1f)
                                    .rotationBy(180f)
                                    .setDuration(100L)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            adapterRef.get().moveToFavorites(link);
                                        }
                                    }).start();
                        }
                    }).start();
        }

        private void attachIconIdle(Context context, Link link) {
            attachIcon(context, link, false);
        }

        @Override
        void setView(View view) {
            // Refreshed on every getView, so the tap handler passes the view that currently shows
            // this row.
            this.viewRef = new WeakReference(view);
        }

        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.list_item_favorite_fav, parent, false);
            nameText = view.findViewById(R.id.name);
            TextStyler.applyStyle(parent.getContext(), nameText, 15.0f);

            iconHolder = view.findViewById(R.id.icon_holder);
            addIcon = view.findViewById(R.id.moreIcon);
            addIcon.setImageResource(R.drawable.ic_add);
            // 15 dp of padding on each side, converted to pixels, insets the add drawable inside
            // its view.
            int padding = (int)DateUtils.dpToPx(15.0f);
            addIcon.setPadding(padding, padding, padding, padding);
            return view;
        }

        @Override
        void animateEntry() {

        }

        @Override
        void bind(View view, ListItem item, int position, boolean online) {
            Link link = item.link;
            // Only Rec rows reach this holder through create, and those always carry a link.
            if (link == null) return;

            String name = link.name;
            if (name != null) {
                nameText.setText(name);
            } else {
                // Falls back to the id when the link has no name.
                nameText.setText(link.id);
            }

            // Reset to the add icon, because a recycled row may still show the check mark from
            // animateThenMoveToFavorites.
            addIcon.setImageResource(R.drawable.ic_add);
            attachIcon(view.getContext(), link, true);

            // Clears any background color left on a recycled view.
            view.setBackgroundColor(Color.argb(0, 0, 0, 0));

            addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateThenMoveToFavorites(link);
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that closes some row's open menu does nothing more. Otherwise
                    // favoritesSelected picks the source: true opens as Popular, false as
                    // Featured.
                    if (adapterRef.get().closeOpenMenu()) {
                        return;
                    }

                    if (favoritesSelected) {
                        adapterRef.get().openPopularLink(link, (View)viewRef.get());
                    } else {
                        adapterRef.get().openFeaturedLink(link, (View)viewRef.get());
                    }
                }
            });
        }
    }

    /**
     * Favorite row with a slide-out menu of delete and offline actions. menuOpen is the logical
     * menu state, and menuShown records that the menu has opened once, so menuOffset has been
     * measured. animating blocks opening and hiding while a margin animation runs, available gates
     * taps, and boundLink names the row's current link for delayed callbacks.
     */
    static class FavoriteLinkHolder extends RowHolder {
        private TextView nameText;
        private TextView downloadedText;
        private ImageView deleteIcon;
        private ImageView moreIcon;
        private ImageView offlineIcon;
        private FrameLayout moreFrame;
        boolean menuOpen = false;
        private LinkIconHelper.IconLayout iconLayout;
        private WeakReference viewRef;
        private FrameLayout iconHolder;
        private View greenView;
        private AppCompatImageView likedIcon;
        private WeakReference<FavoritesAdapter> adapterRef;
        private boolean animating = false;
        private boolean menuShown = false;
        private int menuOffset = 0;
        private boolean available = false;
        private Link boundLink;

        FavoriteLinkHolder(FavoritesAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        /**
         * Marks the link saved, closes the menu, then updates the row. A link that is already
         * available is rebound after 1 s. Otherwise its zip is downloaded, and the row is rebound
         * only if it still shows the same link, because the view may have been recycled in the
         * meantime. A failed download only shows a toast.
         */
        final void saveToOffline(Context context, Link link, boolean rewarded) {
            AnalyticsTracker.instance.logAddToOffline(link, FavoritesFrame.FavoritesEntryPoint.Favorites, rewarded);

            LinkHelper.shared.linkSavedToOffline(link);
            setMenuState(true);
            if (link.isAvailableOffline()) {
                DebugLog.log("FavAdap", "saveToOffline link already available");
                bindAfterDelay(context, link);
            } else {
                DebugLog.log("FavAdap", "saveToOffline downloading link");
                ZipDownloader.startDownload(link, link.zipUrl,
                        new ZipDownloader.DownloadCallback() {
                            private void handleResult(boolean success, Context context, Link link) {
                                if (success) {
                                    DebugLog.log("FavAdap", "saveToOffline downloading link success");
                                    if (isBoundTo(link)) bindOfflineButton(context, link);
                                } else {
                                    DebugLog.log("FavAdap", "saveToOffline downloading link error");
                                    LinkHelper.shared.toast("There has been an error downloading " + link.name);
                                }
                            }

                            @Override
                            public void downloadResult(boolean success) {
                                // Posted to the main looper so the views are changed on the UI
                                // thread, whichever thread reports the result.
                                new Handler(Looper.getMainLooper()).post(() -> handleResult(success, context, link));
                            }
                        });
            }
        }

        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.list_item_favorite_fav, parent, false);
            nameText = view.findViewById(R.id.name);
            TextStyler.applyStyle(parent.getContext(), nameText, 15.0f);
            nameText.setTextColor(Color.WHITE);

            downloadedText = view.findViewById(R.id.downloadedText);
            TextStyler.applyStyle(parent.getContext(), downloadedText, 11.0f);
            downloadedText.setTextColor(Color.parseColor("#8e8e8e"));

            iconHolder = view.findViewById(R.id.icon_holder);
            moreIcon = view.findViewById(R.id.moreIcon);
            moreFrame = view.findViewById(R.id.moreFrame);
            deleteIcon = view.findViewById(R.id.deleteAction);
            offlineIcon = view.findViewById(R.id.offlineAction);
            greenView = view.findViewById(R.id.greenView);

            likedIcon = view.findViewById(R.id.ic_liked);
            likedIcon.setVisibility(View.VISIBLE);

            return view;
        }

        @Override
        void setView(View view) {
            this.viewRef = new WeakReference(view);
        }

        /**
         * true hides the menu with the slide animation. false snaps it closed without animation,
         * and only once the menu has been shown, because menuOffset is measured on the first
         * openMenu; before that, the layout's own margin stays.
         */
        void setMenuState(boolean animated) {
            if (animated) {
                hideMenu();
            } else {
                if (menuShown) {
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) moreFrame.getLayoutParams();
                    p.rightMargin = menuOffset;
                    menuOpen = false;
                }
            }
        }

        @Override
        void bind(View view, ListItem item, int position, boolean online) {
            Link link = item.link;
            // Stored before the null check, so a row bound to no link matches no delayed callback
            // in isBoundTo.
            boundLink = link;
            if (link == null) return;

            String name = link.name;
            if (name != null) {
                if (MainActivity.isDebug) {
                    nameText.setText(link.code + " - " + link.name);
                } else {
                    nameText.setText(name);
                }
            } else {
                nameText.setText(link.id);
            }

            // The first favorite row shows the menu once as a hint
            if (position == 1 && !SharedPreferencesHelper.getBoolean2(view.getContext(), "FavHolderMoreHint")) {
                SharedPreferencesHelper.putBoolean2(view.getContext(), "FavHolderMoreHint", Boolean.TRUE);
                scheduleHint();
            } else {
                // Every other bind closes the menu instantly, because the view may be recycled
                // from a row whose menu was open.
                setMenuState(false);
            }

            greenView.setAlpha(0f);

            // A row is usable when online, or when its link is both saved and downloaded.
            // Otherwise it is dimmed to 20% and onTap ignores it through available.
            if (!online && !(link.savedToOffline && link.isAvailableOffline())) {
                available = false;
                iconHolder.setAlpha(0.2f);
                nameText.setAlpha(0.2f);
            } else {
                available = true;
                iconHolder.setAlpha(1f);
                nameText.setAlpha(1f);
            }

            bindOfflineButton(view.getContext(), link);

            view.setBackgroundColor(Color.argb(0, 0, 0, 0));

            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterRef.get().closeOpenMenu();
                    openMenu();
                }
            });

            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterRef.get().removeLink(link);
                }
            });

            // Any touch first closes this row's menu. A long press opens it after closing any
            // other menu. A tap opens the link only when no menu was open and the row is
            // available.
            view.setOnTouchListener(new GestureTouchListener(view.getContext()) {
                @Override
                public boolean onTouchStart() {
                    setMenuState(true);
                    return true;
                }

                @Override
                public boolean onLongPress() {
                    adapterRef.get().closeOpenMenu();
                    openMenu();
                    return true;
                }

                @Override
                public void onTap() {
                    if (adapterRef.get().closeOpenMenu()) {
                        return;
                    }

                    if (!available) {
                        return;
                    }

                    adapterRef.get().openFavoriteLink(link, (View)viewRef.get(), FavoriteLinkHolder.this);
                }
            });
        }

        /**
         * Rebinds the offline controls after 1000 ms, only if the row still shows a link with the
         * same code.
         */
        private void bindAfterDelay(Context context, Link link) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (isBoundTo(link)) bindLink(context, link);
            }, 1000);
        }

        /**
         * Compares codes, so a different Link object for the same entry still matches.
         */
        private boolean isBoundTo(Link link) {
            return boundLink != null && boundLink.code.equals(link.code);
        }

        /**
         * Two layouts. A link that is saved and downloaded gets its name raised 5 dp, the
         * downloaded label, the offline icon on the right as a remove-from-offline button, and no
         * delete action. Any other link gets its name at 0, no label, the offline icon on the left
         * as a download button (the rewarded icon when rewarded saving is on), and the delete
         * action.
         */
        private void bindOfflineButton(Context context, Link link) {
            attachIcon(context, link, true);
            if (link.savedToOffline && link.isAvailableOffline()) {
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) nameText.getLayoutParams();
                p.topMargin = (int) DateUtils.dpToPx(-5.0f);
                nameText.requestLayout();

                downloadedText.setAlpha(1f);

                FrameLayout.LayoutParams op = (FrameLayout.LayoutParams) offlineIcon.getLayoutParams();
                op.gravity = Gravity.RIGHT;
                offlineIcon.setImageResource(R.drawable.menu_icon_download_remove);
                offlineIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMenuState(true);
                        LinkHelper.shared.removeLinkFromOffline(link);
                        // Rebinds after 1 s so the row picks up the changed offline state, if it
                        // still shows this link.
                        bindAfterDelay(context, link);

                        AnalyticsTracker.instance.logRemoveFromOffline(link, FavoritesFrame.FavoritesEntryPoint.Favorites);
                    }
                });
                deleteIcon.setVisibility(View.GONE);
                deleteIcon.setEnabled(false);
            } else {
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) nameText.getLayoutParams();
                p.topMargin = 0;
                nameText.requestLayout();

                downloadedText.setAlpha(0f);

                FrameLayout.LayoutParams op = (FrameLayout.LayoutParams) offlineIcon.getLayoutParams();
                op.gravity = Gravity.LEFT;

                boolean rewardedButton = MainActivity.offlineButtonRewardedEnabled();
                int rewardedButtonIcon = rewardedButton ? R.drawable.menu_icon_download_rewarded : R.drawable.menu_icon_download;
                offlineIcon.setImageResource(rewardedButtonIcon);

                // The listener keeps this holder, context and link, so a later ad result saves
                // through this same holder.
                offlineIcon.setOnClickListener(new DownloadButtonListener(this, context, link));

                deleteIcon.setVisibility(View.VISIBLE);
                deleteIcon.setEnabled(true);
            }

        }

        private void attachIcon(Context context, Link link, boolean animate) {
            if (iconLayout != null) {
                iconHolder.removeView(iconLayout);
                iconLayout = null;
            }

            // The callback attaches a still icon only while the row still shows this link, so a
            // late callback cannot put another link's icon on a recycled row.
            iconLayout = LinkIconHelper.getIconLayout(context, link, animate,true,45, 1, 3, ()->{ if (isBoundTo(link)) attachIconIdle(context, link); }, false, false);

            iconHolder.addView(iconLayout);
        }

        private void attachIconIdle(Context context, Link link) {
            attachIcon(context, link, false);
        }

        private void bindLink(Context context, Link link) {
            bindOfflineButton(context, link);
        }

        /**
         * Opens the menu after 500 ms, then showMenuThenHide hides it 1500 ms after opening.
         */
        private void scheduleHint() {
            new Handler().postDelayed(() -> showMenuThenHide(), 500);
        }

        private void showMenuThenHide() {
            openMenu();
            new Handler().postDelayed(()-> hideMenu(), 1500);
        }

        void openMenu() {
            // Ignored while a margin animation runs or when the menu is already open.
            if (animating) {
                return;
            }
            if (menuOpen) {
                return;
            }

            menuOpen = true;
            menuShown = true;

            // The offset is the menu frame's width plus 10 px, negated; e.g. a 120 px frame gives
            // -130, and hideMenu slides the margin back there. Before layout, getWidth is 0, so
            // the offset is -10.
            menuOffset = -moreFrame.getWidth() - 10;
            animateMargin(0);

            // Fades the row background from transparent to translucent grey over 300 ms, the same
            // length as the slide.
            ColorAnimator.animate((View)viewRef.get(), Color.argb(0, 0, 0, 0),Color.argb(60, 100, 100, 100), 300);
        }

        @Override
        void animateEntry() {
            // The green overlay appears at once, then fades out over 400 ms after a 700 ms delay.
            greenView.setAlpha(1f);
            greenView.animate().alpha(0f).setDuration(400).setStartDelay(700).start();
        }

        /**
         * Moves the frame's right margin from its current value to destMargin over 300 ms; e.g.
         * going from -130 to 0, the margin is -65 halfway through. animating is cleared only in
         * onAnimationEnd, and until then further calls here, in openMenu and in hideMenu are
         * dropped.
         */
        private void animateMargin(int destMargin) {
            if (animating) {
                return;
            }
            animating = true;

            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) moreFrame.getLayoutParams();
            int startMargin = p.rightMargin;
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Reads the params again on each frame and requests a layout of the row, so
                    // the new margin takes effect.
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) moreFrame.getLayoutParams();
                    int deltaMargin = destMargin - startMargin;
                    p.rightMargin = (int)(startMargin + interpolatedTime * deltaMargin);
                    ((View)viewRef.get()).requestLayout();
                }
            };
            a.setDuration(300);
            a.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                }
            });
            ((View)viewRef.get()).startAnimation(a);
        }

        private void hideMenu() {
            if (animating) {
                return;
            }

            if (!menuOpen) {
                return;
            }

            // menuOpen clears before the slide starts, so closeOpenMenu already sees this row as
            // closed.
            menuOpen = false;
            animateMargin(menuOffset);

            ((View)viewRef.get()).setBackgroundColor(Color.argb(0, 0, 0, 0));
            // The background is cleared first, then animated from grey to transparent over 300 ms.
            ColorAnimator.animate((View)viewRef.get(), Color.argb(60, 100, 100, 100), Color.argb(0, 0, 0, 0), 300);
        }
    }

    /**
     * Rebuilds the rows and the limit text, and reads online again.
     */
    void refreshItems(ArrayList<Link> favorites, ArrayList<Link> recent) {
        online = NetworkStatus.isOnline();
        updateLimitText(favorites.size());
        items = buildItems(favorites, recent);
        // Makes the ListView call getView again, rebinding visible rows with the new items and
        // online value.
        notifyDataSetChanged();
    }

    /**
     * Removal is handed to the frame; the rows here change only when refreshItems is called again.
     */
    private void removeLink(Link link) {
        ((FavoritesFrame)frameRef.get()).confirmRemoveFavorite(link);
    }

    private void moveToFavorites(Link link) {
        ((FavoritesFrame)frameRef.get()).moveToFavorites(link);
    }

    /**
     * While this row's menu is open, a tap closes the menu instead of opening the link.
     */
    private void openFavoriteLink(Link link, View view, FavoriteLinkHolder holder) {
        if (holder.menuOpen) {
            holder.setMenuState(true);
            return;
        }

        ((FavoritesFrame)frameRef.get()).onLinkPressed(link, view, MenuFrame.LinkSource.Favorite);
    }

    private void openFeaturedLink(Link link, View view) {
        ((FavoritesFrame)frameRef.get()).onLinkPressed(link, view, MenuFrame.LinkSource.Featured);
    }

    private void openPopularLink(Link link, View view) {
        ((FavoritesFrame)frameRef.get()).onLinkPressed(link, view, MenuFrame.LinkSource.Popular);
    }

    private void setListEnabled(boolean enabled) {
        ((FavoritesFrame)frameRef.get()).setShowPopular(enabled);
    }

    /**
     * Returns the ListView position of the first row whose link has the same code, or null. Title,
     * EmptyFav and Category rows are skipped because their link is null. Fav rows come before Rec
     * rows, so a link in both lists matches its Fav row.
     */
    Integer indexOfLink(Link link) {
        for (int i = 0; i < items.size(); i++) {
            ListItem item = (ListItem) items.get(i);
            if (item.link != null && item.link.code.equals(link.code)) {
                return i;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns null for a position past the end of items.
        ListItem item = (ListItem) getItem(position);

        View view;
        RowHolder holder;

        // A new view gets a holder built for this row's type. Because getItemViewType reports that
        // type, ListView recycles only views of the same type, so the holder in the tag fits the
        // item.
        if (convertView == null) {
            holder = RowHolder.create(item, this);
            view = holder.createView(inflater, parent);
            holders.add(holder);
            view.setTag(holder);
        } else {
            // A position past the end keeps the recycled view but makes it transparent, without
            // binding it.
            if (position >= items.size()) {
                convertView.setAlpha(0f);
                return convertView;
            }
            convertView.setAlpha(1f);
            view = convertView;
            holder = (RowHolder) view.getTag();
        }

        // setView runs before bind, so the handlers and animations that bind starts use this view.
        holder.setView(view);
        holder.bind(view, item, position, this.online);
        if (pendingAnimation && position ==1) {
            pendingAnimation = false;
            holder.animateEntry();
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300).setInterpolator(new DecelerateInterpolator());
        }
        return view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when refreshItems reorders the items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return ((ListItem)getItem(position)).type.getValue();
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of ItemType values, because their values are used as view types.
        return 5;
    }

    private void updateLimitText(int currentFavorites) {
        // Recomputed on construction and in refreshItems from the current favorites count.
        limitText = currentFavorites + "/" + LinkHelper.shared.getFavoriteLimit();
    }
}
