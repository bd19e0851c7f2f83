/*
 * Lets callers handle any float player by its root view, a close action and a PlayerClickListener
 * for click callbacks.
 */
package com.dravator.basic.core.widget.floatView;

import android.view.View;

import com.dravator.basic.core.widget.media.PlayerClickListener;

/**
 * 对于新的需要悬浮播放器，需要实现此接口
 */

public interface IPlayerFloatView {

    View getRootView();

    void close();

    void setPlayerClickListener(PlayerClickListener listener);

}
