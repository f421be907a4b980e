package app.sort;

import java.util.Comparator;

/**
 * A {@link Comparator} which works with {@link Comparable} objects,
 * and uses {@link Comparable#compareTo(Object)} in its
 * {@link #compare(Object, Object)} method. It is a singleton.
 */
public class ComparableComparator implements Comparator {

    /**
     * Shared by every getInstance call; the class holds no state, so one instance serves any
     * element type.
     */
    private static ComparableComparator INSTANCE = new ComparableComparator();

    /**
     * There is only a single instance of ComparableComparator,
     * {@link #INSTANCE}, which is accessed by this method.
     *
     * @param type not used
     * @return {@link #INSTANCE}
     */
    public static ComparableComparator getInstance(Class type) {
        // The type argument is ignored, so all types share the same comparator.
        return INSTANCE;
    }

    /**
     * This class is a singleton so this is made private.
     */
    private ComparableComparator() {
    }

    /**
     * Compares two {@link Comparable}s using the
     * {@link Comparable#compareTo(Object)} method.
     * @param first the first element
     * @param second the second element
     * @return a negative number, zero or a positive number as first is less than, equal to or greater than second
     */
    public int compareComparables(Comparable first, Comparable second) {

        return first.compareTo(second);
    }

    @Override
    public int compare(Object first, Object second) {

        // Both arguments must implement Comparable, or the cast throws ClassCastException; a null
        // first argument throws NullPointerException.
        return compareComparables((Comparable)first,(Comparable) second);
    }

}
