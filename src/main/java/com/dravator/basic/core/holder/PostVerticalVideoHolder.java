/*
 * Binds one vertical short-video item from a ShortVideoDetailAdapter list into an
 * XYVerticalPlayer. bindData sets up the player, routes each player button callback to the
 * adapter's clickListener along with the item position, and installs a playback callback that
 * mostly toggles the loading progress view. Extra per-item data is read from the adapter's itemMap
 * and extraMap by item id, both on a full bind and again for numeric payloads. The bound id is
 * kept in mPositionId, and the id-taking update methods act only when their id matches it, so
 * bindData must run before them.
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
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;

public class PostVerticalVideoHolder extends BaseShortVideoHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Player view of the most recent bindData. The public update methods and the comment-count
     * listener act on this view, so they always affect the item bound last.
     */
    private XYVerticalPlayer videoPlayer;
    /**
     * Comment sheet opened by gotoCommentDetail. It is kept so that the next open can dismiss it
     * first.
     */
    private NewsCommentFragment mCommentPop;
    /**
     * Item id of the current bind, not a list index. The update methods compare the ids they
     * receive against it.
     */
    private String mPositionId;

    public PostVerticalVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        // Recorded first so that callers checking ids see the item now being bound.
        mPositionId = bean.getId();
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.resetBindGoodsData();
        videoPlayer.setShowChannelHomeBtn(getAdapter().autoPlay);
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().loopPlay);
        videoPlayer.setItemId(bean.getId());
        videoPlayer.setLooping(true);
        // The tag is the string concatenation of the adapter's hash and the item id. For example,
        // hash 12345 and id "a7" give "12345a7", so the same id in two adapters gets distinct
        // tags.
        videoPlayer.setPlayTag(getAdapter().hashCode() + bean.getId());
        // An empty video path skips source setup entirely for this bind.
        if (!TextUtils.isEmpty(bean.getMoVideoPath())) {
            videoPlayer.setUpLazy(bean.getMoVideoPath(), true, null
                    , null, null);
        }
        videoPlayer.setTag(bean);
        videoPlayer.setDetailed(false);
        videoPlayer.initNewsData(bean);
        String coverImageUrl = bean.getMCoverImg_s();
        // The default drawable is used only when a cover URL exists. An empty URL passes 0 as the
        // default resource.
        int defRes = TextUtils.isEmpty(coverImageUrl) ? 0 : R.drawable.vc_default_image_16_9;
        videoPlayer.loadCoverImage(coverImageUrl, defRes);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        // Each player button callback forwards to a differently named clickListener method, as
        // written here. For example, shareClick calls onItemPlay(position) and followClick calls
        // onPraiseClick(position). Every forward is skipped when the adapter has no listener.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickActionInterface() {
            @Override
            public void shareClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemPlay(position);
                }
            }

            @Override
            public void followClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPraiseClick(position);
                }
            }

            @Override
            public void praiseClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemPause(position);
                }
            }

            @Override
            public void commentClick(View view) {
                gotoCommentDetail(bean, holder);
            }

            @Override
            public void mediaClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onProgressUpdate(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }
            }

            @Override
            public void backClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onVideoClick();
                }
            }

            @Override
            public void videoChannelHomeClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemSelected(position);
                }
            }

            @Override
            public void detailClick(View view) {

            }

            @Override
            public void videoAlreadyPraiseClick(View view) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPageIdle();
                }
            }

            // The listener is told the attached item id and player before the start button is
            // clicked to toggle playback.
            @Override
            public void oneClick() {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPlayerAttached(bean.getId(), videoPlayer);
                }
                // 切换播放/暂停
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void startTracking() {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.startTracking();
                }
            }

            @Override
            public void afterReleaseStopTracking(long progress) {
                // A release at progress 0 or below skips onSeekComplete. The player is still
                // reported as attached, and playback is still toggled.
                if (progress > 0 && getAdapter().clickListener != null) {
                    getAdapter().clickListener.onSeekComplete(position, progress);
                }
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPlayerAttached(bean.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void stopTracking() {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.stopTracking();
                }
            }
        });

        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true);
        //全屏动画
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // Most callbacks here only log, or switch the progress view between VISIBLE and GONE. Only
        // onPrepared checks the view for null first.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger.logInfo(this.hashCode() + "onPrepared: ");
                if (videoPlayer.getProgress() != null) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger.logInfo(this.hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger.logInfo(this.hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger.logInfo(this.hashCode() + "onClickStartIcon: ");
                // When playback is running at the time of the click, the progress view is shown;
                // otherwise it is hidden.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger.logInfo(this.hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.logInfo(this.hashCode() + "onClickStop: ");
                //显示loading的进度条
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger.logInfo(this.hashCode() + "onStartPrepared: ");
                // Start of preparation is the point where the play statistic is reported.
                onVideoStart(holder, bean, videoPlayer);

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger.logInfo(this.hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger.logInfo(this.hashCode() + "onClickResume: ");
                //隐藏loading的进度条
                videoPlayer.getProgress().setVisibility(View.GONE);

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger.logInfo(this.hashCode() + "onPlayError: ");
            }

        });
        // Map data is applied last, after the player's own setup. Payload rebinds call the same
        // two methods again.
        bindDetailData(holder, bean);
        bindShortVideoBindData(holder, bean);

    }

    /**
     * 检查包含这个position的传递进来的集合有没有回调的数据,如果有则绑定绑定
     *
     * @param holder
     * @param bean
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean bean) {
        // itemMap is raw and keyed by item id. An entry is used only when it holds a CityPostBean,
        // which is also stored on the item for gotoCommentDetail and bindAttentionAndPraise.
        HashMap itemMap = getAdapter().itemMap;
        if (itemMap != null && itemMap.containsKey(bean.getId())) {
            Object cityPostBean = itemMap.get(bean.getId());
            if (cityPostBean instanceof CityPostBean) {
                CityPostBean temp = (CityPostBean) cityPostBean;
                bean.setCityPostBean(temp);
                XYVerticalPlayer viewById = holder.findViewById(R.id.video_view);
                AppDataBase mInstance = AppDataBase.getInstance(holder.getContext());
                // Praise state comes from the local database. A row for type 3 and this post id
                // gives 1; no row gives 0.
                boolean isPraise = mInstance.postPraiseDao().queryPraise(3, temp.getId()) != null;
                viewById.initPraiseData(temp.getPraiseCount(), isPraise ? 1 : 0);
                viewById.initComment(temp.getCommentCount(), temp.getIsOpenComment(), 0);
            }
        }
    }

    /**
     * If extraMap has no key for the item, the player is left untouched. If the key is present but
     * the value is not a ShortVideoBindDataResult, including null, the bind data is cleared with
     * null.
     */
    private void bindShortVideoBindData(XYBaseViewHolder holder, NewsItemBean bean) {
        XYVerticalPlayer viewById = holder.findViewById(R.id.video_view);
        HashMap extraMap = getAdapter().extraMap;
        if (extraMap != null && extraMap.containsKey(bean.getId())) {
            Object result = extraMap.get(bean.getId());

            if (result instanceof ShortVideoBindDataResult) {
                if (viewById != null) {
                    viewById.setShortVideoBindData((ShortVideoBindDataResult) result);
                }
            } else {
                if (viewById != null) {
                    viewById.setShortVideoBindData(null);
                }
            }
        }
    }

    /**
     * 跳转评论详情
     *
     * @param bean
     * @param holder
     */
    private void gotoCommentDetail(NewsItemBean bean, XYBaseViewHolder holder) {
        // Dismissing the previous sheet first ensures that only one comment sheet from this holder
        // stays open.
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }

        // Opens only when getCityPostBean() is non-null. Within this class it is only set by
        // bindDetailData, when itemMap holds a CityPostBean for this id.
        CityPostBean item = bean.getCityPostBean();
        if (item == null) {
            return;
        }
        int type = 1;
        mCommentPop = NewsCommentFragment.createInstance(item.getId(),
                item.getIsOpenComment(), 0, type, pageInfoBean(bean));
        // When the sheet reports a count change, the count shown on the current player is adjusted
        // instead of reloading it.
        mCommentPop.commentCountListener = (commentCount, isPlus) -> applyCommentCountChange(isPlus, commentCount);
        // The sheet is shown through the holder activity's support fragment manager.
        mCommentPop.show(holder.getActivity().getSupportFragmentManager(), "NewsCommentFragment");
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        for (Object payload : payloads) {
            // Every payload is read (updates made before one layout come together), and each must be an
            // Integer; any other type fails the unboxing cast. Keys other than 100 to 103 change nothing.
            int key = (int) payload;
            if (key == 101) {
                bindShortVideoBindData(holder, bean);
            } else if (key == 100) {
                bindDetailData(holder, bean);
            } else if (key == 102) {
                // This path reads the item's CityPostBean without a null check, so payload 102
                // requires that bindDetailData has already stored one.
                bindAttentionAndPraise(holder, bean);
            }else if (key == 103){
                // Payload 103 refreshes only the read count, taken from the item's visit count.
                XYVerticalPlayer viewById = holder.findViewById(R.id.video_view);
                if (viewById != null) {
                    viewById.initReadCount(bean.getVisitCount());
                }
            }
        }
    }

    private void bindAttentionAndPraise(XYBaseViewHolder holder, NewsItemBean bean) {
        CityPostBean temp = bean.getCityPostBean();
        AppDataBase mInstance = AppDataBase.getInstance(holder.getContext());
        // Praise is looked up with type 3 and attention with type 1, both keyed by the post id.
        boolean isPraise = mInstance.postPraiseDao().queryPraise(3, temp.getId()) != null;
        boolean isAttention = mInstance.attentionDao().queryAttention(1, temp.getId()) != null;

        videoPlayer.initPraiseData(temp.getPraiseCount(), isPraise ? 1 : 0);
        videoPlayer.initMedia(temp.getUserImg(), isAttention);

    }

    /**
     * The delta is applied to the count currently displayed. For example, a shown 10 with isPlus
     * true and 2 becomes 12; with isPlus false and 3 it becomes 7.
     */
    private void applyCommentCountChange(boolean isPlus, int commentCount) {
        int localCount = videoPlayer.getCommentNum();
        int newCount = localCount;
        if (isPlus) {
            newCount = localCount + commentCount;
        } else {
            newCount = localCount - commentCount;
        }

        videoPlayer.initCommentCount(newCount);
    }

    /**
     * A null item yields a PageInfoBean with every field left at its default.
     */
    private PageInfoBean pageInfoBean(NewsItemBean item) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (item != null) {
            pageInfoBean.contentType = item.getContentType();
            pageInfoBean.contentId = item.getId();
            pageInfoBean.title = item.getTitle();
            pageInfoBean.url = item.getUrl();
            pageInfoBean.publishTime = item.getPublishTime();
            pageInfoBean.channelId = item.getChannelId();
            pageInfoBean.channelName = item.getChannelName();
        }
        return pageInfoBean;
    }

    public void changeFollowState(boolean isFollow, String id) {
        // The id check keeps updates meant for another item from reaching this view after it has
        // been rebound.
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.changeFollowState(isFollow);
        }
    }

    public void changePraise(String id, int isPraise, int praiseCount) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.initPraiseData(praiseCount, isPraise);
        }
    }

    /**
     * Here the tab argument is compared with the bound item id. "WIFI" hides the network
     * background. "MOBILE" clicks the start button while the shared manager is playing, which
     * toggles playback off, and then shows the background. Any other action changes nothing.
     */
    public void setVideoNetStatus(String tab, String action) {
        if (videoPlayer == null) {
            return;
        }
        if (TextUtils.isEmpty(tab)) {
            return;
        }
        if (!TextUtils.equals(tab, mPositionId)) {
            return;
        }
        if (TextUtils.equals(action, "WIFI")) {
            videoPlayer.setNetworkBgStatus(View.GONE);
        } else if (TextUtils.equals(action, "MOBILE")) {
            if (XYVideoManager.instance().isPlaying()) {
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    // In fullscreen, the click goes to the full-window player. If that player is
                    // null, no click or timer restart happens, but the background is still shown.
                    GSYVideoControlView gsyVideoControlView = videoPlayer.getFullWindowPlayer();
                    if (gsyVideoControlView != null) {
                        gsyVideoControlView.getStartButton().performClick();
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

    public void initShare(int shareCount, String id) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.initShare(shareCount);
        }
    }

    public void initComment(String id, int commentCount, int isOpenComment, int type) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.initComment(commentCount, isOpenComment, type);
        }
    }

    /**
     * This requires a prior bindData, because videoPlayer is null until then.
     */
    public void showUI() {
        videoPlayer.showRightAndBottom(0);
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Play statistics are sent as a map built from the item. The holder and player arguments are
     * not read.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean data, GSYBaseVideoPlayer xyVerticalPlayer) {
        // 播放点击统计
        AppStatisticUtils.getInstance().clickListNews(DataConversionUtil.newsItemToMap(null, null, data));
    }
}
