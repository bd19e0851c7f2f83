package com.dravator.basic.core.widget.danmuku.model.collection;

import com.dravator.basic.core.widget.danmuku.model.DanMuModel;

/**
 * Takes new comments and hands them to the consumer's queue while it is started.
 */
public class DanMuProducer {
    private final DanMuConsumer consumer;
    private boolean started;

    public DanMuProducer(DanMuConsumer consumer) {
        this.consumer = consumer;
    }

    public void start() {
        started = true;
    }

    /** Queues model for display; dropped before start or after release. */
    public void add(DanMuModel model) {
        if (started && model != null) {
            consumer.queue.offer(model);
        }
    }

    public void release() {
        started = false;
    }
}
