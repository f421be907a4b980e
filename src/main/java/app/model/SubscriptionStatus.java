/*
 * Maps the subscription status strings "Active", "Completed" and "Terminated" to constants, with
 * $UNKNOWN as the fallback.
 */
package app.model;

public enum SubscriptionStatus {

    ACTIVE("Active"),

    COMPLETED("Completed"),

    TERMINATED("Terminated"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    SubscriptionStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Uppercase input such as "ACTIVE" does not match and returns $UNKNOWN.
     */
    public static SubscriptionStatus fromRawValue(final String rawValue) {
        for (SubscriptionStatus e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
