package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Forwards one state callback to the wrapped callback. The field b picks which one.
 */
public final class f_2 implements java.lang.Runnable {
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper c;
    public final CameraCaptureSession d;
    // Selects which state callback run forwards to
    public final int b;

    /**
     * Values 0 to 4 of b map to active, closed, queue empty, configured and ready. Any other value
     * reports configure failure.
     */
    public f_2(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, int i)
    {
        this.b = i;
        this.c = stateCallbackExecutorWrapper;
        this.d = cameraCaptureSession;
    }

    @Override
    public final void run()
    {
        switch (this.b) {
            case 0 ->
                    this.c.mWrappedCallback.onActive(this.d);
            case 1 ->
                    this.c.mWrappedCallback.onClosed(this.d);
            // This goes through the API 26 helper because onCaptureQueueEmpty exists only from API
            // 26.
            case 2 ->
                    ApiCompat.Api26Impl.onCaptureQueueEmpty(this.c.mWrappedCallback, this.d);
            case 3 ->
                    this.c.mWrappedCallback.onConfigured(this.d);
            case 4 ->
                    this.c.mWrappedCallback.onReady(this.d);
            default ->
                    this.c.mWrappedCallback.onConfigureFailed(this.d);
        }
    }
}
