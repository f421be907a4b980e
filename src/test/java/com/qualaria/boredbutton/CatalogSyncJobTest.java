package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.google.firebase.database.FirebaseDatabase;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Job 11: a game the backend console adds to the realtime database's "ZipLinks" joins the bundled
 * catalogue, is downloaded in the background from its zip URL, and the red button then plays it.
 */
public class CatalogSyncJobTest extends PlayingTest {
    private static final String PAGE = "<html><body>Sky Hopper</body></html>";

    @Test
    public void newGameIsSyncedDownloadedAndPlayed() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("G900/index.html"));
            out.write(PAGE.getBytes(StandardCharsets.UTF_8));
        }
        HttpServer cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/zip/G900.zip", x -> {
            x.sendResponseHeaders(200, zip.size());
            x.getResponseBody().write(zip.toByteArray());
            x.close();
        });
        cdn.start();
        FirebaseDatabase.getInstance().getReference().child("Config")
                .setValue(Map.of("rankA", List.of("0"), "rankB", List.of("1")));
        FirebaseDatabase.getInstance().getReference().child("ZipLinks/G900").setValue(Map.of("name", "Sky Hopper",
                "androidZipUrl", "http://127.0.0.1:" + cdn.getAddress().getPort() + "/zip/G900.zip",
                "androidSizeKb", 1, "updateEpocSecs", 1, "androidRank", 999));

        // The device has room for games.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        launch();
        playPage();
        await(() -> LinkHelper.shared.getLinkWithCode("G900") != null
                && LinkHelper.shared.getLinkWithCode("G900").isAvailableOffline());

        activity.redButton.performClick();
        playPage();
        assertEquals("G900", activity.currentLink.code);
        assertEquals(PAGE, page().trim());
        cdn.stop(0);
    }
}
