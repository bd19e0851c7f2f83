package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Forwards one state callback to the wrapped callback. The field kind picks which one.
 */
public final class SessionStateCallbackForwarder implements java.lang.Runnable {
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;
    // Selects which state callback run forwards to
    public final int kind;

    /**
     * Values 0 to 4 of kind map to active, closed, queue empty, configured and ready. Any other value
     * reports configure failure.
     */
    public SessionStateCallbackForwarder(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, int i)
    {
        this.kind = i;
        this.wrapper = stateCallbackExecutorWrapper;
        this.session = cameraCaptureSession;
    }

    @Override
    public final void run()
    {
        switch (this.kind) {
            case 0 ->
                    this.wrapper.mWrappedCallback.onActive(this.session);
            case 1 ->
                    this.wrapper.mWrappedCallback.onClosed(this.session);
            // This goes through the API 26 helper because onCaptureQueueEmpty exists only from API
            // 26.
            case 2 ->
                    ApiCompat.Api26Impl.onCaptureQueueEmpty(this.wrapper.mWrappedCallback, this.session);
            case 3 ->
                    this.wrapper.mWrappedCallback.onConfigured(this.session);
            case 4 ->
                    this.wrapper.mWrappedCallback.onReady(this.session);
            default ->
                    this.wrapper.mWrappedCallback.onConfigureFailed(this.session);
        }
    }
}
