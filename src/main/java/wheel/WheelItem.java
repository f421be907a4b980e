package wheel;

/**
 * One slice of a FortuneWheel PieView: its background and icon drawables, its label and the
 * payout data it stands for.
 */
public class WheelItem {
    public Object data;
    public String label;
    public int backgroundRes;
    public int primaryColor;
    public int secondaryColor;
    public int iconRes;
    public boolean highlighted;
}
