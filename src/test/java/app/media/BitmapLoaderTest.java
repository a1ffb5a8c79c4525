/*
 * Checks that decodeScaledBitmap shrinks an image too large for the screen: a square PNG twice the
 * larger screen side must come back at half its width.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {

    @Test
    public void squarePhotoTwiceTheScreenIsHalved() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // If the larger screen side were 800 pixels, side would be 1600 and the decoded width
        // would have to be 800.
        int side = 2 * Math.max(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        File file = new File(activity.getCacheDir(), "square.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(side / 2, BitmapLoader.decodeScaledBitmap(activity, file.getPath()).getWidth());
    }
}
