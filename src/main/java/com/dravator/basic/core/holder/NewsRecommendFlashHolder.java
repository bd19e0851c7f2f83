/*
 * Binds a content-type-20 flash card: a logo image, a ViewFlipper of item titles and a live-count
 * badge. Site flags change the logo size, padding, margins, background and title size. bindData
 * stores the flipper in a field before initView clears and refills it, so the two must run in that
 * order. Tapping a title opens that item. Tapping the logo opens either a live channel or the
 * flash-news screen. The breaking-news row is always hidden.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class NewsRecommendFlashHolder extends NewsCardViewHolder {
    /**
     * Holds the flipper of the item view bound most recently; it is reassigned on every bind.
     */
    private ViewFlipper notice_vf;

    public NewsRecommendFlashHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Both conditions must hold for the channel branch. Since equals is called on the constant, a
     * null channel code falls through to the flash screen. The ChannelBean takes its name from the
     * card title and its alias from the channel code.
     */
    private static void onFlashCardClick(StyleCardBean card, XYBaseViewHolder holder, View v) {
        // The fast-news channel opens as a live channel instead of the flash list
        if (SiteUtil.isLargeLogoSite() && "aq_fast_news".equals(card.getChannelCode())) {
            ChannelBean pushChannelBean = new ChannelBean();
            pushChannelBean.setName(card.getTitle());
            pushChannelBean.setSourceType("newlive");
            pushChannelBean.setAlias(card.getChannelCode());
            ARouterUtils.openChannel(holder.mContext, pushChannelBean);
        } else {
            ARouter.getInstance()
                    .build("/news/NewsFlashActivity")
                    .withParcelable("styleCardBean", card)
                    .navigation();
        }
    }

    /**
     * Looks the item up by position in the captured list and opens it with a null third argument.
     */
    static void onFlashItemClick(List data, int i, XYBaseViewHolder holder, View view) {
        NewsItemBean itemBean = (NewsItemBean) data.get(i);
        ARouterUtils.openNewsWithAudio(holder.getContext(), itemBean, null);
    }

    /**
     * Registering this empty listener makes the view clickable while doing nothing on tap.
     */
    public static void onNoOpClick(View v) {
    }

    /**
     * Clears old rows, then returns early for a null or empty list. A single title stops flipping
     * so it stays still; two or more titles flip. The flipping state is set before the rows are
     * added.
     */
    private void initView(List<NewsItemBean> data, XYBaseViewHolder holder) {
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        if (data.size() == 1) {
            notice_vf.stopFlipping();
        } else {
            notice_vf.startFlipping();
        }
        for (int i = 0; i < data.size(); i++) {
            View convertView = View.inflate(holder.getContext(), R.layout.item_flash, null);
            TextView tv_title = convertView.findViewById(R.id.tv_title);
            // setTextSize(float) uses sp, so large-logo and large-title sites get 16sp titles;
            // other sites keep the layout's size.
            if (SiteUtil.isLargeLogoSite() || SiteUtil.isLargeTitleSite()) {
                tv_title.setTextSize(16);
            }
            tv_title.setText(data.get(i).getTitle(true));
            // Copies the loop index into an effectively final local so the lambda can capture this
            // row's position.
            int index = i;
            convertView.setOnClickListener(v -> onFlashItemClick(data, index, holder, v));
            notice_vf.addView(convertView);

        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean == null) {
            return;
        }
        if (newsItemBean.getContentType() != 20) {
            return;
        }
        StyleCardBean card = newsItemBean.getStyleCardBean();
        notice_vf = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);
        TextView tv_broadcast_num = holder.getTextView(R.id.tv_broadcast_num);
        ImageView iv_news_pic = (ImageView) holder.findViewById(R.id.iv_news_pic);
        // Large-logo sites get a 40x40dp logo and, only if the root view exists, 16/10/16/14dp
        // padding. Card-style sites get a card background, 16dp padding on all sides, 10dp side
        // margins and a 47x40dp logo. Other sites keep the layout's values.
        if (SiteUtil.isLargeLogoSite()) {
            ViewGroup.LayoutParams params = iv_news_pic.getLayoutParams();
            params.width = SizeUtils.dp2px(40);
            params.height = SizeUtils.dp2px(40);
            iv_news_pic.setLayoutParams(params);
            View itemRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (itemRoot != null) {
                itemRoot.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(10), SizeUtils.dp2px(16), SizeUtils.dp2px(14));
            }

        } else if (SiteUtil.isCardStyleSite()) {
            LinearLayout rl_item_root = (LinearLayout) holder.findViewById(R.id.rl_item_root);
            rl_item_root.setBackgroundResource(R.drawable.bg_bjrm_card_style);
            int padding = SizeUtils.dp2px(16);
            rl_item_root.setPadding(padding, padding, padding, padding);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rl_item_root.getLayoutParams();
            marginLayoutParams.setMargins(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
            rl_item_root.setLayoutParams(marginLayoutParams);
            ViewGroup.LayoutParams params = iv_news_pic.getLayoutParams();
            params.width = SizeUtils.dp2px(47);
            params.height = SizeUtils.dp2px(40);
            iv_news_pic.setLayoutParams(params);
        }
        // When ImageLoaderUtils.shouldSkipLoad returns true, Glide only takes the logo from its
        // cache and makes no network request.
        Glide.with(iv_news_pic.getContext())
                .load(card.getLogo())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.mContext)))
                .into(iv_news_pic);
        List<NewsItemBean> data = card.getContentList();
        // A live count of zero hides the divider, the broadcast area and the number; any other
        // count shows them.
        int broadVisible = newsItemBean.getLiveCount() == 0 ? View.GONE : View.VISIBLE;
        holder.setVisibility(R.id.view_line, broadVisible);
        holder.setVisibility(R.id.rl_broadcast, broadVisible);
        tv_broadcast_num.setVisibility(broadVisible);
        int liveCount = newsItemBean.getLiveCount();
        // The count is capped for display, so 150 shows "99" and 42 shows "42".
        tv_broadcast_num.setText(liveCount > 99 ? "99" : String.valueOf(liveCount));

        initView(data, holder);

        LinearLayout ll_breaking_news = (LinearLayout) holder.getView(R.id.ll_breaking_news);
        holder.getView(R.id.line).setVisibility(View.GONE);
        ll_breaking_news.setVisibility(View.GONE);
        // Only the logo opens the whole card; title rows have their own listeners.
        iv_news_pic.setOnClickListener(v -> onFlashCardClick(card, holder, v));

        holder.getView(R.id.rl_broadcast).setOnClickListener(NewsRecommendFlashHolder::onNoOpClick);
    }
}
