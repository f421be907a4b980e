/*
 * Converts month names such as "April" to constants and back. Constants are declared
 * alphabetically, not in calendar order, so ordinal() is not a month number; for example, APRIL
 * has ordinal 0.
 */
package app.model;

public enum Month {

    APRIL("April"),

    AUGUST("August"),

    DECEMBER("December"),

    FEBRUARY("February"),

    JANUARY("January"),

    JULY("July"),

    JUNE("June"),

    MARCH("March"),

    MAY("May"),

    NOVEMBER("November"),

    OCTOBER("October"),

    SEPTEMBER("September"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    Month(final String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    /**
     * A name in other casing, such as "april", or null returns $UNKNOWN.
     */
    public static Month fromRawValue(final String rawValue) {
        for (Month e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
