/*
 * Shows picked media as a grid of tiles, with an optional add tile after the last one.
 * getItemCount and getItemViewType decide whether the extra slot exists. onBindViewHolder then
 * either wires the add tile to its listener or binds a LocalMedia tile with a delete area, a
 * duration label and a thumbnail. Audio gets a fixed placeholder, and other media load the cut,
 * compressed or original path.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.DateUtils;
import com.dravator.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表
 */
public class GridImageAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Positions index this list directly, and the add tile sits one past its end.
     */
    public List selectList = new ArrayList<>();
    public final BaseActivity activity;
    /**
     * Once selectList reaches this cap, the add tile disappears.
     */
    public int maxSelectNum = 9;
    public OnItemClickListener onItemClickListener;
    public final onAddPicClickListener addPicClickListener;

    public GridImageAdapter(BaseActivity context, onAddPicClickListener addPicClickListener) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    @Override
    public final int getItemCount() {
        // With 3 items, a cap of 9 and an add listener, the count is 4. With 9 items or no
        // listener, it equals the list size.
        if (selectList.size() < maxSelectNum) {
            if (addPicClickListener != null) {
                return selectList.size() + 1;
            } else {
                return selectList.size();
            }
        } else {
            return selectList.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int selectSize = selectList.size();
        // Type 1 is the add tile, placed just past the last item and only when getItemCount added
        // that extra slot. For example, 3 items with a count of 4 give type 1 at position 3 and
        // type 2 at positions 0 to 2.
        if (position == (selectSize == 0 ? 0 : selectSize) && getItemCount() != selectList.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types use the same layout, and onBindViewHolder tells them apart.
        View view = inflater.inflate(R.layout.item_grid_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mholder = (ViewHolder) holder;
        if (getItemViewType(position) == 1) {
            mholder.ivImage.setImageResource(R.drawable.ic_common_add_photo);
            // addPicClickListener is non-null here, because type 1 arises only when getItemCount
            // added the slot, which needs the listener.
            mholder.ivImage.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            // The delete area becomes INVISIBLE rather than GONE, so the add tile keeps the same
            // layout as a media tile.
            mholder.llDel.setVisibility(View.INVISIBLE);
        } else {
            mholder.llDel.setVisibility(View.VISIBLE);
            // 删除
            mholder.llDel.setOnClickListener(new GridImageClickListener(this, mholder, 0));

            // The cast expects every entry in selectList to be a LocalMedia.
            LocalMedia media = (LocalMedia) selectList.get(position);
            int mimeType = media.getMimeType();
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                new File(media.getCompressPath()).length();
                media.getCompressPath();
            }
            media.getPath();
            if (media.isCut()) {
                media.getCutPath();
            }
            // 图片、视频、音频
            long duration = media.getDuration();

            // Duration is shown when pictureToVideo returns 2, and always for audio. Audio gets its
            // own icon, and everything else gets the video icon.
            int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
            int visible = pictureType == 2 ? View.VISIBLE : View.GONE;
            mholder.tvDuration.setVisibility(visible);
            if (mimeType == PictureMimeType.ofAudio()) {
                mholder.tvDuration.setVisibility(View.VISIBLE);
                Drawable drawable = activity.getDrawable(R.drawable.picture_library_picture_audio);
                StringUtils.modifyTextViewDrawable(mholder.tvDuration, drawable, 0);
            } else {
                Drawable drawable = activity.getDrawable(R.drawable.picture_library_video_icon);
                StringUtils.modifyTextViewDrawable(mholder.tvDuration, drawable, 0);
            }
            mholder.tvDuration.setText(DateUtils.timeParse(duration));
            // Audio shows a fixed placeholder. Other media load the chosen path, with color_f6 as
            // both placeholder and error image.
            if (mimeType == PictureMimeType.ofAudio()) {
                mholder.ivImage.setImageResource(R.drawable.picture_library_audio_placeholder);
            } else {
                ImageLoaderUtils.loadWithSize(1, mholder.itemView.getContext(),
                        mholder.ivImage, path,
                        R.color.color_f6,
                        R.color.color_f6);
            }

            // The item click is attached only when a listener is set at bind time.
            if (onItemClickListener != null) {
                mholder.itemView.setOnClickListener(new GridImageClickListener(this,
                        mholder, 1));
            }
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Looks up the three views of item_grid_img once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivImage;
        public final LinearLayout llDel;
        public final TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

}
