package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: MainActivity runs through the splash to the main screen, whose picture is
 * saved as target/main-screen.png. While the splash plays, nothing stands above it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartTest extends AppTest {
    @Test
    public void splashEndsAndMainScreenShows() throws Exception {
        launch();
        assertEquals(View.VISIBLE, activity.redButton.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertTrue(activity.findViewById(R.id.splash) == null);

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target", "main-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void splashCoversTheScreenWhilePlaying() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(200);
        ViewGroup frame = activity.findViewById(R.id.main_frame);
        View splash = activity.findViewById(R.id.splash);
        for (int i = 0; i < frame.getChildCount(); i++) {
            assertTrue(frame.getChildAt(i).getZ() <= splash.getZ());
        }
    }
}
