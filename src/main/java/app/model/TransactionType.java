/*
 * Maps the transaction type strings "Convert", "Deposit" and "Withdrawal" to constants.
 */
package app.model;

public enum TransactionType {

    CONVERT("Convert"),

    DEPOSIT("Deposit"),

    WITHDRAWAL("Withdrawal"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    TransactionType(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matching is case-sensitive, so "DEPOSIT" or null returns $UNKNOWN instead of DEPOSIT.
     */
    public static TransactionType fromRawValue(final String rawValue) {
        for (TransactionType e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
