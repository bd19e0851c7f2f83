/*
 * Binds the cells of a recommend grid that show vertical video. Each cell gets a blurred 3:4 cover
 * and a title from either an article bean or a subscribe media bean. Cells with content type 18
 * show a casting-state indicator. The cover's corners follow the theme's round-image setting.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class NewsHjVerticalVideoHolder extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsHjVerticalVideoHolder(NewsRecommendAdapter newsRecommendAdapter) {
        super(newsRecommendAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        ImageView ivState = holder.getImageView(R.id.iv_cast_state);
        // The live panel and state icon are hidden, and the play icon is shown, before the type
        // branch runs. A recycled cell therefore starts clean, and only content type 18 can turn
        // the indicators back on.
        holder.setVisibility(R.id.ll_living, false);
        ivState.setVisibility(View.GONE);
        holder.setVisibility(R.id.iv_play, View.VISIBLE);
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColor());
        if (itemBean.isArticle()) {
            NewsArticleBean newsArticleBean = itemBean.getArticleBean();
            if(newsArticleBean != null) {
                holder.setImgBlur(R.id.iv_pic, newsArticleBean.getMCoverImg_s(), R.drawable.vc_default_image_3_4);
                holder.setText(R.id.tv_content, newsArticleBean.getTitle());
            }
        } else if (itemBean.isSubscribe()) {
            MediaBean mediaBean = itemBean.getMediaBean();
            if(mediaBean != null) {
                holder.setImgBlur(R.id.iv_pic, mediaBean.getCoverImg_s(), R.drawable.vc_default_image_3_4);
                // An empty short title falls back to the full title.
                holder.setText(R.id.tv_content, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                if (itemBean.getContentType() == 18) {
                    // Cast states 0 and 3 show the live panel. States 1, 2 and 5 show the finished
                    // icon. Any other value, for example 4, falls into the last branch and shows
                    // the broadcast icon.
                    int castState = mediaBean.getCastState();
                    if (castState == 0 || castState == 3) {
                        holder.setVisibility(R.id.ll_living, true);
                        ivState.setVisibility(View.GONE);
                    } else if (castState == 1 || castState == 2 || castState == 5) {
                        holder.setVisibility(R.id.ll_living, false);
                        ivState.setVisibility(View.VISIBLE);
                        ivState.setImageResource(R.drawable.ic_show_live_finished);
                    } else {
                        holder.setVisibility(R.id.ll_living, false);
                        ivState.setVisibility(View.VISIBLE);
                        ivState.setImageResource(R.drawable.ic_show_live_broadcast);
                    }
                }
            }
        }
        // With round images on, only the top corners get a 4dp radius and the bottom corners stay
        // square. Otherwise every corner is set to zero, so a recycled cell drops any radius it
        // had before.
        RCImageView rcImageView = holder.getView(R.id.iv_pic);
        if(AppThemeInstance.getInstance().isRoundImg()) {
            rcImageView.setTopLeftRadius(SizeUtils.dp2px(4.0f));
            rcImageView.setTopRightRadius(SizeUtils.dp2px(4.0f));
            rcImageView.setBottomLeftRadius(0);
            rcImageView.setBottomRightRadius(0);
        }else {
            rcImageView.setRadius(0);
        }
    }
}
