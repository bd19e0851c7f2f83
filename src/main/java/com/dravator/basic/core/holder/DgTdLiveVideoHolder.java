/*
 * Binds one vertical player item for a live bean. It sets up the XYVerticalPlayer for looping,
 * lazy playback of either the HLS url or the review url, the title, the cover image and
 * bottom-layout tweaks. It also wires an overlay that opens the bean's share url. A payload of 100
 * reruns only the overlay visibility toggle, so the player is not set up again. The player from
 * the latest bind is kept so callers can reach it through getVideoPlayer.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * 特殊样式的直播视频viewholder
 */
public class DgTdLiveVideoHolder extends RecyclerViewHolder<ShortVideoDetailAdapter, XYBaseViewHolder, NewsItemBean> {

    private XYVerticalPlayer videoPlayer;

    public DgTdLiveVideoHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean dataBean, int layoutPosition) {
        XYVerticalPlayer videoPlayer = (XYVerticalPlayer) holder.getView(R.id.video_view);
        this.videoPlayer = videoPlayer;
        videoPlayer.setShowChannelHomeBtn(false);
        videoPlayer.setShowAlreadyPraiseBtn(false);
        videoPlayer.setItemId(dataBean.getId());
        videoPlayer.setLooping(true);
        videoPlayer.setPlayTag(dataBean.getId());
        LiveNewBean newLiveBean = dataBean.getNewLiveBean();
        String userName = newLiveBean.getLiveUserName();
        String newsTitle = "";
        // A live state of 2 selects the live title here and the HLS url below. Any other state
        // uses the review title and the review url, so state 1, for example, plays getReviewUrl().
        if (newLiveBean.getLiveState() == 2) {
            newsTitle = newLiveBean.getLiveTitle();
        } else {
            newsTitle = newLiveBean.getReviewTitle();
        }
        // The user name is shown with an @ in front, so a name of abc is shown as @abc.
        videoPlayer.initContent("@" + userName, newsTitle, "");
        String url = "";
        if (newLiveBean.getLiveState() == 2) {
            url = newLiveBean.getHlsUrl();
        } else {
            url = newLiveBean.getReviewUrl();
        }
        // With an empty or null url the player gets no source, but the cover, overlay and click
        // handling below are still set up.
        if (!TextUtils.isEmpty(url)) {
            videoPlayer.setUpLazy(url, true, null, null, null);
        }
        videoPlayer.setTag(dataBean);
        videoPlayer.setDetailed(false);
        // The background image is used when it is non-empty; only an empty or null one falls back
        // to the cover image.
        String coverImg = TextUtils.isEmpty(newLiveBean.getLiveBackgroundImg()) ? newLiveBean.getLiveCoverImg() : newLiveBean.getLiveBackgroundImg();
        videoPlayer.loadCoverImage(coverImg, R.drawable.vc_default_image_9_16);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        videoPlayer.setPlayPosition(layoutPosition);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setShowFullPlayButton(false);
        videoPlayer.getTvExpandCollapse().setText("");
        videoPlayer.getGroupSeekProgress().setVisibility(View.GONE);
        View clBottomContent = videoPlayer.getClBottomContent();
        clBottomContent.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams layoutParams = clBottomContent.getLayoutParams();
        // This cast assumes the bottom content sits in a RelativeLayout; any other parent's layout
        // params throw ClassCastException here.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
        layoutParams1.bottomMargin = 0;
        videoPlayer.resetView();
        ImageDisplayUtil.showApngOrFallback(holder.getContext(), holder.getImageView(R.id.iv_live_state), R.drawable.ic_dg_living);
        // Any click listener makes the frame clickable, so taps on it stop here and do not reach
        // the views behind it.
        holder.getView(R.id.fl_click_enter_live_room).setOnClickListener(v -> ignoreClick(v));
        holder.getView(R.id.ll_click_enter_live_room).setOnClickListener(v -> {
            openLiveShareUrl(holder, newLiveBean, v);
        });
        // showLiveCoverInfo decides whether the bottom content and the enter-room frame are shown;
        // bindDataPayloads repeats this same toggle.
        if (dataBean.getNewLiveBean().showLiveCoverInfo()) {
            videoPlayer.showRightAndBottom(View.GONE, View.VISIBLE);
            holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.VISIBLE);
        } else {
            videoPlayer.showRightAndBottom(View.GONE);
            holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean model, int layoutPosition, List<Object> payloads) {
        super.bindDataPayloads(holder, model, layoutPosition, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Only the first payload is read, and it is cast to Integer, so a non-Integer first
        // payload throws. Any value other than 100 changes nothing.
        if ((Integer) payloads.get(0) == 100) {
            XYVerticalPlayer videoPlayer = (XYVerticalPlayer) holder.findViewById(R.id.video_view);
            if (model.getNewLiveBean().showLiveCoverInfo()) {
                videoPlayer.showRightAndBottom(View.GONE, View.VISIBLE);
                holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.VISIBLE);
            } else {
                videoPlayer.showRightAndBottom(View.GONE);
                holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.GONE);
            }
        }
    }

    // 消费点击事件，不做处理
    public static void ignoreClick(View view) {
    }

    private static void openLiveShareUrl(XYBaseViewHolder holder, LiveNewBean liveNewBean, View view) {
        ARouterUtils.openUrl(holder.getContext(), liveNewBean.getShareUrl());
    }
}
