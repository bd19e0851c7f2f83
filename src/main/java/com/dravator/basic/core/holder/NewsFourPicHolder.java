/*
 * Binds list rows that show four cover images. The rows are used only for live items: bindLive
 * fills the four slots from the live bean's small covers and picks a state badge. resetView sets
 * the image ratio, corner radius, close button and hidden panels. setAdapterType turns on a praise
 * counter for one list pattern. The bind hooks for the other content types are left empty, so this
 * layout adds nothing for them beyond what NewsViewHolder does.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;

public class NewsFourPicHolder extends NewsViewHolder {

    public NewsFourPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    /**
     * Each of the four slots reads its own cover getter, and nothing here stops the call if the
     * item has no live bean.
     */
    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsLiveBean newsLiveBean = itemBean.getLiveBean();
        holder.setImgView(R.id.iv_news_pic1, newsLiveBean.getMCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, newsLiveBean.getMCoverImg2_s());
        holder.setImgView(R.id.iv_news_pic3, newsLiveBean.getMCoverImg3_s());
        holder.setImgView(R.id.iv_news_pic4, newsLiveBean.getMCoverImg4_s());
        ImageView ivLiveState = holder.findViewById(R.id.iv_live_state);
        // The badge is made visible before the state check, so a state other than 1, 2 or 3 shows
        // the badge with whatever image the recycled view last held. State 1 maps to
        // ic_live_notice, 2 to ic_live_living2 and 3 to ic_live_review.
        ivLiveState.setVisibility(View.VISIBLE);
        if (newsLiveBean.getState() == 1) {
            ivLiveState.setImageResource(R.drawable.ic_live_notice);
        } else if (newsLiveBean.getState() == 2) {
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
        } else if (newsLiveBean.getState() == 3) {
            ivLiveState.setImageResource(R.drawable.ic_live_review);
        }
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {

    }

    /**
     * The superclass reset runs first, then this layout's own views are adjusted.
     */
    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.resetView(holder, itemBean, position);
        ImageView ivPic1 = (ImageView) holder.getView(R.id.iv_news_pic1);
        ImageView ivPic2 = (ImageView) holder.getView(R.id.iv_news_pic2);
        ImageView ivPic3 = (ImageView) holder.getView(R.id.iv_news_pic3);
        ImageView ivPic4 = (ImageView) holder.getView(R.id.iv_news_pic4);
        // The corner radius follows the site navigation style from ConfigUtils.
        holder.setRadius(ConfigUtils.getSiteNavStyle());
        // The same list-view ratio string from the app theme is applied to all four images, so the
        // images keep matching proportions.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageDisplayUtil.getInstance().setImageRatio(holder.getContext(), ivPic1, ratio);
        ImageDisplayUtil.getInstance().setImageRatio(holder.getContext(), ivPic2, ratio);
        ImageDisplayUtil.getInstance().setImageRatio(holder.getContext(), ivPic3, ratio);
        ImageDisplayUtil.getInstance().setImageRatio(holder.getContext(), ivPic4, ratio);

        // The close button shows only when both tests hold. With channelListPattern 107 and a
        // non-fixed item it is VISIBLE; a fixed item, or any other pattern, gets GONE.
        holder.setVisibility(R.id.iv_news_close, getAdapter().channelListPattern == 107 && !itemBean.isFixed() ? View.VISIBLE : View.GONE);
        // The close button's click is routed through the shared item-view listener with this row's
        // position, so the adapter can tell which row to remove.
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        // The live badge starts hidden so recycled rows don't keep it; bindLive turns it back on
        // for live items.
        holder.setVisibility(R.id.iv_live_state, View.GONE);
    }

    /**
     * The praise counter appears only when channelListPattern is 111; every other pattern hides
     * it.
     */
    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        if (getAdapter().channelListPattern == 111) {
            TextView tvPraiseNum = holder.getTextView(R.id.tv_praise_count);
            tvPraiseNum.setVisibility(View.VISIBLE);
            // The count is formatted by StringUtils.formatCount with an empty suffix.
            tvPraiseNum.setText(StringUtils.formatCount(itemBean.getMediaDetailPraiseCount(), ""));
            Drawable drawable;
            // A filled icon marks an item the user has already praised, and an outline icon marks
            // one not yet praised.
            if (itemBean.mediaNewsIsPraise()) {
                drawable = holder.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawable = holder.getContext().getDrawable(R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraiseNum.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
