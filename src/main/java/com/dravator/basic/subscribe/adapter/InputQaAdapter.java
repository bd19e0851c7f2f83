/*
 * Shows a grid of picked images as LocalMedia items held in a list that the caller owns and shares
 * with this adapter. An item with an empty path is drawn as an add-photo tile with no close
 * button. Any other item loads its compressed file when one exists, or its raw path otherwise, and
 * shows a close button. Taps on the close button and on the image both go to InputQaClickListener,
 * with the bound position and an action code of 0 or 1.
 */
package com.dravator.basic.subscribe.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.InputQuestionActivity;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class InputQaAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference in the constructor, so the caller's later edits show after a notify
     * call; every element must be a LocalMedia or the cast in binding fails.
     */
    public final List mediaList;
    public final LayoutInflater inflater;
    public final Activity activity;
    public InputQuestionActivity questionActivity;

    public InputQaAdapter(Activity activity, List mediaList) {
        this.mediaList = mediaList;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }



    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_img, parent, false);
        return new MainHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainHolder mainHolder = (MainHolder) holder;
        LocalMedia localMedia = (LocalMedia) mediaList.get(position);
        // An empty path marks the placeholder slot, so the close button appears only on real
        // images.
        if (!TextUtils.isEmpty(localMedia.getPath())) {
            mainHolder.closeView.setVisibility(View.VISIBLE);
        } else {
            mainHolder.closeView.setVisibility(View.GONE);
        }
        // New listeners are built on every bind, so the position they capture matches the row
        // after recycling; 0 tags the close view and 1 tags the image.
        mainHolder.closeView.setOnClickListener(new InputQaClickListener(this, mainHolder, position, 0));
        mainHolder.image.setOnClickListener(new InputQaClickListener(this, mainHolder, position, 1));
        if (!TextUtils.isEmpty(localMedia.getPath())) {
            String path;
            // Prefers the compressed copy: a path "a.jpg" with a compress path "a_c.jpg" loads
            // "a_c.jpg", and an empty compress path loads "a.jpg".
            if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                path = localMedia.getPath();
            } else {
                path = localMedia.getCompressPath();
            }
            ImageLoaderUtils.load(0, activity, mainHolder.image, path);
        } else {
            mainHolder.image.setImageResource(R.drawable.ic_common_add_photo);
        }
    }

    @Override
    public final int getItemCount() {
        return mediaList.size();
    }

    public static class MainHolder extends RecyclerView.ViewHolder {
        public final ImageView image, closeView;

        public MainHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            closeView = itemView.findViewById(R.id.iv_close);
        }
    }

    public interface OnItemClickListener {
        void itemClose(View view, int position);

        void itemClick(View view, int position);
    }
}
