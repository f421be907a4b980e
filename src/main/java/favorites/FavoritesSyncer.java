package favorites;

import app.links.LinkSelector;

import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkSorter;

/**
 * Keeps the stored game files in step with the favourites: after a change it reruns the zip
 * selection, which keeps the files of favourites (up to LinkSelector's limit) and drops others.
 */
public class FavoritesSyncer {
    public static final FavoritesSyncer instance = new FavoritesSyncer();

    public void refresh() {
        LinkSelector.selectLinks(LinkHelper.shared.getAllLinks(), LinkSorter.shared.getLinkQueue());
    }
}
