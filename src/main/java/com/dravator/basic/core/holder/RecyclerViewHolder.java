package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Binds the items of one view type of a multi-item adapter onto the adapter's view holders.
 * MultiItemRecyclerAdapter makes one instance per view type and item key through the subclass's
 * only constructor, which takes the adapter.
 *
 * @param <A> the adapter that owns this binder
 * @param <K> the view holder bound
 * @param <T> the item type
 */
public abstract class RecyclerViewHolder<A, K extends XYBaseViewHolder, T> {

    private final A adapter;

    public RecyclerViewHolder(A adapter) {
        this.adapter = adapter;
    }

    public A getAdapter() {
        return adapter;
    }

    /**
     * Binds the whole item; called on every full bind.
     */
    public abstract void bindData(K holder, T item, int position);

    /**
     * Called right after bindData on a full bind.
     */
    public void bindDataBefore(K holder, T item, int position) {
    }

    /**
     * Partial rebind with the payloads of notifyItemChanged; a full bind has already run when the
     * payload list is empty.
     */
    public void bindDataPayloads(K holder, T item, int position, List<Object> payloads) {
    }

    /**
     * Places the play button of a video card where the theme puts it. Binders whose layouts have
     * a play button override this; the others have nothing to place.
     */
    public void setVideoPlayBtnPosition(K holder) {
    }

    /**
     * Scrolls the binder's horizontal strip by dx pixels. Binders with a sideways list override
     * this; the others have nothing to scroll.
     */
    public void setScrollHor(int dx) {
    }

    /**
     * Reports a click on the view to the adapter's item view click listener, with the position
     * bound now.
     */
    public void setOnItemViewClickListener(View view, int position) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            if (adapter instanceof BaseRecyclerAdapter) {
                BaseRecyclerAdapter recyclerAdapter = (BaseRecyclerAdapter) adapter;
                if (recyclerAdapter.itemViewClickListener != null) {
                    recyclerAdapter.itemViewClickListener.itemViewClick(recyclerAdapter, v, position);
                }
            }
        });
    }
}
