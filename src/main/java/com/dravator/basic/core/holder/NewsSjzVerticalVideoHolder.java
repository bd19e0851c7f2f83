/*
 * Binds one vertical cover tile: a blurred cover, a text line and, for live items, a status
 * marker. Every bind first hides the live badge, the status icon and the play icon, so only the
 * branches below turn them back on. Article items use the article cover and title, and subscribe
 * items use the media cover and short title. Other items get only the reset and the corner radius.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class NewsSjzVerticalVideoHolder  extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsSjzVerticalVideoHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        ImageView ivStatus = holder.getImageView(R.id.iv_cast_state);
        holder.setVisibility(R.id.ll_living,false);
        ivStatus.setVisibility(View.GONE);
        holder.setVisibility(R.id.iv_play,View.GONE);
        // The theme color is applied on every bind, before the content branches.
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColor());
        if (itemData.isArticle()) {
            NewsArticleBean articleBean = itemData.getArticleBean();

            if (articleBean != null) {
                holder.setImgBlur(R.id.iv_pic, articleBean.getMCoverImg_s(), R.drawable.vc_default_image_9_16);
                holder.setText(R.id.tv_content, articleBean.getTitle());
            }
        } else if (itemData.isSubscribe()) {
            MediaBean mediaBean = itemData.getMediaBean();

            if (mediaBean != null) {
                holder.setImgBlur(R.id.iv_pic, mediaBean.getCoverImg_s(), R.drawable.vc_default_image_9_16);
                // A non-empty short title wins; otherwise the full title is shown.
                holder.setText(R.id.tv_content, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                // Only content type 18 shows a live state. Cast states 0 and 3 show the living
                // badge, 1, 2 and 5 show the finished icon, and any other value shows the
                // broadcast icon.
                if (itemData.getContentType() == 18) {
                    switch (mediaBean.getCastState()) {
                        case 0:
                        case 3:// 正在直播
                            holder.setVisibility(R.id.ll_living, true);
                            ivStatus.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                        case 5:
                            holder.setVisibility(R.id.ll_living, false);
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.drawable.ic_show_live_finished);
                            break;
                        default:
                            holder.setVisibility(R.id.ll_living, false);
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.drawable.ic_show_live_broadcast);
                            break;
                    }
                }

            }
        }
        final RCImageView ivPic = (RCImageView) holder.getView(R.id.iv_pic);
        // Round-image themes give all four corners a 4dp radius. Otherwise the radius is set to 0,
        // so a recycled view loses earlier rounding.
        if (AppThemeInstance.getInstance().isRoundImg()) {
            ivPic.setTopLeftRadius(SizeUtils.dp2px(4));
            ivPic.setTopRightRadius(SizeUtils.dp2px(4));
            ivPic.setBottomLeftRadius(SizeUtils.dp2px(4));
            ivPic.setBottomRightRadius(SizeUtils.dp2px(4));
        } else {
            ivPic.setRadius(0);
        }
    }
}
