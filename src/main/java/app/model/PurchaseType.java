/*
 * Converts purchase type strings to constants and back; each raw value equals the constant's name.
 */
package app.model;

public enum PurchaseType {

    IAP("IAP"),

    IOS_SUBSCRIBER("IOS_SUBSCRIBER"),

    PLAYPASS("PLAYPASS"),

    REGULAR("REGULAR"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PurchaseType(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Unmatched or null input returns $UNKNOWN.
     */
    public static PurchaseType fromRawValue(final String rawValue) {
        for (PurchaseType e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }

    /**
     * Gives the string that fromRawValue matches on; for $UNKNOWN it is "$UNKNOWN".
     */
    public String getRawValue() {
        return rawValue;
    }
}
