// Stand-in for GSYVideoPlayer (not served here): the base of custom GL renderers (GL rendering is not done here).
package com.shuyu.gsyvideoplayer.render.glrender;

public abstract class GSYVideoGLViewBaseRender {
}
