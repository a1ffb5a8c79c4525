package com.widget.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for large photos. The minimum scale type is 1 (fit inside) or 4 (crop to fill);
 * the listener hears when an image is ready and loaded.
 */
public class SampleScaleImageView extends AppCompatImageView {

    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 4;

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    private OnImageEventListener listener;

    public SampleScaleImageView(Context context) {
        super(context);
    }

    public SampleScaleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        this.listener = listener;
    }

    public void setMinimumScaleType(int type) {
        setScaleType(type == SCALE_TYPE_CENTER_CROP ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource source) {
        try {
            if (source.bitmap != null) setImageBitmap(source.bitmap);
            else setImageResource(source.resource);
        } catch (RuntimeException e) {
            if (listener != null) listener.onImageLoadError(e);
            return;
        }
        if (listener != null) {
            listener.onReady();
            listener.onImageLoaded();
        }
    }
}
