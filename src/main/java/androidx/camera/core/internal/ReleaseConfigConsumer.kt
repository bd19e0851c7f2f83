// R8 outline of a library lambda: it names classes the library keeps internal to its module.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.camera.core.internal

import android.app.Activity
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.core.util.Consumer
import androidx.window.layout.adapter.sidecar.SidecarCompat

class ReleaseConfigConsumer(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Consumer<Any?> {

    /**
     * For kind 0 the accepted value is ignored. The Surface is released first, then the
     * SurfaceTexture.
     */
    override fun accept(value: Any?) {
        if (kind != 0) {
            // Configuration changes need no further handling here.
            first as SidecarCompat
            second as Activity
        } else {
            (first as Surface).release()
            (second as SurfaceTexture).release()
        }
    }
}
