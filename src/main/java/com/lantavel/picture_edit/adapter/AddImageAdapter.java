/*
 * Shows a list of bitmaps as tappable thumbnails. Tapping one wraps that bitmap in a new sticker
 * view, adds it to the fragment's canvas, and makes it the selected sticker of the canvas image.
 * The caller must fill images, activity and fragment, because the adapter reads these fields
 * directly and never sets them. While fragment is null, taps do nothing.
 */
package com.lantavel.picture_edit.adapter;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.fragment.PictureAddImageFragment;
import com.lantavel.picture_edit.view.IMGStickerImageView;
import com.lantavel.picture_edit.view.IMGView;

import java.util.ArrayList;

public class AddImageAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener{

    }

    /**
     * Raw list whose elements are cast to Bitmap both on bind and on tap, so any other element
     * type throws ClassCastException.
     */
    public ArrayList images;
    public FragmentActivity activity;
    public PictureAddImageFragment fragment;


    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddImageViewHolder imageViewHolder = (AddImageViewHolder) holder;
        ImageView ivAddImage = (ImageView)
                imageViewHolder.itemView.findViewById(R.id.iv_item_addimage);
        ivAddImage.setImageBitmap((Bitmap) images.get(position));
        // The listener reads the bitmap at the position captured when this row was bound.
        imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null) {

                    Bitmap imageBitmap = (Bitmap) images.get(position);
                    IMGView imgView = fragment.canvas;
                    IMGStickerImageView view = new IMGStickerImageView(imgView.getContext());
                    view.setImageBitmap(imageBitmap);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    // Offsetting by the canvas scroll places the new sticker relative to the
                    // currently scrolled view rather than the unscrolled origin.
                    view.setX(imgView.getScrollX());
                    view.setY(imgView.getScrollY());
                    imgView.addView(view, params);
                    view.attachTo(imgView);
                    // Selection goes through IMGImage.selectSticker, which first passes any
                    // previously selected sticker to removeSticker.
                    imgView.image.selectSticker(view);
                }
            }
        });
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(activity).inflate(R.layout.item_recycler_add_image,
                parent, false);
        AddImageViewHolder imageViewHolder = new AddImageViewHolder(view);
        return imageViewHolder;
    }

    public class AddImageViewHolder extends RecyclerView.ViewHolder {
        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
