/*
 * A horizontal carousel view that copies the supplied cards 1000 times into dataList and starts in
 * the middle copy, so there are many items on both sides. Dragging is not scrolled by RecyclerView
 * itself: both touch callbacks only feed a GestureDetector, and each horizontal fling becomes a
 * scroll of one item. adjustItemWidths makes the first visible card twice as wide as the others.
 * setBannerData fills the list, sets a new BannerAdapter and posts one delayed RunnableDispatcher
 * on the main-thread handler; setAutoSlideEnable and onDetachedFromWindow cancel or repost that
 * same task.
 */
package com.dravator.basic.core.widget.banner.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.RunnableDispatcher;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class BannerRecycler extends RecyclerView {

    public static final int START_POSITION = 0;

    /**
     * Holds the repeated copies of the supplied cards, 1000 times the input size; the adapter
     * indexes into it directly.
     */
    public final ArrayList<PhotoCarouselCardBean> dataList = new ArrayList<>();
    public final LinearLayoutManager layoutManager;
    /**
     * Bound to the main looper, so the posted slide task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final GestureDetector gestureDetector;

    public final int itemWidth;
    public final int itemSpacing;
    public boolean showDesc;
    public boolean autoSlideEnabled = true;
    public RunnableDispatcher autoSlideTask;

    public BannerRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipChildren(false);
        setClipToPadding(false);
        // Converts 5dp to pixels, rounding to the nearest pixel; for example, density 2.75 gives
        // 13.75 + 0.5 = 14.25, which becomes 14.
        itemSpacing = (int) (5 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        // A quarter of the screen width that is left after two list margins and two spacings; for
        // example, (1080 - 2*32 - 2*14) / 4 = 247. The first visible card gets twice this width.
        itemWidth = (DeviceUtils.getScreenWidth(getContext()) - (int) (getResources().getDimension(R.dimen.list_item_margin)) * 2 - itemSpacing * 2) / 4;
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only adapter position 0 gets a left gap, and every item gets a right gap, so
                // there is one spacing between neighbours.
                if (position == 0) {
                    outRect.left = itemSpacing;
                }

                outRect.right = itemSpacing;
            }
        });

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A mostly vertical fling returns false, so it is not consumed here.
                if (Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A fling to the right above 200 px/s moves back one item. At position 0 or 1 it
                // jumps to the middle instead; size/1000*500 equals the input size times 500, for
                // example 4000/1000*500 = 2000 for 4 cards.
                if (velocityX > 200) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        if (position <= 1) {
                            scrollToPosition(dataList.size() / 1000 * 500);
                        } else {
                            smoothScrollToPosition(position - 1);
                        }
                    }
                } else if (velocityX < -200) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // When forward movement reaches the last two positions, the view jumps
                        // back to the same middle position instead of running off the end.
                        if (position >= dataList.size() - 2) {
                            scrollToPosition(dataList.size() / 1000 * 500);
                        } else {
                            smoothScrollToPosition(position + 1);
                        }
                    }
                }
                // Any horizontal fling counts as handled, even one below the 200 px/s threshold
                // that moved nothing.
                return true;
            }
        });
        setNestedScrollingEnabled(false);
    }

    /**
     * Sets the first visible child to twice itemWidth and every other visible child to itemWidth.
     * It returns early while no item is laid out. It is called from setBannerData and from every
     * bind, so widths are reapplied as cards scroll in.
     */
    public void adjustItemWidths() {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem == RecyclerView.NO_POSITION) return;
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            View child = layoutManager.findViewByPosition(i);
            if (child == null) continue;
            int expectedWidth = itemWidth;
            if (i == firstVisibleItem) {
                expectedWidth = itemWidth * 2;
            }
            // Writing only when the width differs avoids a requestLayout for children that already
            // have the right width.
            if (child.getLayoutParams().width != expectedWidth) {
                child.getLayoutParams().width = expectedWidth;
                child.requestLayout();
            }
        }
    }

    /**
     * Null or empty input is ignored and leaves the current data and slide task untouched.
     */
    public void setBannerData(List<PhotoCarouselCardBean> dataList, boolean showDesc) {
        if (dataList != null && !dataList.isEmpty()) {
            this.showDesc = showDesc;

            this.dataList.clear();
            int size = dataList.size();
            for (int i = 0; i < 1000; i++) {
                this.dataList.addAll(dataList);
            }
            setAdapter(new BannerAdapter());
            // Starts at the first item of copy 501; with 3 cards, dataList has 3000 entries and
            // the start is 1500, which maps back to card 0.
            scrollToPosition(size * 500);
            adjustItemWidths();
            if (autoSlideEnabled) {
                // Removing the old task before posting keeps at most one pending slide task from
                // this view, which runs after 5000 ms.
                if (autoSlideTask != null) {
                    handler.removeCallbacks(autoSlideTask);
                }
                handler.postDelayed(autoSlideTask = new RunnableDispatcher(6, this), 5000);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending slide so it does not run after the view leaves the window.
        if (autoSlideTask != null) {
            handler.removeCallbacks(autoSlideTask);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming after the DOWN event, so the
        // detector can see the fling. super is not called, so RecyclerView's drag scrolling never
        // runs.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Enabling cancels any pending task and posts a new one 5 s later, even if no data has been
     * set yet. Disabling only cancels the pending task.
     */
    public void setAutoSlideEnable(boolean autoEnable) {
        this.autoSlideEnabled = autoEnable;
        if (autoSlideEnabled) {
            if (autoEnable) {
                if (autoSlideTask != null) {
                    handler.removeCallbacks(autoSlideTask);
                }
                handler.postDelayed(autoSlideTask = new RunnableDispatcher(6, this), 5000);
            }
        } else {
            if (autoSlideTask != null) {
                handler.removeCallbacks(autoSlideTask);
            }
        }
    }

    public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_carousel_window, parent, false);
            // New item views start at double width; adjustItemWidths narrows every child that is
            // not first.
            itemView.getLayoutParams().width = itemWidth * 2;
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PhotoCarouselCardBean item = dataList.get(position);
            holder.titleView.setText(item.getCarouselTitle());
            holder.descView.setText(item.getCarouselDesc());
            // The description shows only when showDesc was requested and this card has a non-empty
            // description.
            holder.descView.setVisibility(showDesc && !TextUtils.isEmpty(item.getCarouselDesc()) ? View.VISIBLE : View.GONE);
            ImageLoaderUtils.loadWithSize(0, holder.itemView.getContext(), holder.imageView, item.getCarouselImg(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            // Binding can change which children are visible, so widths are recomputed for all
            // visible items, not only this one.
            adjustItemWidths();
        }

        @Override
        public int getItemCount() {
            // This count is 1000 times the size of the list passed to setBannerData, or 0 before
            // any data is set.
            return dataList.size();
        }

        public class Holder extends RecyclerView.ViewHolder {

            public final TextView titleView;
            public final TextView descView;
            public final RCImageView imageView;

            public Holder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                descView = itemView.findViewById(R.id.tv_desc);
                imageView = itemView.findViewById(R.id.iv_img);
            }
        }
    }

}
