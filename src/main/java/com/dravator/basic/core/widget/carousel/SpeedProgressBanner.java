/*
 * Draws a horizontal RecyclerView of ProgressBars and drives automatic advance. Binding the item
 * at selectedPosition widens its bar and starts a Handler loop that fills it and then calls
 * scrollToNext. The outer view and the inner adapter share state: selectedPosition and itemCount
 * are read while binding, and handler, progressRunnable and currentProgressBar hold the single
 * running loop, which each new selection cancels. Nothing here changes itemCount from 0, so the
 * list is empty until it is set from outside. Detaching removes the pending step, and attaching
 * restarts the loop.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

/**
 * Horizontal row of progress bars, one per carousel item. Only the selected bar fills; when it is
 * full it calls scrollToNext on carouselView.
 */
public class SpeedProgressBanner extends FrameLayout {
    /**
     * Gap between bars in dp, converted to pixels for the transparent divider.
     */
    public final int dividerSize = 4;
    public RecyclerView recyclerView;
    /**
     * Index of the wide, filling bar; changed only through setSelectedPosition.
     */
    public int selectedPosition;
    /**
     * Number of bars the adapter reports.
     */
    public int itemCount = 0;
    /**
     * Advanced when a bar fills; when null, a full bar just stays full.
     */
    public CarouselView3 carouselView;
    public ProgressAdapter adapter;

    public SpeedProgressBanner(@NonNull Context context) {
        super(context);
        initView();
    }

    public SpeedProgressBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpeedProgressBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from each constructor: inflates the layout into this view, lays the list out
     * horizontally and adds a transparent divider of dividerSize dp between bars.
     */
    public final void initView() {
        inflate(getContext(), R.layout.view_progress_recycler, this);
        recyclerView = findViewById(R.id.progress_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // adapter has no initializer, so while construction runs it is null here and a new
        // ProgressAdapter is made.
        if (adapter == null) {
            adapter = new ProgressAdapter();
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(recyclerView.getContext())
                .size((int) DeviceUtils.dpToPxSystem(dividerSize))
                .colorResId(R.color.trans)
                .build());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 在视图被重新添加到 Window 时调用 notifyItemChanged
        if (adapter != null) {
            // The 666 payload goes through the partial bind, which restarts the selected bar's
            // loop from 0 after onDetachedFromWindow removed its pending step.
            adapter.notifyItemChanged(selectedPosition, 666);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter == null) {
            return;
        }
        // Removing the pending step stops the fill loop while the view is detached, so a detached
        // banner does not reach scrollToNext.
        if (adapter.handler == null || adapter.progressRunnable == null) {
            return;
        }
        adapter.handler.removeCallbacks(adapter.progressRunnable);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Accepts 0 through itemCount inclusive. With 3 items, 0 to 3 are taken and -1 or 4 are
        // ignored; 3 matches no bar, so every bar is bound narrow.
        if (selectedPosition < 0 || selectedPosition > itemCount) {
            return;
        }
        // Nothing is stored when adapter is null. Every bar is rebound with payload 666, so the
        // old selected bar narrows and empties while the new one widens and starts its loop.
        if (adapter != null) {
            this.selectedPosition = selectedPosition;
            adapter.notifyItemRangeChanged(0, itemCount, 666);
        }
    }

    /**
     * Inner, non-static adapter that reads the enclosing banner's selectedPosition, itemCount and
     * carouselView; handler, progressRunnable and currentProgressBar track the one loop in
     * progress.
     */
    public class ProgressAdapter extends RecyclerView.Adapter<ProgressViewHolder> {
        public Handler handler;
        public ProgressBar currentProgressBar;
        public Runnable progressRunnable;

        @NonNull
        @Override
        public final ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xa_view_progress_recycler_item, parent, false);
            return new ProgressViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(@NonNull ProgressViewHolder holder, int position, @NonNull List<Object> payloads) {
            // The base implementation of this overload calls the two-argument onBindViewHolder, so
            // each partial bind first runs a full bind (tint, width, loop start), and the 666
            // branch below then cancels that loop and starts it again.
            super.onBindViewHolder(holder, position, payloads);
            if (!payloads.isEmpty()) {
                // Only Integer payloads equal to 666 do anything; an empty list adds nothing
                // beyond the full bind. Several coalesced 666 payloads restart the loop once each,
                // and the last one wins.
                for (Object payload : payloads) {
                    if (payload instanceof Integer) {
                        ProgressBar progressBar = holder.progressBar;
                        if ((int) payload == 666) {
                            // The selected bar is widened to 20 dp, and any earlier bar's progress
                            // is zeroed and its pending step removed before this bar becomes
                            // currentProgressBar.
                            if (position == selectedPosition) {
                                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) progressBar.getLayoutParams();
                                layoutParams.width = SizeUtils.dp2px(20);
                                progressBar.setLayoutParams(layoutParams);
                                if (currentProgressBar != null) {
                                    currentProgressBar.setProgress(0);
                                    if (handler != null && progressRunnable != null) {
                                        handler.removeCallbacks(progressRunnable);
                                    }
                                }
                                currentProgressBar = progressBar;
                                progressBar.setProgress(0);
                                final ProgressBar progressBar2 = progressBar;
                                // Handler() binds to the current thread's Looper, which is the
                                // main thread during RecyclerView binding; the one-element array
                                // gives the anonymous Runnable a counter it can change.
                                handler = new Handler();
                                final int[] progress = {0};
                                progressRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        progress[0]++;
                                        progressBar2.setProgress(progress[0]);
                                        if (progress[0] < 100) {
                                            // 100 steps 50 ms apart, the first posted at once, so
                                            // the bar fills in about 5 s (99 × 50 ms = 4950 ms)
                                            // before scrollToNext.
                                            handler.postDelayed(this, 50);
                                        } else {
                                            handler.removeCallbacks(this);
                                            // At 100 no further step is posted, so the loop ends
                                            // here whether or not carouselView is set.
                                            if (carouselView != null) {
                                                carouselView.scrollToNext();
                                            }
                                        }
                                    }
                                };
                                // post instead of a direct call, so the first increment runs after
                                // the bind returns.
                                handler.post(progressRunnable);
                            } else {
                                // Bars that are not selected are 4 dp wide and empty, and nothing
                                // advances them.
                                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) progressBar.getLayoutParams();
                                layoutParams.width = SizeUtils.dp2px(4);
                                progressBar.setLayoutParams(layoutParams);
                                progressBar.setProgress(0);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onBindViewHolder(@NonNull ProgressViewHolder holder, int position) {
            ProgressBar progressBar = holder.progressBar;
            LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            ClipDrawable clipDrawable = (ClipDrawable) layerDrawable.getDrawable(1);
            clipDrawable.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor(), PorterDuff.Mode.SRC_ATOP);
            if (position == selectedPosition) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) progressBar.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(20);
                progressBar.setLayoutParams(layoutParams);
                if (currentProgressBar != null) {
                    currentProgressBar.setProgress(0);
                    if (handler != null && progressRunnable != null) {
                        handler.removeCallbacks(progressRunnable);
                    }
                }
                currentProgressBar = progressBar;
                progressBar.setProgress(0);
                final ProgressBar progressBar2 = progressBar;
                handler = new Handler();
                final int[] progress = {0};
                progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        progress[0]++;
                        progressBar2.setProgress(progress[0]);
                        if (progress[0] < 100) {
                            handler.postDelayed(this, 50);
                        } else {
                            handler.removeCallbacks(this);
                            if (carouselView != null) {
                                carouselView.scrollToNext();
                            }
                        }
                    }
                };
                handler.post(progressRunnable);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) progressBar.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(4);
                progressBar.setLayoutParams(layoutParams);
                progressBar.setProgress(0);
            }
        }

        @Override
        public final int getItemCount() {
            // The count comes from the enclosing itemCount, not from a list held here.
            return itemCount;
        }
    }

    /**
     * Holds the bar found by R.id.progressBar in each item layout.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
