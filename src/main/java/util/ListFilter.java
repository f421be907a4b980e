package util;

import com.qualaria.boredbutton.Link.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * List helpers for the link lists.
 */
public final class ListFilter {

    public interface Matcher<T> {
        boolean shouldInclude(T element);
    }

    private ListFilter() {
    }

    /**
     * A new list with the elements the matcher includes, in their order.
     */
    public static <T> ArrayList<T> filter(ArrayList<T> list, Matcher<T> matcher) {
        ArrayList<T> out = new ArrayList<>();
        for (T element : list) {
            if (matcher.shouldInclude(element)) {
                out.add(element);
            }
        }
        return out;
    }

    /**
     * Puts played links least recently played first; the sort is stable.
     */
    public static void reorder(ArrayList<Link> links) {
        Collections.sort(links, Comparator.comparingLong(link -> link.lastPlayedEpocSecs));
    }
}
