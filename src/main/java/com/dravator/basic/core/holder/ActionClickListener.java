package com.dravator.basic.core.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.widget.ActivityVideoPlayer;
import com.dravator.basic.core.widget.video.VideoActivityAdapter;

/**
 * Item tap on a video activity list (mode 3): the target player opens the tapped activity of the
 * captured adapter.
 */
public final class ActionClickListener implements OnItemClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    public ActionClickListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityVideoPlayer.openActivityItem((ActivityVideoPlayer) target, (VideoActivityAdapter) argument,
                adapter, view, position);
    }
}
