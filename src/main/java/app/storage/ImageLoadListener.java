package app.storage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Hides the progress bar once the image has loaded and, if loading fails,
 * falls back to a decoded bitmap of the file or to a resource.
 */
public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {

    private final SubsamplingScaleImageView imageView;
    private final ProgressBar progressBar;
    private final int resId;
    private final boolean useCenterCrop;
    private final File imageFile;

    /**
     * Constructs the ImageLoadListener.
     *
     * @param imageView   Image the image view into which the image will eventually be loaded.
     * @param progressBar The progress bar that is hidden once loading ends.
     */
    public ImageLoadListener(SubsamplingScaleImageView imageView,
                             ProgressBar progressBar,
                             int resId,
                             boolean useCenterCrop,
                             File imageFile) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.resId = resId;
        this.useCenterCrop = useCenterCrop;
        this.imageFile = imageFile;
    }

    @Override
    public void onReady() {
        // Don't care
    }

    @Override
    public void onImageLoaded() {
        // Loading has finished, so the indicator is hidden; INVISIBLE keeps its layout space.
        progressBar.setVisibility(View.INVISIBLE);
        // Minimum scale type 4 when the flag is set, else 1
        imageView.setMinimumScaleType(useCenterCrop
                ? SubsamplingScaleImageView.SCALE_TYPE_START
                : SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
    }

    @Override
    public void onPreviewLoadError(Exception e) {
        // Don't care
    }

    @Override
    public void onImageLoadError(Exception e) {
        // After a load failure, the file is decoded directly at the view's measured size. That
        // size is 0 if the view has not been measured yet.
        Bitmap bitmap = BitmapLoader.decodeBitmap(this.imageFile,
                imageView.getMeasuredWidth(),
                imageView.getMeasuredHeight());

        // If decoding returns null, the view falls back to the resId resource, so it always
        // receives some image.
        imageView.setImage(bitmap == null ?
                ImageSource.resource(this.resId) :
                ImageSource.bitmap(bitmap));

        // The progress bar is hidden on the failure path too, so it never stays visible after an
        // error.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {
        // Don't care
    }

    @Override
    public void onPreviewReleased() {
        // Don't care
    }
}
