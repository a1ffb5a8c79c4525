/*
 * Scans a bank card with the legacy camera API and returns the recognised text to the calling
 * activity. Creating the surface opens camera 0 and starts an NV21 preview, and each frame
 * overwrites previewData. A surface change attaches the display and starts a 600 ms timer. Each
 * tick requests autofocus, and the focus callback passes the latest frame to
 * OcrHelper.readBankCard. The first successful read builds the result intent and finishes, and
 * finishing or destroying the surface stops the timer and releases the camera.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.oc;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

import camerautil.CameraUtils;
import ocr.OcrHelper;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class ScanBankCardActivity extends AppCompatActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    Camera camera;
    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    ImageView imageView;
    /**
     * Holds only the latest preview frame. It is replaced on every callback and read from the
     * autofocus callback, so OCR sees the newest frame rather than a queue.
     */
    private byte[] previewData;
    /**
     * Set by the first returnResult call, so later successful reads that arrive before the
     * activity closes do nothing.
     */
    boolean scanned = false;
    Timer timer;

    @Override
    public void finish() {
        super.finish();
        // Stopping here as well as in surfaceDestroyed frees the camera as soon as a result is
        // returned.
        stopCamera();
    }

    /**
     * Reached from both finish and surfaceDestroyed, so it may run twice. The camera is released
     * and nulled after stopping, and the timer nulled after cancel, so a new surface starts both
     * again.
     */
    void stopCamera() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }

        } catch (Exception e) {

        }
    }

    void startAutoFocus() {
        // The null check keeps repeated surfaceChanged calls from starting a second timer.
        if (timer == null) {
            timer = new Timer();
            // Runs on the timer's own thread at once and then every 600 ms. The camera is copied
            // to a local, so a concurrent stopCamera that nulls the field between the check and
            // the call cannot cause a null dereference.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Camera current = camera;
                    if (current != null) {
                        current.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                if (previewData != null) {
                                    ScanBankCardActivity.this.camera.getParameters().getPreviewSize();

                                    // Output buffers for readBankCard. rchars takes the delimited
                                    // field text, and the two char arrays take the code and date
                                    // strings passed to returnResult.
                                    int[] rchars = new int[32000];
                                    char[] bnameChars = new char[30];
                                    char[] cardnameChars = new char[30];

                                    // The frame bounds are read but not used here.
                                    imageView.getLeft();
                                    imageView.getTop();
                                    imageView.getRight();
                                    imageView.getBottom();

                                    if (OcrHelper.readBankCard(previewData, rchars, bnameChars, cardnameChars))
                                    returnResult(rchars, bnameChars, 2, cardnameChars);

                                    Camera active = ScanBankCardActivity.this.camera;
                                    // Cancelling ends this focus cycle so the next tick can
                                    // request a new one. The null check covers a camera released
                                    // in the meantime.
                                    if (active != null) {
                                        active.cancelAutoFocus();
                                    }
                                }
                            }
                        });
                    }
                }
            }, 0, 600);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        surfaceView = findViewById(R.id.surfaceView);
        imageView = findViewById(R.id.imageView);

        CameraUtils.configure(this);
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        previewData = bytes;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Keeps the display on while scanning.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    void startPreview() {
        try {
            // Registering the callback before startPreview lets the first frames reach
            // onPreviewFrame.
            camera.setPreviewCallback(this);
            Camera.Parameters parameters =
                    camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            // Preview and picture are set to the same size chosen by CameraUtils, so frames handed
            // to OCR have those dimensions.
            Camera.Size size = CameraUtils.choosePreviewSize(camera);
            parameters.setPreviewSize(size.width, size.height);
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the OCR buffers into a text result. rchars is read as code points and trimmed, which
     * drops the trailing zero entries. Its first and last characters are then removed and the rest
     * is split on '$', so "[A$B$C$D]" gives fields A, B, C and D. At least four fields must be
     * present, or the indexing throws.
     */
    void returnResult(int rchars[], char[] tempryChars, int errcode, char str2[]) {
        if (scanned)
            return;
        scanned = true;

        String code = new String(tempryChars);
        String date = new String(str2);

        // Removes every run of spaces, so "12 34 56" becomes "123456".
        code = code.replaceAll(" +", "");

        String docout = new String(rchars, 0, rchars.length).trim();
        String[] fields = docout.substring(1, docout.length() - 1).split("\\$");
        String bname = fields[0];
        String cardname = fields[1];
        String adfs = fields[2];
        String sadsd = fields[3];

        Intent intent = new Intent();
        intent.putExtra("OCRResult", "code：" + code
                + "\ndate:" + date
                + "\nbname:" + bname
                + "\ncardname:" + cardname
                + "\nadfs:" + adfs
                + "\nsadsd:" + sadsd
                + "\n"
        );

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        try {
            // The display is attached and the timer started here because surfaceCreated has
            // already opened the camera. If opening failed, camera is null, and the exception is
            // caught and printed.
            camera.setPreviewDisplay(surfaceHolder);
            startAutoFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // Always opens camera 0. A failure leaves camera null and is only logged.
            camera = Camera.open(0);

            startPreview();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        stopCamera();
    }
}
