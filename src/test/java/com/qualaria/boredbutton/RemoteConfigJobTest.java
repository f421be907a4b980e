package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.analytics.RemoteSettings;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * A successful Remote Config fetch sets MainActivity's flags; keys the console doesn't set
 * take the in-app defaults of res/xml/remote_config_params. RemoteSettings loads after ads init.
 */
public class RemoteConfigJobTest extends AppTest {
    /**
     * The Firebase servers the device reaches: Installations registers the app, and Remote Config
     * has no template, so every key falls back to its default. Any other https host is offline.
     */
    private static void firebaseServers() {
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                String host = url.getHost();
                if (!host.startsWith("firebaseinstallations.") && !host.startsWith("firebaseremoteconfig.")) throw new IOException("offline");
                String reply = host.startsWith("firebaseinstallations.")
                        ? "{\"fid\":\"f1\",\"refreshToken\":\"r1\",\"authToken\":{\"token\":\"t1\",\"expiresIn\":\"604800s\"}}"
                        : "{\"state\":\"NO_TEMPLATE\"}";
                return new HttpURLConnection(url) {
                    @Override public void connect() {}
                    @Override public void disconnect() {}
                    @Override public boolean usingProxy() { return false; }
                    @Override public int getResponseCode() { return 200; }
                    @Override public OutputStream getOutputStream() { return new ByteArrayOutputStream(); }
                    @Override public InputStream getInputStream() { return new ByteArrayInputStream(reply.getBytes()); }
                };
            }
        });
    }

    @Test
    public void fetchedConfigSetsFlagsFromDefaults() throws Exception {
        firebaseServers();
        assertFalse(MainActivity.showRedButtonChoiceConfigParam);
        launch();
        // Remote Config first asks Analytics for user properties, and Analytics waits seconds for
        // the measurement service the host lacks.
        for (long end = System.currentTimeMillis() + 30000; !MainActivity.showRedButtonChoiceConfigParam && System.currentTimeMillis() < end; ) {
            Thread.sleep(200);
            idle(100);
        }
        assertTrue(MainActivity.showRedButtonChoiceConfigParam);
        assertEquals(3, MainActivity.xNoOfGamesConfigParam);
        assertTrue(MainActivity.showGiftCardsConfigParam && !MainActivity.redirectNoadsToPlaypassConfigParam);
        await(() -> RemoteSettings.INSTANCE.betweenGamesInterTimer == 30);
    }
}
