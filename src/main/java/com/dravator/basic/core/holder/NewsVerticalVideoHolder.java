/*
 * Binds a vertical video card in a NewsRecommendAdapter list. bindData sets the cover size and
 * radius from site flags and the round-image theme, and resets the live indicators left by a
 * recycled view. It fills the cover and title from the article or media bean, marks live status
 * for content type 18, and sets the card's bottom margin from the list style. The play count comes
 * from the adapter's properties cache through setNewsProperties. bindDataPayloads reruns only that
 * count when payload 1001 arrives, so a partial update does not rebind the whole card.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 视频item
 */
public class NewsVerticalVideoHolder extends RecyclerViewHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Typed to NewsRecommendAdapter, whose properties cache setNewsProperties reads.
     */
    public NewsVerticalVideoHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }


    /**
     * Looks up the item's properties by item id in the adapter cache. A null cache or a missing
     * entry falls back to a new bean built from the id alone.
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean item, int position) {
        TextView tvVisit = (TextView) holder.getViewOrNull(R.id.tv_visit);
        MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> adapter = (MultiItemRecyclerAdapter) getAdapter();
        if (adapter != null && adapter instanceof NewsRecommendAdapter) {
            HashMap<String, NewsPropertiesBean> cache = ((NewsRecommendAdapter) adapter).cache;
            NewsPropertiesBean properties;
            if (cache != null) {
                properties = cache.get(item.getId());
            } else {
                properties = new NewsPropertiesBean(item.getId());
            }
            if (properties == null) {
                properties = new NewsPropertiesBean(item.getId());
            }
            // Layouts without tv_visit skip the play count; the property lookup still runs.
            if (null != tvVisit) {
                long visitNum = properties.getReadCount();
                // A read count of zero hides the count view instead of showing a zero.
                if (visitNum == 0) {
                    tvVisit.setVisibility(View.GONE);
                } else {
                    tvVisit.setVisibility(View.VISIBLE);
                    // The count is cast to int and formatted, then "次播放" is appended and every "w"
                    // becomes "万".
                    tvVisit.setText((StringUtils.formatCount((int) visitNum, "") +"次播放").replace("w","万"));
                }
            }
        }
    }

    public void setVideoCover(XYBaseViewHolder holder, String coverImg_s) {
        // Cover loading goes through the holder's vertical-video image method.
        holder.setImgViewForVerticalVideo(R.id.iv_pic, coverImg_s);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Play-icon sites show the play button, fix the cover at 120x192 dp and pad the title;
        // because this is an else-if, a site flagged as both play-icon and large-cover gets this
        // sizing.
        if (SiteUtil.isPlayIconSite()) {
            holder.setVisibility(R.id.iv_play, View.VISIBLE);
            setVideoPlayBtnPosition(holder);
            RCImageView ivPic = (RCImageView) holder.getView(R.id.iv_pic);
            ConstraintLayout.LayoutParams ivPicParams = (ConstraintLayout.LayoutParams) ivPic.getLayoutParams();
            ivPicParams.width = (int) DeviceUtils.dpToPxSystem(120);
            ivPicParams.height = (int) DeviceUtils.dpToPxSystem(192);
            ivPic.setLayoutParams(ivPicParams);
            TextView tvContent = (TextView) holder.getView(R.id.tv_content);
            tvContent.setPadding((int) DeviceUtils.dpToPxSystem(4), 0, (int) DeviceUtils.dpToPxSystem(4), (int) DeviceUtils.dpToPxSystem(10));
        } else if (SiteUtil.isLargeCoverSite()) {
            RCImageView ivPic = (RCImageView) holder.getView(R.id.iv_pic);
            ConstraintLayout.LayoutParams ivPicParams = (ConstraintLayout.LayoutParams) ivPic.getLayoutParams();
            ivPicParams.width = (int) DeviceUtils.dpToPxSystem(160);
            ivPicParams.height = (int) DeviceUtils.dpToPxSystem(213);
            ivPic.setLayoutParams(ivPicParams);
        }
        ImageView ivStatus = holder.getImageView(R.id.iv_cast_state);
        // Both live indicators are cleared first because the holder may still show them from an
        // earlier item; only the content-type-18 branch below can turn them back on.
        holder.setVisibility(R.id.ll_living, false);
        ivStatus.setVisibility(View.GONE);
        RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_text_bg);
        // A non-round theme flattens the text background, and large-cover sites then set it to 8
        // dp; the later call wins.
        if (!AppThemeInstance.getInstance().isRoundImg()) {
            rcImageView.setRadius(0);
        }
        if (SiteUtil.isLargeCoverSite()) {
            rcImageView.setRadius(SizeUtils.dp2px(8));
        }

        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColor());
        // The play count is bound on every full bind as well as on payload 1001.
        setNewsProperties(holder, item, position);
        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();
            if (articleBean != null) {
                // Articles use the single small cover; round-cover and large-cover sites round it
                // to 8 dp.
                setVideoCover(holder, articleBean.getMCoverImg_s());
                if (SiteUtil.isRoundCoverSite() || SiteUtil.isLargeCoverSite()) {
                    ((RCImageView) (holder.getView(R.id.iv_pic))).setRadius(SizeUtils.dp2px(8));
                }
                holder.setText(R.id.tv_content, articleBean.getTitle());
            }
        } else if (item.isSubscribe()) {
            MediaBean mediaBean = item.getMediaBean();
            if (mediaBean != null) {
                setVideoCover(holder, mediaBean.getCoverImg_s());
                // The short title is preferred; when it is null or empty the full title is used.
                holder.setText(R.id.tv_content, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                // Only content type 18 shows live status. Cast states 1, 2 and 5 show the finished
                // icon, 0 and 3 show the living layout, and any other state shows the broadcast
                // icon.
                if (item.getContentType() == 18) {
                    int castState = mediaBean.getCastState();
                    switch (castState) {
                        case 1:
                        case 2:
                        case 5:
                            holder.setVisibility(R.id.ll_living, false);
                            ivStatus.setVisibility(View.VISIBLE);
                            ivStatus.setImageResource(R.drawable.ic_show_live_finished);

                            break;
                        case 0:
                        case 3:
                            holder.setVisibility(R.id.ll_living, true);
                            ivStatus.setVisibility(View.GONE);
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
        // With list style 2 the card's bottom margin is a third of the dimension, using integer
        // division; for example 13 px becomes 4 px, and other styles keep the full 13 px.
        int bottomMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        ViewGroup mFlCard = (ViewGroup) holder.getViewOrNull(R.id.cl_container);
        // Layouts without cl_container keep their own margin.
        if (mFlCard != null) {
            ViewGroup.MarginLayoutParams mainLayoutParams = (ViewGroup.MarginLayoutParams) mFlCard.getLayoutParams();
            if (ListStyleUtils.getListStyle2() == 2) {
                mainLayoutParams.bottomMargin = bottomMargin / 3;
            } else {
                mainLayoutParams.bottomMargin = bottomMargin;
            }
            mFlCard.setLayoutParams(mainLayoutParams);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        // The parent handles payloads first; this class then only looks for the Integer 1001.
        super.bindDataPayloads(holder, item, position, payloads);
        // An empty list is a full rebind request, so nothing is refreshed here.
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    int payload = (int) o;
                    // Payload 1001 refreshes only the play count; other Integer values and
                    // non-Integer payloads are ignored here.
                    if (payload == 1001) {
                        setNewsProperties(holder, item, position);
                    }
                }
            }
        }
    }
}
