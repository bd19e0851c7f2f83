// Stand-in for MD360Player4Android (not served here): the GL view the scene would be drawn in (no GL here), paused and resumed with the host.
package com.asha.vrlib;

import android.opengl.GLSurfaceView;

public class MDGLScreenWrapper {
    private final GLSurfaceView mView;
    private boolean mResumed;

    MDGLScreenWrapper(GLSurfaceView view) {
        mView = view;
    }

    public GLSurfaceView getView() {
        return mView;
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public boolean isResumed() {
        return mResumed;
    }
}
