/*
 * Binds a news-list card for a scheduled live broadcast and picks one of three layouts from the
 * start time and the live state: a countdown before the start, a review layout for state 3, and a
 * playing layout for any other state. bindData chooses the branch. bindVideoClick sends taps on
 * the player's thumbnail to the adapter's item click listener. bindLiving shows the live container
 * and hands off to bindVideo, which sets up the player with a tag from getVideoTag.
 * bindDataPayloads handles partial updates that only start or stop the title marquee.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder;

import java.util.List;

public class NewsBigPicNewLiveHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> implements View.OnClickListener {

    public NewsBigPicNewLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        DynamicUtil.setImageFromName(holder.getImageView(R.id.iv_tv_title), "icon_news_new_live_head_pzh.png");

        final LiveNewBean liveBean = item.getNewLiveBean();

        TextView tvTime = holder.getTextView(R.id.tv_tv_live_time);
        // The label shows the start time to the minute, while startTime below is parsed with a
        // pattern that includes seconds, so the bean's start string is expected in that longer
        // form.
        String displayTime = DateUtils.convertDateFormat(liveBean.getStartTime(), "yyyy-MM-dd HH:mm");
        tvTime.setText(displayTime);
        tvTime.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        ImageView ivLiveState = holder.getImageView(R.id.iv_live_state);
        // Epoch milliseconds, compared with the system clock to decide between the countdown
        // branch and the started branches.
        long startTime = DateUtils.parseToMillis(liveBean.getStartTime(),"yyyy-MM-dd HH:mm:ss");
        //直播未开始
        if (System.currentTimeMillis() < startTime) {
            // Not started yet: the state icon is hidden, the time label is shrunk, the countdown
            // row is shown and the live container stays hidden.
            ivLiveState.setVisibility(View.GONE);
            tvTime.setTextSize(12f);
            holder.setVisibility(R.id.ll_time, true);
            holder.setVisibility(R.id.cvLiveContainer, false);
            final XYVideoPlayer coverVideoPlayer = (XYVideoPlayer) holder.getView(R.id.video_player);

            // Click wiring is done before the cover loads so the card already responds to taps.
            // The play thumb stays hidden here unless the state is already 3.
            bindVideoClick(holder, item, position);
            coverVideoPlayer.loadCoverImage(liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            final CountdownTextView textView = (CountdownTextView) holder.getTextView(R.id.tv_countdown);
            // The countdown runs toward the same millisecond start time that chose this branch.
            textView.setEndTime(startTime);
            // The callback field is overwritten on every bind, so a recycled holder's countdown
            // only ever drives the item bound last.
            textView.callback = new CountdownTextView.CountdownCallback() {
                @Override
                public void onFinish() {
                    // When the countdown ends, the card switches to the playing layout without a
                    // full rebind. bindVideo picks its URL from the liveState bound here, so
                    // anything other than 3 plays the HLS stream.
                    bindLiving(holder, item, position);
                }

                @Override
                public void onTick(long l) {
                    // l is treated as whole seconds. For example, l = 90061 gives day 1, hour 1,
                    // minute 1 and second 1, which displays as "1天 01:01:01". The day count is not
                    // zero-padded.
                    long day = l / (3600 * 24);
                    long hour = l % (3600 * 24) / 3600;
                    long minute = l % 3600 / 60;
                    long second = l % 60;
                    String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
                    String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
                    String secondStr = second < 10 ? "0" + second : String.valueOf(second);
                    String timeText = new StringBuilder().append(day).append("天 ").append(hourStr).append(":").append(minuteStr).append(":").append(secondStr).toString();
                    textView.setText(timeText);
                }
            };
            // Starts the countdown. The return that follows keeps the started branches from also
            // binding a stream before the start time.
            textView.tick();
            return;
        }
        //直播已结束
        if (liveBean.getLiveState() == 3) {
            //显示回顾图标
            ivLiveState.setVisibility(View.VISIBLE);
            // Review layout: the review icon replaces the time label's layout, and both the
            // countdown row and the live container are hidden.
            ivLiveState.setImageResource(R.drawable.ic_news_new_live_review);
            tvTime.setTextSize(14f);
            tvTime.setText("直播回顾");
            holder.setVisibility(R.id.ll_time, false);
            holder.setVisibility(R.id.cvLiveContainer, false);
            bindVideoClick(holder, item, position);
            // Calls bindVideo directly instead of bindLiving, so the live container stays hidden
            // while the review URL is still loaded.
            bindVideo(holder, item, position);
        } else {
            //直播中
            ivLiveState.setVisibility(View.VISIBLE);
            ivLiveState.setImageResource(R.drawable.ic_news_new_living);
            tvTime.setTextSize(14f);
            tvTime.setText("直播中");
            // Any state other than 3 after the start time is treated as live. It shows the living
            // icon and the live container and plays the HLS stream.
            bindVideoClick(holder, item, position);
            bindLiving(holder, item, position);

        }


    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        // Once super has run, an empty payload list means nothing else changes on this card.
        super.bindDataPayloads(holder, item, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Only Integer payloads are handled. 1010 stops the title marquee, 1011 starts it, and
        // every other value or type is ignored.
        for (Object p : payloads) {
            if (p instanceof Integer) {
                Marquee3TextView tvTitle = (Marquee3TextView) holder.getView(R.id.tv_tv_title);
                int newState = ((Integer) p);
                if (newState == 1010) {
                    tvTitle.stopScroll();
                } else if (newState == 1011) {
                    tvTitle.startScroll();
                }
            }
        }
    }

    /**
     * Switches the card to its playing layout. It is reached from bindData's live branch and from
     * the countdown's finish callback.
     */
    private void bindLiving(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        holder.setVisibility(R.id.ll_time, false);
        holder.setVisibility(R.id.cvLiveContainer, true);
        // Tints the living indicator white.
        holder.getImageView(R.id.iv_tv_living).setColorFilter(Color.WHITE);
        //绑定视频播放
        bindVideo(holder, bean, position);
    }

    private void bindVideo(XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        final XYVideoPlayer view = (XYVideoPlayer) holder.getView(R.id.video_player);
        // If the recycled player is already playing, it is left as it is so a rebind doesn't
        // restart the running stream.
        if (view.getCurrentPlayer().isInPlayingState()) {
            return;
        }
        final LiveNewBean liveBean = bean.getNewLiveBean();
        //播放器设置调用顺序
        view.loadCoverImage(liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        view.setContentId(bean.getContentId());
        view.setContentTitle(bean.getTitle());
        // The back button is hidden while the player sits inline in the list.
        view.getBackButton().setVisibility(View.GONE);
        String videoUrl;
        // Only liveState 3 plays the review URL. Every other state plays the HLS stream.
        if (liveBean.getLiveState() != 3) {
            videoUrl = liveBean.getHlsUrl();
        } else {
            videoUrl = liveBean.getReviewUrl();
        }
        // A null or empty URL is passed as "". The tag and position let the player manager match
        // playback to this list row, and the thumbnail acts as a play trigger.
        new GSYNewVideoOptionBuilder()
                .setUrl(TextUtils.isEmpty(videoUrl) ? "" : videoUrl)
                .setPlayTag(getVideoTag(bean))
                .setPlayPosition(position)
                .setThumbPlay(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On completion, fullscreen is exited before every video is released.
                        // Otherwise the player would be torn down while still in the fullscreen
                        // window.
                        if (view.isIfCurrentIsFullscreen()) {
                            view.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        // A playback error gets the same cleanup as completion, without the
                        // base-class call.
                        if (view.isIfCurrentIsFullscreen()) {
                            view.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                })
                .build(view);

    }

    /**
     * Both the play thumb and the thumbnail layout share one listener that forwards to the
     * adapter's item click listener with the position captured at bind time. If the adapter has no
     * listener, taps do nothing.
     */
    private void bindVideoClick(XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        XYVideoPlayer videoPlayer = (XYVideoPlayer) holder.getView(R.id.video_player);

        //直播回顾时才显示播放按钮
        boolean isShow = false;
        // The play thumb is shown only when the item and its live bean are present and the state
        // is 3.
        if(item != null && item.getNewLiveBean() != null && item.getNewLiveBean().getLiveState() == 3) {
            isShow = true;
        }
        videoPlayer.getIvPlayThumb().setVisibility(isShow ? View.VISIBLE : View.GONE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() == null) {
                    return;
                }
                getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
            }
        };
        videoPlayer.getIvPlayThumb().setOnClickListener(listener);
        videoPlayer.getThumbImageViewLayout().setOnClickListener(listener);
    }

    /**
     * The adapter's channel id takes precedence over everything else. Without a channel, an
     * article or subscribe item uses its bean's id, and any other case gives "". A null bean is
     * checked only after the channel, so a channel still yields its id.
     */
    public String getVideoTag(NewsItemBean bean) {
        if (getAdapter().channel != null) {
            return getAdapter().channel.getId();
        }
        if (bean == null) {
            return "";
        }
        if (bean.isArticle()) {
            NewsArticleBean article = bean.getArticleBean();
            return article == null ? "" : article.getId();
        } else if (bean.isSubscribe()) {
            MediaBean mediaBean = bean.getMediaBean();
            return mediaBean == null ? "" : mediaBean.getId();
        }
        return "";

    }

    @Override
    public void onClick(View v) {

    }

}
