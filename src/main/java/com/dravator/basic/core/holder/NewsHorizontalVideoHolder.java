/*
 * Binds the horizontal video cells of a recommend list. First it moves the play icon to the
 * position the app theme asks for by editing the container's ConstraintSet. Then it fills the
 * title, time and source from an article or a subscribe media bean. It colours the text for night
 * mode and loads a blurred cover. Titles of items found in HistoryCache are greyed to mark them as
 * read.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.HistoryCache;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class NewsHorizontalVideoHolder extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsHorizontalVideoHolder(NewsRecommendAdapter newsRecommendAdapter) {
        super(newsRecommendAdapter);
    }

    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {
        ImageView ivPosition = holder.getView(R.id.iv_play);
        // Layouts without a play icon return early, before any constraint work.
        if (ivPosition == null) {
            return;
        }

        ConstraintLayout rootView = (ConstraintLayout) holder.getView(R.id.cl_container_image);
        ConstraintSet constraintSet = new ConstraintSet();
        // The ConstraintSet is cloned from the live layout so that only the constraints changed
        // below differ when it is applied back.
        constraintSet.clone(rootView);
        int btnPosition = AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition();
        switch (btnPosition) {
            // Position 1 adds top and right links on top of the existing constraints. Position 3
            // adds the same links after clearing all of them, so no old bottom or left link
            // remains.
            case 1:
                constraintSet.connect(R.id.iv_play, ConstraintSet.TOP, 0, ConstraintSet.TOP);
                constraintSet.connect(R.id.iv_play, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
                break;
            case 3:
                // drop every existing constraint of the play button first
                constraintSet.clear(R.id.iv_play);
                constraintSet.connect(R.id.iv_play, ConstraintSet.TOP, 0, ConstraintSet.TOP);
                constraintSet.connect(R.id.iv_play, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
                break;
            // Position 4 drops the bottom link before tying the icon to the top, so the icon is
            // not held between top and bottom.
            case 4:
                constraintSet.clear(R.id.iv_play, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.iv_play, ConstraintSet.TOP, 0, ConstraintSet.TOP);
                break;
            // Position 5 drops the left link before tying the icon to the right edge.
            case 5:
                constraintSet.clear(R.id.iv_play, ConstraintSet.LEFT);
                constraintSet.connect(R.id.iv_play, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);
                break;
            default:
                break;
        }
        // Nothing changes on screen until the set is applied back to the container.
        constraintSet.applyTo(rootView);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // The play icon is positioned before the content is bound, on each bind, because recycled
        // cells may carry constraints from earlier.
        setVideoPlayBtnPosition(holder);
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColor());

        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvSource = holder.getTextView(R.id.tv_source);
        // The title colour is chosen here but set only at the end, after the read-history check:
        // color_dd at night and color_22 by day. The time and source use color_66 at night and
        // color_99 by day.
        int colorId = R.color.color_22;
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            colorId = R.color.color_dd;
            tvTime.setTextColor(holder.getContext().getColor(R.color.color_66));
            tvSource.setTextColor(holder.getContext().getColor(R.color.color_66));
        } else {
            tvTime.setTextColor(holder.getContext().getColor(R.color.color_99));
            tvSource.setTextColor(holder.getContext().getColor(R.color.color_99));
        }
        // contentId and img stay null when the item is neither an article nor a subscribe item, or
        // when its bean is null.
        String contentId = null;
        String img = null;
        if (itemBean.isArticle()) {
            NewsArticleBean newsArticleBean = itemBean.getArticleBean();
            if(newsArticleBean != null) {
                contentId = newsArticleBean.getId();
                img = newsArticleBean.getMCoverImg_s();
                tvTitle.setText(newsArticleBean.getTitle());
                tvTime.setText(DateUtils.formatNewsTime(newsArticleBean.getPublishTime(), false));
                tvSource.setText(newsArticleBean.getSourceName());
            }
        } else if (itemBean.isSubscribe()) {
            MediaBean mediaBean = itemBean.getMediaBean();
            if(mediaBean != null) {
                contentId = mediaBean.getId();
                img = mediaBean.getCoverImg_s();
                // An empty short title falls back to the full title.
                tvTitle.setText(TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                tvTime.setText(DateUtils.formatNewsTime(mediaBean.getPublishTime(), false));
                tvSource.setText(mediaBean.getSourceName());
            }
        }
        RCImageView rcImageView = holder.findViewById(R.id.iv_pic);
        // With round images on, the top two corners take the holder's radius converted from dp to
        // pixels. Otherwise every corner is set to zero.
        if(AppThemeInstance.getInstance().isRoundImg()) {
            rcImageView.setTopLeftRadius(SizeUtils.dp2px(holder.getRadius()));
            rcImageView.setTopRightRadius(SizeUtils.dp2px(holder.getRadius()));
        }else {
            rcImageView.setRadius(0);
        }
        Context context = rcImageView.getContext();
        List trustedDomains = ConfigUtils.trustedDomains;
        // The cover is loaded blurred, with the 16:9 default image as the placeholder.
        ImageLoaderUtils.loadBlur(context, rcImageView, 0.08f, img, R.drawable.vc_default_image_16_9, true);
        // An id already in the history cache turns the title grey (color_99). Any other item gets
        // the day or night colour chosen above.
        if (HistoryCache.getInstance().ids.contains(contentId)) {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_99));
        } else {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(colorId));
        }
    }
}
