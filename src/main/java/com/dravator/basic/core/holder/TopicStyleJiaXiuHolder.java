/*
 * Changes the topic card for one site family. It reuses all of TopicStyleHolder's binding and then
 * restyles the header, logo and background. Horizontal strips get fixed header and logo sizes and
 * image assets chosen by topic title and site, and they can start auto-scroll. Vertical lists swap
 * in a separate tag image for one specific title. The adapter type is changed so that horizontal
 * strip adapters are created with type 6.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;

public class TopicStyleJiaXiuHolder extends TopicStyleHolder {

    public TopicStyleJiaXiuHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean data) {
        // The parent method runs first so the layout manager and adapter exist before the
        // background is set and auto-scroll starts below.
        super.handleHorizontalStyle(holder, data);
        NewsTopicBean bean = data.getTopicBean();
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        ImageView ivLogo = (ImageView) holder.getView(R.id.iv_logo);
        RelativeLayout rlContainer = (RelativeLayout) holder.getView(R.id.rl_container);
        // These casts expect the container, logo, header and more-link to sit directly inside
        // LinearLayouts in this layout.
        LinearLayout.LayoutParams rlContainerParams = (LinearLayout.LayoutParams) rlContainer.getLayoutParams();
        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);
        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) ivLogo.getLayoutParams();
        LinearLayout llHeader = (LinearLayout) holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) llHeader.getLayoutParams();
        TextView tvRecommend = (TextView) holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams recommendParams = (LinearLayout.LayoutParams) tvRecommend.getLayoutParams();
        ivBg.setVisibility(View.VISIBLE);
        rlContainerParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        ivLogo.setBackgroundColor(holder.getContext().getColor(R.color.trans));
        headerParams.height = DisplayUtil.dp2px(41f);
        recommendParams.gravity = Gravity.TOP;
        // An exact title match hides the title text and uses a tag image 30 dp high with its width
        // wrapping the image. Every other title keeps the text and uses a 20 dp square logo.
        if (TextUtils.equals("贵安新区", bean.getTitle())) {
            tvTitle.setVisibility(View.INVISIBLE);
            logoParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            logoParams.height = DisplayUtil.dp2px(30f);
            DynamicUtil.setImageFromName(ivLogo, "icon_jia_xiu_jing_an_topic_tag.png");
            DynamicUtil.setImageFromName(ivBg, "icon_jia_xiu_topic_horizontal_red.png");
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            logoParams.width = DisplayUtil.dp2px(20f);
            logoParams.height = DisplayUtil.dp2px(20f);
            // On the YiWu site only the background is replaced, and the logo keeps whatever the
            // base bind set.
            if (SiteUtil.isYiWuSite()) {
                DynamicUtil.setImageFromName(ivBg, "icon_yi_wu_topic_horizontal_blue.png");
            } else {
                DynamicUtil.setImageFromName(ivLogo, "icon_jia_xiu_topic_tag.png");
                DynamicUtil.setImageFromName(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            }
        }
        // The params were edited in place; setting them again applies the new margins, sizes and
        // gravity.
        ivLogo.setLayoutParams(logoParams);
        rlContainer.setLayoutParams(rlContainerParams);
        tvRecommend.setLayoutParams(recommendParams);
        // Auto-scroll starts only when the theme's home page special carousel setting is 1.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1){
            CarouselCardUtil.INSTANCE.startAutoScroll(recyclerView);
        }
    }

    @Override
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean data) {
        super.handleVerticalStyle(holder, data);
        // 要闻的标签使用单独的图片
        NewsTopicBean bean = data.getTopicBean();
        if (TextUtils.equals("要闻", bean.getTitle())){
            ImageView ivTag = (ImageView) holder.getView(R.id.iv_logo);
            // In the vertical layout the logo's parent is a ConstraintLayout, unlike the
            // LinearLayout the horizontal path expects.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivTag.getLayoutParams();
            ivTag.setBackgroundColor(holder.getContext().getColor(R.color.trans));
            ivTag.setImageResource(R.drawable.icon_important_news);
            params.leftMargin = 0;
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            ivTag.setLayoutParams(params);
        }
    }

    @Override
    public int getAdapterType() {
        // Replaces the base value 3, so new horizontal strip adapters get item type 6.
        return 6;
    }

}
