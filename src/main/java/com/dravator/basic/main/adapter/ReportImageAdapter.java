/*
 * Grid adapter for the media attached to a live report, showing up to three items plus an add tile
 * while there is room. Items live in medias, and the add tile sits right after the last one;
 * tapping it calls addPicListener so the owner can pick more media. Delete buttons remove an item
 * in place and shift the rest up. Item taps go to itemClickListener if it is set when the row
 * binds.
 */
package com.dravator.basic.main.adapter;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.LiveReportActivity;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.ViewHolder> {
    /**
     * Cap on shown media; once medias holds three, the add tile is no longer counted.
     */
    public final int maxCount = 3;
    public final LayoutInflater inflater;
    public OnItemClickListener itemClickListener;
    public final onAddPicClickListener addPicListener;
    /**
     * Media shown in order. The adapter does not observe this list, so whoever replaces or appends
     * to it must notify the adapter afterwards.
     */
    public List<LocalMedia> medias = new ArrayList<>();
    /**
     * True on API 29 and above, where an unedited original's path is handed to the image loader as
     * a Uri.
     */
    public final boolean isAndroidQ;

    public ReportImageAdapter(LiveReportActivity context, onAddPicClickListener addPicListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicListener = addPicListener;
        isAndroidQ = Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_report_img, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Example: two media give three rows, two items plus the add tile, while three media give
        // exactly three rows.
        return medias.size() < maxCount ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile's position equals the media count. With two media, position 2 is type 1 and
        // positions 0 and 1 are type 2; with three media no position reaches 3, so type 1 never
        // appears.
        int count = medias.size() == 0 ? 0 : medias.size();
        if (position == count) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // Add tile: INVISIBLE hides the delete button but still reserves its space in the
            // layout.
            holder.image.setImageResource(R.drawable.ic_common_add_photo);
            holder.image.setOnClickListener(v -> {
                if (null != addPicListener) {
                    addPicListener.onAddPicClick();
                }
            });
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(v -> {
                // Reads the holder's position at click time, not the bound position, because
                // earlier removals shift rows without rebinding this listener.
                int index = holder.getAdapterPosition();
                // 这里有越界的风险，做一下校验
                if (index != RecyclerView.NO_POSITION && medias.size() > index) {
                    medias.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the rows from the removed index on so their images match the shifted
                    // list.
                    notifyItemRangeChanged(index, medias.size());
                }
            });
            // A null media or an empty path stops binding here, after the delete listener is set
            // but before any image, duration label or item click is bound.
            LocalMedia media = medias.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = "";
            int mimeType = media.getMimeType();
            // 如果裁剪并且压缩了，则取压缩路径为主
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

            String cutPath = "";
            if (media.isCut()) {
                cutPath = media.getCutPath();
            }

            String compressedPath = "";
            long compressedLength = 0L;
            if (media.isCompressed()) {
                compressedPath = media.getCompressPath();
                File file = new File(compressedPath);
                compressedLength = file.length();
            }

            // The duration label is visible only for audio media.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
            } else {
                holder.durationText.setVisibility(View.GONE);
                holder.durationText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
            }
            if (mimeType == PictureMimeType.ofAudio()) {
                // Audio gets a fixed drawable instead of a loaded image.
                holder.image.setImageResource(R.drawable.live_view_num);
            } else {
                // A String for cut, compressed or pre-API-29 media; the branch below swaps in a
                // Uri for unedited originals on API 29 and above.
                Object imagePath = path;
                if (isAndroidQ && !media.isCut() && !media.isCompressed()) {
                    // 有些原图如果是 content:// 返回的，则使用原图，不走裁剪压缩
                    imagePath = Uri.parse(path);
                }
                ImageLoaderUtils.loadWithSize(2, holder.itemView.getContext(), holder.image, imagePath, R.color.Cr_99, R.color.Cr_99);
            }
            // The listener is captured at bind time, so setting itemClickListener later affects
            // only rows bound afterwards.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick());
            }
        }
    }

    /**
     * Holds the image, delete button and duration label of item_report_img; the add tile and media
     * tiles use the same holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView deleteButton;
        public final TextView durationText;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.fiv);
            deleteButton = view.findViewById(R.id.iv_del);
            durationText = view.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Called when the add tile is tapped; the adapter itself adds nothing to medias.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
