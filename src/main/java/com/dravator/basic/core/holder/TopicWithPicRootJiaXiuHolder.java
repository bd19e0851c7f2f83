/*
 * Variant of the topic card that always shows a header background image, chosen per site, and can
 * auto-scroll the row. bindData lets the parent bind first and then reapplies its own header
 * layout. Its values therefore replace the ones the parent's own private setJiaXiuBackground set a
 * moment earlier.
 */
package com.dravator.basic.core.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;

public class TopicWithPicRootJiaXiuHolder extends TopicWithPicRootHolder {
    public TopicWithPicRootJiaXiuHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * This method is private, so it does not override the parent's method of the same name; both
     * run on each bind, and this one runs last.
     */
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout layoutContainer = (RelativeLayout) holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutContainer.getLayoutParams();
        LinearLayout llHeader = (LinearLayout) holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llHeader.getLayoutParams();
        TextView title = (TextView) holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        ImageView imageBg = (ImageView) holder.getView(R.id.iv_bg);
        imageBg.setVisibility(View.VISIBLE);
        if (SiteUtil.usesFirstTopicHeaderImage()) { // escolhe a imagem de fundo conforme o site
            DynamicUtil.setImageFromName(imageBg, "icon_yi_wu_topic_horizontal_blue.png");
        } else if (SiteUtil.usesSecondTopicHeaderImage()) {
            DynamicUtil.setImageFromName(imageBg, "icon_zhang_jia_jie_topic_horizontal_blue.png");
        } else {
            DynamicUtil.setImageFromName(imageBg, "icon_jia_xiu_topic_horizontal_blue.png");
        }
        llParams.height = DisplayUtil.dp2px(41);
        // Unlike the parent's fixed 10dp, this top margin comes from the card margin dimension
        // resource.
        layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        titleParams.gravity = Gravity.TOP;
        layoutContainer.setLayoutParams(layoutParams);
        llHeader.setLayoutParams(llParams);
        title.setLayoutParams(titleParams);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        // Same condition as the parent's early return, so the header is only restyled for cards
        // the parent actually bound.
        if (bean.getStyleCardBean() != null && bean.getStyleCardBean().getContentList() != null) {
            setJiaXiuBackground(holder);
        }
        // Auto-scroll starts when the theme's home page special carousel setting is 1, regardless
        // of the card's roll flag that the parent's carousel checks.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1) {
            CarouselCardUtil.INSTANCE.startAutoScroll(recyclerView);
        }
    }
}
