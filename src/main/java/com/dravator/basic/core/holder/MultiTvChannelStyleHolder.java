/*
 * Plays a video above a horizontal strip of channel names; picking a channel loads the first
 * article of that channel into the player. bindData configures the player and keeps or resets
 * selectedPosition by comparing list identity. It then builds a MultiChannelAdapter whose listener
 * loads the tapped channel and realigns the highlight with selectedPosition. The fields
 * videoPlayer, multiTvChannelBeanList and selectedPosition are shared with bindVideoPlayer. The
 * list field must be assigned before bindVideoPlayer runs, which bindData does on its last two
 * lines.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.List;

/**
 * 多栏目轮播
 */
public class MultiTvChannelStyleHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Looked up again on each bind; bindVideoPlayer and startFullscreen use it, so they need a
     * prior bindData.
     */
    private XYVideoPlayer videoPlayer;

    /**
     * Compared by reference in bindData, so a new list object with equal contents still counts as
     * new and resets the selection to 0.
     */
    private List<MultiTvChannelBean> multiTvChannelBeanList;

    /**
     * Survives rebinding with the same channel list, so the same channel is restored; a new list
     * starts at 0. It changes otherwise only once a channel with a playable article loads.
     */
    private int selectedPosition = 0;

    public static class MultiChannelAdapter extends BaseQuickAdapter<MultiTvChannelBean, XYBaseViewHolder> {

        public final ChannelClickListener channelClickListener;

        public MultiChannelAdapter(int layoutResId, ChannelClickListener channelClickListener) {
            super(layoutResId);
            this.channelClickListener = channelClickListener;
        }

        /**
         * Public so the holder can push its selectedPosition into the adapter; convert highlights
         * the row at this index.
         */
        public int selectedIndex = 0;

        @Override
        public void convert(XYBaseViewHolder helper, MultiTvChannelBean item) {
            TextView tvChannelName = helper.getView(R.id.tv_channel_name);
            tvChannelName.setText(item.getChannelInfo().getTitle());
            // Captured at bind time; the click listener below uses this value, not the row's
            // position at click time.
            int itemPosition = helper.getItemPosition();
            if (itemPosition == selectedIndex) {
                tvChannelName.setBackgroundResource(R.drawable.shape_corner_11_red_bg);
                tvChannelName.setTextColor(Color.WHITE);
            } else {
                tvChannelName.setBackgroundResource(R.drawable.shape_corner_11_red);
                tvChannelName.setTextColor(Color.parseColor("#FFDF5428"));
            }
            // Move the highlight to the tapped channel and report it
            tvChannelName.setOnClickListener(v -> {
                // Notifying both the old and the new index makes both rows run convert again and
                // swap their styling.
                notifyItemChanged(selectedIndex);
                selectedIndex = itemPosition;
                notifyItemChanged(selectedIndex);
                channelClickListener.onChannelClick(itemPosition);
            });
        }
    }

    /**
     * Receives the position of the channel the user picked.
     */
    public interface ChannelClickListener {
        void onChannelClick(int position);
    }

    public MultiTvChannelStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        videoPlayer = holder.itemView.findViewById(R.id.video_view);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayTag(getVideoTag(item));
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        //监听音频焦点事件
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The fullscreen button goes through the static helper to startFullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(this, holder, v));
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                XYVideoPlayer player = videoPlayer;
                // Fullscreen is left before all videos are released.
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                XYVideoManager.releaseAllVideos();
            }
        });

        StyleCardBean styleCardBean = item.getStyleCardBean();
        // The style card is not null-checked; a row without one throws here.
        List<MultiTvChannelBean> broatcastBeanList = styleCardBean.getBroatcastBeanList();
        if (broatcastBeanList != multiTvChannelBeanList) {
            selectedPosition = 0;
        }
        RecyclerView rcvChannel = (RecyclerView) holder.itemView.findViewById(R.id.rv_channel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
        layoutManager.setStackFromEnd(true);
        rcvChannel.setLayoutManager(layoutManager);
        MultiChannelAdapter multiChannelAdapter = new MultiChannelAdapter(R.layout.item_tv_channel,
                channelPosition -> {
                    bindVideoPlayerAt(this, channelPosition);
                    MultiChannelAdapter channelAdapter = (MultiChannelAdapter) rcvChannel.getAdapter();
                    if (channelAdapter != null && channelAdapter.selectedIndex != selectedPosition) {
                        channelAdapter.notifyItemChanged(channelAdapter.selectedIndex);
                        channelAdapter.selectedIndex = selectedPosition;
                        channelAdapter.notifyItemChanged(selectedPosition);
                    }
                });
        // The index is set before the list, so the restored channel is highlighted when rows are
        // first drawn.
        multiChannelAdapter.notifyItemChanged(multiChannelAdapter.selectedIndex = selectedPosition);
        rcvChannel.setAdapter(multiChannelAdapter);
        rcvChannel.scrollToPosition(selectedPosition);
        // The field is updated inside the call, so the following bindVideoPlayer reads the new
        // list.
        multiChannelAdapter.setList(multiTvChannelBeanList = broatcastBeanList);

        bindVideoPlayer(selectedPosition);
    }

    public static void bindVideoPlayerAt(MultiTvChannelStyleHolder holder, int position) {
        holder.bindVideoPlayer(position);
    }

    /**
     * Returns with nothing changed on a null list, null channel, null or empty content list, null
     * first item or missing article. get(position) throws on a too-short list.
     */
    private void bindVideoPlayer(int position) {
        if (multiTvChannelBeanList == null) return;
        MultiTvChannelBean channelBean = multiTvChannelBeanList.get(position);
        if (channelBean == null) return;
        List<NewsItemBean> broatcastContentBeanList = channelBean.getNewsItemBeanList();
        if (broatcastContentBeanList == null || broatcastContentBeanList.isEmpty()) return;
        NewsItemBean videoContent = broatcastContentBeanList.get(0);
        if (videoContent == null || videoContent.getArticleBean() == null) return;
        NewsArticleBean articleBean = videoContent.getArticleBean();
        selectedPosition = position;
        videoPlayer.loadCoverImage(articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9, true);
        videoPlayer.setUpLazy(articleBean.getMoVideoPath(), true, null, null, null);
    }

    public static void onFullscreenClick(MultiTvChannelStyleHolder holder, XYBaseViewHolder xyBaseViewHolder, View view) {
        holder.startFullscreen(xyBaseViewHolder, view);
    }

    private void startFullscreen(XYBaseViewHolder xyBaseViewHolder, View view) {
        videoPlayer.startWindowFullscreen(xyBaseViewHolder.getContext(), false, true);
    }

    /**
     * Tag order: the adapter's channel id if a channel is set, then the article id or media id of
     * the item, else an empty string.
     */
    public String getVideoTag(NewsItemBean item) {
        if (getAdapter().channel != null) {
            return getAdapter().channel.getId();
        }
        if (item == null) {
            return "";
        }
        if (item.isArticle()) {
            NewsArticleBean bean = item.getArticleBean();
            if (bean == null) {
                return "";
            }
            return bean.getId();
        } else if (item.isSubscribe()) {
            MediaBean bean = item.getMediaBean();
            if (bean == null) {
                return "";
            }
            return bean.getId();
        }
        return "";
    }
}
