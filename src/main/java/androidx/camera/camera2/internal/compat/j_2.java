package androidx.camera.camera2.internal.compat;

public final class j_2 implements java.lang.Runnable {
    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper b;

    public j_2(CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper)
    {
        b = wrapper;
    }

    @Override
    public final void run()
    {
        // Routed through the API 29 helper because this callback exists only from API 29.
        ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged(this.b.mWrappedCallback);
    }
}
