/*
 * Wraps RecyclerView with a fixed horizontal DiscreteScrollLayoutManager and a snap helper that
 * can be swapped. When a scroll comes to rest, the snap helper's chosen view is mapped to an
 * adapter position. Listeners are told only when that position differs from the last one reported,
 * so they see each change of card once.
 */
package com.dravator.basic.rft.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picker: a RecyclerView whose cards snap to the centre. A fling moves one card, or
 * several with slide-on-fling; when the scroll settles on another card the listeners hear its
 * position.
 */
public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener<?>> scrollStateChangeListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    /**
     * This is the last position reported. It starts at NO_POSITION so that the first settled card
     * is always reported.
     */
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout manager is set before the snap helper attaches, because attaching snaps to an
        // existing view only when a layout manager is present.
        setLayoutManager(new DiscreteScrollLayoutManager(context));
        setSlideOnFling(false);
    }

    /**
     * true lets a fling pass several cards before it snaps; false moves one card per fling.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        // A RecyclerView takes one fling listener, and attaching a second helper throws
        // IllegalStateException, so the old helper is detached first.
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state counts, because while dragging or settling the snap target is still
        // moving.
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(getLayoutManager());
        int position = snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
        // A drag that snaps back to the same card settles on the current position and notifies no
        // one.
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            for (ScrollStateChangeListener<?> listener : scrollStateChangeListeners) {
                listener.onCurrentItemChanged(position);
            }
        }
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onCurrentItemChanged(int position);
    }
}
