/*
 * Binds a content-type-20 style card whose titles cycle in a ViewFlipper, one inflated row per
 * item in the card's content list. bindData sets the background, stores the flipper in a field,
 * fills it through initView and then starts flipping. The field must be assigned before initView
 * runs. Tapping a row opens that item with audio. The picture and the "more" link both open the
 * flash-news screen with the whole card passed as a parcelable under "styleCardBean".
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DynamicUtil;

import java.util.List;

public class NewsRecommendFlashCKHolder extends NewsCardViewHolder {
    /**
     * Holds the flipper of the item view bound most recently; it is reassigned on every bind.
     */
    private ViewFlipper notice_vf;

    public NewsRecommendFlashCKHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    static void openFlashNewsFromPic(StyleCardBean card, View v) {
        ARouter.getInstance()
                .build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", card)
                .navigation();
    }

    static void openFlashNewsFromMore(StyleCardBean card, View v) {
        ARouter.getInstance()
                .build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", card)
                .navigation();
    }

    /**
     * Removes old rows first, so rebinding a recycled view does not add rows on top of the
     * previous card's rows. A null or empty list leaves the flipper with no children.
     */
    private void initView(List<NewsItemBean> data, XYBaseViewHolder holder) {
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            View convertView = View.inflate(holder.getContext(), R.layout.item_flash_ck, null);
            TextView tv_title = convertView.findViewById(R.id.tv_title);
            tv_title.setText(data.get(i).getTitle(true));
            // Copies the loop index into an effectively final local so the lambda can capture this
            // row's position.
            int index = i;
            convertView.setOnClickListener(v -> onFlashItemClick(data, index, holder, v));
            notice_vf.addView(convertView);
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
     * Picks a small cover image by content kind, checked in this order: article or activity first,
     * then content type 6, then type 7, then subscribe. Anything else gives an empty string. For
     * example, an item of type 7 that is neither article nor activity returns the live bean's
     * small cover.
     */
    public String getImg(NewsItemBean newsItemBean) {
        if (newsItemBean.isArticle() || newsItemBean.isActivity()) {
            return newsItemBean.getArticleBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 6) {
            return newsItemBean.getTopicBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 7) {
            return newsItemBean.getLiveBean().getMCoverImg_s();
        } else if (newsItemBean.isSubscribe()) {
            return newsItemBean.getMediaBean().getCoverImg_s();
        } else {
            return "";
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean == null) {
            return;
        }
        // Items of any other content type keep only what the superclass bound.
        if (newsItemBean.getContentType() != 20) {
            return;
        }
        DynamicUtil.setBackgroundFromName(holder.getView(R.id.rl_item_root), "icon_ck_flash.png");
        StyleCardBean card = newsItemBean.getStyleCardBean();
        notice_vf = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);
        List<NewsItemBean> data = card.getContentList();
        initView(data, holder);
        // Flipping starts only after initView has added the rows.
        notice_vf.startFlipping();

        View iv_news_pic = holder.getView(R.id.iv_news_pic);
        iv_news_pic.setOnClickListener(v -> openFlashNewsFromPic(card, v));

        View tv_more = holder.getView(R.id.tv_more);
        tv_more.setOnClickListener(v -> openFlashNewsFromMore(card, v));
    }
}
