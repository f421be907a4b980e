/*
 * Feeds a list view with the favorites menu: a title row, the user's favorite links or an
 * empty-state row, and, when online with popular links present, a second title followed by popular
 * links. buildItems turns the two link lists into typed ListItem rows. getView picks a RowHolder
 * for each type through RowHolder.create, keeps it in the row's tag for recycling, and binds it.
 * Holders reference the adapter and the hosting FavoritesFrame only weakly and route taps, swipes
 * and button presses back through the adapter to that frame. Every created holder is kept in
 * holders so an open slide-out row can be closed from anywhere.
 */
package com.qualaria.boredbutton.Menu;

import android.animation.Animator;
import android.annotation.SuppressLint;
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

import com.qualaria.boredbutton.Firebase.FirebaseEvents;
import app.logging.DebugLog;
import app.logging.NetworkStatus;
import app.logging.DateUtils;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.Purchase.PurchaseRequestManager;
import com.qualaria.boredbutton.Purchase.PurchaseState;
import com.qualaria.boredbutton.R;
import ui.AnimationEndListener;
import android.animation.AnimatorListenerAdapter;
import com.qualaria.boredbutton.ui.ColorAnimHelper;
import ui.TextStyler;
import com.qualaria.boredbutton.ui.SwipeTouchListener;
import app.links.ZipDownloader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FavoriteAdapter extends BaseAdapter {
    /**
     * Rows in display order; setLinks replaces the whole list, and getCount, getItem and getView
     * all read it.
     */
    private ArrayList<ListItem> items;
    private LayoutInflater inflater;
    /**
     * Weak, so the adapter does not keep the frame alive; each action method dereferences it at
     * the moment of the call.
     */
    private WeakReference<FavoritesFrame> frameRef;
    /**
     * Passed to every bindView call so rows can choose between their full and dimmed looks.
     */
    private boolean isOnline;
    /**
     * When set, the next bind of position 1 (the first favorite or the empty row) fades in and
     * flashes; getView clears it, so it fires once per setting.
     */
    boolean animateNext = false;

    /**
     * Static so TitleHolder can read it without an adapter reference; it is shared by every
     * adapter instance and the last writer wins. The format is count/limit, e.g. 3 favorites with
     * a limit of 5 gives "3/5".
     */
    static String limitText = "";

    FavoriteAdapter(Context context, ArrayList<Link> links, ArrayList<Link> popularLinks, FavoritesFrame frame){
        updateLimitText(links.size());
        items = buildItems(links, popularLinks);
        this.frameRef = new WeakReference<>(frame);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Read here and refreshed by setLinks, while buildItems checks the connection
        // again each time it runs.
        isOnline = NetworkStatus.isOnline();
    }

    /**
     * Rebuilds all rows from fresh lists and asks the list view to redraw; the limit text and
     * online flag are refreshed first, so the title and rows bound afterwards see the new values.
     */
    void setLinks(ArrayList<Link> links, ArrayList<Link> popularLinks) {
        updateLimitText(links.size());
        isOnline = NetworkStatus.isOnline();
        items = buildItems(links, popularLinks);
        notifyDataSetChanged();
    }
    /**
     * Linear scan that matches on link code and skips title and empty rows, whose link is null. It
     * returns the first match, so a link in both lists resolves to its favorite row, and returns
     * null when the link is absent.
     */
    Integer findPosition(Link linkToFind) {
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item.link != null && item.link.code.equals(linkToFind.code)) {
                return i;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Closes the first open favorite row among all holders created so far and reports whether one
     * was closed; callers use a true result to swallow the tap that caused it.
     */
    private boolean dismissHint() {
        for (RowHolder holder: holders) {
            if (!(holder instanceof FavoriteHolder)) {
                continue;
            }
            FavoriteHolder favoriteHolder = (FavoriteHolder)holder;
            if (favoriteHolder.isOpen) {
                favoriteHolder.resetSlide(true);
                return true;
            }
        }
        return false;
    }


    /**
     * A tap on an open row only closes it; a closed row asks the frame to open the link, tagged as
     * coming from favorites.
     */
    private void openFavoriteLink(Link link, View itemView, FavoriteHolder favoriteHolder) {
        if (favoriteHolder.isOpen) {
            favoriteHolder.resetSlide(true);
            return;
        }

        frameRef.get().openLink(link, itemView, MenuFrame.MenuLinkOpenSource.Favorite);
    }

    private void openPopularLink(Link link, View itemView) {
        frameRef.get().openLink(link, itemView, MenuFrame.MenuLinkOpenSource.Popular);
    }

    /**
     * Called when the add animation on a popular row finishes; forwards the link to the frame's
     * addToFavorites.
     */
    private void removeLink(Link link) {
        frameRef.get().addToFavorites(link);
    }

    /**
     * Called from a favorite row's delete action; forwards the link to the frame's deleteFavorite.
     */
    private void showLinkDetails(Link link) {
        frameRef.get().deleteFavorite(link);
    }

    /**
     * One row: its view type and, for Fav and Rec rows, its link; title and empty rows leave link
     * null.
     */
    private class ListItem {
        ViewType type;
        Link link;

        ListItem(ViewType type, Link link) {
            this.type = type;
            this.link = link;
        }
        ListItem(ViewType type) {
            this.type = type;
        }
    }

    /**
     * Example: online with 2 favorites and 3 popular links gives Title, Fav, Fav, Title, Rec, Rec,
     * Rec, which is 7 rows. Offline, the popular section is dropped and the favorites are
     * reordered. It queries the network itself rather than reading isOnline.
     */
    private ArrayList<ListItem> buildItems(ArrayList<Link> links, ArrayList<Link> popularLinks) {
        ArrayList<ListItem> items = new ArrayList<ListItem>();

        items.add(new ListItem(ViewType.Title));

        // sort links
        ArrayList<Link> sortedLinks = new ArrayList<>(links);
        // Offline, links saved for offline use move ahead of the rest. The comparator treats two
        // links of the same kind as equal, and Collections.sort is stable, so each group keeps its
        // original order.
        if (!NetworkStatus.isOnline()) {
            Collections.sort(sortedLinks, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareLinks((Link) o1, (Link) o2);
                }

                public int compareLinks(Link lhs, Link rhs) {
                    if (lhs.savedToOffline && rhs.savedToOffline) {
                        return 0;
                    } else if (!lhs.savedToOffline && !rhs.savedToOffline) {
                        return 0;
                    } else if (lhs.savedToOffline) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            });
        }

        // An empty favorites list still yields a row at position 1, so the empty-state view
        // appears under the title.
        if (sortedLinks.size() == 0) {
            items.add(new ListItem(ViewType.EmptyFav));
        } else {
            for (Link link : sortedLinks) {
                items.add(new ListItem(ViewType.Fav, link));
            }
        }

        // TitleHolder binds this second title row as the popular header, because it sits at a
        // position other than 0.
        if (popularLinks.size() > 0 && NetworkStatus.isOnline()) {
            items.add(new ListItem(ViewType.Title));
            for (Link link : popularLinks) {
                items.add(new ListItem(ViewType.Rec, link));
            }
        }
        return items;
    }
    /**
     * Runs before buildItems in both the constructor and setLinks, so title rows bound afterwards
     * show the current count.
     */
    private void updateLimitText(int favSize) {
        limitText = favSize + "/" + LinkHelper.shared.getFavoriteLimit();
    }
    @Override
    protected void finalize() throws Throwable {
        DebugLog.log("FavAdap", "adapter finalized");
        super.finalize();
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end instead of throwing.
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Must match the four ViewType values 0 to 3, because getItemViewType returns those values and
     * the list view recycles rows per type.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the enum's stored value as the type id.
        ListItem item = (ListItem)getItem(position);
        return item.type.getValue();
    }

    private ArrayList<RowHolder> holders = new ArrayList<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem listItem = (ListItem)getItem(position);

        RowHolder holder;
        // A new row gets a holder matched to its item type. The holder is tagged on the view so a
        // recycled row of the same type reuses it, and it is recorded in holders for dismissHint.
        if (convertView == null) {
            holder = RowHolder.create(listItem, this);
            convertView = holder.createView(inflater, parent);
            holders.add(holder);
            convertView.setTag(holder);
        } else {
            // a recycled row past the end of the list is hidden
            if (position >= items.size()) {
                convertView.setAlpha(0);
                return convertView;
            } else {
                convertView.setAlpha(1);
            }

            // The list view only hands back a recycled view for an item of the same type, so the
            // tagged holder fits this item.
            holder = (RowHolder)convertView.getTag();
        }
        // Set before bindView because the holder's touch and animation code reads this view
        // reference.
        holder.setItemView(convertView);
        holder.bindView(convertView, listItem, position, isOnline);

        // Position 1 is the first row under the favorites title; resetState flashes its highlight
        // while the row fades in over 300 ms.
        if (animateNext && position == 1) {
            animateNext = false;
            holder.resetState();
            convertView.setAlpha(0);
            convertView.animate()
                    .alpha(1)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator());
        }

        return convertView;
    }


    /**
     * Values double as list view type ids and must stay within 0 to getViewTypeCount minus 1.
     */
    private enum ViewType
    {
        Title(0),
        Fav(1),
        Rec(2),
        EmptyFav(3);

        private final int value;
        private ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    };

    /**
     * A favorite row that can slide a hidden action panel in from the right by animating the right
     * margin of moreFrame. isOpen tracks the intended state, animating blocks overlapping slides,
     * and shifted records that hiddenMargin has been measured.
     */
    static class FavoriteHolder extends RowHolder {
        private WeakReference<View> viewRef;
        private TextView nameText;
        private FrameLayout iconHolder;
        private LinkIconHelper.IconLayout iconLayout;
        private ImageView moreIcon;
        private FrameLayout moreFrame;
        private ImageView deleteAction;
        private ImageView offlineAction;
        private TextView downloadedText;
        private View greenView;
        boolean isOpen = false;
        private boolean animating = false;
        private boolean shifted = false;
        /**
         * Right margin that hides the action panel, measured in slideOpen as minus the panel width
         * minus 10; e.g. a 100 px panel gives -110.
         */
        private int hiddenMargin = 0;

        /**
         * Whether the row can be opened right now; onTap ignores taps while it is false.
         */
        private boolean available = false;
        /**
         * The link last bound to this holder. Delayed callbacks compare against it, because the
         * holder may be rebound to another link while they wait.
         */
        private Link boundLink;
        private WeakReference<FavoriteAdapter> adapterRef;

        FavoriteHolder(FavoriteAdapter a){
            this.adapterRef = new WeakReference<FavoriteAdapter>(a);
        }

        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View convertView = inflater.inflate(R.layout.list_item_favorite_fav, parent, false);

            nameText = (TextView)convertView.findViewById(R.id.name);
            TextStyler.applyFont(parent.getContext(), nameText, 15);
            nameText.setTextColor(Color.WHITE);

            downloadedText = (TextView)convertView.findViewById(R.id.downloadedText);
            TextStyler.applyFont(parent.getContext(), downloadedText, 11);
            downloadedText.setTextColor(Color.parseColor("#8e8e8e"));

            iconHolder = (FrameLayout)convertView.findViewById(R.id.icon_holder);
            moreIcon = (ImageView)convertView.findViewById(R.id.moreIcon);
            moreFrame = (FrameLayout)convertView.findViewById(R.id.moreFrame);

            deleteAction = (ImageView)convertView.findViewById(R.id.deleteAction);
            offlineAction = (ImageView)convertView.findViewById(R.id.offlineAction);

            greenView = (View)convertView.findViewById(R.id.greenView);
            return convertView;
        }

        @Override
        void resetState(){
            // flash the green highlight, then fade it out
            greenView.setAlpha(1);
            // Only getView's animateNext path calls this.
            greenView.animate()
                    .alpha(0)
                    .setDuration(400)
                    .setStartDelay(700)
                    .start();

        }

        @Override
        void bindView(final View convertView, ListItem listItem, int position, boolean online) {
            final Link link = listItem.link;
            // Nothing to bind when the item carries no link.
            if (link == null) {
                return;
            }
            boundLink = link;

            // Falls back to the link id when the name is missing.
            if (link.name != null) {
                nameText.setText(link.name);
            } else {
                nameText.setText(link.id);
            }

            // The slide hint plays once: the preference is written before the hint is scheduled,
            // so later binds of position 1 take the else branch and just snap the panel closed.
            if (position == 1 && !SharedPreferencesHelper.getBoolean(convertView.getContext(), "FavHolderMoreHint")) {
                SharedPreferencesHelper.put(convertView.getContext(), "FavHolderMoreHint", true);
                scheduleHint();
            } else {
                resetSlide(false);
            }

            // green highlight starts hidden
            greenView.setAlpha(0);

            // A row is usable when online, or when the link was saved offline and its files are
            // present; otherwise the icon and name dim to 20% and taps are ignored.
            if (online || (link.savedToOffline && link.isAvailableOffline())) {
                available = true;
                iconHolder.setAlpha(1);
                nameText.setAlpha(1);
            } else {
                available = false;
                iconHolder.setAlpha(0.2F);
                nameText.setAlpha(0.2F);
            }

            bindOffline(convertView.getContext(), link);

            // Clears any background a slide animation left on a recycled view.
            convertView.setBackgroundColor(Color.argb(0, 0, 0, 0));

            // Any other open row is closed before this one slides open.
            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterRef.get().dismissHint();
                    slideOpen();
                }
            });

            deleteAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterRef.get().showLinkDetails(link);
                }
            });

            // A left swipe opens the panel and a right swipe closes it. A tap first closes any
            // open row and stops there, then ignores unavailable links, and otherwise opens the
            // link through the adapter.
            convertView.setOnTouchListener(new SwipeTouchListener(convertView.getContext()) {
                @Override
                public boolean onSwipeLeft() {
                    adapterRef.get().dismissHint();
                    slideOpen();
                    return true;
                }
                @Override
                public boolean onSwipeRight() {
                    resetSlide(true);
                    return true;
                }

                @Override
                public void onTap() {
                    if (adapterRef.get().dismissHint()) {
                        return;
                    }
                    if (!available) {
                        return;
                    }
                    adapterRef.get().openFavoriteLink(link, viewRef.get(), FavoriteHolder.this);
                }
            });
        }

        /**
         * Replaces the icon view: the old layout is removed before the new one is added, so the
         * holder never shows two icons. The redraw callback rebuilds the icon with canRedraw
         * false.
         */
        private void updateIcon(final Context context, final Link link, boolean canRedraw) {
            if (iconLayout != null) {
                iconHolder.removeView(iconLayout);
                iconLayout = null;
            }

            iconLayout = LinkIconHelper.getIconLayout(context, link, canRedraw, true, 45, 1, 3, new Runnable() {
                @Override
                public void run() {
                    updateIcon(context, link, false);
                }
            });

            iconHolder.addView(iconLayout);
        }

        /**
         * Demonstrates the slide: the panel opens after 500 ms and closes 1500 ms later, both
         * posted to a Handler on the calling thread's looper.
         */
        private void scheduleHint() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideOpen();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            slideClosed();
                        }
                    }, 1500);
                }
            }, 500);

        }
        /**
         * Switches the row between its saved-offline and not-saved layouts and sets the offline
         * button's action. Saved: the name is raised 5 dp, the downloaded label shows, the button
         * sits on the right with the remove icon, and delete is hidden and disabled. Not saved:
         * the reverse, with a download button on the left.
         */
        @SuppressLint("RtlHardcoded")
        private void bindOffline(final Context context, final Link link) {
            updateIcon(context, link, true);

            if (link.savedToOffline && link.isAvailableOffline()) {
                ((FrameLayout.LayoutParams)nameText.getLayoutParams()).topMargin = (int) DateUtils.dpToPx(-5);
                nameText.requestLayout();

                downloadedText.setAlpha(1);

                ((FrameLayout.LayoutParams)offlineAction.getLayoutParams()).gravity = Gravity.RIGHT;
                offlineAction.setImageResource(R.drawable.menu_icon_download_remove);

                offlineAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the panel and drops the offline copy, then rebinds a second later
                        // so the row returns to the not-saved layout if it still shows this link.
                        resetSlide(true);

                        LinkHelper.shared.removeLinkFromOffline(link);

                        refreshAfterDelay(context, link);

                        FirebaseEvents.shared.logOfflineRemoved(link, FavoritesFrame.OfflineAddSource.Favorites);
                    }
                });

                deleteAction.setVisibility(View.GONE);
                deleteAction.setEnabled(false);
            } else {
                ((FrameLayout.LayoutParams)nameText.getLayoutParams()).topMargin = 0;
                nameText.requestLayout();

                downloadedText.setAlpha(0);

                ((FrameLayout.LayoutParams)offlineAction.getLayoutParams()).gravity = Gravity.LEFT;
                offlineAction.setImageResource(R.drawable.menu_icon_download);

                offlineAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stops when the helper reports that the link cannot be added for offline
                        // use.
                        if (!LinkHelper.shared.canAddToOfflineIfNotShowPopup(PurchaseRequestManager.PurchaseRequestVariant.OfflineMenu)) {
                            return;
                        }

                        DebugLog.log("FavAdap", "");

                        // Downloading needs a connection, so a press while offline only shows a
                        // toast.
                        if (!NetworkStatus.isOnline()) {
                            LinkHelper.shared.toast("You need to be online to download the game");
                            return;
                        }

                        FirebaseEvents.shared.logOfflineAdded(link, FavoritesFrame.OfflineAddSource.Favorites);
                        // The link is marked saved before any download starts; if its files are
                        // already present, a delayed rebind is enough.
                        LinkHelper.shared.linkSavedToOffline(link);
                        resetSlide(true);

                        if (link.isAvailableOffline()) {
                            DebugLog.log("FavAdap", "saveToOffline link already available");
                            refreshAfterDelay(context, link);
                        } else {
                            DebugLog.log("FavAdap", "saveToOffline downloading link");

                            // The callback may arrive off the UI thread, so its result is posted
                            // to the main looper before any view is touched. On success the row is
                            // rebound only if it still shows the same link code; on failure a
                            // toast names the link.
                            ZipDownloader.startDownload(link, link.zipUrl, new ZipDownloader.DownloadCallback() {
                                @Override
                                public void downloadResult(final boolean success) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (success) {
                                                DebugLog.log("FavAdap", "saveToOffline downloading link success");
                                                if (boundLink != null && boundLink.code.equals(link.code)) {
                                                    bindOffline(context, link);
                                                }
                                            } else {
                                                DebugLog.log("FavAdap", "saveToOffline downloading link error");
                                                LinkHelper.shared.toast("There has been an error downloading " + link.name);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });

                deleteAction.setVisibility(View.VISIBLE);
                deleteAction.setEnabled(true);
            }
        }

        /**
         * Waits 1000 ms on the main looper, then rebinds the offline state only if the holder
         * still shows a link with the same code, so a row recycled for another link is left alone.
         */
        private void refreshAfterDelay(final Context context, final Link link) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (boundLink != null && boundLink.code.equals(link.code)) {
                        bindOffline(context, link);
                    }
                }
            }, 1000);
        }

        @Override
        void setItemView(View convertView) {
            this.viewRef = new WeakReference<View>(convertView);
        }

        /**
         * Ignored while a slide is running or the panel is already open. It measures the panel
         * width on each call to set hiddenMargin, animates the margin to 0, and fades the row
         * background to translucent grey over 300 ms.
         */
        void slideOpen() {
            if (animating || isOpen) {
                return;
            }

            isOpen = true;
            shifted = true;
            hiddenMargin = -moreFrame.getWidth() - 10;
            animateMargin(0);

            ColorAnimHelper.animateBackground(viewRef.get(),
                    Color.argb(0, 0, 0, 0),
                    Color.argb(60, 100, 100, 100),
                    300);
        }

        /**
         * Ignored while animating or already closed; animates the margin back to hiddenMargin and
         * fades the grey background out over 300 ms.
         */
        private void slideClosed() {
            if (animating || !isOpen) {
                return;
            }

            isOpen = false;
            animateMargin(hiddenMargin);

            viewRef.get().setBackgroundColor(Color.argb(0, 0, 0, 0));
            ColorAnimHelper.animateBackground(viewRef.get(),
                    Color.argb(60, 100, 100, 100),
                    Color.argb(0, 0, 0, 0),
                    300);
        }

        /**
         * An animated reset goes through slideClosed. A non-animated reset sets the margin to
         * hiddenMargin without a transition, and only once a slide has measured it; before that,
         * the layout's own margin is left as it is.
         */
        void resetSlide(boolean animated) {
            if (animated) {
                slideClosed();
            } else if (shifted) {
                ((FrameLayout.LayoutParams)moreFrame.getLayoutParams()).rightMargin = hiddenMargin;
                isOpen = false;
            }

        }

        /**
         * Interpolates the panel's right margin from its current value to the target over 300 ms
         * and relays out the row each frame. E.g. from -110 to 0, interpolated time 0.5 gives -55.
         * animating stays true until the animation ends, so a second call made meanwhile is
         * dropped.
         */
        private void animateMargin(final int margin) {
            if (animating) {
                return;
            }

            animating = true;

            final int startMargin = ((FrameLayout.LayoutParams)moreFrame.getLayoutParams()).rightMargin;

            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) moreFrame.getLayoutParams();
                    layoutParams.rightMargin = (int) (startMargin + (margin - startMargin) * interpolatedTime);
                    viewRef.get().requestLayout();
                }};

            animation.setDuration(300);
            animation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                }
            });

            viewRef.get().startAnimation(animation);
        }
    }

    /**
     * A popular-link row built from the favorite row layout, with the more icon replaced by a
     * plus. Pressing the plus animates it to a check and passes the link on through the adapter;
     * tapping the row opens the link.
     */
    static class RecommendedHolder extends RowHolder {
        private WeakReference<View> viewRef;
        private TextView nameText;
        private ImageView moreIcon;
        private FrameLayout iconHolder;
        private LinkIconHelper.IconLayout iconLayout;

        private WeakReference<FavoriteAdapter> adapterRef;

        RecommendedHolder(FavoriteAdapter a){
            this.adapterRef = new WeakReference<FavoriteAdapter>(a);
        }

        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View convertView = inflater.inflate(R.layout.list_item_favorite_fav, parent, false);

            nameText = (TextView)convertView.findViewById(R.id.name);
            TextStyler.applyFont(parent.getContext(), nameText, 15);
            iconHolder = (FrameLayout)convertView.findViewById(R.id.icon_holder);
            moreIcon = (ImageView)convertView.findViewById(R.id.moreIcon);

            // Padding of 15 dp on every side shrinks the drawn plus within the icon's bounds.
            moreIcon.setImageResource(R.drawable.toolbar_plus);
            int px = (int)DateUtils.dpToPx(15);
            moreIcon.setPadding(px, px, px, px);

            return convertView;
        }

        @Override
        void resetState(){}

        @Override
        void bindView(final View convertView, ListItem listItem, int position, boolean online) {
            final Link link = listItem.link;
            if (link == null) {
                return;
            }
            if (link.name != null) {
                nameText.setText(link.name);
            } else {
                nameText.setText(link.id);
            }

            // Reset on every bind because animateAdd leaves a check on this view, and a recycled
            // row would otherwise still show it.
            moreIcon.setImageResource(R.drawable.toolbar_plus);

            updateIcon(convertView.getContext(), link, true);
            convertView.setBackgroundColor(Color.argb(0, 0, 0, 0));

            moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View View) {
                    animateAdd(link);
                }
            });

            // A tap first closes any open favorite row and stops there; otherwise it opens the
            // link as a popular pick.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterRef.get().dismissHint()) {
                        return;
                    }
                    adapterRef.get().openPopularLink(link, viewRef.get());
                }
            });
        }

        private void updateIcon(final Context context, final Link link, boolean canRedraw) {
            if (iconLayout != null) {
                iconHolder.removeView(iconLayout);
                iconLayout = null;
            }

            iconLayout = LinkIconHelper.getIconLayout(context, link, canRedraw, false, 45, 1, 3, new Runnable() {
                @Override
                public void run() {
                    updateIcon(context, link, false);
                }
            });

            iconHolder.addView(iconLayout);
        }

        /**
         * Runs in two 100 ms halves. First the plus fades out while turning 180 degrees, then the
         * image swaps to a check and fades back in while turning another 180. The link is passed
         * on through removeLink only when the second half ends.
         */
        private void animateAdd(final Link link) {
            moreIcon.animate()
                    .alpha(0)
                    .rotationBy(180)
                    .setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            moreIcon.setImageResource(R.drawable.check);
                            moreIcon.animate()
                                    .alpha(1)
                                    .rotationBy(180)
                                    .setDuration(100)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            adapterRef.get().removeLink(link);
                                        }
                                    }).start();
                        }
                    }).start();
        }

        @Override
        void setItemView(View convertView) {
            this.viewRef = new WeakReference<View>(convertView);
        }
    }

    /**
     * Serves both section headers; the row's position decides which one it shows.
     */
    static class TitleHolder extends RowHolder {
        private TextView titleText;
        private View popularBack;

        private TextView limitText;

        @Override
        void setItemView(View convertView) {}
        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View convertView = inflater.inflate(R.layout.list_item_favorite_title, parent, false);

            this.titleText = (TextView)convertView.findViewById(R.id.title);
            TextStyler.applyTitleFont(convertView.getContext(), titleText, 13.5F);
            titleText.setTextColor(Color.WHITE);

            popularBack = convertView.findViewById(R.id.popular_back);

            limitText = (TextView)convertView.findViewById(R.id.limit_text);
            TextStyler.applyFont(convertView.getContext(), limitText, 11);

            return convertView;
        }
        @Override
        void resetState(){}
        @SuppressLint("SetTextI18n")
        @Override
        void bindView(View convertView, ListItem listItem, int position, boolean online) {
            // Position 0 is the favorites header: 30 dp tall with the count/limit text. Any other
            // title position is the popular header: 70 dp tall with its background shown and the
            // limit hidden.
            if (position == 0) {
                int px = (int)DateUtils.dpToPx(30);
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, px));
                titleText.setText("Favorites");
                popularBack.setAlpha(0);
                limitText.setAlpha(1);
            } else {
                int px = (int)DateUtils.dpToPx(70);
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, px));
                titleText.setText("Popular Games");
                popularBack.setAlpha(1);
                limitText.setAlpha(0);
            }

            // Buyers never see the limit. For others, the static text is written on every bind,
            // including the popular header, where it stays invisible at alpha 0.
            if (PurchaseState.shared.isPurchased()) {
                limitText.setAlpha(0);
            } else {
                limitText.setText(FavoriteAdapter.limitText);
            }
        }
    }

    /**
     * Static empty-state row with nothing to bind.
     */
    static class EmptyHolder extends RowHolder {
        @Override
        View createView(LayoutInflater inflater, ViewGroup parent) {
            View convertView = inflater.inflate(R.layout.list_item_favorite_empty_fav, parent, false);
            return convertView;
        }
        @Override
        void resetState(){}
        @Override
        void setItemView(View convertView) {}

        @Override
        void bindView(View convertView, ListItem listItem, int position, boolean online) {}
    }

    /**
     * Contract for each row's view holder: createView inflates the row and caches its child views
     * once, setItemView records the current row view, bindView fills the row for an item, and
     * resetState runs the entry flash used by animateNext.
     */
    abstract static class RowHolder {
        /**
         * Picks the holder class from the item's type; the default branch is a no-op holder that
         * creates no view.
         */
        static RowHolder create(ListItem listItem, FavoriteAdapter a) {
            switch (listItem.type) {
                case Fav:
                    return new FavoriteHolder(a);
                case EmptyFav:
                    return new EmptyHolder();
                case Title:
                    return new TitleHolder();
                case Rec:
                    return new RecommendedHolder(a);
                default:
                    return new RowHolder() {
                        @Override
                        View createView(LayoutInflater inflater, ViewGroup parent) {
                            return null;
                        }
                        @Override
                        void resetState(){}
                        @Override
                        void setItemView(View convertView) {}
                        @Override
                        void bindView(View convertView, ListItem listItem, int position, boolean online) {}
                    };
            }
        }

        abstract View createView(LayoutInflater inflater, ViewGroup parent);

        abstract void resetState();
        abstract void setItemView(View convertView);

        /**
         * The last parameter receives the adapter's isOnline flag from getView.
         */
        abstract void bindView(View convertView, ListItem listItem, int position, boolean canRedraw);

    }
}
