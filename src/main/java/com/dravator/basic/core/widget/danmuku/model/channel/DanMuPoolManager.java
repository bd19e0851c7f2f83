package com.dravator.basic.core.widget.danmuku.model.channel;

import com.dravator.basic.core.widget.danmuku.DanMuView;
import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.collection.DanMuConsumer;
import com.dravator.basic.core.widget.danmuku.model.collection.DanMuProducer;

/**
 * The pool of a danmu view: the producer that takes new comments and the consumer that paces the
 * drawing. Started once by the player.
 */
public class DanMuPoolManager {

    /** Told when a comment goes on screen. */
    public interface OnDanMuShownListener {
        void onShown(DanMuModel model);
    }

    public boolean started;
    public final DanMuConsumer consumer;
    public final DanMuProducer producer;
    public OnDanMuShownListener listener;

    public DanMuPoolManager(DanMuView view) {
        consumer = new DanMuConsumer(view);
        producer = new DanMuProducer(consumer);
    }
}
