// Stand-in for com.github.dhaval2404:imagepicker 2.1 (not served on Maven Central); see the class comment.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for com.github.dhaval2404:imagepicker 2.1 (ImagePicker; not served on Maven Central).
 * start() asks the system for one image (ACTION_GET_CONTENT, image/*) with request code 2404; the
 * chosen image's uri comes back in onActivityResult's data. Crop, compress and size limits are
 * taken but not applied: the image comes back as chosen.
 */
public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;

    private ImagePicker() {}

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop(float x, float y) { return this; }

        public Builder cropSquare() { return this; }

        public Builder compress(int maxSizeKb) { return this; }

        public Builder maxResultSize(int width, int height) { return this; }

        public void start() {
            // The library's start() first lets the user pick camera or gallery in its own screen;
            // here ACTION_GET_CONTENT goes out at once.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
