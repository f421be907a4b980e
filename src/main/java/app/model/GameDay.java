package app.model;

/**
 * Day of a weekly game objective, as the server sends it.
 */
public enum GameDay {

    SUNDAY("SUNDAY"),

    MONDAY("MONDAY"),

    TUESDAY("TUESDAY"),

    WEDNESDAY("WEDNESDAY"),

    THURSDAY("THURSDAY"),

    FRIDAY("FRIDAY"),

    SATURDAY("SATURDAY"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    GameDay(final String rawValue) {
        this.rawValue = rawValue;
    }

    public String getName() {
        return rawValue;
    }

    /**
     * An unknown or null value gives $UNKNOWN.
     */
    public static GameDay fromValue(final String rawValue) {
        for (GameDay e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
