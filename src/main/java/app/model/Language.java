/*
 * Maps the string "English" to ENGLISH; every other string becomes $UNKNOWN.
 */
package app.model;

public enum Language {

    ENGLISH("English"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    Language(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Lowercase "english" does not match and also returns $UNKNOWN.
     */
    public static Language fromRawValue(final String rawValue) {
        for (Language e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
