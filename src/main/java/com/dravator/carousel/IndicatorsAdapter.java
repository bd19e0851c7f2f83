/*
 * Feeds the indicator RecyclerView with itemCount ImageViews. The one at selectedPosition shows
 * the selected icon and colour; all others show the unselected ones. Fields are public and
 * mutable, so callers change itemCount or selectedPosition and then call a notify method
 * themselves, as CarouselView3.setPages does for the count.
 */
package com.dravator.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 指示器
 */
public class IndicatorsAdapter extends RecyclerView.Adapter {

    public int itemCount;
    /**
     * Starts at 0, so the first dot shows as selected until this is changed.
     */
    public int selectedPosition;
    public int unselectedIconRes;
    public int selectedIconRes;
    public int unselectedColor;
    public int selectedColor;

    public IndicatorsAdapter(int count, int unselectedIconRes, int selectedIconRes,
                             int unselectedColor, int selectedColor) {
        this.itemCount = count;
        this.unselectedIconRes = unselectedIconRes;
        this.selectedIconRes = selectedIconRes;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        ImageView imageView = mHolder.imageView;
        // Both branches set the icon and the tint on every bind, because a recycled holder may
        // still carry the other state's image and filter.
        if (position == selectedPosition) {
            imageView.setImageResource(selectedIconRes);
            // A colour of 0 means the image is shown untinted, so an earlier filter is cleared.
            if (selectedColor != 0) {
                imageView.setColorFilter(selectedColor);
            } else {
                imageView.clearColorFilter();
            }
        } else {
            imageView.setImageResource(unselectedIconRes);
            if (unselectedColor != 0) {
                imageView.setColorFilter(unselectedColor);
            } else {
                imageView.clearColorFilter();
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, since RecyclerView adds the view itself. The ImageView is
        // looked up once here rather than on every bind.
        View inflate = layoutInflater.inflate(R.layout.layout_carousel_indicators, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.imageView = inflate.findViewById(R.id.iv_carousel_indicator);
        return viewHolder;
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
