/*
 * Holds the root view of one carousel page and adds nothing to RecyclerView.ViewHolder, so binding
 * works on itemView.
 */
package com.dravator.carousel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one carousel page.
 */
public class CarouselViewHolder extends RecyclerView.ViewHolder {
    public CarouselViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
