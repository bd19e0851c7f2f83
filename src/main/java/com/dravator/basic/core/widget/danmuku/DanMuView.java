package com.dravator.basic.core.widget.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.core.widget.danmuku.control.DanMuController;
import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuChannel;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuPoolManager;
import com.dravator.basic.core.widget.danmuku.view.IDanMuParent;
import com.dravator.basic.core.widget.danmuku.view.OnDanMuParentViewTouchCallBackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer the comments fly across: its height is split into rows, each frame waiting comments
 * enter free rows and every row draws its comments.
 */
public class DanMuView extends View implements IDanMuParent {
    public DanMuController controller;
    /** Told when the layer is touched, e.g. to pause the video's controls. */
    public OnDanMuParentViewTouchCallBackListener callback;
    /** The host of the layer. */
    public IDanMuParent listener;
    /** The comments shown so far. */
    public final List<DanMuModel> danMuList = new ArrayList<>();
    private final List<DanMuChannel> channels = new ArrayList<>();

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new DanMuController(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        channels.clear();
        int rowHeight = (int) (30 * getResources().getDisplayMetrics().density);
        int rows = Math.max(1, h / Math.max(1, rowHeight));
        for (int i = 0; i < rows; i++) {
            channels.add(new DanMuChannel(w, rowHeight, i * rowHeight));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DanMuController c = controller;
        DanMuPoolManager pool = c == null ? null : c.poolManager;
        if (pool != null) {
            for (DanMuChannel channel : channels) {
                if (!channel.canAccept()) {
                    continue;
                }
                DanMuModel next = pool.consumer.queue.poll();
                if (next == null) {
                    break;
                }
                if (next.height > 0) {
                    channel.height = next.height;
                }
                channel.dispatch(next);
                danMuList.add(next);
                if (pool.listener != null) {
                    pool.listener.onShown(next);
                }
            }
        }
        for (DanMuChannel channel : channels) {
            channel.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callback != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                callback.onTouchDown();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                callback.onTouchUp();
            }
        }
        return callback != null;
    }

    @Override
    public void reset() {
        danMuList.clear();
        for (DanMuChannel channel : channels) {
            channel.clear();
        }
        invalidate();
    }

    @Override
    public boolean canScroll() {
        return false;
    }
}
