/*
 * Checks the error path of ImageLoadListener. When the tiled view fails to load, the listener
 * decodes the local file into the view itself and hides the progress bar.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadListenerTest {

    @Test
    public void failedLoadFallsBackToTheDecodedFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 64 by 32 PNG gives the fallback something to decode.
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SubsamplingScaleImageView image = new SubsamplingScaleImageView(activity);
        ProgressBar progress = new ProgressBar(activity);
        ImageLoadListener listener = new ImageLoadListener(image, progress, android.R.drawable.ic_menu_report_image, true, file);
        listener.onImageLoadError(new RuntimeException("tiles failed"));
        assertTrue(image.hasImage());
        // Zero width and height bounds leave the 64-pixel width unscaled.
        assertEquals(64, BitmapLoader.decodeBitmap(file, 0, 0).getWidth());
        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }
}
