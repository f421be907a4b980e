/*
 * Converts transaction status strings to constants, and constants back to strings through
 * getRawValue.
 */
package app.model;

public enum TransactionStatus {

    FAILED("FAILED"),

    PENDING("PENDING"),

    SUCCESS("SUCCESS"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    TransactionStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the string that fromRawValue matches on; for example, "PENDING" for PENDING.
     */
    public String getRawValue() {
        return rawValue;
    }

    /**
     * Null or unlisted input returns $UNKNOWN.
     */
    public static TransactionStatus fromRawValue(final String rawValue) {
        for (TransactionStatus e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
