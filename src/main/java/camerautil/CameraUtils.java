/*
 * Holds static helpers only; the private constructor blocks instances.
 */
package camerautil;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;

/** Camera helpers of the card scan screens (oc/ScanBankCardActivity, oc/ScanIdCardActivity). */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * The scan screens never call Camera.setDisplayOrientation, so the preview comes in the
     * camera's own landscape orientation: the screen is held in landscape to match it.
     */
    public static void configure(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** The largest preview size the camera supports: the most pixels for the recognizer. */
    public static Camera.Size choosePreviewSize(Camera camera) {
        Camera.Size best = null;
        // Example: 1280x720 (921,600 px) loses to 1920x1080 (2,073,600 px). On equal area the size
        // listed first stays, since the test is strict.
        for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        // Stays null only when the camera lists no sizes.
        return best;
    }
}
