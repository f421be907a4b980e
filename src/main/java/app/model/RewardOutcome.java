/*
 * Maps reward outcome strings to constants. UNKNOWN is a real value sent as "UNKNOWN" and is
 * distinct from the $UNKNOWN fallback.
 */
package app.model;

public enum RewardOutcome {

    MISS("MISS"),

    REWARD("REWARD"),

    UNKNOWN("UNKNOWN"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    RewardOutcome(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Input "UNKNOWN" returns UNKNOWN, while unmatched input such as "miss" returns $UNKNOWN.
     */
    public static RewardOutcome fromRawValue(final String rawValue) {
        for (RewardOutcome e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
