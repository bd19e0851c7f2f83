/*
 * Binds one news item into a vertical full-screen video cell of a ShortVideoDetailAdapter list.
 * bindData resets and configures the XYVerticalPlayer, forwards its taps to the adapter's
 * clickListener and hooks playback callbacks. It then fills the player from the adapter's itemMap,
 * tempMap and extraMap, each keyed by item id. bindDataPayloads re-runs single fill steps without
 * a full rebind. The last bound player and item id are kept in fields, so the public update
 * methods only act after bindData has run, and only for the id that was last bound.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.widget.comment.NewsCommentFragment;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class NormalVerticalVideoHolder
        extends BaseShortVideoHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {
    private XYVerticalPlayer videoPlayer;

    /**
     * Id of the last bound item; changeFollowState, changePraise, initComment, initShare and
     * setVideoNetStatus compare against it and ignore updates for any other id.
     */
    private String mPositionId;

    /**
     * Comment panel currently shown from this holder, kept so that opening a new one can dismiss
     * the old one first.
     */
    private NewsCommentFragment mCommentPop;

    /**
     * When true, the video does not loop and a finished video asks the adapter to move on (see
     * onAutoComplete); when false, the video loops.
     */
    private final boolean isAutoPlayNext;


    public NormalVerticalVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
        List configList = ConfigUtils.configList;
        // An explicit "isAutoPlayNext" app config entry wins; without one, the default is
        // SiteUtil.isSiteW().
        isAutoPlayNext = AppConfigChecks.has("isAutoPlayNext") ? AppConfigBooleans.getBoolean("isAutoPlayNext") : SiteUtil.isSiteW();
    }

    /**
     * Applies the cached ArticleDetailResult for this item, if the adapter's itemMap holds one
     * under the item id; entries of any other type are ignored.
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean bean) {
        HashMap<String, Object> mDetailMap = getAdapter().itemMap;

        if (mDetailMap != null && mDetailMap.containsKey(bean.getId())) {
            Object detailResult = mDetailMap.get(bean.getId());
            if (detailResult instanceof ArticleDetailResult) {
                ArticleDetailResult articleDetailResult = (ArticleDetailResult) detailResult;
                int isComment = articleDetailResult.getIsComment();
                int isShield = articleDetailResult.getIsShield();
                int commentCount = articleDetailResult.getCommentCount();
                int shareCount = articleDetailResult.getShareCount();
                // Copies the comment and share flags into the item's article bean, because
                // gotoCommentDetail later reads isComment and isShield from that bean rather than
                // from the detail result.
                if (bean.getArticleBean() != null) {
                    NewsArticleBean newsArticleBean = bean.getArticleBean();
                    newsArticleBean.setIsComment(isComment);
                    newsArticleBean.setCommentCount(commentCount);
                    newsArticleBean.setShareCount(shareCount);
                    newsArticleBean.setIsShield(isShield);
                }

                XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);

                videoPlayer.initNormalArticleData(articleDetailResult);

                // For sign type 2 the comment panel opens at once, through the same interface a
                // tap would use; for example isComment 0 with isShield 1 skips it.
                if (bean.getSignType() == 2) {
                    if (isComment != 0 || isShield != 1) {
                        //只有开启状态 或者 后台配置明确指定开启的情况下，才直接拉起评论
                        XYVerticalPlayer.ViewClickActionInterface viewClickActionInterface = videoPlayer.getViewClickActionInterface();
                        if (viewClickActionInterface != null) {
                            viewClickActionInterface.commentClick(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the related-report item cached in the adapter's tempMap under this id to the player;
     * the map value is cast straight to NewsItemBean.
     */
    private void bindRelatedReportData(XYBaseViewHolder holder, NewsItemBean bean) {
        XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
        HashMap<String, Object> mRelatedReportMap = getAdapter().tempMap;
        if (mRelatedReportMap != null && mRelatedReportMap.containsKey(bean.getId())) {
            NewsItemBean newsItemBean = (NewsItemBean) mRelatedReportMap.get(bean.getId());
            if (videoPlayer != null) {
                videoPlayer.setRelatedReportData(newsItemBean);
            }
        }
    }

    /**
     * Key present with a ShortVideoBindDataResult sets it; key present with any other value clears
     * it with null; key absent leaves the player as bindData's resetBindGoodsData left it.
     */
    private void bindShortVideoBindData(XYBaseViewHolder holder, NewsItemBean bean) {
        XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
        HashMap<String, Object> mShortVideoBindDataMap = getAdapter().extraMap;
        if (mShortVideoBindDataMap != null && mShortVideoBindDataMap.containsKey(bean.getId())) {
            Object data = mShortVideoBindDataMap.get(bean.getId());
            if (data instanceof ShortVideoBindDataResult) {
                if (videoPlayer != null) {
                    videoPlayer.setShortVideoBindData((ShortVideoBindDataResult) data);
                }
            } else {
                if (videoPlayer != null) {
                    videoPlayer.setShortVideoBindData(null);
                }
            }
        }
    }

    /**
     * Opens the comment panel for an article; a null article does nothing, and any panel already
     * open is dismissed so only one is shown.
     */
    private void gotoCommentDetail(NewsArticleBean newsItemBean, XYBaseViewHolder holder) {
        if (newsItemBean == null) {
            return;
        }
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }

        NewsCommentFragment fragment = NewsCommentFragment.createInstance(newsItemBean.getId(), newsItemBean.getIsComment(), newsItemBean.getIsShield(), 0, pageInfoBean(newsItemBean));
        mCommentPop = fragment;
        // The listener delivers (num, add) and updateCommentCount takes (add, num), so the
        // arguments are swapped here on purpose.
        fragment.commentCountListener = (num, add) -> updateCommentCount(add, num);
        fragment.show(holder.getActivity().getSupportFragmentManager(), "NewsCommentFragment");
    }

    /**
     * Adjusts the player's displayed comment count by a delta, e.g. 10 shown with add true and
     * number 2 gives 12, while add false and number 3 gives 7.
     */
    private void updateCommentCount(boolean add, int number) {
        int num = videoPlayer.getCommentNum();
        if (add) {
            num += number;
        } else {
            num -= number;
        }
        videoPlayer.initCommentCount(num);
    }

    /**
     * Builds the page info passed to the comment panel; a null article yields an empty
     * PageInfoBean, though gotoCommentDetail already returns before that case.
     */
    private PageInfoBean pageInfoBean(NewsArticleBean newsItemBean) {
        PageInfoBean pageInfo = new PageInfoBean();
        if (newsItemBean != null) {
            pageInfo.contentType = newsItemBean.getContentType();
            pageInfo.contentId = newsItemBean.getId();
            pageInfo.title = newsItemBean.getTitle();
            pageInfo.url = newsItemBean.getUrl();
            pageInfo.publishTime = newsItemBean.getPublishTime();
            pageInfo.channelId = newsItemBean.getChannelId();
            pageInfo.channelName = newsItemBean.getChannelName();
        }
        return pageInfo;
    }

    /**
     * Like changePraise, initComment and initShare below, this updates the player only when the id
     * matches the last bound item, and otherwise it does nothing.
     */
    public void changeFollowState(boolean isFollow, String id) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.changeFollowState(isFollow);
        }
    }

    public void changePraise(String id, int isPraise, int count) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.initPraiseData(count, isPraise);
        }
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void initComment(String id, int isComment, int isShield, int commentNum) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.initComment(isComment, isShield, commentNum);
        }
    }

    public void initShare(int shareCount, String id) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.initShare(shareCount);
        }
    }

    /**
     * Runs from onStartPrepared and reports the item to statistics as a list click, using a map
     * built from the bean alone; the holder and player arguments are not read.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean bean, GSYBaseVideoPlayer videoPlayer) {
        HashMap<String, String> publicParamsMap = DataConversionUtil.newsItemToMap(null, null, bean);
        AppStatisticUtils.getInstance().clickListNews(publicParamsMap);
    }

    /**
     * Acts only for the last bound, non-empty id. On "WIFI" the network background is hidden. On
     * "MOBILE" it is shown, and a playing video first gets a start-button click on the player on
     * screen (the full-window one when in fullscreen), followed by a progress timer restart. Any
     * other status does nothing.
     */
    public void setVideoNetStatus(String videoId, String status) {
        if (videoPlayer != null && !TextUtils.isEmpty(videoId) && TextUtils.equals(videoId, mPositionId)) {
            if (TextUtils.equals(status, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(status, "MOBILE")) {
                // Asks the shared XYVideoManager, not this player, whether anything is playing.
                if (XYVideoManager.instance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView fullscreenBaseVideoPlayer = videoPlayer.getFullWindowPlayer();
                        if (fullscreenBaseVideoPlayer != null) {
                            fullscreenBaseVideoPlayer.getStartButton().performClick();
                            videoPlayer.startProgressTimer();
                        }

                    } else {
                        videoPlayer.getStartButton().performClick();
                        videoPlayer.startProgressTimer();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }

    /**
     * Needs a prior bindData, since videoPlayer is null until then.
     */
    public void showUI() {
        videoPlayer.showRightAndBottom(View.VISIBLE);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {

        // Updates the shared fields first, so the public update methods target this item from now
        // on.
        mPositionId = bean.getId();
        videoPlayer = holder.getView(R.id.video_view);
        // Clears goods and related-report data left over from the item previously shown in this
        // reused cell, before new data is bound.
        videoPlayer.resetBindGoodsData();
        videoPlayer.resetRelatedReportData();
        videoPlayer.setShowChannelHomeBtn(getAdapter().autoPlay);
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().loopPlay);
        videoPlayer.setItemId(bean.getId());

        // Looping is the opposite of auto-advance, so a finished video either repeats or hands off
        // to the next item, never both.
        videoPlayer.setLooping(!isAutoPlayNext);

        //设置播放URL
        videoPlayer.setPlayTag(getAdapter().hashCode() + bean.getId());
        // The source is set up lazily, and only when the item has a video path; with no path, the
        // player keeps no new source.
        if (!TextUtils.isEmpty(bean.getMoVideoPath())) {
            videoPlayer.setUpLazy(bean.getMoVideoPath(), true, null, null, null);
        }

        videoPlayer.setTag(bean);
        videoPlayer.setDetailed(false);
        videoPlayer.initNewsData(bean);
        bindRelatedReportData(holder, bean);
        String coverImg_s;
        // Subscribe content takes its cover from the media bean and other content from the article
        // bean; a missing bean gives an empty cover.
        if (NewsItemBean.isSubscribe(bean.getContentType())) {
            coverImg_s = bean.getMediaBean() != null ? bean.getMediaBean().getCoverImg_s() : "";
        } else {
            coverImg_s = bean.getArticleBean() != null ? bean.getArticleBean().getCoverImg_s() : "";
        }
        // An empty cover URL gets 0 as its second argument, and a non-empty one gets the 16:9
        // default drawable.
        videoPlayer.loadCoverImage(coverImg_s, TextUtils.isEmpty(coverImg_s) ? 0 : R.drawable.vc_default_image_16_9);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        // Player actions other than detail and comment are forwarded to the adapter's
        // clickListener with this cell's position or item id, and each call is skipped when no
        // listener is set.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickActionInterface() {
            @Override
            public void detailClick(View view) {
                ARouter.getInstance().build("/news/videoDetail")
                        .withParcelable("newsItemBean", bean).navigation();
            }

            @Override
            public void followClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPraiseClick(position);
                }
            }

            @Override
            public void shareClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemPlay(position);
                }
            }

            // Tells the adapter this player is now attached for the item, then toggles playback
            // through the start button.
            @Override
            public void oneClick() {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPlayerAttached(bean.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void backClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onVideoClick();
                }
            }

            @Override
            public void commentClick(View view) {
                gotoCommentDetail(bean.getArticleBean(), holder);
            }

            @Override
            public void praiseClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemPause(position);
                }
            }

            @Override
            public void videoChannelHomeClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemSelected(position);
                }
            }

            @Override
            public void videoAlreadyPraiseClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPageIdle();
                }
            }

            @Override
            public void startTracking() {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.startTracking();
                }
            }

            @Override
            public void stopTracking() {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.stopTracking();
                }
            }

            // A positive duration is reported as a completed seek; either way, the player is
            // re-attached and the start button is clicked, as in oneClick.
            @Override
            public void afterReleaseStopTracking(long duration) {
                if (duration > 0) {
                    if (getAdapter().clickListener != null) {
                        getAdapter().clickListener.onSeekComplete(position, duration);
                    }
                }
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPlayerAttached(bean.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void mediaClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onProgressUpdate(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }
            }
        });
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The callbacks mostly toggle the progress view: visible after a stop, a start error or
        // completion, and hidden on resume or prepare.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickStartIcon: ");
                // The manager's state is read at click time, so it reflects playback before the
                // click's own effect.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger.logInfo(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.logInfo(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger.logInfo(hashCode() + "onStartPrepared: ");
                // Statistics are sent once the source starts preparing, not when the start icon is
                // tapped.
                onVideoStart(holder, bean, videoPlayer);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
                // 播放完成时，告知父类进行下一个视频播放
                if (getAdapter().clickListener != null && isAutoPlayNext) {
                    // The position comes from the player, set above through setPlayPosition,
                    // rather than from the captured position.
                    getAdapter().clickListener.onItemRelease(videoPlayer.getPlayPosition());
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onPrepared: ");
                if (videoPlayer.getProgress() != null) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onPlayError: ");
            }
        });

        // The view is reset before the cached detail and bind data are applied, so those two steps
        // come last and work on the reset view.
        videoPlayer.resetView();
        bindDetailData(holder, bean);
        bindShortVideoBindData(holder, bean);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        // Every payload is read (updates made before one layout come together), and each must be an
        // Integer. Codes: 100 is detail, 101 is bind data, 103 is read count, 104 is related report.
        // Any other code is ignored.
        for (Object each : payloads) {
            int payload = (int) each;
            if (payload == 101) {
                bindShortVideoBindData(holder, bean);
            } else if (payload == 100) {
                bindDetailData(holder, bean);
            } else if (payload == 103) {
                // The player is looked up from the holder instead of the videoPlayer field, and
                // the read count comes from the bean's visit count.
                XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
                if (videoPlayer != null) {
                    videoPlayer.initReadCount(bean.getVisitCount());
                }
            } else if (payload == 104) {
                bindRelatedReportData(holder, bean);
            }
        }
    }
}
