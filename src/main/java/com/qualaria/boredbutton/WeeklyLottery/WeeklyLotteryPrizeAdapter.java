/*
 * Shows the weekly lottery prize tiers in a RecyclerView. setData turns each tier of a
 * WeeklyLotteryInfo into an immutable PrizeItem and submits the list. ListAdapter then diffs it
 * against the previous list with PrizeDiffCallback and updates only the rows that changed. Each
 * row shows its 1-based rank, a pluralised winner count and the prize amount, with a separate
 * background for tiers flagged as ranked.
 */
package com.qualaria.boredbutton.WeeklyLottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaria.boredbutton.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WeeklyLotteryPrizeAdapter extends ListAdapter<WeeklyLotteryPrizeAdapter.PrizeItem, WeeklyLotteryPrizeAdapter.ViewHolder> {
    public WeeklyLotteryPrizeAdapter() {
        super(new PrizeDiffCallback());
    }

    public void setData(WeeklyLotteryInfo infoData) {
        List<PrizeItem> data = new ArrayList<>();
        for (WeeklyLotteryInfo.PrizeTier tier : infoData.getTiers()) {
            // A tier is flagged ranked when its amount equals the info's prize tier count; for
            // example, with a tier count of 5, only tiers whose amount is 5 get the ranked
            // background.
            boolean isRanked = infoData.getPrizeTierCount() == tier.getAmount();
            data.add(new PrizeItem(tier.getCount(), tier.getAmount(), isRanked));
        }
        submitList(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The rank is the position plus one, so the first row shows 1.
        holder.bindItem(getCurrentList().get(position), position + 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekly_lottery_price, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final View root;

        private final TextView tvCount;
        private final TextView tvWinner;
        private final TextView tvPrize;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.weekly_lottery_item_content);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvWinner = itemView.findViewById(R.id.tv_winner);
            tvPrize = itemView.findViewById(R.id.tv_prize);
            context = itemView.getContext();
        }

        public void bindItem(PrizeItem item, int position) {
            tvCount.setText(context.getString(R.string.weekly_lottery_item_winner_idx, position));
            // The count both selects the plural form for the current locale and fills in the
            // formatted number.
            String winnerCountText = context.getResources().getQuantityString(R.plurals.weekly_lottery_item_winner_count, item.count, item.count);
            tvWinner.setText(winnerCountText);
            tvPrize.setText(context.getString(R.string.weekly_lottery_item_winner_amount, item.amount));
            if (item.ranked) {
                root.setBackgroundResource(R.drawable.weekly_lottery_price_item_bg_ranked);
            } else {
                root.setBackgroundResource(R.drawable.weekly_lottery_price_item_bg);
            }
        }
    }

    /**
     * Rows are matched by amount alone, so two tiers with the same amount count as the same item.
     * A change in count or ranked then rebinds that row in place.
     */
    private static class PrizeDiffCallback extends DiffUtil.ItemCallback<PrizeItem> {
        @Override
        public boolean areItemsTheSame(@NonNull PrizeItem oldItem, @NonNull PrizeItem newItem) {
            return oldItem.amount == newItem.amount;
        }

        @Override
        public boolean areContentsTheSame(@NonNull PrizeItem oldItem, @NonNull PrizeItem newItem) {
            return oldItem.equals(newItem);
        }
    }

    public static class PrizeItem {
        private final int count;
        private final int amount;
        private final boolean ranked;

        public PrizeItem(int count, int amount, boolean ranked) {
            this.count = count;
            this.amount = amount;
            this.ranked = ranked;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof also rejects null.
            if (!(o instanceof PrizeItem)) return false;
            PrizeItem prizeItem = (PrizeItem) o;
            return count == prizeItem.count
                    && amount == prizeItem.amount && ranked == prizeItem.ranked;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, keeping the two consistent.
            return Objects.hash(count, amount, ranked);
        }
    }
}
