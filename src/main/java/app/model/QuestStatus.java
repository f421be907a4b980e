/*
 * Maps quest status strings to constants, with $UNKNOWN for anything outside the three known
 * values.
 */
package app.model;

public enum QuestStatus {

    IN_PROGRESS("IN_PROGRESS"),

    REWARD_CLAIMED("REWARD_CLAIMED"),

    REWARD_UNCLAIMED("REWARD_UNCLAIMED"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    QuestStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matching is exact, so a null or differently cased string such as "in_progress" returns
     * $UNKNOWN.
     */
    public static QuestStatus fromRawValue(final String rawValue) {
        for (QuestStatus e : values()) {
            if (e.rawValue.equals(rawValue)) {
                return e;
            }
        }
        return $UNKNOWN;
    }
}
