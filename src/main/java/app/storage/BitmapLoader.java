/*
 * Reads the image bounds in a first pass, picks a power-of-two sample size from them, then decodes
 * the pixels in a second pass.
 */
package app.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Decodes an image file sampled down to about a requested size. */
public class BitmapLoader {

    /**
     * Halves the sample size while the image stays at least width x height; a size of 0 or less
     * decodes at full size. Returns null when the file can't be decoded.
     */
    public static Bitmap decodeBitmap(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this pass fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        if (width > 0 && height > 0) {
            // Example: a 4000x3000 file with 1000x750 requested. Sample size 2 (2000x1500) and 4
            // (1000x750) pass, 8 (500x375) fails, so the image decodes at 1000x750.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
