/*
 * Maps the account status strings "Active" and "Banned" to constants, with $UNKNOWN as the
 * catch-all.
 */
package app.model;

public enum AccountStatus {

    ACTIVE("Active"),

    BANNED("Banned"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    AccountStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matching is exact and case-sensitive, so "active" or null returns $UNKNOWN instead of
     * throwing.
     */
    public static AccountStatus fromRawValue(final String rawValue) {
        for (AccountStatus e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
