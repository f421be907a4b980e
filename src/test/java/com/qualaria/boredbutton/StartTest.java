/*
 * Launches the app in a 360x740 dp xhdpi window and checks that the splash has given way to the
 * main screen: the red button and the toolbar are visible and the splash view is gone. It then
 * draws the window's decor view into a bitmap, with native graphics, and writes the bitmap to
 * target as a PNG.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: MainActivity runs through the splash to the main screen, whose picture is
 * saved as target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartTest extends AppTest {
    @Test
    public void splashEndsAndMainScreenShows() throws Exception {
        launch();
        assertEquals(View.VISIBLE, activity.redButton.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        // A null lookup means the splash view has been taken out of the hierarchy, not just
        // hidden.
        assertTrue(activity.findViewById(R.id.splash) == null);

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target", "main-screen.png");
        // Creates target if it is absent, since FileOutputStream fails when the parent folder does
        // not exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
