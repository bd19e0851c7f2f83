/*
 * Cleans up a page's inline video player. When playback finishes, it leaves fullscreen, releases
 * all videos if the manager's play tag is this page's, and takes the player off the web view. On a
 * play error it only removes the player.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class VideoCompletionCallBack extends GSYSampleCallBack {public final VBaseWebViewJsFragment fragment;public VideoCompletionCallBack(VBaseWebViewJsFragment f){fragment=f;}public void onAutoComplete(String p1, Object[] p2){super.onAutoComplete(p1,p2);if(fragment.videoPlayer.isIfCurrentIsFullscreen())
                            fragment.videoPlayer.onBackFullscreen();
                        // When playTag is empty, the default tag is compared instead; if another
                        // tag holds the manager, no video is released.
                        if(GSYVideoManager.instance().getPlayTag().equals(TextUtils.isEmpty(fragment.playTag)?"defultWapPlayTag":fragment.playTag))
                            GSYVideoManager.releaseAllVideos();
                        if(fragment.videoPlayer.getParent() instanceof ViewGroup)
                            fragment.webView.removeView(fragment.videoPlayer);}public void onPlayError(String p1, Object[] p2){super.onPlayError(p1,p2);if(fragment.videoPlayer.getParent() instanceof ViewGroup)
                            fragment.webView.removeView(fragment.videoPlayer);}}
