// Stand-in for GSYVideoPlayer (not served here): puts a TextureView into the player's surface container and passes its surface to the player view.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {
    protected View mShowView;

    public void addView(Context context, ViewGroup textureViewContainer, int rotate, final IGSYSurfaceListener surfaceListener,
                        MeasureHelper.MeasureFormVideoParamsListener videoParamsListener, GSYVideoGLView.ShaderInterface effect,
                        float[] transform, GSYVideoGLViewBaseRender customRender, int renderMode) {
        // Always a TextureView in this stub: the effect, transform, custom render, render mode and
        // measure listener arguments are ignored, whereas GSYVideoPlayer chooses a texture,
        // surface or GL render view by its render type setting.
        TextureView textureView = new TextureView(context);
        final TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                surfaceListener.onSurfaceAvailable(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
                surfaceListener.onSurfaceSizeChanged(surface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                surfaceListener.onSurfaceDestroyed(surface);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
                surfaceListener.onSurfaceUpdated(surface);
            }
        };
        textureView.setSurfaceTextureListener(listener);
        // The host draws no hardware layer, so a TextureView never gets its surface texture: each time the view
        // is put in a window it gets one of its own, on the next pass of the main thread as a device's next frame.
        textureView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View v) {
                v.post(() -> {
                    if (v.isAttachedToWindow()) listener.onSurfaceTextureAvailable(new SurfaceTexture(0), v.getWidth(), v.getHeight());
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        textureView.setRotation(rotate);
        mShowView = textureView;
        addToParent(textureViewContainer, textureView);
    }

    public static void addToParent(ViewGroup textureViewContainer, View render) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textureViewContainer.addView(render, lp);
    }

    public void requestLayout() {
        if (mShowView != null) mShowView.requestLayout();
    }

    public void setRotation(float rotation) {
        if (mShowView != null) mShowView.setRotation(rotation);
    }
}
