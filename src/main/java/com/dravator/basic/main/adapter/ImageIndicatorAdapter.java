/*
 * Shows a fixed number of indicator dots for splash images and marks only the one at selectedIndex
 * as selected. The count is fixed at construction. A caller moves the highlight by changing
 * selectedIndex and then notifying the adapter.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

public class ImageIndicatorAdapter extends RecyclerView.Adapter<ImageIndicatorAdapter.ViewHolder> {

    public final Context context;
    /**
     * The row count never changes after construction; to show a different number of dots, create a
     * new adapter.
     */
    public final int count;

    /**
     * The default of 0 selects the first dot; the new value appears only after the affected rows
     * are rebound.
     */
    public int selectedIndex;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View indicatorView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.view);
        }
    }

    public ImageIndicatorAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row sets its selected state both ways, so a recycled view never keeps a stale
        // highlight.
        holder.indicatorView.setSelected(position == selectedIndex);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_splash_image_indicator, parent, false);
        return new ViewHolder(view);
    }
}
