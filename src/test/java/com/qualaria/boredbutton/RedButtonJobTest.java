package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * The red button loads another bundled game, whose files the WebView client serves from
 * the extracted zip.
 */
public class RedButtonJobTest extends PlayingTest {
    @Test
    public void redButtonLoadsAnotherGame() throws Exception {
        start();
        String first = activity.currentLink.code;

        activity.redButton.performClick();
        playPage();
        assertNotEquals(first, activity.currentLink.code);
        assertEquals(page(), serve("index.html"));
        // A page may ask for its files with a query, e.g. to bust a cache.
        assertEquals(page(), serve("index.html?v=1"));
    }
}
