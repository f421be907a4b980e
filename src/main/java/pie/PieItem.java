package pie;

/**
 * One slice of the cash vault wheel: its label (may be null), label background, slice icon and
 * whether it is the reward slice.
 */
public class PieItem {
    private final String text;
    private final int backgroundRes;
    private final int pieRes;
    private final boolean reward;

    public PieItem(String text, int backgroundRes, int pieRes, boolean reward) {
        this.text = text;
        this.backgroundRes = backgroundRes;
        this.pieRes = pieRes;
        this.reward = reward;
    }

    public String getText() {
        return text;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getPieRes() {
        return pieRes;
    }

    public boolean isReward() {
        return reward;
    }
}
