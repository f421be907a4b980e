/*
 * Holds the dialog's picture of one daily caltefen, copied from either the daily query result or
 * the scratch mutation result, whose fields match one for one. DailyCaltefenDialog reads the
 * column count, cells, id and attempts left, and TutorialDialog reads the reward count and total
 * cells. Each setFrom call overwrites all ten fields and swaps in newly built cell and reward
 * lists, so nothing from an earlier call survives. Cell order follows the server's grid data, and
 * that order becomes the dialog's grid order.
 */
package app.caltefen;

import app.logging.DateUtils;
import app.model.EventStatus;
import app.model.RewardCurrency;
import app.model.RewardOutcome;

import com.qualaria.boredbutton.GetMyDailyCaltefenQuery;
import com.qualaria.boredbutton.ScratchCellOfDailyCaltefenMutation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A mutable view model of one daily caltefen, filled from either of two query results. Fields
 * stay null or zero until a setFrom method runs.
 */
public class CaltefenState {

    private int dailyScratchLimit;
    private int gridColumns;
    private int gridRows;
    /**
     * Zero makes DailyCaltefenDialog show its limit text, hide the watch-ad button and draw every
     * cell as locked.
     */
    private int attemptsLeft;
    private int scratchesToday;
    private String id;
    private EventStatus status;
    private int totalScratches;
    private List<Reward> rewards;
    /**
     * A cell's index in this list is the position that DailyCaltefenDialog sends to
     * AdLoader.scratchCell when that cell is clicked.
     */
    private List<ScratchCell> cells;

    public CaltefenState() {
    }

    /**
     * Returns gridColumns, which both setFrom methods fill from getGridColumns. DailyCaltefenDialog
     * uses this value as the grid's column count.
     */
    public int getColumnCount() {
        return gridColumns;
    }

    public List<CaltefenState.ScratchCell> getCells() {
        return cells;
    }

    public String getId() {
        return id;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    /**
     * Holds the server's total cell count from getTotalCells, not the number of scratches already
     * made.
     */
    public int getTotalScratches() {
        return totalScratches;
    }

    /**
     * Scalar fields are overwritten first, before the cell and reward lists are rebuilt.
     */
    public void setFromDailyCaltefen(GetMyDailyCaltefenQuery.GetMyDailyCaltefen entity) {
        this.dailyScratchLimit = DateUtils.toInt(entity.getDailyScratchLimit());
        this.gridColumns = DateUtils.toInt(entity.getGridColumns());
        this.gridRows = DateUtils.toInt(entity.getGridRows());
        this.id = entity.getId();
        this.attemptsLeft = DateUtils.toInt(entity.getScratchesRemaining());
        this.scratchesToday = DateUtils.toInt(entity.getScratchesToday());
        this.status = entity.getStatus();
        // This total cell count is what TutorialDialog shows as its second format argument.
        this.totalScratches = DateUtils.toInt(entity.getTotalCells());

        List<ScratchCell> cells = new ArrayList<>();
        // GridLayout places children row by row, so with 3 columns and 9 cells, index 4 lands in
        // the middle of the second row.
        for (var cell : entity.getGridData()) {
            // A null cell becomes a placeholder, so a cell's list index stays its server cellIndex.
            if (cell == null) {
                cells.add(new CaltefenState.ScratchCell());
                continue;
            }

            CaltefenState.ScratchCell scratchCell = new CaltefenState.ScratchCell();
            // When a timestamp is null, the cell's createdAt or modifiedAt stays null.
            if (cell.getCreatedAt() != null) {
                scratchCell.setCreatedAt(Objects.requireNonNull(cell.getCreatedAt()).toString());
            }
            scratchCell.setId(cell.getId());
            if (cell.getModifiedAt() != null) {
                scratchCell.setModifiedAt(Objects.requireNonNull(cell.getModifiedAt()).toString());
            }
            scratchCell.setPosition(DateUtils.toInt(cell.getPosition()));
            scratchCell.setRewardAmount(DateUtils.toInt(cell.getRewardAmount()));
            scratchCell.setRewardType(cell.getRewardType());
            scratchCell.setCellKind(cell.getStatus());

            cells.add(scratchCell);
        }
        // The field is replaced only after the new list is complete, so a list taken earlier from
        // getCells keeps its old contents.
        this.cells = cells;

        List<Reward> rewards = new ArrayList<>();
        // Each server reward becomes an immutable Reward; TutorialDialog reads only how many there
        // are.
        for (var gameReward : entity.getRewards()) {
            rewards.add(new Reward(gameReward.getType(), DateUtils.toInt(gameReward.getValue())));
        }
        this.rewards = rewards;
    }

    /**
     * Mirrors setFromDailyCaltefen field for field, so a mapping change has to be made in both methods.
     */
    public void setFromScratchResult(ScratchCellOfDailyCaltefenMutation.ScratchCell entity) {
        this.dailyScratchLimit = DateUtils.toInt(entity.dailyScratchLimit());
        this.gridColumns = DateUtils.toInt(entity.gridColumns());
        this.gridRows = DateUtils.toInt(entity.gridRows());
        this.id = entity.id();
        this.attemptsLeft = DateUtils.toInt(entity.scratchesRemaining());
        this.scratchesToday = DateUtils.toInt(entity.scratchesToday());
        this.status = entity.status();
        this.totalScratches = DateUtils.toInt(entity.totalCells());

        List<ScratchCell> cells = new ArrayList<>();
        for (var cell : entity.gridData()) {
            // A placeholder keeps cellKind UNKNOWN and a null rewardType, so the dialog's default
            // branch draws it as an unscratched icon.
            if (cell == null) {
                cells.add(new CaltefenState.ScratchCell());
                continue;
            }

            CaltefenState.ScratchCell scratchCell = new CaltefenState.ScratchCell();
            if (cell.createdAt() != null) {
                scratchCell.setCreatedAt(Objects.requireNonNull(cell.createdAt()).toString());
            }
            scratchCell.setId(cell.id());
            if (cell.modifiedAt() != null) {
                scratchCell.setModifiedAt(Objects.requireNonNull(cell.modifiedAt()).toString());
            }
            // position is copied from the server but is not what the dialog sends on a click; the
            // dialog uses the list index.
            scratchCell.setPosition(DateUtils.toInt(cell.position()));
            scratchCell.setRewardAmount(DateUtils.toInt(cell.rewardAmount()));
            scratchCell.setRewardType(cell.rewardType());
            scratchCell.setCellKind(cell.status());

            cells.add(scratchCell);
        }
        this.cells = cells;

        List<Reward> rewards = new ArrayList<>();
        for (var gameReward : entity.rewards()) {
            rewards.add(new Reward(gameReward.type(), DateUtils.toInt(gameReward.value())));
        }
        this.rewards = rewards;
    }

    /**
     * An immutable pair of a reward type string and its int amount, built once per server reward.
     */
    public static class Reward {
        private final String type;
        private final int amount;

        public Reward(String type, int amount) {
            this.type = type;
            this.amount = amount;
        }
    }

    /**
     * One grid cell as shown by DailyCaltefenDialog. Only getRewardAmount is displayed as the
     * reward amount.
     */
    public static class ScratchCell {
        private String createdAt;
        private String id;
        private String modifiedAt;
        /**
         * Stored from the server's position value; DailyCaltefenDialog never reads it.
         */
        private int position;
        private int rewardAmount;
        /**
         * Read only for REWARD cells, where it picks the background image (gold, token, ticket or
         * the missed image).
         */
        private RewardCurrency rewardType;
        /**
         * Starts as UNKNOWN, so a placeholder cell that no setter touches falls into the dialog's
         * default branch and is drawn as unscratched.
         */
        private RewardOutcome cellKind = RewardOutcome.UNKNOWN;

        public int getRewardAmount() {
            return rewardAmount;
        }

        public RewardCurrency getRewardType() {
            return rewardType;
        }

        public RewardOutcome getCellKind() {
            return cellKind;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifiedAt(String modifiedAt) {
            this.modifiedAt = modifiedAt;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardType(RewardCurrency rewardType) {
            this.rewardType = rewardType;
        }

        public void setCellKind(RewardOutcome cellKind) {
            this.cellKind = cellKind;
        }
    }
}
