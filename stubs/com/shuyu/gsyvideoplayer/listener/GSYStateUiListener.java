// Stand-in for GSYVideoPlayer (not served here): told each time a player view's state changes.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
