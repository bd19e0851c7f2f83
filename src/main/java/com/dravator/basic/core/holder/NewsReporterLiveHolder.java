/*
 * Binds one live-broadcast entry from a MediaBean: the name, the like state and count, an HTML
 * title, the publish time, a cover or avatar, and a status area driven by castState. View
 * references and castState are written to fields on each bind and read within the same call.
 * isSelf is copied from the adapter's liveFlag once at construction, and only when it is true are
 * the paused or forbidden texts shown. Items without a MediaBean are left untouched, so a recycled
 * view keeps its earlier content.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MediaLiveListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils;

public class NewsReporterLiveHolder extends RecyclerViewHolder<MediaLiveListAdapter, XYBaseViewHolder, NewsItemBean> {
    private ImageView ivPic;
    private ImageView ivAvatar;
    private ImageView ivStatus;
    private TextView tvStatus;
    private TextView tvCount;
    private TextView tvName;
    private ImageView ivLike;
    private TextView tvLike;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvException;
    private boolean isSelf;
    private int castState;
    private MediaLiveListAdapter adapter;

    public NewsReporterLiveHolder(MediaLiveListAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
        // Read once here, so later changes to adapter.liveFlag do not reach this holder.
        isSelf = adapter.liveFlag;
    }

    private String getString(@NonNull XYBaseViewHolder holder,int strId) {
        return holder.getContext().getResources().getString(strId);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        MediaBean mediaBean = itemData.getMediaBean();
        if (mediaBean != null) {
            // Stored before the views are looked up; the status switch below reads it.
            castState = mediaBean.getCastState();
            ivPic = (ImageView) holder.getView(R.id.iv_pic);
            ivStatus = holder.getImageView(R.id.iv_status);
            tvStatus = holder.getTextView(R.id.tv_status);
            tvCount = holder.getTextView(R.id.tv_count);
            ivAvatar = holder.getImageView(R.id.iv_avatar);
            tvException = holder.getTextView(R.id.tv_exception);
            tvName = holder.getTextView(R.id.tv_name);
            ivLike = holder.getImageView(R.id.iv_like);
            tvLike = holder.getTextView(R.id.tv_like);
            tvTitle = holder.getTextView(R.id.tv_title);
            tvTime = holder.getTextView(R.id.tv_time);


            tvName.setText(mediaBean.getMediaName());
            // A praise value of 1 shows the selected like icon; any other value shows the
            // unselected one.
            ivLike.setImageResource(mediaBean.getIsPraise() == 1 ? R.drawable.ic_live_like_selected : R.drawable.ic_white_praise);
            tvLike.setText(String.valueOf(mediaBean.getPraiseCount()));
            // An empty title clears tvTitle, so no text from an earlier bind remains.
            if (!TextUtils.isEmpty(mediaBean.getTitle())) {
                // Every standalone word "red" is replaced before HTML parsing. This makes a red
                // color in the markup render as #4385F4.
                if (mediaBean.getTitle().contains("red")) {
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle().replaceAll("\\bred\\b", "#4385F4")));
                } else {
                    tvTitle.setText(Html.fromHtml(mediaBean.getTitle()));
                }
            } else {
                tvTitle.setText("");
            }
            tvTime.setText(DateUtils.formatNewsTime(mediaBean.getLastpublishTime(), false));
            ImageLoaderUtils.load(3, holder.getContext(), ivAvatar, mediaBean.getMediaHeadImg());
            // The small cover is tried first, then the full cover, then a placeholder. The avatar
            // is hidden whenever a cover loads and shown only over the placeholder.
            if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
                ImageLoaderUtils.loadWithSize(7, holder.getContext(), ivPic, mediaBean.getCoverImg_s(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.GONE);

            } else if (!TextUtils.isEmpty(mediaBean.getCoverImg())) {
                ImageLoaderUtils.loadWithSize(7, holder.getContext(), ivPic, mediaBean.getCoverImg(), R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.GONE);

            } else {
                holder.setImgViewResource(R.id.iv_pic, R.drawable.vc_default_image_9_16);
                ivAvatar.setVisibility(View.VISIBLE);
            }
            /**
             *   0、1、3、4 显示直播中，本人查看时 1 提示禁言，3、4 提示暂停
             *   2、5 显示直播结束
             */
            switch (castState) {
                // States outside 0 to 5 change nothing here, so the status views keep the values
                // from an earlier bind. tvCount shows while live and is hidden once finished.
                case 0:
                case 3:
                case 1:
                case 4:
                    // tvException is reset to INVISIBLE, which keeps its space, so non-owners and
                    // state 0 show nothing; the owner check below may turn it back on.
                    tvException.setVisibility(View.INVISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_living);
                    tvStatus.setText(R.string.live_living);
                    if (isSelf && (castState == 1 || castState == 3 || castState == 4)) {
                        tvException.setVisibility(View.VISIBLE);
                        tvException.setText(castState == 1 ? R.string.live_forbid : R.string.live_pause);
                    }

                    break;
                case 2:
                case 5:
                    tvException.setVisibility(View.INVISIBLE);
                    ivStatus.setImageResource(R.drawable.ic_live_finished);
                    tvStatus.setText(R.string.live_finished);
                    // Finished broadcasts take tvCount out of the layout with GONE, while
                    // tvException only goes INVISIBLE and keeps its space.
                    tvCount.setVisibility(View.GONE);
                    break;
            }
        }

    }


}
