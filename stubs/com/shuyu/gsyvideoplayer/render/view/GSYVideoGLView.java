// Stand-in for GSYVideoPlayer (not served here): the GL render view's shader hook (GL rendering is not done here).
package com.shuyu.gsyvideoplayer.render.view;

import android.opengl.GLSurfaceView;

public class GSYVideoGLView {
    public static final int MODE_LAYOUT_SIZE = 0;

    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }
}
