/*
 * Converts claim status strings to constants, and constants back to strings through getRawValue,
 * with $UNKNOWN for values outside the list.
 */
package app.model;

public enum ClaimStatus {

    CLAIMED("CLAIMED"),

    ERROR("ERROR"),

    NOTIFIED_ADMIN("NOTIFIED_ADMIN"),

    PROCESSED("PROCESSED"),

    UNCLAIMED("UNCLAIMED"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ClaimStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Null input is handled: equals(null) is false for every constant, so the loop ends and
     * returns $UNKNOWN.
     */
    public static ClaimStatus fromRawValue(final String rawValue) {
        for (ClaimStatus e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }

    /**
     * Returns the exact string used for matching, so fromRawValue(getRawValue()) gives back the
     * same constant.
     */
    public String getRawValue() {
        return rawValue;
    }
}
