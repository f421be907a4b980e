/*
 * Maps the reward currency strings GOLD, TICKET and TOKEN to constants.
 */
package app.model;

public enum RewardCurrency {

    GOLD("GOLD"),

    TICKET("TICKET"),

    TOKEN("TOKEN"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    RewardCurrency(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Any other string, or null, returns $UNKNOWN; the method never returns null.
     */
    public static RewardCurrency fromRawValue(final String rawValue) {
        for (RewardCurrency e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
