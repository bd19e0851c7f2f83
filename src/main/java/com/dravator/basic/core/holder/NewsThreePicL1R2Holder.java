/*
 * A three-picture row variant. For uar items it loads each cover with the default_image_4_3
 * placeholder through setImgBlur, rather than the ratio-based blur. Its resetView replaces the
 * parent's and repeats only the radius, play, close, subscribe and atlas-icon steps.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.utils.ConfigUtils;

public class NewsThreePicL1R2Holder extends NewsThreePicHolder {
    public NewsThreePicL1R2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // A null uar bean leaves the three images unchanged.
        UarDataBean uarDataBean = data.getUarDataBean();
        if (uarDataBean != null) {
            helper.setImgBlur(R.id.iv_news_pic1, uarDataBean.getmCoverImg1_s(), R.drawable.vc_default_image_4_3);
            helper.setImgBlur(R.id.iv_news_pic2, uarDataBean.getmCoverImg2_s(), R.drawable.vc_default_image_4_3);
            helper.setImgBlur(R.id.iv_news_pic3, uarDataBean.getmCoverImg3_s(), R.drawable.vc_default_image_4_3);
        }

    }

    @Override
    public void resetView(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // super.resetView is not called, so the base reset, the ratio sizing of the three images
        // and the tv_atlas_tag toggle do not happen for this layout.
        helper.setRadius(ConfigUtils.getSiteNavStyle());
        helper.setVisibility(R.id.iv_play_news, View.GONE);
        helper.setVisibility(R.id.iv_news_close, getAdapter().channelListPattern == 107 && !data.isFixed() ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(helper.getView(R.id.iv_news_close), position);
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
        helper.setVisibility(R.id.iv_atlas_tag, data.getContentType() == 2 ? View.VISIBLE : View.GONE);
    }
}
