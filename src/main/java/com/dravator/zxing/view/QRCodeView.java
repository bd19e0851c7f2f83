/*
 * Ties a camera preview to code decoding. startSpot opens the first back-facing camera (or camera
 * 0), and once the SurfaceView's surface exists the preview starts with a one-shot frame callback.
 * Each frame is checked for brightness where the callback arrives, then decoded on a single
 * background executor. The result is posted to the main thread, where an empty result re-arms the
 * callback and a found code ends spotting. The spotting, surfaceReady and camera fields gate each
 * step, so after stopSpot, results that arrive late are dropped. Picture decoding shares the same
 * executor.
 */
package com.dravator.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scanner: the back camera's preview with the ScanView viewfinder over it. While spotting, preview
 * frames are decoded one at a time off the main thread; the first code found goes to the Delegate.
 * A picture file can be decoded too, and its result (null when it holds no code) goes to the Delegate.
 */
public abstract class QRCodeView extends RelativeLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface Delegate {
        /** A code was read; from a picture, null or empty when it holds none. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** There is no camera or it could not be opened. */
        void onScanQRCodeOpenCameraError();
    }

    /**
     * Average sampled luminance (0 to 255) below which the scene counts as dark.
     */
    private static final int DARK_LUMINANCE = 60;

    protected final ScanView scanView;
    private final SurfaceView previewView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so frames and pictures are decoded one at a time in the order submitted. After
     * onDestroy shuts it down, no further decode may be submitted.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    private Delegate delegate;
    private Camera camera;
    private int displayOrientation;
    private boolean surfaceReady;
    /**
     * True from startSpot until stopSpot or the first code found; posted results check it before
     * acting.
     */
    private boolean spotting;
    private boolean isDark;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preview is added first so the ScanView draws over it.
        previewView = new SurfaceView(context);
        previewView.getHolder().addCallback(this);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanView = new ScanView(context);
        addView(scanView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text of the code in the luminance data (frame coordinates), or null. */
    protected abstract String processData(byte[] data, int width, int height, Rect area);

    /** The text of the code in the picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanView getScanView() {
        return scanView;
    }

    /** Opens the camera if needed and starts reading codes from its preview. */
    public void startSpot() {
        spotting = true;
        // An already open camera only has its preview restarted. On failure the flag is cleared
        // before the error callback.
        if (camera == null && !openCamera()) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        // Does nothing if the surface does not exist yet; surfaceCreated starts the preview later
        // while spotting is still true.
        startPreview();
    }

    /** Stops reading codes and releases the camera. */
    public void stopSpot() {
        spotting = false;
        if (camera != null) {
            // Clearing the callback first stops further frames. A decode already queued finds
            // camera null when its result is posted, and the result is dropped.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanView.setVisibility(VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanView.setVisibility(GONE);
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void onDestroy() {
        stopSpot();
        // Interrupts any running decode; with the delegate cleared, pending picture results are
        // never delivered.
        decodeExecutor.shutdownNow();
        delegate = null;
    }

    /** Decodes the picture file off the main thread and hands the result (null if none) to the delegate. */
    public void decodeQRCode(final String picturePath) {
        decodeExecutor.execute(() -> {
            String result = null;
            Bitmap bitmap = TextUtils.isEmpty(picturePath) ? null : decodeSampledBitmap(picturePath);
            if (bitmap != null) {
                result = processBitmapData(bitmap);
            }
            final String text = result;
            mainHandler.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(text);
                }
            });
        });
    }

    /** The picture, read at most about 1000 px on its longer side; null when it can't be read. */
    private static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: it returns no bitmap and fills only outWidth and outHeight.
        decodeFile(path, options);
        // A 4000x3000 picture gives 4000/1000 = 4, so it is read at 1000x750; a 1500 px picture
        // gives 1, full size. If the bounds pass failed, the sizes stay at zero or less and
        // Math.max keeps the sample size at 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
        options.inJustDecodeBounds = false;
        return decodeFile(path, options);
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private boolean openCamera() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return false;
        }
        // Stays 0 when no camera faces back.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        // Reloads info for the chosen id. Without this, when no back camera was found, info would
        // hold the last camera's data instead of camera 0's.
        Camera.getCameraInfo(id, info);
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            return false;
        }
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180
                : rotation == Surface.ROTATION_270 ? 270 : 0;
        // Rotates the preview to match the screen. A back camera with sensor orientation 90 gives
        // (90 - 0 + 360) % 360 = 90 in portrait and 0 at rotation 90. A front camera also mirrors:
        // orientation 270 at rotation 0 gives (360 - 270) % 360 = 90.
        displayOrientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(displayOrientation);
        Camera.Parameters parameters = camera.getParameters();
        // Continuous focus is set only when the camera lists it; otherwise its default focus mode
        // stays.
        if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        return true;
    }

    /** Starts the preview, and the reading of its frames, once both camera and surface are ready. */
    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(previewView.getHolder());
            camera.startPreview();
            // One-shot: a single frame arrives per arming, so at most one frame is in flight;
            // onPreviewFrame re-arms after a failed decode.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            // Releases the camera, so a later startSpot opens it anew.
            stopSpot();
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (spotting) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open; if still spotting, surfaceCreated binds the new holder and
        // restarts the preview.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        if (!spotting || camera == null || data == null) {
            return;
        }
        // Frame size comes from the current preview size, which processData needs to address the
        // byte array.
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        // Computed here, not on the executor, because it reads the scan view's box and size.
        final Rect area = scanView.isOnlyDecodeScanBoxArea() ? boxAreaInFrame(width, height) : null;
        checkBrightness(data, width, height);
        decodeExecutor.execute(() -> {
            final String result = processData(data, width, height, area);
            mainHandler.post(() -> {
                // stopSpot may have run while this frame was decoding.
                if (!spotting || camera == null) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    camera.setOneShotPreviewCallback(this);
                } else {
                    // Spotting ends but the camera stays open; startSpot resumes without reopening
                    // it.
                    spotting = false;
                    if (delegate != null) {
                        delegate.onScanQRCodeSuccess(result);
                    }
                }
            });
        });
    }

    private void checkBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int count = 0;
        // Samples every 64th byte of the first width*height bytes, the luminance plane of the
        // default NV21 preview format. A 1280x720 frame gives 921600 / 64 = 14400 samples.
        for (int i = 0; i < width * height; i += 64) {
            sum += data[i] & 0xFF;
            count++;
        }
        // Integer average; count > 0 guards a zero-size frame. The delegate hears only changes,
        // not every frame.
        boolean dark = count > 0 && sum / count < DARK_LUMINANCE;
        if (dark != isDark) {
            isDark = dark;
            if (delegate != null) {
                delegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
    }

    /** The scan box mapped from view coordinates into the (unrotated) frame. */
    private Rect boxAreaInFrame(int frameWidth, int frameHeight) {
        Rect box = scanView.getBoxRect();
        float vw = scanView.getWidth();
        float vh = scanView.getHeight();
        // A scan view not yet laid out gives null, so the whole frame is decoded.
        if (vw <= 0 || vh <= 0) {
            return null;
        }
        // Box edges as fractions of the view, 0 to 1.
        float l = box.left / vw, t = box.top / vh, r = box.right / vw, b = box.bottom / vh;
        float[] f;
        switch (displayOrientation) {
            case 90:
                // Frame x follows view y and frame y runs against view x. With box fractions l
                // 0.2, t 0.3, r 0.8, b 0.6 on a 1280x720 frame, this gives (0.3, 0.2, 0.6, 0.8),
                // which the return below turns into Rect(384, 144, 768, 576).
                f = new float[]{t, 1 - r, b, 1 - l};
                break;
            case 180:
                f = new float[]{1 - r, 1 - b, 1 - l, 1 - t};
                break;
            case 270:
                f = new float[]{1 - b, l, 1 - t, r};
                break;
            default:
                f = new float[]{l, t, r, b};
        }
        // Casting truncates, so edges round toward zero.
        return new Rect((int) (f[0] * frameWidth), (int) (f[1] * frameHeight),
                (int) (f[2] * frameWidth), (int) (f[3] * frameHeight));
    }
}
