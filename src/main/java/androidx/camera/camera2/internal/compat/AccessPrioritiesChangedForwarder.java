/*
 * Forwards the camera-access-priorities change to the availability callback held by the wrapper
 * given at construction, calling it through ApiCompat.Api29Impl each time the runnable runs.
 */
package androidx.camera.camera2.internal.compat;

public final class AccessPrioritiesChangedForwarder implements java.lang.Runnable {
    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper;

    public AccessPrioritiesChangedForwarder(CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper)
    {
        this.wrapper = wrapper;
    }

    @Override
    public final void run()
    {
        ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged(this.wrapper.mWrappedCallback);
    }
}
