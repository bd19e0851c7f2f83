/*
 * An adapter that serves as its own view creator. It inflates layoutId for every page, maps looped
 * positions back to list indices, and hands each item to the subclass's bindItem.
 */
package com.dravator.carousel;

import android.view.View;

import java.util.List;

public abstract class Carousel3Adapter<E> extends CarouselAdapter<E> implements CarouselViewCreator<E> {
    public final int layoutId;

    public Carousel3Adapter(
        int layoutId, final List<E> items) {
        super(null, items, false);
        this.layoutId = layoutId;
        viewCreator = this;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindView(View view, E item) {
    }

    @Override
    public final void onBindViewHolder(final CarouselViewHolder holder, int position) {
        // The base bind runs first, calling the empty bindView and wiring the click listeners, and
        // only then does bindItem fill the holder.
        super.onBindViewHolder(holder, position);

        int realPos = loop ? getRealPosition(position) : position;
        final E item = (E) items.get(realPos);
        bindItem(holder, item);
    }

    @Override
    public final void onBindViewHolder(CarouselViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView's default three-argument bind calls the two-argument bind, so bindItem runs
        // before bindViewWithPayloads on every payload update.
        super.onBindViewHolder(holder, position, payloads);
        int realPos = loop ? getRealPosition(position) : position;
        final E item = (E) items.get(realPos);
        bindViewWithPayloads(holder, item, payloads);
    }

    public abstract void bindItem(CarouselViewHolder holder, E item);

    public void bindViewWithPayloads(CarouselViewHolder holder, E item, List<Object> payloads) {
    }
}
