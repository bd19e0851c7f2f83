/*
 * Shows a horizontal strip of image thumbnails and keeps the selected one centred and highlighted.
 * Tapping an item reports its position to the listener and then selects it; setImageUrlList
 * replaces the data and selects the first item. Selecting scrolls first and, 100 ms later once the
 * item is laid out, centres it and restyles all items through the adapter's payload bind.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;

import java.util.List;

public class ImageViewIndicator extends FrameLayout {
    public final ImageIndicatorAdapter adapter;
    public ImageViewIndicator.OnClickListener clickListener;

    public final RecyclerView recyclerView;


    public ImageViewIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ImageViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layout_recyclerview_indicator, this);
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new ImageIndicatorAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 处理点击事件
            if (clickListener != null) {
                clickListener.onItemClick(position);
            }
            setSelectedPosition(position);
        });
        recyclerView.setAdapter(adapter);
        // The decoration is added only when none is present, so it is never doubled.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(context));
        }
    }

    public void setImageUrlList(List<String> urlList) {
        adapter.setList(urlList);
        setSelectedPosition(0);
    }

    public void setOnClickListener(ImageViewIndicator.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectedPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Scrolling first gets the target item laid out, so its view holder can be found after
            // the delay.
            layoutManager.scrollToPosition(position);
            recyclerView.postDelayed(() -> {
                // 滚动到目标位置并居中
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                // If the item still has no holder after 100 ms, neither the centring nor the
                // selection changes.
                if (viewHolder != null) {
                    View targetChild = viewHolder.itemView;
                    int childWidth = targetChild.getWidth();
                    // The offset that centres the child: a 1080 px list with a 120 px item gives
                    // 480 px from the left edge.
                    int centerOffset = (recyclerView.getWidth() - childWidth) / 2;
                    layoutManager.scrollToPositionWithOffset(position, centerOffset);
                    // 立即更新选择状态以确保属性正确
                    adapter.selectedPosition = position;
                    // Payload 1 sends every item through the adapter's payload convert, so the old
                    // selection shrinks back and the new one enlarges.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
                }
            }, 100);
        }
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }

}
