/*
 * One long-click handler shared by three adapter types. The target is cast according to kind when
 * the long click arrives, so the target must match the kind or a ClassCastException is thrown.
 * Each branch passes the item at the captured position, plus that position, to the adapter's
 * long-click listener. Every branch returns true, so the long click is consumed even when no
 * listener is set.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import com.dravator.carousel.CarouselAdapter;
import com.dravator.carousel.CarouselPagerAdapter;
import com.dravator.carousel.OnItemLongClickListener;

// kind selects the target type: 0 BaseRecyclerAdapter, 1 CarouselAdapter, otherwise CarouselPagerAdapter
public final class ItemLongClickDispatcher implements android.view.View.OnLongClickListener {
    public final int                     kind;

    /**
     * Held as Object because its real type depends on kind.
     */
    public final Object                  target;

    public final int                     position;

    public ItemLongClickDispatcher(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                BaseRecyclerAdapter target = (BaseRecyclerAdapter) this.target;
                // Here getItem does the lookup. This listener takes the position before the item,
                // the reverse of the carousel listeners' argument order.
                target.itemLongClickListener.itemLongClick(this.position, target.getItem(this.position));
                return true;
            }
            case 1: {
                CarouselAdapter target = (CarouselAdapter) this.target;
                OnItemLongClickListener onItemLongClickListener = target.onItemLongClickListener;
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(target.getItem(this.position), this.position);
                }
                return true;
            }
            default: {
                CarouselPagerAdapter target = (CarouselPagerAdapter) this.target;
                OnItemLongClickListener onItemLongClickListener2 = target.onItemLongClickListener;
                if (onItemLongClickListener2 != null) {
                    int position = this.position;
                    // The pager branch checks bounds itself: a position below 0, or at or past
                    // items.size(), yields a null item. For example, position 3 with three items
                    // passes null along with 3.
                    onItemLongClickListener2.onItemLongClick(
                            (position < 0 || position >= target.items.size()) ? null : target.items.get(position), this.position);
                }
                return true;
            }
        }
    }
}
