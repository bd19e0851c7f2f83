/*
 * Binds a news-list card for a TV or radio program. Before the start time it shows a
 * minutes-and-seconds countdown over a blurred cover, and after it an auto-starting player.
 * bindData first clears any cover load left on the recycled player, then either loads the cover
 * into a tagged Glide target and starts the countdown, or calls bindLiving. bindLiving animates
 * the live badge and hands off to bindVideo, which wires clicks through bindVideoClick, builds the
 * player with a URL from getVideoUrl and a tag from getVideoTag, and presses start. The
 * countdown's finish callback calls bindLiving, so the card switches to playing in place.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.linecorp.apng.ApngDrawable;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.utils.FastBlurTransformation;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsBigPicTVLiveHolder extends NewsCardViewHolder implements View.OnClickListener {

    public NewsBigPicTVLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        // The base card binding runs first, and everything below only adjusts the player and
        // live-specific views.
        super.bindData(holder, item, position);
        CoverVideoPlayer recycledPlayer = (CoverVideoPlayer) holder.getView(R.id.video_player);
        // A recycled player may still carry the Glide target from its previous item under this
        // tag. Clearing it stops a late cover for an old item from landing on this one.
        Object previousCover = recycledPlayer.getTag(R.id.video_player);
        if (previousCover instanceof CustomTarget) {
            Glide.with(holder.itemView.getContext()).clear((CustomTarget<?>) previousCover);
            recycledPlayer.setTag(R.id.video_player, null);
        }
        final TelevisionRadioProgramBean liveBean = item.getTvRadioProgramBean();

        TextView tvTime = holder.getTextView(R.id.tv_tv_live_time);
        tvTime.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        // The program start time is already in epoch milliseconds, so it is formatted directly and
        // compared with the clock without parsing.
        long displayTime = liveBean.getStartTime();
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(displayTime)));
        // The time label is bold only when SiteUtil.isSiteLowerQ() is true.
        if (SiteUtil.isSiteLowerQ()) {
            tvTime.setTypeface(tvTime.getTypeface(), Typeface.BOLD);
        }
        long startTime = liveBean.getStartTime();
        //直播未开始
        if (System.currentTimeMillis() < startTime) {
            holder.setVisibility(R.id.ll_time, true);
            holder.setVisibility(R.id.cvLiveContainer, false);
            final CoverVideoPlayer coverVideoPlayer = (CoverVideoPlayer) holder.getView(R.id.video_player);
            final String coverUrl = liveBean.getCover_s();
            // The cover is loaded as a Bitmap, not straight into an ImageView, so that one decode
            // can feed both the blurred background and the player thumbnail.
            final RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(holder.itemView.getContext()).asBitmap().load(coverUrl).placeholder(R.drawable.vc_default_image_16_9);
            CustomTarget<Bitmap> coverTarget = bitmapRequestBuilder.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Both the blurred strip and the full bitmap come from the same loaded
                            // resource. The original bitmap is what the thumbnail shows, because
                            // blur only reassigns its own parameter.
                            Context context = holder.itemView.getContext();
                            ImageView imageView = holder.getImageView(R.id.iv_bg);
                            blur(context, coverUrl, resource, imageView);
                            coverVideoPlayer.getThumbImage().setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When Glide clears the target, for example through the tag cleanup
                            // above, the thumbnail falls back to the placeholder and no longer
                            // keeps the released bitmap.
                            coverVideoPlayer.getThumbImage().setImageDrawable(placeholder);
                        }
                    });
            // Keeps the target so the next bind of this view can clear it.
            coverVideoPlayer.setTag(R.id.video_player, coverTarget);
            bindVideoClick(holder, item, position);
            final CountdownTextView textView = (CountdownTextView) holder.getTextView(R.id.tv_countdown);
            textView.setEndTime(startTime);
            // The callback field is overwritten on every bind, so only the latest item's holder
            // reacts to the countdown.
            textView.callback = new CountdownTextView.CountdownCallback() {
                @Override
                public void onFinish() {
                    bindLiving(holder, item, position);
                }

                @Override
                public void onTick(long l) {
                    // l is treated as seconds, and minutes are not rolled into hours. For example,
                    // l = 3725 gives minute 62 and second 5, which displays as "62:05".
                    long minute = l / 60;
                    String minuteStr = minute < 10 ? "0" + minute : (minute + "");
                    long second = l % 60;
                    String secondStr = second < 10 ? "0" + second : (second + "");
                    String timeText = minuteStr + ":" + secondStr;
                    textView.setText(timeText);
                }
            };
            // Starts the countdown and returns, so no stream is bound before the start time.
            textView.tick();
            return;
        }
        //直播中，播放回放
        bindLiving(holder, item, position);

    }

    /**
     * Crops a strip from the bottom of the cover and hands it to Glide with a blur transformation
     * for the background view.
     */
    public void blur(Context context, String url, Bitmap bitmap, ImageView imageView) {
        int width = bitmap.getWidth();
        int fullHeight = bitmap.getHeight();
        //截取原图底部的一部分用于模糊背景
        double AMPLIFY_SCALE = 0.2189;
        // For a bitmap 1000 px high, useHeight is (int) 218.9 = 218 and useTop is 782, so rows 782
        // to 999 are kept. Bitmap.createBitmap rejects a zero-height crop, so the cover must be at
        // least 5 px tall for this to yield a row.
        int useHeight = (int) (fullHeight * AMPLIFY_SCALE);
        int useTop = fullHeight - useHeight;
        bitmap = Bitmap.createBitmap(bitmap, 0, useTop, width, useHeight);
        Glide.with(context).load(bitmap).apply(bg(url)).into(imageView);
    }

    private RequestOptions bg(String url) {
        // The URL is passed to FastBlurTransformation along with the 0.25f factor.
        return RequestOptions.bitmapTransform(new FastBlurTransformation(0.25f, url));
    }

    /**
     * Shows the live container and badge, then binds the stream. If decoding or starting the
     * animated badge throws, the exception is swallowed and the badge image is left as it was.
     */
    private void bindLiving(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        holder.setVisibility(R.id.ll_time, false);
        holder.setVisibility(R.id.cvLiveContainer, true);
        try {
            ApngDrawable drawable = ApngDrawable.Companion.decode(holder.mContext.getResources(), R.drawable.ic_news_tv_living);
            drawable.start();
            holder.getImageView(R.id.iv_tv_living).setImageDrawable(drawable);
        } catch (Exception ignored) {

        }
        //绑定视频播放
        bindVideo(holder, bean, position);
    }

    private void bindVideo(XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        final CoverVideoPlayer view = (CoverVideoPlayer) holder.getView(R.id.video_player);
        // Click wiring runs before the playing check, so a rebind still points the listeners at
        // the current position even when playback is left running.
        bindVideoClick(holder, bean, position);
        // An already-playing recycled player is left untouched, so it isn't rebuilt or restarted.
        if (view.getCurrentPlayer().isInPlayingState()) {
            return;
        }
        final TelevisionRadioProgramBean liveBean = bean.getTvRadioProgramBean();
        //播放器设置调用顺序
        view.loadCoverImage(holder.mContext, liveBean.getCover_s());
        view.setContentId(bean.getContentId());
        // The URL can be null or empty, and the builder below turns both into "".
        String videoUrl = getVideoUrl(liveBean);
        new GSYNewVideoOptionBuilder()
                .setUrl(TextUtils.isEmpty(videoUrl) ? "" : videoUrl)
                .setPlayTag(getVideoTag(bean))
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On completion or error, fullscreen is exited first and then every video
                        // is released.
                        if (view.isIfCurrentIsFullscreen()) {
                            view.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        if (view.isIfCurrentIsFullscreen()) {
                            view.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                })
                .build(view);
        // Clicking the start button right after build makes playback begin as soon as the card
        // binds in its started state.
        view.getStartButton().performClick();
    }

    /**
     * Taps on the video surface and on the thumbnail both forward to the adapter's item click
     * listener with the position captured at bind time. Nothing happens when no listener is set.
     */
    private void bindVideoClick(XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        final CoverVideoPlayer videoPlayer = (CoverVideoPlayer) holder.getView(R.id.video_player);
        videoPlayer.getSurface_container().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() == null) {
                    return;
                }
                getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
            }
        });
        videoPlayer.getThumbImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() == null) {
                    return;
                }
                getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
            }
        });

    }

    /**
     * Defaults to the channel's live URL and switches to the VOD path only when both the VOD data
     * and its news entry are present. That path itself may be empty.
     */
    private String getVideoUrl(TelevisionRadioProgramBean liveBean) {
        String videoUrl = liveBean.getChannelLiveUrl();
        if (liveBean.getProgramVodData() != null) {
            if (liveBean.getProgramVodData().getProgramVodNewsVo() != null) {
                videoUrl = liveBean.getProgramVodData().getProgramVodNewsVo().getPath();
            }
        }
        return videoUrl;
    }

    /**
     * The adapter's channel id takes precedence. Otherwise an article or subscribe item yields its
     * bean's id, and any other case, including a null bean, yields "".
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
