/*
 * Binds one NewsItemBean into a vertical video row of a ShortVideoDetailAdapter. bindData
 * configures the XYVerticalPlayer found in the row and shows or hides a paid other-site download
 * panel. It forwards player UI actions and playback callbacks to the adapter's clickListener, then
 * applies any cached media details and bind data from the adapter's maps. The holder keeps the
 * last bound player, the bound MediaBean id and the item. The public update methods act only when
 * the caller's positionId equals that id, so updates aimed at other rows are ignored. Comments
 * open as a fragment sheet whose count changes are written back to the player.
 */
package com.dravator.basic.core.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.QRCodeUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.widget.comment.MediaNewsCommentFragment;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;

public class MediaVerticalVideoHolder extends RecyclerViewHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Null until bindData runs; setVideoNetStatus is the only update method that checks it before
     * use.
     */
    private XYVerticalPlayer videoPlayer;
    
    /**
     * Id of the bound item's MediaBean, not the item id; the update methods compare their
     * positionId argument against it.
     */
    private String mPositionId;

    /**
     * Latest bound item; gotoCommentDetail reads its MediaBean, which bindDetailData may have
     * replaced after binding.
     */
    private NewsItemBean itemBean;

    public MediaVerticalVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    /**
     * Same guard as changePraise, initComment and initShare: the call reaches the player only when
     * positionId matches the bound media id.
     */
    public void changeFollowState(boolean isFollow, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.changeFollowState(isFollow);
        }
    }

    public void changePraise(String positionId, int num, int isPraise) {
        if (TextUtils.equals(positionId, mPositionId)) {
            // The player takes isPraise first and the count second, the reverse of this method's
            // parameter order.
            videoPlayer.initPraiseData(isPraise, num);
        }
    }


    /**
     * 获得当前的Player
     */
    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void initComment(String positionId, int praise, int isPraise, int comm) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.initComment(praise, isPraise, comm);
        }
    }

    public void initShare(int share, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.initShare(share);
        }
    }

    /**
     * Runs from the onStartPrepared callback, so a report is sent each time preparation starts;
     * only the item goes into the map, with both other newsItemToMap arguments passed as null.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean mNewsItem, GSYBaseVideoPlayer gsyBaseVideoPlayer) {
        AppStatisticUtils.getInstance().clickListNews(DataConversionUtil.newsItemToMap(null, null, mNewsItem));
    }

    /**
     * 网络状态根据WIFI 和4G显示
     *
     * @param positionId 当前条目id
     * @param status WIFI表示wifi，MOBILE表示移动网
     */
    public void setVideoNetStatus(String positionId, String status) {
        // Without a bound player or an id there is nothing to match, so the call is dropped.
        if (videoPlayer == null || TextUtils.isEmpty(positionId)) {
            return;
        }
        if (TextUtils.equals(positionId, mPositionId)) {
            // "WIFI" hides the network overlay. "MOBILE" pauses any playing video, then shows the
            // overlay. Any other status changes nothing.
            if (TextUtils.equals(status, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(status, "MOBILE")) {
                // A start-button click toggles playback, so a playing video is paused. In
                // fullscreen the click goes to the full-window player; if that is null, no click
                // happens, but the overlay is still shown.
                if (XYVideoManager.instance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView gsyVideoPlayer = videoPlayer.getFullWindowPlayer();
                        if (gsyVideoPlayer != null) {
                            gsyVideoPlayer.getStartButton().performClick();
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
     * Needs a bound player; calling it before bindData dereferences a null field.
     */
    public void showUI() {
        videoPlayer.showRightAndBottom(View.VISIBLE);
    }

    /**
     * Holders are recycled, so each bind first clears the previous item's goods data and then
     * resets every view and listener it sets.
     */
    @Override
    public void bindData(XYBaseViewHolder viewHolder, NewsItemBean item, final int position) {
        itemBean = item;
        videoPlayer = viewHolder.getView(R.id.video_view);
        videoPlayer.resetBindGoodsData();
        videoPlayer.setVisibility(View.VISIBLE);
        // The play tag is built from the adapter's hash code and the item id, so the same item
        // shown by another adapter instance gets a different tag.
        videoPlayer.setPlayTag(getAdapter().hashCode() + item.getId());
        MediaBean mediaDetail = item.getMediaBean();
        // mPositionId is taken from the MediaBean read here. A replacement MediaBean applied later
        // by bindDetailData does not change it.
        mPositionId = mediaDetail.getId();
        // The shared layout has live-state overlays that never apply to this row, so they are
        // always hidden.
        viewHolder.setVisibility(R.id.live_announce, View.GONE);
        viewHolder.setVisibility(R.id.live_finish, View.GONE);
        viewHolder.setVisibility(R.id.live_offlive, View.GONE);
        FrameLayout baseLayout = viewHolder.getView(R.id.base_layout);
        // A paid item from another site gets a panel over the player. Its click listener swallows
        // taps so they don't reach the player, and its close icon finishes the whole activity.
        if (item.getPayAmount() > 0 && !item.fromSameOriginalSite()) {
            baseLayout.setVisibility(View.VISIBLE);
            baseLayout.setOnClickListener(v -> consumeClick(v));
            viewHolder.getView(R.id.ic_other_close).setOnClickListener(v -> MediaVerticalVideoHolder.finishHolderActivity(viewHolder, v));
            OtherSiteResult result = item.getResult();
            if (result != null) {
                ImageView logo = viewHolder.getView(R.id.other_app_logo);
                viewHolder.setVisibility(R.id.other_app_logo, View.VISIBLE);
                viewHolder.setVisibility(R.id.other_app_name, View.VISIBLE);
                // Clearing the recycled logo view first stops a late image load for an earlier
                // item from landing on this one.
                ImageLoaderUtils.clear(viewHolder.getContext(), logo);
                // The loaded logo is turned into a QR code of the download URL with the logo
                // embedded. Failure and clear callbacks do nothing, and a null QR result leaves
                // the cleared view as it is.
                ImageLoaderUtils.loadBitmap(viewHolder.getContext(), result.getLogo(), new CustomViewTarget<ImageView, Bitmap>(logo) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap qrBitmap = QRCodeUtil.createQRCodeWithLogo(viewHolder.getContext(), resource, result.getDownloadUrl());
                        if (qrBitmap != null) {
                            logo.setImageBitmap(qrBitmap);
                        }
                    }
                });
                // Long-press opens the download URL. The listener returns true only when an
                // activity was started.
                logo.setOnLongClickListener(v -> startDownloadUrl(result, viewHolder, v));
                viewHolder.getTextView(R.id.other_app_name).setText(result.getName());
            } else {
                viewHolder.setVisibility(R.id.other_app_logo, View.GONE);
                viewHolder.setVisibility(R.id.other_app_name, View.GONE);
            }
        } else {
            baseLayout.setVisibility(View.GONE);
        }
        videoPlayer.setShowChannelHomeBtn(getAdapter().autoPlay);
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().loopPlay);
        videoPlayer.setItemId(item.getId());
        videoPlayer.setLooping(true);
        videoPlayer.initNewsData(item);
        // setUpLazy only stores the URL and defers preparing. An item with an empty video path
        // gets no URL from this bind.
        if (!TextUtils.isEmpty(item.getMoVideoPath())) {
            videoPlayer.setUpLazy(item.getMoVideoPath(), true, null, null, null);
        }
        videoPlayer.setTag(item);
        videoPlayer.setDetailed(false);
        String imageUrl = mediaDetail.getCoverImg_s();
        videoPlayer.loadCoverImage(imageUrl, TextUtils.isEmpty(imageUrl) ? 0 : R.drawable.vc_default_image_16_9);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        // Each UI action checks for a null clickListener before forwarding, and most forward to a
        // differently named listener method (shareClick to onItemPlay, praiseClick to onItemPause,
        // followClick to onPraiseClick). Keep this mapping when editing.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickActionInterface() {
            @Override
            public void backClick(View v) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onVideoClick();
                }
            }

            @Override
            public void shareClick(View v) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemPlay(position);
                }
            }

            @Override
            public void mediaClick(View view) {
                // While playing, the listener learns which player is active before the click
                // toggles it to paused. The current position is then reported whether or not it
                // was playing.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    if (getAdapter().clickListener != null) {
                        getAdapter().clickListener.onPlayerAttached(item.getId(), videoPlayer);
                    }
                    videoPlayer.getStartButton().performClick();
                }
                if (getAdapter().clickListener != null) {
                    long progress = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    getAdapter().clickListener.onProgressUpdate(position, progress);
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

            @Override
            public void detailClick(View v) {
            }

            @Override
            public void praiseClick(View v) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onItemPause(position);
                }
            }

            @Override
            public void commentClick(View v) {
                gotoCommentDetail(viewHolder);
            }

            @Override
            public void followClick(View v) {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPraiseClick(position);
                }
            }

            @Override
            public void afterReleaseStopTracking(long progress) {
                // A seek is reported only for positive progress. The listener is then told about
                // the player, and the click toggles playback.
                if (progress > 0 && getAdapter().clickListener != null) {
                    getAdapter().clickListener.onSeekComplete(position, progress);
                }
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPlayerAttached(item.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void oneClick() {
                if (getAdapter().clickListener != null) {
                    getAdapter().clickListener.onPlayerAttached(item.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }
        });
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // Most callbacks only switch the player's progress view: visible after a stop, start error
        // or completion; hidden once prepared or resumed.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // hashCode() here is the anonymous callback's own, not the holder's, so log lines
                // from one bind share one prefix.
                Logger.logInfo(hashCode() + "onStartPrepared: ");
                onVideoStart(viewHolder, item, videoPlayer);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickStartIcon: ");
                // Visible when the shared manager reports playing at the time of the click,
                // otherwise hidden.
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
            public void onClickBlank(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onPlayError: ");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }


            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }


            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

        });
        // The view is reset after all setup. The cached detail and bind data are then applied
        // last, so they override what initNewsData set.
        videoPlayer.resetView();
        bindDetailData(viewHolder, item);
        bindShortVideoBindData(viewHolder, item);
    }

    /**
     * Takes the entry stored under the item id in extraMap. A ShortVideoBindDataResult is applied.
     * A missing map or key clears the data with null. A key holding any other type leaves the
     * player unchanged.
     */
    private void bindShortVideoBindData(XYBaseViewHolder viewHolder, NewsItemBean item) {
        XYVerticalPlayer player = viewHolder.findViewById(R.id.video_view);
        HashMap<String, Object> map = getAdapter().extraMap;
        if(map != null && map.containsKey(item.getId())){
            Object object = map.get(item.getId());
           if(object instanceof  ShortVideoBindDataResult){
               if(player != null) {
                   player.setShortVideoBindData((ShortVideoBindDataResult)object);
               }
           }
        }else{
            if(player != null) {
                player.setShortVideoBindData(null);
            }
        }

    }

    /**
     * Every payload is read (updates made before one layout come together), and each must be an
     * Integer or the cast throws. 100 rebinds media details, 101 rebinds short-video bind data and
     * 103 refreshes the read count. Any other key does nothing beyond the base call.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        for (Object payload : payloads) {
            int key = (int) payload;
            if (key == 100) {
                bindDetailData(holder, item);
            }else if (key == 101) {
                bindShortVideoBindData(holder, item);
            }else if(key == 103){
                // Only the read count is refreshed here; the rest of the row is left as bound.
                XYVerticalPlayer player = (XYVerticalPlayer) holder.findViewById(R.id.video_view);
                if (player != null) {
                    player.initReadCount(item.getVisitCount());
                }
            }
        }
    }

    /**
     * An itemMap entry that is a MediaBean replaces the item's MediaBean and is pushed to the
     * player. A missing map or key, or a value of another type, changes nothing, unlike
     * bindShortVideoBindData, which clears.
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean item) {
        HashMap<String, Object> map = getAdapter().itemMap;
        if (map == null || !map.containsKey(item.getId())) {
            return;
        }
        Object object = map.get(item.getId());
        if (object instanceof MediaBean) {
            MediaBean mediaBean = (MediaBean) object;
            item.setMediaBean(mediaBean);
            // Unlike the other lookups, this player is not null-checked.
            XYVerticalPlayer player = holder.findViewById(R.id.video_view);
            player.setMediaDetail(mediaBean);
        }
    }

    /**
     * At most one comment sheet per holder; opening another dismisses the previous one first.
     */
    private MediaNewsCommentFragment mCommentPop;

    /**
     * Does nothing if the current item has no MediaBean. Otherwise it shows the sheet through the
     * activity's support fragment manager.
     */
    private void gotoCommentDetail(XYBaseViewHolder viewHolder) {
        MediaBean detail = itemBean.getMediaBean();
        if (detail == null) {
            return;
        }
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        mCommentPop = MediaNewsCommentFragment.newInstance(detail.getId(), detail.getIsComment(), detail.getIsShield(),
                pageInfoBean(detail));
        // The listener supplies (changeCount, isAdd); the arguments are reordered for
        // applyCommentCountChange.
        mCommentPop.showCommentListener = (changeCount, isAdd) -> applyCommentCountChange(isAdd, changeCount);
        mCommentPop.show(viewHolder.getActivity().getSupportFragmentManager(), "MediaNewsCommentFragment");
    }

    /**
     * A null MediaBean yields a bean with all fields at their defaults.
     */
    private PageInfoBean pageInfoBean(MediaBean mediaBean) {
        PageInfoBean bean = new PageInfoBean();
        if (mediaBean != null) {
            bean.contentType = mediaBean.getContentType();
            bean.contentId = mediaBean.getId();
            bean.title = mediaBean.getTitle();
            bean.url = mediaBean.getUrl();
            bean.publishTime = mediaBean.getPublishTime();
            bean.mediaId = mediaBean.getMediaId();
            bean.channelId = mediaBean.getChannelId();
        }
        return bean;
    }

    // 拦截点击，不向下传递
    public static void consumeClick(View v) {
    }

    private static void finishHolderActivity(XYBaseViewHolder viewHolder, View v) {
        viewHolder.getActivity().finish();
    }


    /**
     * Adjusts the player's current count: with 10 comments, adding 2 gives 12, and removing 3
     * gives 7.
     */
    private void applyCommentCountChange(boolean isAdd, int changeCount) {
        int commentCount = videoPlayer.getCommentNum();
        videoPlayer.initCommentCount(isAdd ? commentCount + changeCount : commentCount - changeCount);
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. It returns false when there is no result or the
     * URL is empty, which leaves the long-press unconsumed.
     */
    private static boolean startDownloadUrl(OtherSiteResult result, XYBaseViewHolder viewHolder, View v) {
        if (result != null && !TextUtils.isEmpty(result.getDownloadUrl())) {
            Uri uri = Uri.parse(result.getDownloadUrl());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            viewHolder.getActivity().startActivity(intent);
            return true;
        }
        return false;
    }
}
