/*
 * Exercises the ID-card and bank-card scanning screens against a shadow camera and OcrHelper,
 * which is told beforehand which card the next recognition should find. startSurface replays the
 * surface callbacks the window would send, then polls until the activity has asked the camera to
 * focus. Each test then feeds one preview frame and a successful focus. With a card present the
 * screen must stop the preview and finish with RESULT_OK and an OCRResult string; with none it
 * must keep scanning. The After step clears any presented card so no test sees another's card.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.oc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import ocr.OcrHelper;

@RunWith(RobolectricTestRunner.class)
public class CardScanTest {

    @After
    public void takeCardAway() {
        OcrHelper.removeCards();
    }

    @Test
    public void idCardScanReturnsNameAndNumber() throws Exception {
        // The card is presented before the activity starts, so it is already there when the first
        // frame is recognised.
        OcrHelper.presentIdCard("Zhang San", "110101199003074514");
        ScanIdCardActivity activity = Robolectric.buildActivity(ScanIdCardActivity.class).setup().get();
        ShadowCamera camera = startSurface(activity);
        assertTrue(camera.isPreviewing());
        // The expected preview width is 640, the same width startSurface gives the surface.
        assertEquals(640, activity.camera.getParameters().getPreviewSize().width);

        // 640 * 480 * 3 / 2 = 460800 bytes is the size of one 640×480 NV21 frame, a full luma
        // plane plus half as many chroma bytes. The bytes are all zero because OcrHelper, not the
        // pixels, decides what is found.
        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // The focus success is reported on the activity's own camera after the frame, and the
        // results are checked only after both.
        camera.invokeAutoFocusCallback(true, activity.camera);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result holds two labelled lines, the name and then the number, and each line ends
        // with a newline.
        assertEquals("姓名：Zhang San\n身份证号:110101199003074514\n",
                shadowOf(activity).getResultIntent().getStringExtra("OCRResult"));
        // Finishing with a result must also stop the camera preview.
        assertFalse(camera.isPreviewing());
    }

    @Test
    public void bankCardScanReturnsCardFields() throws Exception {
        OcrHelper.presentBankCard("6222020200112233445", "12/28", "ICBC", "Peony", "Debit", "LI SI");
        ScanBankCardActivity activity = Robolectric.buildActivity(ScanBankCardActivity.class).setup().get();
        ShadowCamera camera = startSurface(activity);

        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        camera.invokeAutoFocusCallback(true, activity.camera);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String result = shadowOf(activity).getResultIntent().getStringExtra("OCRResult");
        // Bank-card fields are joined line by line under fixed labels; passing the result as the
        // message prints the whole string when a check fails.
        assertTrue(result, result.startsWith("code：6222020200112233445"));
        assertTrue(result, result.contains("\ndate:12/28"));
        assertTrue(result, result.endsWith("\nbname:ICBC\ncardname:Peony\nadfs:Debit\nsadsd:LI SI\n"));
    }

    @Test
    public void noCardInViewKeepsScanning() throws Exception {
        // No card is presented, so recognition finds nothing; the screen must stay open and keep
        // previewing.
        ScanBankCardActivity activity = Robolectric.buildActivity(ScanBankCardActivity.class).setup().get();
        ShadowCamera camera = startSurface(activity);
        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        camera.invokeAutoFocusCallback(true, activity.camera);
        assertFalse(activity.isFinishing());
        assertTrue(camera.isPreviewing());
        // Finishing by hand closes the screen that is still scanning.
        activity.finish();
    }

    @Test
    public void surfaceComingBackReleasesTheOldCameraAndScansAgain() throws Exception {
        ScanBankCardActivity activity = Robolectric.buildActivity(ScanBankCardActivity.class).setup().get();
        ShadowCamera first = startSurface(activity);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        // Sending surfaceDestroyed to every callback mimics the window removing the surface, and
        // the activity must release the camera it held.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        assertTrue(first.isReleased());

        OcrHelper.presentBankCard("6222020200112233445", "12/28", "ICBC", "Peony", "Debit", "LI SI");
        // startSurface reads activity.camera again, so this shadows whichever camera the activity
        // opened after the surface came back.
        ShadowCamera camera = startSurface(activity);
        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        camera.invokeAutoFocusCallback(true, activity.camera);
        assertTrue(activity.isFinishing());
    }

    /** Brings the preview surface up as the window would, then waits for the autofocus timer. */
    private static ShadowCamera startSurface(Activity activity) throws InterruptedException {
        SurfaceView surfaceView = activity.findViewById(R.id.surfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        // Every registered callback gets created and then changed with a 640×480 size, in the
        // order the window sends them.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 640, 480);
        }
        // Each activity has its own camera field, so the cast picks the field that matches the
        // activity passed in.
        Camera camera = activity instanceof ScanIdCardActivity
                ? ((ScanIdCardActivity) activity).camera : ((ScanBankCardActivity) activity).camera;
        ShadowCamera shadow = shadowOf(camera);
        // The test polls wall-clock time every 10 ms for up to five seconds. It sleeps instead of
        // idling the looper, so the focus request is expected from another thread. If no request
        // comes, the assertion below fails.
        long until = System.currentTimeMillis() + 5000;
        while (!shadow.hasRequestedAutoFocus() && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertTrue(shadow.hasRequestedAutoFocus());
        return shadow;
    }
}
