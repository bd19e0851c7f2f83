/*
 * Binds a news list item whose cover image uses an aspect ratio supplied by the adapter. The
 * constructor reads the ratio label and layout tag once from a CustomRatioNewsListAdapter.
 * bindData applies the ratio to the image's ConstraintLayout params, loads the channel-specific
 * cover with a placeholder picked for that ratio, and shows a duration badge for content type 4.
 * Every type-specific hook inherited from NewsViewHolder is overridden with an empty body.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CustomRatioNewsListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ReadUtils;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class NewsCustomRatioHolder extends NewsViewHolder {

    /**
     * Both fields stay null unless the adapter is a CustomRatioNewsListAdapter, and they are fixed
     * for the holder's lifetime.
     */
    private String customRatio;
    private String channelId;

    public NewsCustomRatioHolder(NewsListAdapter adapter) {
        super(adapter);
        if (adapter instanceof CustomRatioNewsListAdapter) {
            customRatio = ((CustomRatioNewsListAdapter) adapter).ratioLabel;
            channelId = ((CustomRatioNewsListAdapter) adapter).layoutTag;
        }
    }

    /**
     * Left empty, like the other type-specific hooks below, so this holder's own display work
     * happens in bindData.
     */
    @Override
    public void setAdapterType(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        helper.setRadius(ConfigUtils.getSiteNavStyle());

        helper.setText(R.id.tv_news_title, item.getTitle());
        ReadUtils.setReadTextColor(helper.getView(R.id.tv_news_title), item.getId());
        RCImageView imageView = helper.getView(R.id.iv_news_pic);

        // With no ratio the layout's own dimensionRatio stays; otherwise the params object is
        // changed in place before the image is set.
        if (!TextUtils.isEmpty(customRatio)) {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            params.dimensionRatio = customRatio;

        }

        // The cover lookup is keyed by the adapter's layoutTag.
        String coverImg = item.getChannelCoverImg(channelId);

        // The placeholder resource also depends on the ratio, so the default image is chosen for
        // the slot's shape.
        helper.setImgView(R.id.iv_news_pic, coverImg, ImageDisplayUtil.getInstance().getDefaultImageResByRatio(customRatio));
        // Type 4 items show the elapsed-time badge from their article's duration and need a
        // non-null article bean; all others hide it, which also clears a badge left visible on a
        // recycled view.
        if (item.getContentType() == 4) {
            helper.getView(R.id.ll_duration).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_duration, DateUtils.formatElapsed(item.getArticleBean().getDuration()));
        } else {
            helper.getView(R.id.ll_duration).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindLive(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }
}
