/*
 * Decodes an image file with a sample size chosen against the screen's longer side. A bounds-only
 * pass reads the size first, then a second pass decodes the pixels.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public class BitmapLoader {

    public static Bitmap decodeScaledBitmap(Context context, String path) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For a 1080x1920 screen the target is 1920.
        int targetSize = Math.max(metrics.widthPixels, metrics.heightPixels);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills in outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int sampleSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        // An image within the target on both sides keeps a sample size of 1.
        if (width > targetSize || height > targetSize) {
            int widthRatio = width / targetSize;
            int heightRatio = height / targetSize;
            // For example, 4000x3000 against 1920 gives ratios 2 and 1, so the sample is 2, as do
            // equal ratios of 2. A smaller ratio of 0 keeps the sample at 1.
            if (widthRatio >= heightRatio & heightRatio >= 1)
                sampleSize = widthRatio;
            else if (heightRatio > widthRatio & widthRatio >= 1)
                sampleSize = heightRatio;
        }

        // The second pass decodes the real bitmap with the chosen sample size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
