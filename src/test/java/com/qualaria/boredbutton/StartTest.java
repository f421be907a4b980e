package com.qualaria.boredbutton;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashEndsAndMainScreenShows() throws Exception {
        launch();
        assertNotNull(activity.redButton);
    }
}
