package com.qualaria.boredbutton;

import android.app.Dialog;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Helpers of the rewards job tests: dialogs open over one another, and some state stems from
 * earlier sessions, which the tests send to the stand-in directly.
 */
public abstract class RewardsAppTest extends AppTest {
    /** The view with this id in the topmost showing dialog that has one, or null. */
    protected static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).findViewById(id);
            if (dialogs.get(i).isShowing() && v != null) return v;
        }
        return null;
    }

    /** Sends a GraphQL document to the stand-in, as an earlier session of the app did. */
    protected static String graphql(String document) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/graphql").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"query\":\"" + document + "\"}").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
