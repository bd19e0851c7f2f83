/*
 * Completion callback shared by a batch of channel loads. Each finished request calls run, which
 * bumps a counter. The call that brings the count up to the list's size prunes channels with no
 * live items and puts a new LiveNewChannelAdapter on the header's channel recycler. That only
 * happens if every load in the batch is given the same AtomicInteger and List.
 */
package com.dravator.basic.news.widget.header;

import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.news.adapter.LiveNewChannelAdapter;

import io.reactivex.functions.Action;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LiveNewChannelLoadAction implements Action {
    public final List channels;
    public final AtomicInteger counter;
    public final LiveNewFragmentRecycleViewHeader header;

    public LiveNewChannelLoadAction(LiveNewFragmentRecycleViewHeader liveNewFragmentRecycleViewHeader, AtomicInteger atomicInteger, List list) {
        this.header = liveNewFragmentRecycleViewHeader;
        this.counter = atomicInteger;
        this.channels = list;
    }

    // Once every channel request has finished, the filtered channels are shown.
    @Override // io.reactivex.functions.Action
    public final void run() {
        LiveNewFragmentRecycleViewHeader header = this.header;
        AtomicInteger counter = this.counter;
        counter.addAndGet(1);
        int finished = counter.get();
        List channels = this.channels;
        // Example: with three channels, the first two completions return with no effect, and the
        // third makes the count 3 and shows the list.
        if (finished == channels.size()) {
            // Channels whose getLocalLiveNewBeans is null or empty are removed from the shared
            // list itself, so its size shrinks after this line.
            channels.removeIf(c -> ((LiveChannelListBean) c).getLocalLiveNewBeans() == null || ((LiveChannelListBean) c).getLocalLiveNewBeans().isEmpty());
            LiveNewChannelAdapter adapter = new LiveNewChannelAdapter(channels);
            header.liveChannelRecycler.setAdapter(adapter);
        }
    }
}
