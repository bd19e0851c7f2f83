package com.dravator.basic.core.holder;

/**
 * Base of the full-screen short video pages' binders (one video per page).
 */
public abstract class BaseShortVideoHolder<A, K extends XYBaseViewHolder, T> extends RecyclerViewHolder<A, K, T> {

    public BaseShortVideoHolder(A adapter) {
        super(adapter);
    }
}
