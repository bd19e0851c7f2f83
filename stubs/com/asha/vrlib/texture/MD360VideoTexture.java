// Stand-in for MD360Player4Android (not served here): the video texture: a surface for the player, handed to the surface-ready callback.
package com.asha.vrlib.texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.asha.vrlib.MDVRLibrary;

public class MD360VideoTexture {
    private final MDVRLibrary.IOnSurfaceReadyCallback mCallback;
    private Surface mSurface;

    public MD360VideoTexture(MDVRLibrary.IOnSurfaceReadyCallback callback) {
        mCallback = callback;
    }

    public void create() {
        if (mSurface == null) mSurface = new Surface(new SurfaceTexture(0));
        notifyChanged();
    }

    /** Gives the surface to the callback again, e.g. for a new player. */
    public void notifyChanged() {
        if (mSurface != null && mCallback != null) mCallback.onSurfaceReady(mSurface);
    }

    public void release() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }
}
