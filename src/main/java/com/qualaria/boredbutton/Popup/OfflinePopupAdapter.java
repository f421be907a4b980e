/*
 * Feeds a RecyclerView with one row per link for choosing offline links. Each row shows the link's
 * icon, its name and a download icon tinted by whether the link is already saved offline. The
 * adapter keeps the caller's list by reference, so counts and rows are read from that list at call
 * time. It holds its delegate only weakly, so the adapter alone does not keep the delegate alive.
 */
package com.qualaria.boredbutton.Popup;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.media.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.TextStyler;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OfflinePopupAdapter extends RecyclerView.Adapter<OfflinePopupAdapter.ItemViewHolder> {


    private final ArrayList<Link> links;

    private final WeakReference<Delegate> delegateRef;

    OfflinePopupAdapter(ArrayList<Link> links, Delegate delegate) {
        this.links = links;
        this.delegateRef = new WeakReference<>(delegate);
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Link current = links.get(position);
        holder.bindIcon(current, true);
        holder.nameView.setText(current.name);
        // selected is copied from the link's saved flag on every bind, because a recycled holder
        // still carries the previous row's value.
        holder.selected = current.savedToOffline;
        holder.updateDownloadIcon();

        holder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!current.savedToOffline) {
                    a_2.a(delegateRef.get());
                    throw null;
                }
                a_2.a(delegateRef.get());
                throw null;
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder
            (ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from
                (parent.getContext()).inflate(R.layout.list_item_offline_select, parent, false);
        return new ItemViewHolder(rowItem);
    }

    interface Delegate {
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It caches the row's views
     * and its current icon layout so bindIcon can remove that layout before adding another.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        Context context;
        FrameLayout iconHolder;

        ImageView downloadIcon;
        LinkIconHelper.IconLayout iconLayout;

        boolean selected = false;

        ItemViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            nameView = itemView.findViewById(R.id.name);
            iconHolder = itemView.findViewById(R.id.icon_holder);
            downloadIcon = itemView.findViewById(R.id.downloadIcon);

            TextStyler.applySize(context, nameView, 16.0F);
            nameView.setTextColor(Color.WHITE);
        }

        /**
         * Selected rows get the fixed hex highlight tint and all others plain white;
         * onBindViewHolder calls this after setting selected.
         */
        private void updateDownloadIcon() {
            if (selected)
                downloadIcon.setColorFilter(Color.parseColor("#49B0F1"));
            else
                downloadIcon.setColorFilter(Color.WHITE);
        }

        private void refreshIcon(Link link) {
            bindIcon(link, false);
        }

        /**
         * Holders are recycled, so the old icon must be removed first; otherwise each rebind would
         * add another icon to iconHolder. The refresh callback rebuilds the same link without
         * animation.
         */
        private void bindIcon(Link link, boolean isAnimated) {

            if (iconLayout != null) {
                iconHolder.removeView(iconLayout);
                iconLayout = null;
            }

            iconLayout = LinkIconHelper.getIconLayout(
                    context,
                    link,
                    isAnimated,
                    true,
                    45,
                    2,
                    4,
                    () -> this.refreshIcon(link),
                    false,
                    false);
            iconHolder.addView(iconLayout);
        }
    }
}
