/*
 * Binds LeaderboardItem rows to the leaderboard_list_item layout for a RecyclerView and marks the
 * current user's row with a highlight background and the "you" label. The adapter owns a private
 * copy of its items; updateData replaces that copy wholesale and then redraws every row.
 */
package com.qualaria.boredbutton.Leaderboard;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaria.boredbutton.R;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardListAdapter extends RecyclerView.Adapter<LeaderboardListAdapter.ViewHolder> {

    /**
     * This is a private copy, so clearing it in updateData never touches the caller's list.
     */
    private final List<LeaderboardItem> leaderboardItems;
    /**
     * Id of the current user; when it is null, no row is highlighted.
     */
    private final String userId;

    public LeaderboardListAdapter(List<LeaderboardItem> leaderboardItems, String userId) {
        this.leaderboardItems = new ArrayList<>(leaderboardItems);
        this.userId = userId;
    }

    @Override
    public int getItemCount() {
        return leaderboardItems.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<LeaderboardItem> newItems) {
        leaderboardItems.clear();
        leaderboardItems.addAll(newItems);
        // This is a full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeaderboardItem item = leaderboardItems.get(position);
        holder.rankTextView.setText(item.getRank());
        holder.userAvatar.setImageResource(item.getAvatarResource());
        // Counts arrive as strings: null shows "0", otherwise the number is parsed and shortened,
        // so "2500" becomes "2K", and a non-numeric string throws.
        holder.tickets.setText(item.getTickets() == null ? "0" : LeaderboardUtils.formatCount(Integer.parseInt(item.getTickets())));
        holder.points.setText(item.getPoints() != null ? LeaderboardUtils.formatCount(Integer.parseInt(item.getPoints())) : "0");
        // Holders are recycled, so the highlight is cleared first; otherwise a row once bound to
        // the current user would keep it.
        holder.linearLayout.setBackground(null);
        holder.userNameTextView.setText(item.getUserName());

        if (userId != null && userId.equals(item.getUserId())) {
            holder.linearLayout.setBackground(ContextCompat.getDrawable(holder.linearLayout.getContext(), R.drawable.you_list_background));
            holder.userNameTextView.setText(R.string.you);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding does no searching.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        ImageView userAvatar;
        TextView rankTextView;
        TextView points;
        TextView tickets;
        TextView userNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll_leaderboard_list_item);
            userAvatar = itemView.findViewById(R.id.iv_user_avatar);
            rankTextView = itemView.findViewById(R.id.tv_rank);
            points = itemView.findViewById(R.id.tv_points);
            tickets = itemView.findViewById(R.id.tv_tickets);
            userNameTextView = itemView.findViewById(R.id.tv_username);
        }
    }
}
