package com.widget.labs.subscaleview;

import android.graphics.Bitmap;

/** What a SampleScaleImageView shows: a drawable resource or a bitmap. */
public final class ImageSource {
    final int resource;
    final Bitmap bitmap;

    private ImageSource(int resource, Bitmap bitmap) {
        this.resource = resource;
        this.bitmap = bitmap;
    }

    public static ImageSource resource(int resId) { return new ImageSource(resId, null); }

    public static ImageSource bitmap(Bitmap bitmap) { return new ImageSource(0, bitmap); }
}
