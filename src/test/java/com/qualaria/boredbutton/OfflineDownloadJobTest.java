package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;

import java.util.Map;

import org.junit.Test;

/**
 * A favourite's download button in the menu downloads the game and keeps it offline.
 * (Robolectric's disk reports no free space, so the background downloader leaves the game alone.)
 */
public class OfflineDownloadJobTest extends PlayingTest {
    @Test
    public void favoriteRowDownloadsGameForOffline() throws Exception {
        publishGame("G900", "<html><body>Sky Hopper</body></html>", Map.of("name", "Sky Hopper", "androidPopularRank", 5));
        start();
        Link game = LinkHelper.shared.getLinkWithCode("G900");
        assertFalse(game.isAvailableOffline());

        activity.findViewById(R.id.menu_button_layout).performClick();
        idle(1000);
        menuRow("Sky Hopper").findViewById(R.id.moreIcon).performClick(); // "+" on the popular row
        idle(3000);
        assertTrue(game.isFavorite);
        View row = menuRow("Sky Hopper");
        row.findViewById(R.id.offlineAction).performClick();
        await(() -> row.findViewById(R.id.downloadedText).getAlpha() == 1f);
        assertTrue(game.savedToOffline);
        assertTrue(game.isAvailableOffline());
    }
}
