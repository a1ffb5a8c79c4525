/*
 * Scans an identity card with the legacy camera API and returns the name and number to the calling
 * activity. onCreate registers the surface callback, creates a main-thread handler and starts
 * OcrHelper scanning with it. Surface creation opens camera 0 and starts an NV21 preview whose
 * frames overwrite previewData. A surface change starts a 600 ms autofocus timer, and its focus
 * callback passes the latest frame and the on-screen frame rectangle to OcrHelper.decode. Results
 * arrive as handler messages, and finishing or destroying the surface stops the timer, releases
 * the camera and releases OcrHelper.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.oc;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import camerautil.CameraUtils;
import ocr.OcrHelper;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class ScanIdCardActivity extends AppCompatActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    Camera camera;
    private SurfaceView surfaceView;
    ImageView imageView;
    private byte[] previewData;
    /**
     * Created in onCreate before startScanning receives it. The no-argument constructor makes it
     * deliver messages on the main thread that created it.
     */
    Handler handler;
    Timer timer;

    @Override
    public void finish() {
        super.finish();
        // Stops the camera and scanning as soon as the activity finishes instead of waiting for
        // surfaceDestroyed. Running the stop twice is tolerated because each resource is nulled
        // after release.
        stopCamera();
    }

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
            // Runs on every stop, even when the timer and camera were already null. Any exception
            // here is swallowed along with the rest.
            OcrHelper.release();
        } catch (Exception e) {

        }
    }

    void startAutoFocus() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The local copy keeps a concurrent stopCamera, which nulls the field, from
                    // causing a null dereference between the check and the call.
                    Camera current = camera;
                    if (current != null) {
                        current.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                if (previewData != null) {
                                    Camera.Size size = ScanIdCardActivity.this.camera.getParameters().getPreviewSize();

                                    // The rectangle uses the image view's bounds relative to its
                                    // parent, in view pixels. Width and height are the preview
                                    // size in camera pixels.
                                    Rect rect = new Rect();
                                    rect.top = imageView.getTop() ;
                                    rect.right = imageView.getRight() ;
                                    rect.left = imageView.getLeft() ;
                                    rect.bottom = imageView.getBottom() ;

                                    OcrHelper.decode(rect, size.width, size.height, previewData);

                                    Camera active = ScanIdCardActivity.this.camera;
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
        surfaceView =
                findViewById(R.id.surfaceView);
        imageView =
                findViewById(R.id.imageView);
        surfaceView.getHolder().addCallback(this);

        //屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //扫描初始化
        setupHandler();
        // setupHandler runs before both calls, so the handler passed is not null, and attach comes
        // before startScanning.
        OcrHelper.attach(this);
        OcrHelper.startScanning(this, handler, true);

        CameraUtils.configure(this);
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        previewData = bytes;
    }

    void startPreview() {
        try {
            // Registering before startPreview lets the first frames reach onPreviewFrame.
            camera.setPreviewCallback(this);
            Camera.Parameters parameters =
                    camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            Camera.Size size = CameraUtils.choosePreviewSize(camera);
            parameters.setPreviewSize(size.width, size.height);
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setupHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages whose what is 2 are handled, and obj must be an Intent whose
                // "OCRResult" extra is JSON text. For example, {"num":"X","name":"Y"} yields a
                // result with name Y and number X. optString gives an empty string for a missing
                // key, and invalid JSON is printed while the activity stays open.
                if (msg.what == 2) {
                    Intent result = (Intent) msg.obj;

                    String json = result.getStringExtra("OCRResult");
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String num = jsonObject.optString("num");
                        String name = jsonObject.optString("name");

                        Intent intent = new Intent();
                        intent.putExtra("OCRResult", "姓名：" + name + "\n身份证号:" + num + "\n");

                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        try {
            // Relies on surfaceCreated having opened the camera. If that failed, the null camera
            // throws here and the error is only printed, so no timer starts.
            camera.setPreviewDisplay(surfaceHolder);
            startAutoFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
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
