/*
 * Maps "ACTIVE" and "COMPLETED" to event status constants; any other string, including null,
 * yields $UNKNOWN.
 */
package app.model;

public enum EventStatus {

    ACTIVE("ACTIVE"),

    COMPLETED("COMPLETED"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    EventStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * A linear scan over three constants; case must match exactly.
     */
    public static EventStatus fromRawValue(final String rawValue) {
        for (EventStatus e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
