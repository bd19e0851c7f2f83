/*
 * Binds a news-list entry that carries a video, either an article or a subscription media item,
 * into a reusable XYVideoPlayer card and reports its playback to statistics and the event bus.
 * bindData fills the title, cover, duration, play URL, tag and listeners, then installs a GSY
 * callback that sends prepare, auto-complete, error and complete to onVideoStart, onVideoEnd,
 * onVideoError and onVideoStop. These hooks pair onVideoStatisticStart with onVideoStatisticEnd
 * through the shared enterTime field; end and error release all videos and post an auto-play or
 * error event. The videoPlayer, playUrl and mPositionId fields hold the latest bind's values and
 * are read later by callbacks, the small-window button and setVideoNetStatus. Public boolean and
 * int methods with fixed results act as subclass override points, and static wrappers forward
 * listener calls to private handlers.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.PermissionsUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.events.NewsListVideoErrorEvent;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ReadUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewsVideoHolder extends NewsCardViewHolder {

    /**
     * Set by onVideoStatisticStart and passed to pageEnd by onVideoStatisticEnd as the start of
     * the viewing period; it stays 0 until the first start on this holder.
     */
    long enterTime;
    private TextView rl_small_cover;
    /**
     * Copied from the bound item so the small-window button can hand the same URL to
     * FloatPlayerView.
     */
    private String playUrl;
    private boolean isMutePlay = false;
    /**
     * Id of the bound article or media item; setVideoNetStatus acts only when its positionId
     * equals this, and onVideoError reports it.
     */
    private String mPositionId;
    protected XYVideoPlayer videoPlayer;

    public NewsVideoHolder(NewsListAdapter adapter) {
        super(adapter);
        // An explicit "isNewsListVideoPlayMute" config value wins; only when that key is absent
        // does the site default decide muting.
        isMutePlay = AppConfigChecks.has("isNewsListVideoPlayMute") ? AppConfigBooleans.getBoolean("isNewsListVideoPlayMute") : SiteUtil.isMuteVideoSite();
    }

    @Override
    public void bindData(final XYBaseViewHolder viewHolder, final NewsItemBean item, final int position) {
        super.bindData(viewHolder, item, position);
        setBottomShareCommentPraise(viewHolder, item, position);

        // The cover is optional in the layout, so every use is null-checked.
        rl_small_cover = viewHolder.getViewOrNull(R.id.rl_small_cover);
        if (rl_small_cover != null) {
            // 空点击事件，拦截点击
            rl_small_cover.setOnClickListener(v -> noOpClick(v));
            // Shown only while the floating window is visible and the item id equals
            // BusinessStateManager.userId; in every other case it is hidden so the player
            // underneath gets taps.
            if (!FloatWindow.isShowing() || !item.getId().equals(BusinessStateManager.userId)) {
                rl_small_cover.setVisibility(View.GONE);
            } else
                rl_small_cover.setVisibility(View.VISIBLE);
        }
        videoPlayer = viewHolder.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);

        videoPlayer.setThumbPlay(true);
        videoPlayer.setContentId(item.getContentId());
        videoPlayer.setContentTitle(item.getTitle());
        videoPlayer.setContentType(item.getContentType());
        videoPlayer.setShowSmall(true);
        videoPlayer.setDetailed(false);
        // In the adapter's selection mode the player is told not to play, so taps select the card
        // instead.
        videoPlayer.setUnPlay(getAdapter().isSelectMode);

        videoPlayer.setNetworkBgStatus(View.GONE);
        videoPlayer.setOnlyHideBottomProgress(true);

        // The close icon appears only when the channel list pattern is 107 and the item is not
        // fixed; the listener carries this holder, the position and code 0.
        viewHolder.setVisibility(R.id.iv_news_close, getAdapter().channelListPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        ImageView close = viewHolder.getViewOrNull(R.id.iv_news_close);
        if (close != null) {
            close.setOnClickListener(new NewsVideoClickListener(this, position, 0));
        }

        RCRelativeLayout container = viewHolder.getViewOrNull(R.id.container);
        if (container != null) {
            // Rounded corners need both the theme flag and the isCoverImageRound hook: 8dp on
            // fixed-radius sites, otherwise the site nav style value in dp; any other case resets
            // to 0 so a recycled view keeps no old radius.
            if (AppThemeInstance.getInstance().isRoundImg() && isCoverImageRound()) {
                container.setRadius(SizeUtils.dp2px(SiteUtil.isFixedRadiusSite() ? 8.0F : ConfigUtils.getSiteNavStyle()));
            } else {
                container.setRadius(0);
            }
        }
        // Hidden before the item-type branches; setSubscribeHeader runs after them and can change
        // it.
        viewHolder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        if (item.isArticle()) {
            final NewsArticleBean content = item.getArticleBean();

            mPositionId = content.getId();
            videoPlayer.loadCoverImage(content.getMCoverImg_s(), R.drawable.vc_default_image_empty, true);
            // A duration of 0 gives an empty label rather than a formatted zero.
            videoPlayer.setCoverDurationTxt(content.getDuration() == 0 ? "" : DateUtils.formatElapsed(content.getDuration()));
            String title = item.getTitle();
            viewHolder.setText(R.id.tv_news_title, title);
            TextView textView = viewHolder.getView(R.id.tv_news_title);
            viewHolder.handleNewsTitleLines(textView);

            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(title);
            }

            if (isShowVideoTip()) {
                videoPlayer.setVideoTip(content.getStatementText());
            }

            if (isReadDistinguished()) {
                ReadUtils.setReadTextColor(textView, content.getId());
            }

            // Only articles whose tally contains "VR" replace the default handlers: a surface tap
            // opens the VR screen after copying the list item's praise count into the article,
            // while the start button opens it without that copy.
            if (!TextUtils.isEmpty(content.getTally()) && content.getTally().contains("VR")) {
                videoPlayer.getSurface_container().setOnClickListener(v -> openVrVideoWithPraise(content, item, v));
                videoPlayer.getStartButton().setOnClickListener(v -> openVrVideo(content, v));
            }
            videoPlayer.setActivityMatchUrl(content.getMoVideoPath());
            // Lazy setup stores the URL without preparing, so binding many cards does not start
            // loading each video.
            videoPlayer.setUpLazy(content.getPlayUrl(), true, null, null, null);
            playUrl = content.getPlayUrl();
            // Tag and position identify this player to the manager and to the auto-play event
            // posted when playback ends.
            videoPlayer.setPlayTag(getVideoTag(item));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            // Runs after setUpLazy so the paywall check in setBottomInfo can change the start
            // button's clickability.
            setBottomInfo(viewHolder, item, position);
        } else if (item.isSubscribe()) {
            final MediaBean media = item.getMediaBean();
            mPositionId = media.getId();
            String title;
            // The short title is preferred; the full title is used only when the short one is null
            // or empty.
            if (TextUtils.isEmpty(media.getShorttitle())) {
                title = media.getTitle();
            } else {
                title = media.getShorttitle();
            }
            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(title);
            }
            viewHolder.setText(R.id.tv_news_title, title);
            TextView textView = viewHolder.getView(R.id.tv_news_title);
            viewHolder.handleNewsTitleLines(textView);
            if (isReadDistinguished()) {
                ReadUtils.setReadTextColor(textView, media.getId());
            }
            videoPlayer.loadCoverImage(media.getCoverImg_s(), R.drawable.vc_default_image_16_9, true);
            videoPlayer.setActivityMatchUrl(media.getMoVideoPath());
            videoPlayer.setUpLazy(media.getPlayUrl(), true, null, null, null);
            videoPlayer.setCoverDurationTxt(media.getDuration() == 0 ? "" : DateUtils.formatElapsed(media.getDuration()));
            playUrl = media.getPlayUrl();

            videoPlayer.setPlayTag(getVideoTag(item));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            setBottomInfo(viewHolder, item, position);
        }
        // Items that are neither articles nor subscriptions skip both branches, so the cover, URL
        // and playUrl keep whatever this view held before.
        setSubscribeHeader(viewHolder, item, position);

        ImageView tvCalendar = viewHolder.getViewOrNull(R.id.iv_calendar);
        if (tvCalendar != null) {
            tvCalendar.setOnClickListener(new NewsVideoClickListener(this, position, 1));
        }

        // Title visibility comes from an overridable hook; the default keeps the title invisible
        // in the list.
        videoPlayer.getTitleTextView().setVisibility(getPlayTitleVisible());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> startVideoFullscreen(this, viewHolder, v));
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The volume control is shown only when list playback starts muted.
        videoPlayer.setVoiceVisibility(isMutePlay);

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // Mute is applied on the shared manager at prepare time because the manager is
                // global and another card may have changed it.
                XYVideoManager.instance().setNeedMute(isMutePlay);
                onVideoStart(viewHolder, item, videoPlayer);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                //解除静音设置
                XYVideoManager.instance().setNeedMute(false);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                onVideoEnd(viewHolder, item, videoPlayer, position);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                onVideoError(viewHolder, item, videoPlayer);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                onVideoStop(viewHolder, item, videoPlayer);
            }
        });
        // When binding this view while the shared manager reports playback and the item view is
        // not focusable, every video is released so no sound keeps playing behind a card that has
        // been rebound.
        if (videoPlayer.getGSYVideoManager() != null && !viewHolder.itemView.isFocusable() && videoPlayer.getGSYVideoManager().isPlaying()) {
            XYVideoManager.releaseAllVideos();
        }
        // Only list pattern 111 shows a praise count with a praised or unpraised icon; other
        // patterns hide it.
        if (getAdapter().channelListPattern == 111) {
            TextView textView1 = viewHolder.getTextView(R.id.tv_praise_count);
            textView1.setVisibility(View.VISIBLE);
            textView1.setText(StringUtils.formatCount(item.getMediaDetailPraiseCount(), ""));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = viewHolder.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawable = viewHolder.getContext().getDrawable(R.drawable.ic_un_praise);
            }
            // setCompoundDrawables uses the drawable's current bounds, so without this line the
            // icon would be drawn with empty bounds and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView1.setCompoundDrawables(drawable, null, null, null);
        } else {
            viewHolder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without float-video permission the tap does nothing.
                if (PermissionsUtils.checkFloatVideoPermission(videoPlayer.getContext())) {
                    // Inline playback is released before the small window is built, so the
                    // floating player is the only one running; its start position is read from the
                    // manager.
                    XYVideoManager.releaseAllVideos();
                    FloatPlayerView floatPlayerView = new FloatPlayerView(Utils.getContext());
                    floatPlayerView.setUrl(playUrl, item.getId(), item.getContentType(), item.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition());
                    FloatWindow.B floatWindow = FloatWindow.with(Utils.getContext());
                    floatWindow.view = floatPlayerView;
                    floatWindow.width = DisplayUtil.dp2px(224.0F);
                    floatWindow.height = DisplayUtil.dp2px(126.0F);
                    // 初始位置在屏幕右下角
                    floatWindow.x = DisplayUtil.getScreenWidth(Utils.getContext()) - DisplayUtil.dp2px(224.0F);
                    floatWindow.y = DisplayUtil.getScreenHeight(Utils.getContext()) - DisplayUtil.dp2px(226.0F);
                    floatWindow.moveType = 2;
                    // An empty filter class list with filterShow false puts no activity
                    // restrictions on the window.
                    Class[] filterActivities = new Class[0];
                    floatWindow.filterShow = false;
                    floatWindow.filterClasses = filterActivities;
                    floatWindow.build();
                    FloatWindow.get().show();
                }
            }
        });
    }

    /**
     * 是否显示视频介绍
     */
    public boolean isShowVideoTip() {
        // Override to false to stop the statement text being set on the player.
        return true;
    }

    /**
     * 视频播放标题显示控制
     */
    public int getPlayTitleVisible() {
        return View.INVISIBLE;
    }

    private void handleStartFullscreen(XYBaseViewHolder viewHolder, View v) {
        videoPlayer.startWindowFullscreen(viewHolder.getContext(), false, true);
    }

    /**
     * With an adapter channel every item in that channel gets the channel id as tag, so one
     * channel's players share a tag; otherwise the tag is the article or media id, and "" for a
     * null item, a missing bean or any other type.
     */
    public String getVideoTag(NewsItemBean item) {
        if (getAdapter().channel != null) {
            return getAdapter().channel.getId();
        } else {
            if (item == null) return "";
        }
        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();
            if (null == articleBean) return "";
            return articleBean.getId();
        } else if (item.isSubscribe()) {
            MediaBean mediaBean = item.getMediaBean();
            if (null == mediaBean) return "";
            return mediaBean.getId();
        }
        return "";
    }

    public boolean isCoverImageRound() {
        return true;
    }

    /**
     * Called on auto-complete after the statistics period closes.
     */
    public void onVideoEnd(XYBaseViewHolder viewHolder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer, int position) {
        onVideoStatisticEnd(item);
        // The fullscreen state is read before leaving fullscreen so the event can report how
        // playback ended.
        boolean isFullscreen = videoPlayer.isIfCurrentIsFullscreen();
        if (isFullscreen) {
            videoPlayer.onBackFullscreen();
        }
        XYVideoManager.releaseAllVideos();
        if (ConfigUtils.shouldAutoPlayVideoInNewsList()) {
            // Asks the list to play the next row, e.g. finishing at position 3 posts position 4,
            // with the same tag so listeners can match the list.
            EventBus.getDefault().post(new NewsListVideoAutoPlayEvent(position + 1, isFullscreen, getVideoTag(item)));
        }
    }

    /**
     * A manual completion closes the statistics period but releases nothing and triggers no
     * auto-play.
     */
    public void onVideoStop(XYBaseViewHolder viewHolder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer) {
        onVideoStatisticEnd(item);
    }

    public void onVideoError(XYBaseViewHolder viewHolder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer) {
        onVideoStatisticEnd(item);
        // The error event carries mPositionId from the latest bind, so listeners see the id of the
        // item now shown by this holder.
        EventBus.getDefault().post(new NewsListVideoErrorEvent(mPositionId, getVideoTag(item)));
        if (videoPlayer.isIfCurrentIsFullscreen()) {
            videoPlayer.onBackFullscreen();
        }
        XYVideoManager.releaseAllVideos();
    }

    public void onVideoStart(XYBaseViewHolder viewHolder, NewsItemBean item, GSYBaseVideoPlayer videoPlayer) {
        onVideoStatisticStart(item);
    }

    /**
     * Adapter channel id and name win; each falls back to the item's own value only when empty,
     * the same rule as the start method so both ends describe one channel.
     */
    public void onVideoStatisticEnd(NewsItemBean item) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();
        if (TextUtils.isEmpty(channelId)) {
            channelId = item.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = item.getChannelName();
        }
        AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.newsItemToMap(channelId, channelName, item));
        // Removes the id added by onVideoStatisticStart, keeping the visit set balanced for each
        // play.
        AppStatisticUtils.getInstance().removeVisitNewsId(item.getId());
    }

    public void onVideoStatisticStart(NewsItemBean item) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();
        if (TextUtils.isEmpty(channelId)) {
            channelId = item.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = item.getChannelName();
        }
        // Recorded before the start events so pageEnd later measures from this moment.
        enterTime = System.currentTimeMillis();
        HashMap<String, String> stringStringHashMap = DataConversionUtil.newsItemToMap(channelId, channelName, item);
        AppStatisticUtils.getInstance().clickListNews(stringStringHashMap);///列表页的新闻点击量
        AppStatisticUtils.getInstance().pageStart(stringStringHashMap);//新闻浏览量
        AppStatisticUtils.getInstance().addVisitNewsId(item.getId());
        AppStatisticUtils.getInstance().videoPlay(stringStringHashMap);//视频播放量
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder viewHolder, NewsItemBean item, int position) {
        // The parent fills the bottom row first; the paywall icon's visibility it leaves is then
        // read here.
        super.setBottomInfo(viewHolder, item, position);
        ImageView tvTitle = viewHolder.getViewOrNull(R.id.iv_paywall);
        if (tvTitle != null) {
            // The start button stays clickable only while the paywall icon is gone; a layout
            // without that icon leaves clickability unchanged.
            videoPlayer.getStartButton().setClickable(tvTitle.getVisibility() == View.GONE);
        }
    }

    /**
     * Network changes are broadcast to all holders; the id check makes only the holder whose bound
     * item matches react, and an empty id never matches.
     */
    public void setVideoNetStatus(String positionId, String netName) {
        if (videoPlayer != null && !TextUtils.isEmpty(positionId) && TextUtils.equals(positionId, mPositionId)) {
            // On Wi-Fi the mobile-data background is hidden; names other than "WIFI" and "MOBILE"
            // change nothing.
            if (TextUtils.equals(netName, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(netName, "MOBILE")) {
                // The check uses the shared manager, so it tests whether any video is playing, not
                // only this card.
                if (XYVideoManager.instance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        //单页面全屏的时候切换网络状态
                        GSYVideoControlView controlView = videoPlayer.getFullWindowPlayer();
                        if (controlView != null) {
                            // In fullscreen the visible controls belong to a separate full-window
                            // player, so the tap is sent to its start button instead of the inline
                            // one.
                            controlView.getStartButton().performClick();
                        }
                    } else {
                        videoPlayer.getStartButton().performClick();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }

    /**
     * 是否在视频封面显示标题
     */
    public boolean isShowVideoCoverTitle() {
        // Override to false to keep the title off the cover.
        return true;
    }

    public boolean isReadDistinguished() {
        // When true, the title colour reflects whether ReadUtils has recorded the id as read.
        return true;
    }

    private static void handleNoOpClick(View view) {
    }

    /**
     * Forwards to the adapter's item click listener as if the row itself had been tapped; nothing
     * happens without a listener.
     */
    private void handleMaskCoverClick(int position, View view) {
        if (getAdapter().getOnItemClickListener() != null)
            getAdapter().getOnItemClickListener().onItemClick((BaseQuickAdapter) getAdapter(), view, position);
    }

    private static void handleVrVideoClick(NewsArticleBean content, View view) {
        // Routes by path and passes the article as the "data" parcelable.
        ARouter.getInstance().build("/news/VRVideoActivity").withParcelable("data", content).navigation();
    }

    private static void handleVrVideoPraiseClick(NewsArticleBean content, NewsItemBean item, View view) {
        // The praise count is copied from the list item into the article before it is parcelled,
        // so the VR screen receives the list's count.
        content.setPraiseCount(item.getPraiseCount());
        ARouter.getInstance().build("/news/VRVideoActivity").withParcelable("data", content).navigation();
    }

    /**
     * Both item handlers forward to the adapter's itemViewClickListener with this position;
     * nothing happens when it is null.
     */
    private void handleItemViewClick(int position, View view) {
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick((BaseRecyclerAdapter) getAdapter(), view, position);
        }
    }

    private void handleAdapterItemClick(int position, View view) {
        if (getAdapter().itemViewClickListener != null) {
            getAdapter().itemViewClickListener.itemViewClick((BaseRecyclerAdapter) getAdapter(), view, position);
        }
    }

    private void addMaskCoverForVerticalVideo(XYBaseViewHolder viewHolder, NewsItemBean itemBean, final int position) {
        ConstraintLayout containerVideo = viewHolder.getViewOrNull(R.id.container_video);
        if (containerVideo == null) return;
        View maskCover = containerVideo.findViewById(8);
        if (itemBean.getMListpattern() == 8) {
            if (maskCover == null) {
                maskCover = new View(viewHolder.mContext);
                maskCover.setId(8);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                maskCover.setLayoutParams(layoutParams);
                containerVideo.addView(maskCover);
            }
            maskCover.setOnClickListener(new NewsVideoClickListener(this, position, 2));
        } else {
            if (maskCover != null) {
                containerVideo.removeView(maskCover);
            }
        }

    }

    /**
     * Static entry points used by lambdas and NewsVideoClickListener; each only forwards to the
     * matching private handler, passing the holder where the handler needs instance state.
     */
    public static void openVrVideo(NewsArticleBean content, View view) {
        handleVrVideoClick(content, view);
    }

    public static void openVrVideoWithPraise(NewsArticleBean content, NewsItemBean item, View view) {
        handleVrVideoPraiseClick(content, item, view);
    }

    /**
     * Enters fullscreen for this holder's current videoPlayer, the one from its latest bind.
     */
    public static void startVideoFullscreen(NewsVideoHolder holder, XYBaseViewHolder viewHolder, View v) {
        holder.handleStartFullscreen(viewHolder, v);
    }

    /**
     * Gives the small-cover view a click listener that does nothing, so the tap stops there.
     */
    public static void noOpClick(View view) {
        handleNoOpClick(view);
    }

    public static void onItemViewClick(NewsVideoHolder holder, int position, View view) {
        holder.handleItemViewClick(position, view);
    }

    public static void onAdapterItemClick(NewsVideoHolder holder, int position, View view) {
        holder.handleAdapterItemClick(position, view);
    }

    public static void onMaskCoverClick(NewsVideoHolder holder, int position, View view) {
        holder.handleMaskCoverClick(position, view);
    }

}
