/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): ImageMessage. */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private final Uri localUri;

    private ImageMessage(Uri localUri) { this.localUri = localUri; }

    public static ImageMessage obtain(Uri localUri) { return new ImageMessage(localUri); }

    public Uri getLocalUri() { return localUri; }
}
