/*
 * Lists filter previews. Each row renders sourceBitmap through its FilterEntity's GPUImage filter
 * and stores the result in cache by position. A tap copies the cached bitmap into the fragment's
 * filteredBitmap and preview ImageView. The caller must set items, activity, sourceBitmap,
 * gpuImage and cache before binding. Fragment may be null, which turns taps into no-ops.
 */
package com.lantavel.picture_edit.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.fragment.PictureFilterFragment;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class FilterAdapter  extends RecyclerView.Adapter{

    public interface OnItemClickListener{

    }

    public ArrayList<FilterEntity> items;

    public FragmentActivity activity;

    public PictureFilterFragment fragment;

    public Bitmap sourceBitmap;

    public GPUImage gpuImage;

    /**
     * Keyed by adapter position rather than by filter, so entries match rows only while items
     * keeps its order. Nothing here removes entries.
     */
    public HashMap<Integer, Bitmap> cache;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        TextView tvFilter = (TextView) viewHolder.itemView.findViewById(R.id.tv_item_filter);
        ImageView ivFilter = (ImageView) viewHolder.itemView.findViewById(R.id.iv_item_filter);
        tvFilter.setText(items.get(position).name);

        Bitmap bitmap;
        // On a miss the shared GPUImage is given the source image and this row's filter again,
        // because it still holds whatever image and filter the previous bind left in it.
        if (cache.get(position) == null) {
            gpuImage.setImage(sourceBitmap);
            gpuImage.setFilter(items.get(position).filter);
            bitmap = gpuImage.getBitmapWithFilterApplied();
            cache.put(position,bitmap);
        } else {
            bitmap = cache.get(position);
        }
        ivFilter.setImageBitmap(bitmap);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the cache means a tap can only apply a preview that bind has already
                // rendered for this position.
                if (fragment != null && cache.get(position) != null) {
                    Bitmap bitmapItem = cache.get(position);
                    fragment.filteredBitmap = bitmapItem;
                    fragment.imageView.setImageBitmap(bitmapItem);
                }
            }
        });
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.item_recycler_filter,
                parent, false);
        FilterViewHolder filterViewHolder = new FilterViewHolder(view);
        return filterViewHolder;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(@NonNull  View itemView) {
            super(itemView);
        }
    }
}
