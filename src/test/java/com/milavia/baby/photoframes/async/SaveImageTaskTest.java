/*
 * Checks that SaveImageTask, given an activity, a laid-out red 40x30 view and a file name, saves a
 * matching PNG under the activity's Pictures files directory, then starts MainActivity and
 * finishes the calling activity.
 */
package com.milavia.baby.photoframes.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.view.View;
import com.milavia.baby.photoframes.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {

    @Test
    public void savesFrameThenOpensMainActivity() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View frame = new View(activity);
        frame.setBackgroundColor(Color.RED);
        frame.layout(0, 0, 40, 30);
        // get() waits for the task; idling the main looper then runs work it queued on the main
        // thread.
        new SaveImageTask(activity, frame, "frame.png").execute().get();
        ShadowLooper.idleMainLooper();
        Bitmap saved = BitmapFactory.decodeFile(activity.getExternalFilesDir("Pictures") + "/frame.png");
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // (20, 15) is the bitmap's centre.
        assertEquals(Color.RED, saved.getPixel(20, 15));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
