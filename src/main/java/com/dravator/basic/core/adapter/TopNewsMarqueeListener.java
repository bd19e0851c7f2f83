/*
 * Forwards marquee end and fit events to the adapter's public marqueeListener.
 */
package com.dravator.basic.core.adapter;

import com.dravator.basic.core.widget.marquee.Marquee2TextView;

class TopNewsMarqueeListener implements Marquee2TextView.OnMarqueeListener {
    public final CommonTopNewsAdapter adapter;

    public TopNewsMarqueeListener(CommonTopNewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onScrollEnd() {
        // The field is read on each event, so a listener set after binding still receives events,
        // and null simply drops them.
        Marquee2TextView.OnMarqueeListener marqueeListener = adapter.marqueeListener;
        if (marqueeListener != null) {
            marqueeListener.onScrollEnd();
        }
    }

    @Override
    public final void onTextFits() {
        Marquee2TextView.OnMarqueeListener marqueeListener = adapter.marqueeListener;
        if (marqueeListener != null) {
            marqueeListener.onTextFits();
        }
    }
}
