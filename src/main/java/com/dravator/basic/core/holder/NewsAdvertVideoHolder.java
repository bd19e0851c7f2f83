/*
 * Binds a news-list row that shows an advert as an inline video. It first applies optional white
 * backgrounds and rounded corners, then sets up the AdvertVideoPlayer from the item's AdvertBean
 * for cover-first, lazily prepared, looping playback. Taps on the video surface go through
 * handleItemClick to the adapter's item-click listener, so the advert row reports clicks like any
 * other list item. getVideoTag supplies the player's play tag: the adapter's channel id when a
 * channel is set, otherwise the article or subscription id of the item.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public class NewsAdvertVideoHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    public NewsAdvertVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, final int position) {
        if (ConfigUtils.shouldSetNewsListBackgroundWhite()) {
            holder.itemView.setBackgroundColor(holder.mContext.getColor(R.color.white));
        }
        // The container is optional in the layout, hence getViewOrNull. The radius is set in both
        // branches, 4dp when the theme rounds images and 0 otherwise, so a recycled view always
        // matches the current theme setting.
        RCRelativeLayout rcRelativeLayout = holder.getViewOrNull(R.id.container);
        if (rcRelativeLayout != null) {
            if (AppThemeInstance.getInstance().isRoundImg()) {
                rcRelativeLayout.setRadius(SizeUtils.dp2px(4f));
            } else {
                rcRelativeLayout.setRadius(0);
            }
        }
        AdvertBean advertBean = newsItemBean.getAdvertBean();
        // With no advert bean, the player and label keep whatever a previous bind left in them.
        // Only the site background step below still runs.
        if (advertBean != null) {
            AdvertVideoPlayer player = holder.getView(R.id.video_view);
            player.setPlayButtonPosition(2);
            // The lambda captures the bound position, so a surface tap reports this row's position
            // to the adapter listener.
            player.getSurface_container().setOnClickListener(v -> handleItemClick(position, v));
            player.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
            player.setThumbPlay(true);
            player.setDetailed(false);
            // Playback is suppressed while the adapter is in select mode.
            player.setUnPlay(getAdapter().isSelectMode);
            player.setNetworkBgStatus(View.GONE);
            player.loadCoverImage(advertBean.getCoverPath(), R.drawable.vc_default_image_16_9);
            // Lazy setup only records the URL; preparing the source is deferred until playback
            // starts. The trailing arguments are passed as null.
            player.setUpLazy(advertBean.getVideoUrl(), true, null, null, null);
            player.setLooping(true);
            // Tag plus position let the shared video manager tell which list row owns the
            // currently playing player.
            player.setPlayTag(getVideoTag(newsItemBean));
            player.setPlayPosition(position);
            player.getTitleTextView().setVisibility(View.GONE);
            player.getFullscreenButton().setVisibility(View.GONE);
            player.getBackButton().setVisibility(View.GONE);
            player.setShowPauseCover(true);
            player.setReleaseWhenLossAudio(true);
            // Rebinding a row whose itemView is not focusable stops any playback in progress by
            // releasing every video, not just this player's.
            if (player.getGSYVideoManager() != null) {
                if (!holder.itemView.isFocusable()) {
                    if (player.getGSYVideoManager().isPlaying()) {
                        XYVideoManager.releaseAllVideos();
                    }
                }
            }
            String adLabel = advertBean.getLabel();
            TextView tvLabel = holder.getView(R.id.tv_label);
            // A null or empty label hides the tag view. Visibility is set in both branches because
            // a recycled row may carry the other state.
            if (TextUtils.isEmpty(adLabel)) {
                tvLabel.setVisibility(View.GONE);
            } else {
                tvLabel.setText(adLabel);
                tvLabel.setVisibility(View.VISIBLE);
            }


        }
        // Either site flag paints rl_item_root white; when neither is set, the root background is
        // left unchanged.
        boolean isPinglou = SiteUtil.isWhiteBackgroundSite() || SiteUtil.isLightBackgroundSite();
        if (isPinglou) {
            View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlItemRoot != null) {
                rlItemRoot.setBackgroundColor(holder.mContext.getColor(R.color.white));
            }
        }
    }

    private void handleItemClick(int position, View view) {
        // Without a registered listener the click is silently dropped.
        if (getAdapter().getOnItemClickListener() != null) {
            getAdapter().getOnItemClickListener().onItemClick(getAdapter(), view, position);
        }
    }

    /**
     * Static entry point so code holding a holder instance can trigger the same click path as a
     * tap on the video surface.
     */
    public static void dispatchItemClick(NewsAdvertVideoHolder holder, int position, View view) {
        holder.handleItemClick(position, view);
    }


    /**
     * 一级频道id或者新闻id
     */
    public String getVideoTag(NewsItemBean newsItemBean) {
        // The adapter's channel id takes precedence over anything in the item. Without a channel,
        // an empty string comes back when the item is null, when its article or media bean is
        // null, or when it is neither an article nor a subscription.
        if (getAdapter().channel != null) {
            return getAdapter().channel.getId();
        } else if (newsItemBean == null) {
            return "";
        } else if (newsItemBean.isArticle()) {
            NewsArticleBean mArticle = newsItemBean.getArticleBean();
            if (mArticle == null) {
                return "";
            }
            return mArticle.getId();
        } else if (newsItemBean.isSubscribe()) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean == null) {
                return "";
            }
            return mediaBean.getId();
        } else {
            return "";
        }
    }


}
