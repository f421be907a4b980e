/*
 * Maps order status strings to constants. The raw value for INPROGRESS is "InProgress", so
 * "IN_PROGRESS" gives $UNKNOWN.
 */
package app.model;

public enum OrderStatus {

    CANCELED("Canceled"),

    COMPLETED("Completed"),

    FAILED("Failed"),

    INPROGRESS("InProgress"),

    INITIAL("Initial"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    OrderStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Any unmatched or null string returns $UNKNOWN rather than null.
     */
    public static OrderStatus fromRawValue(final String rawValue) {
        for (OrderStatus e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
