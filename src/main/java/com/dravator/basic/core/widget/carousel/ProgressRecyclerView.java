/*
 * Shows a horizontal row of progress bars, one per carousel page, and fills the bar at the
 * selected position over 3000 ms before telling the linked CarouselView3 to scroll to the next
 * page. configure stores the page count and carousel and computes each bar's pixel width;
 * setSelectedPosition scrolls to a position and rebinds every item. Binding leaves bars before the
 * selection full, leaves bars after it empty, and starts the timed fill on the selected bar. The
 * adapter owns the one animation state (animating, startTime, currentBar) that binding,
 * startProgress and the self-reposting runnable all read and write. itemWidth stays 0 until
 * configure runs.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

public class ProgressRecyclerView extends RelativeLayout {

    public RecyclerView recyclerView;
    public ProgressAdapter adapter;

    /**
     * Number of bars and adapter items; positions outside 0 to itemCount - 1 are rejected by
     * setSelectedPosition.
     */
    public int itemCount = 1;
    public int itemWidth;
    public int dividerWidth = 4;
    public int selectedPosition = 0;
    public CarouselView3 carouselView;

    public ProgressRecyclerView(Context context) {
        super(context);
        initViews();
    }

    public ProgressRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProgressRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the container layout and sets up a horizontal grid whose span count is read from
     * itemCount when this runs. It adds a transparent divider whose size is dividerWidth, in dp,
     * at that moment.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.view_progress_recycler, this);

        recyclerView = findViewById(R.id.progress_recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), itemCount, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        if (adapter == null) {
            adapter = new ProgressAdapter();
        }
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(recyclerView.getContext())
                .size((int) DeviceUtils.dpToPxSystem(dividerWidth))
                .colorResId(R.color.trans)
                .build());
    }

    /**
     * Width example: on a 1080 px screen with count 3 and scrollerSpanCount 20, the divider area
     * is 2 * 5 + 20 = 30 dp. If that converts to 90 px, each bar is (1080 - 90) / 3 = 330 px. The
     * rebind at the end applies the new width and count to existing items.
     */
    public final void configure(int count, CarouselView3 carouselView, int scrollerSpanCount) {
        this.itemCount = count;
        this.carouselView = carouselView;
        dividerWidth = 5;
        int screenWidth = DeviceUtils.getScreenWidth(getContext());
        // 条目间距总宽度（dp）加上额外宽度
        int dividerAreaWidth = ((itemCount - 1) * dividerWidth) + scrollerSpanCount;
        itemWidth = (int) ((screenWidth - DeviceUtils.dpToPxSystem(dividerAreaWidth)) / itemCount);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-selecting the position whose bar is already filling is ignored so the fill does not
     * restart. Re-selecting while nothing animates restarts that bar from empty. The full rebind
     * is what starts the new bar, through onBindViewHolder.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= itemCount) return;
        if (adapter == null) return;
        if (selectedPosition == position && adapter.animating) return;
        this.selectedPosition = position;
        recyclerView.scrollToPosition(position);
        adapter.notifyDataSetChanged();
    }

    public class ProgressAdapter extends RecyclerView.Adapter<ProgressViewHolder> {

        /**
         * True only while progressRunnable is filling currentBar; clearing it makes the next run
         * of the runnable return without reposting.
         */
        public boolean animating = false;
        public long startTime;

        public SmoothProgressBar currentBar;

        //进度条动画，走满后轮播图切到下一页
        public final Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (!animating || currentBar == null) return;
                long elapsed = SystemClock.uptimeMillis() - startTime;
                float p = Math.min(1f, elapsed / 3000f);
                float progress = p * 300;
                ProgressRecyclerView outer = getOuter();
                if (progress >= 300) {
                    currentBar.setProgress(300f);
                    animating = false;
                    if (outer.carouselView != null) {
                        outer.carouselView.scrollToNext();
                    }
                } else {
                    currentBar.setProgress(progress);
                    outer.recyclerView.postOnAnimation(this);
                }
            }
        };

        public final void startProgress(SmoothProgressBar s) {
            //同一进度条正在动画时不重复启动
            if (animating && currentBar == s) {
                return;
            }
            // Clearing the flag and removing any pending run first ensures at most one fill is in
            // progress, even when switching to a different bar.
            animating = false;
            getOuter().recyclerView.removeCallbacks(progressRunnable);
            // With one page or fewer there is nothing to advance to, so the bar is shown full at
            // once and no timer starts.
            if (itemCount <= 1) {
                s.setProgress(300f);
            } else {
                currentBar = s;
                s.setProgress(0f);
                startTime = SystemClock.uptimeMillis();
                animating = true;
                getOuter().recyclerView.postOnAnimation(progressRunnable);
            }
        }

        @Override
        public final void onBindViewHolder(@NonNull ProgressViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
                return;
            }
            SmoothProgressBar progressBar = holder.progressBar;
            for (Object p : payloads) {
                if (p instanceof Integer) {
                    int code = (int) p;
                    if (code == 666) {
                        startProgress(progressBar);
                    }
                }
            }
        }

        @NonNull
        @Override
        public final ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_progress_recycler_item, parent, false);
            return new ProgressViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull ProgressViewHolder holder, int position) {
            SmoothProgressBar progressBar = holder.progressBar;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) progressBar.getLayoutParams();
            layoutParams.width = itemWidth;
            progressBar.setLayoutParams(layoutParams);
            if (position == selectedPosition) {
                // A rebind of the bar that is already filling, for example after
                // notifyDataSetChanged, must not reset it to empty.
                if (animating && currentBar == progressBar) return;
                startProgress(progressBar);
            } else if (position > selectedPosition) {
                progressBar.setProgress(0f);
            } else {
                progressBar.setProgress(300f);
            }
        }

        @Override
        public final int getItemCount() {
            return itemCount;
        }

        final ProgressRecyclerView getOuter() {
            return ProgressRecyclerView.this;
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public final SmoothProgressBar progressBar;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            // The 300 max matches the 0 to 300 scale that progressRunnable and startProgress
            // write.
            progressBar.setMax(300);
        }
    }
}
