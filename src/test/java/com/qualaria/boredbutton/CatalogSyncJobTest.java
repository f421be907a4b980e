package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.os.Environment;

import com.qualaria.boredbutton.Link.LinkHelper;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A game the backend console adds to the realtime database's "ZipLinks" joins the bundled
 * catalogue, is downloaded in the background from its zip URL, and the red button then plays it.
 */
public class CatalogSyncJobTest extends PlayingTest {
    @Test
    public void newGameIsSyncedDownloadedAndPlayed() throws Exception {
        String page = "<html><body>Sky Hopper</body></html>";
        // The game's minimum Android version is the device's own, which the device meets.
        publishGame("G900", page, Map.of("name", "Sky Hopper", "androidRank", 999,
                "androidMinVersion", Build.VERSION.SDK_INT));
        // The device has room for games.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);

        start();
        await(() -> LinkHelper.shared.getLinkWithCode("G900") != null
                && LinkHelper.shared.getLinkWithCode("G900").isAvailableOffline());
        activity.redButton.performClick();
        playPage();
        assertEquals("G900", activity.currentLink.code);
        assertEquals(page, page().trim());
    }
}
