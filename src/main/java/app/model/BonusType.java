/*
 * Maps bonus type strings to constants. Each raw value equals its constant's name, and any other
 * string becomes $UNKNOWN.
 */
package app.model;

public enum BonusType {

    BOOST("BOOST"),

    BUCKET("BUCKET"),

    FREE_SPIN("FREE_SPIN"),

    GOLD("GOLD"),

    MILESTONE_AD_BONUS("MILESTONE_AD_BONUS"),

    TAKI("TAKI"),

    TOKEN("TOKEN"),

    UNITE("UNITE"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    BonusType(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans values() in declaration order. A null or unlisted string such as "boost" falls through
     * to $UNKNOWN, so callers never get null.
     */
    public static BonusType fromRawValue(final String rawValue) {
        for (BonusType e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
