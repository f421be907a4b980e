/*
 * Turns a list of recently played links into RecyclerView rows, each showing a name and an icon
 * built by LinkIconHelper. The constructor wraps each link in an Item and pads the list with empty
 * placeholder items up to five, so the row never holds fewer entries. onBindViewHolder sets the
 * label, click behaviour and dimming from the item and the network state, while the holder's
 * bindIcon swaps in either the link's icon or a placeholder image. Clicks reach the Delegate
 * through a weak reference, so nothing is reported once the delegate has been collected.
 */
package com.qualaria.boredbutton.Menu;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.DateUtils;
import app.logging.NetworkStatus;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.R;

import ui.TextStyler;
import android.animation.AnimatorListenerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RecentlyPlayedAdapter extends RecyclerView.Adapter<RecentlyPlayedAdapter.LinkViewHolder> {
    /**
     * Weak so the adapter does not keep its delegate alive; every use checks get() for null before
     * calling.
     */
    private WeakReference<Delegate> delegateRef;
    /**
     * Filled only in the constructor and not changed afterwards, so getItemCount stays fixed for
     * this adapter.
     */
    private ArrayList<Item> items = new ArrayList<>();

    public interface Delegate {
        void onSeeMore();
        void onLinkSelected(Link link, MenuFrame.LinkSource source);
    }

    /**
     * Caches the row's views; holders are recycled across positions, so every bind must reset
     * whatever an earlier item set.
     */
    class LinkViewHolder extends RecyclerView.ViewHolder {
        Context context;
        TextView nameLabel;
        FrameLayout iconHolder;
        ImageView placeholder;
        /**
         * The icon currently added to iconHolder, or null while the placeholder image is showing.
         */
        LinkIconHelper.IconLayout iconLayout;

        LinkViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameLabel = itemView.findViewById(R.id.name_label);
            iconHolder = itemView.findViewById(R.id.icon_holder);
            placeholder = itemView.findViewById(R.id.placeholder);

            TextStyler.applyCaptionStyle(context, nameLabel, 11.0f);

            nameLabel.setTextColor(Color.WHITE);
        }

        /**
         * Rebinds the icon without forcing an image reload; it is the callback handed to the icon
         * helper.
         */
        private void bindItem(Item item) {
            bindIcon(item, false);
        }

        private void bindIcon(Item item, boolean forceImageReload) {
            // Remove the previous item's icon first, otherwise a recycled holder would stack one
            // icon on top of another.
            if (iconLayout != null) {
                iconHolder.removeView(iconLayout);
                iconLayout = null;
            }
            if (item.link == null) {
                placeholder.setVisibility(View.VISIBLE);
                // A see-more item gets a padded, fully opaque icon; a padding entry gets a faded
                // placeholder with its padding cleared, because a recycled holder may still carry
                // the see-more padding.
                if (item.showMore) {
                    placeholder.setImageResource(R.drawable.ads_icon_see_more);
                    int padding = (int) DateUtils.dpToPx(14.0f);
                    placeholder.setPadding(padding, padding, padding, padding);
                    placeholder.setAlpha(1.0f);
                } else {
                    placeholder.setImageResource(R.drawable.recent_placeholder);
                    placeholder.setPadding(0, 0, 0, 0);
                    placeholder.setAlpha(0.3f);
                }
            } else {
                placeholder.setVisibility(View.INVISIBLE);

                // The callback passed here rebinds the same item through bindItem, which rebuilds
                // the icon with forceImageReload false.
                iconLayout = LinkIconHelper.getIconLayout(context, item.link, forceImageReload, true, 70, 2, 4, () -> {
                    bindItem(item);
                }, false, false);
                iconHolder.addView(iconLayout);
            }
        }
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.list_item_recently_played, parent, false);
        return new LinkViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        Item item = items.get(position);
        Link link = item.link;
        // Every branch sets both the click listener and the alpha, because a recycled row keeps
        // whatever the previous item left.
        if (null == link) {
            if (item.showMore) {
                holder.nameLabel.setText("See more...");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delegateRef.get() != null) {
                            delegateRef.get().onSeeMore();
                        }
                    }
                });
            } else {
                holder.nameLabel.setText("");
                holder.itemView.setOnClickListener(null);
            }
            holder.itemView.setAlpha(1.0f);
            holder.bindIcon(item, true);
        } else {
            holder.nameLabel.setText(link.name);
            holder.bindIcon(item, true);
            // Links that are not saved for offline use are dimmed to 0.3 and made unclickable
            // while the device is offline.
            if (!NetworkStatus.isOnline() && !link.savedToOffline) {
                holder.itemView.setAlpha(0.3f);
                holder.itemView.setOnClickListener(null);
            } else {
                holder.itemView.setAlpha(1.0f);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Spin the icon's gradient once over 200 ms and report the selection only
                        // when the spin ends.
                        holder.iconLayout.gradient.animate().setDuration(200).setInterpolator(new LinearInterpolator()).rotationBy(360).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Network state is checked again because it can change during the
                                // animation; a link that has become unplayable is then ignored.
                                if (!NetworkStatus.isOnline() && !link.savedToOffline) {
                                    return;
                                }
                                if (delegateRef.get() != null) {
                                    delegateRef.get().onLinkSelected(link, MenuFrame.LinkSource.Recent);
                                }
                            }
                        }).start();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Item {
        final Link link;
        final boolean showMore;

        Item(Link link, boolean showMore) {
            this.link = link;
            this.showMore = showMore;
        }
    }

    /**
     * Example: two links give two link items plus three empty items, five in all; seven links give
     * seven items and no padding.
     */
    RecentlyPlayedAdapter(Delegate delegate, ArrayList<Link> links) {
        for (Link link : links) {
            items.add(new Item(link, false));
        }

        final int MinCount = 5;
        while (items.size() < MinCount) {
            items.add(new Item(null, false));
        }
        delegateRef = new WeakReference<>(delegate);
    }
}
