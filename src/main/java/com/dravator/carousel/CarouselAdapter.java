/*
 * A RecyclerView adapter for carousel pages that inflates the view creator's layout and binds list
 * items, optionally presenting the list as a long looping strip. In loop mode the item count is
 * the list size times 1000, and each adapter position is folded back onto a list index by modulo.
 * Clicks and long clicks are dispatched with that list index.
 */
package com.dravator.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.adapter.ItemLongClickDispatcher;
import com.dravator.basic.core.widget.media.DispatchingClickListener;

import java.util.List;

public class CarouselAdapter<E> extends RecyclerView.Adapter<CarouselViewHolder> {
    public CarouselViewCreator viewCreator;
    public List<E> items;
    public boolean loop;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public CarouselAdapter(CarouselViewCreator<E> viewCreator,
                           List<E> items, boolean loop) {
        this.viewCreator = viewCreator;
        this.items = items;
        this.loop = loop;
    }

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewCreator.getLayoutId(), parent, false);
        return new CarouselViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        if (loop) {
            // Example: 5 items in loop mode give 5000 positions, and position 2503 binds item 3.
            position = getRealPosition(position);
        }
        E item = (E) items.get(position);
        viewCreator.bindView(holder.itemView, item);
        holder.itemView.setOnClickListener(new DispatchingClickListener(position, 11, this));
        holder.itemView.setOnLongClickListener(new ItemLongClickDispatcher(position, 1, this));
    }


    public void onBindViewHolder(CarouselViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public void setItems(List<E> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final E getItem(int position) {
        // Indexes the list directly, so a looped adapter position must first be mapped through
        // getRealPosition; out-of-range indices return null.
        return position >= 0 && position < items.size() ? (E) items.get(position) : null;
    }

    public final int getRealPosition(int position) {
        int size = getDataSize();
        return size == 0 ? 0 : position % size;
    }

    public final int getStartPosition() {
        // Multiplication binds before the shift, so this is half the looped count. With 5 items it
        // gives 2500, a multiple of the size that maps to item 0.
        return getDataSize() * 1000 >> 1;
    }

    public final int getDataSize() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemCount() {
        return loop ? getDataSize() * 1000 : getDataSize();
    }

}
