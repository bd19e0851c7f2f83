package com.dravator.basic.core.widget.danmuku.model.collection;

import com.dravator.basic.core.widget.danmuku.DanMuView;
import com.dravator.basic.core.widget.danmuku.model.DanMuModel;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The danmu clock: while running it asks its view to draw the next frame about 60 times a
 * second. The view takes waiting comments from queue as its rows free up.
 */
public class DanMuConsumer extends Thread {
    private static final long FRAME_MS = 16L;

    public final LinkedBlockingQueue<DanMuModel> queue = new LinkedBlockingQueue<>();
    public volatile boolean running;
    public volatile DanMuView target;

    public DanMuConsumer(DanMuView target) {
        super("DanMuConsumer");
        this.target = target;
        setDaemon(true);
    }

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }

    @Override
    public void run() {
        while (running) {
            DanMuView view = target;
            if (view != null) {
                view.postInvalidateOnAnimation();
            }
            try {
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
