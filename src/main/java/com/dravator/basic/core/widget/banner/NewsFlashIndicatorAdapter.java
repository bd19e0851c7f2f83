/*
 * Shows a row of carousel indicator dots, one per item, all tinted with the app theme colour. The
 * dot at selectedPosition uses the selected image and the rest use the unselected one. The item
 * count is fixed at construction.
 */
package com.dravator.basic.core.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class NewsFlashIndicatorAdapter extends RecyclerView.Adapter {
    public final int itemCount;
    /**
     * Read only when a dot is bound, so after changing it the caller must notify the adapter for
     * the dots to redraw. It defaults to 0, which marks the first dot.
     */
    public int selectedPosition;

    public NewsFlashIndicatorAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView indicator = ((ViewHolder) holder).indicator;
        if (position == selectedPosition) {
            indicator.setImageResource(R.drawable.ic_dialog_carousel_indicator_selected);
        } else {
            indicator.setImageResource(R.drawable.ic_dialog_carousel_indicator_unselect);
        }
        indicator.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carousel_indicators, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view id comes from the carousel library's resources, not from this module's.
            this.indicator = itemView.findViewById(com.dravator.carousel.R.id.iv_carousel_indicator);
        }
    }

}
