/*
 * Holds one weekly lottery ticket as a mutable model that is filled from one of three server
 * responses: a claim result, the previous week's winning details, or the next prize list paired
 * with the user's ticket. Each from* method reassigns every field and clears the prize tiers
 * first, so the object holds only the latest response. The prize tiers feed the computed totals.
 */
package com.qualaria.boredbutton.WeeklyLottery;

import app.logging.DateUtils;

import com.qualaria.boredbutton.ClaimWeeklyLotteryPrizeMutation;
import com.qualaria.boredbutton.GetMyLotteryTicketQuery;
import com.qualaria.boredbutton.GetMyPreviousWeekLotteryQuery;
import com.qualaria.boredbutton.GetNextLotteryPrizesQuery;

import java.util.ArrayList;
import java.util.List;

public class WeeklyLotteryInfo {
    
    /**
     * Final and returned directly by getTiers, so callers share this list, and any change they
     * make alters the totals.
     */
    private final List<PrizeTier> tiers = new ArrayList<>();
    private String ticketId;
    private String lotteryId;
    private int prizeAmount;
    private String drawDate;
    private ClaimStatus claimStatus;
    private int winningCount;
    private int year;
    private String claimReference;
    private int rank;
    private int prizeTierCount;
    private boolean claimable = false;
    
    public String getLotteryId() {
        return lotteryId;
    }
    
    public int getPrizeAmount() {
        return prizeAmount;
    }
    
    public String getTicketId() {
        return ticketId;
    }
    
    public int getPrizeTierCount() {
        return prizeTierCount;
    }
    
    public List<PrizeTier> getTiers() {
        return tiers;
    }
    
    public ClaimStatus getClaimStatus() {
        return claimStatus;
    }
    
    /**
     * Sums amount times count over the tiers. For tiers (count 2, amount 50) and (count 1, amount
     * 100) the result is 2*50 + 1*100 = 200; an empty list gives 0.
     */
    public int getTotalPrize() {
        int res = 0;
        for (int i = 0, count = tiers.size(); i < count; i++) {
            res += tiers.get(i).amount * tiers.get(i).count;
        }
        return res;
    }
    
    public int getWinningCount() {
        return winningCount;
    }
    
    /**
     * Sums the tier counts; the two tiers in the getTotalPrize example give 3.
     */
    public int getTotalTickets() {
        int res = 0;
        for (int i = 0, count = tiers.size(); i < count; i++) {
            res += tiers.get(i).count;
        }
        return res;
    }
    
    public void fromResponse(final ClaimWeeklyLotteryPrizeMutation.ClaimPrize res) {
        lotteryId = null;
        // A claim result carries no tiers, so after this call getTotalPrize and getTotalTickets
        // return 0 and lotteryId is null.
        tiers.clear();
        
        ticketId = res.getId().toString();
        drawDate = res.getUserId().toString();
        year = DateUtils.toInt(res.getYear());
        winningCount = DateUtils.toInt(res.getWeek());
        prizeAmount = DateUtils.toInt(res.getEntries());
        claimReference = res.getLotteryTicketId().toString();
        // rank and prizeTierCount are set to -1 here; only fromDetailResponse fills them from the
        // response.
        rank = -1;
        prizeTierCount = -1;
        // valueOf matches the raw value exactly against the constant names and throws
        // IllegalArgumentException for any other string, for example the label Notified Admin
        // instead of NOTIFIED_ADMIN.
        claimStatus = ClaimStatus.valueOf(res.getStatus().getRawValue());
        claimable = false;
    }
    
    public void fromDetailResponse(final GetMyPreviousWeekLotteryQuery.PreviousWeekWinning res) {
        lotteryId = res.getDrawingDate().toString();
        tiers.clear();
        for (int i = 0, count = res.getPrizes().size(); i < count; i++) {
            int amount = DateUtils.toInt(res.getPrizes().get(i).getAmount());
            int tierCount = DateUtils.toInt(res.getPrizes().get(i).getCount());
            // PrizeTier takes the count first, then the amount. The amount is divided by 100 with
            // integer division, so 12345 becomes 123.
            tiers.add(new PrizeTier(tierCount, amount / 100));
        }
        
        ticketId = res.getId().toString();
        drawDate = res.getUserId().toString();
        year = DateUtils.toInt(res.getYear());
        winningCount = DateUtils.toInt(res.getWeek());
        prizeAmount = DateUtils.toInt(res.getEntries());
        claimReference = res.getLotteryTicketId().toString();
        rank = DateUtils.toInt(res.getRank());
        // Same integer division: a prize of 2599 gives 25.
        prizeTierCount = DateUtils.toInt(res.getPrize()) / 100;
        claimStatus = ClaimStatus.valueOf(res.getStatus().getRawValue());
        // This is the only from* method that marks the ticket claimable.
        claimable = true;
    }
    
    public void fromListResponses(final GetNextLotteryPrizesQuery.GetNextLotteryPrizes prize, final GetMyLotteryTicketQuery.LotteryTicket ticket) {
        lotteryId = prize.getDate().toString();
        tiers.clear();
        for (int i = 0, count = prize.getPrizes().size(); i < count; i++) {
            // Each list element is cast to Prize before its amount and count are read.
            int amount = DateUtils.toInt(((GetNextLotteryPrizesQuery.Prize) prize.getPrizes().get(i)).getAmount());
            int tierCount = DateUtils.toInt(((GetNextLotteryPrizesQuery.Prize) prize.getPrizes().get(i)).getCount());
            tiers.add(new PrizeTier(tierCount, amount / 100));
        }
        
        ticketId = ticket.getId().toString();
        drawDate = ticket.getUserId().toString();
        year = DateUtils.toInt(ticket.getYear());
        winningCount = DateUtils.toInt(ticket.getWeek());
        prizeAmount = DateUtils.toInt(ticket.getEntries());
        // This data does not come from a claim, so claimReference is cleared and the status is set
        // to UNCLAIMED instead of being read from the response.
        claimReference = null;
        rank = -1;
        prizeTierCount = -1;
        claimStatus = ClaimStatus.UNCLAIMED;
        claimable = false;
    }
    
    public boolean isClaimable() {
        return claimable;
    }
    
    public void setClaimStatus(ClaimStatus claimStatus) {
        this.claimStatus = claimStatus;
    }
    
    /**
     * Immutable pair of an amount and a count; the totals multiply the two.
     */
    public static class PrizeTier {
        private final int amount;
        private final int count;
        
        public PrizeTier(int count, int amount) {
            this.count = count;
            this.amount = amount;
        }
        
        public int getAmount() {
            return amount;
        }
        
        public int getCount() {
            return count;
        }
    }
    
    // Constant names are looked up with valueOf, so they must match the server's status values.
    public enum ClaimStatus {
        CLAIMED("Claimed"),
        ERROR("Error"),
        NOTIFIED_ADMIN("Notified Admin"),
        PROCESSED("Processed"),
        UNCLAIMED("Unclaimed"),
        $UNKNOWN("Unknown");
        
        private final String label;
        
        /**
         * The label is a display string, separate from the constant name that valueOf matches.
         */
        ClaimStatus(String label) {
            this.label = label;
        }
        
        public String getLabel() {
            return label;
        }
    }
}
