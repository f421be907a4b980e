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

    private int columnCount;
    private int cellCount;
    private int maxAttempts;
    private int attemptsLeft;
    private int scratchesUsed;
    private String title;
    private EventStatus grandPrize;
    private int totalScratches;
    private List<Reward> rewards;
    private List<ScratchCell> cells;

    public CaltefenState() {
    }

    /**
     * Returns cellCount, which both setFrom methods fill from getGridColumns. DailyCaltefenDialog
     * uses this value as the grid's column count.
     */
    public int getColumnCount() {
        return cellCount;
    }

    public List<CaltefenState.ScratchCell> getCells() {
        return cells;
    }

    public String getTitle() {
        return title;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public int getTotalScratches() {
        return totalScratches;
    }

    /**
     * Scalar fields are overwritten first, before the cell and reward lists are rebuilt.
     */
    public void setFromProto(GetMyDailyCaltefenQuery.GetMyDailyCaltefen entity) {
        this.columnCount = DateUtils.toInt(entity.getDailyScratchLimit());
        this.cellCount = DateUtils.toInt(entity.getGridColumns());
        this.maxAttempts = DateUtils.toInt(entity.getGridRows());
        this.title = entity.getId();
        this.attemptsLeft = DateUtils.toInt(entity.getScratchesRemaining());
        this.scratchesUsed = DateUtils.toInt(entity.getScratchesToday());
        this.grandPrize = entity.getStatus();
        this.totalScratches = DateUtils.toInt(entity.getTotalCells());

        List<ScratchCell> cells = new ArrayList<>();
        for (var cell : entity.getGridData()) {
            // A null cell becomes a placeholder, so a cell's list index stays its server cellIndex.
            if (cell == null) {
                cells.add(new CaltefenState.ScratchCell());
                continue;
            }

            CaltefenState.ScratchCell scratchCell = new CaltefenState.ScratchCell();
            // When a timestamp is null, the cell key or tag stays null.
            if (cell.getCreatedAt() != null) {
                scratchCell.setCellKey(Objects.requireNonNull(cell.getCreatedAt()).toString());
            }
            scratchCell.setCellName(cell.getId());
            if (cell.getModifiedAt() != null) {
                scratchCell.setCellTag(Objects.requireNonNull(cell.getModifiedAt()).toString());
            }
            scratchCell.setMinAmount(DateUtils.toInt(cell.getPosition()));
            scratchCell.setMaxAmount(DateUtils.toInt(cell.getRewardAmount()));
            scratchCell.setRewardType(cell.getRewardType());
            // cellKind defaults to UNKNOWN, and this call overwrites it with whatever status the
            // query gives.
            scratchCell.setCellKind(cell.getStatus());

            cells.add(scratchCell);
        }
        // Lists are built locally and assigned only after the loop finishes, so readers never see
        // a half-filled list.
        this.cells = cells;

        List<Reward> rewards = new ArrayList<>();
        for (var gameReward : entity.getRewards()) {
            rewards.add(new Reward(gameReward.getType(), DateUtils.toInt(gameReward.getValue())));
        }
        this.rewards = rewards;
    }

    /**
     * Mirrors setFromProto field for field, so a mapping change has to be made in both methods.
     */
    public void setFromLegacy(ScratchCellOfDailyCaltefenMutation.ScratchCell entity) {
        this.columnCount = DateUtils.toInt(entity.dailyScratchLimit());
        this.cellCount = DateUtils.toInt(entity.gridColumns());
        this.maxAttempts = DateUtils.toInt(entity.gridRows());
        this.title = entity.id();
        this.attemptsLeft = DateUtils.toInt(entity.scratchesRemaining());
        this.scratchesUsed = DateUtils.toInt(entity.scratchesToday());
        this.grandPrize = entity.status();
        this.totalScratches = DateUtils.toInt(entity.totalCells());

        List<ScratchCell> cells = new ArrayList<>();
        for (var cell : entity.gridData()) {
            if (cell == null) {
                cells.add(new CaltefenState.ScratchCell());
                continue;
            }

            CaltefenState.ScratchCell scratchCell = new CaltefenState.ScratchCell();
            if (cell.createdAt() != null) {
                scratchCell.setCellKey(Objects.requireNonNull(cell.createdAt()).toString());
            }
            scratchCell.setCellName(cell.id());
            if (cell.modifiedAt() != null) {
                scratchCell.setCellTag(Objects.requireNonNull(cell.modifiedAt()).toString());
            }
            scratchCell.setMinAmount(DateUtils.toInt(cell.position()));
            scratchCell.setMaxAmount(DateUtils.toInt(cell.rewardAmount()));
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
     * An immutable reward entry whose amount is converted with DateUtils.toInt.
     */
    public static class Reward {
        private final String name;
        private final int amount;

        public Reward(String name, int amount) {
            this.name = name;
            this.amount = amount;
        }
    }

    /**
     * One grid cell as shown by DailyCaltefenDialog. Only getMaxAmount is displayed as the reward
     * amount.
     */
    public static class ScratchCell {
        private String cellKey;
        private String cellName;
        private String cellTag;
        private int minAmount;
        private int maxAmount;
        private RewardCurrency rewardType;
        private RewardOutcome cellKind = RewardOutcome.UNKNOWN;

        public int getMaxAmount() {
            return maxAmount;
        }

        public RewardCurrency getRewardType() {
            return rewardType;
        }

        public RewardOutcome getCellKind() {
            return cellKind;
        }

        public void setCellKey(String cellKey) {
            this.cellKey = cellKey;
        }

        public void setCellName(String cellName) {
            this.cellName = cellName;
        }

        public void setCellTag(String cellTag) {
            this.cellTag = cellTag;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public void setMaxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setRewardType(RewardCurrency rewardType) {
            this.rewardType = rewardType;
        }

        public void setCellKind(RewardOutcome cellKind) {
            this.cellKind = cellKind;
        }
    }
}
