/*
 * Feeds NewsItemBean items to a carousel, choosing per item between an inline video player and a
 * static cover card. Video items (content types 4 and 14) take their title, time, description,
 * cover and play URL from either the article bean or the media bean. Their player runs under the
 * adapter's playTag and releases all videos when playback ends or fails. Other items show the long
 * title, summary and cover image. Later, integer payloads from partial refreshes tint an overlay
 * mask with the theme colour or start playback without rebinding the whole card.
 */
package com.dravator.basic.core.widget.banner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public class NewsFlashCarouselAdapter extends Carousel3Adapter<NewsItemBean> {
    public final String playTag;

    public NewsFlashCarouselAdapter(List<NewsItemBean> items, String playTag) {
        super(R.layout.item_news_flash_carousel, items);
        this.playTag = playTag;
    }

    @Override
    public void bindItem(CarouselViewHolder holder, NewsItemBean item) {
        NewsItemBean data = item;
        XYVideoPlayer player = holder.itemView.findViewById(R.id.iv_video);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        ImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
        ImageView ivMediaFlag = holder.itemView.findViewById(R.id.ivMediaFlag);
        // Only audio types get the badge here; video items show the player itself instead of a
        // play badge.
        if (data.getContentType() == 5 || data.getContentType() == 15) {
            ivMediaFlag.setImageResource(R.drawable.news_audio);
            ivMediaFlag.setVisibility(View.VISIBLE);
        } else {
            ivMediaFlag.setVisibility(View.GONE);
        }
        if (data.getContentType() == 4 || data.getContentType() == 14) {
            iv_img.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
            player.setPlayButtonPosition(2, SizeUtils.dp2px(16));
            player.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
            // An item is read either as an article or as a subscription media entry; the media
            // entry uses its short title and falls back to the full title when the short one is
            // empty.
            if (data.isArticle()) {
                NewsArticleBean newsArticleBean = data.getArticleBean();
                tvTitle.setText(newsArticleBean.getTitle());
                tv_time.setText(DateUtils.formatNewsTime(newsArticleBean.getPublishTime(), false));
                tvContent.setText(newsArticleBean.getDescription());
                player.loadCoverImage(newsArticleBean.getMCoverImg_s(), R.drawable.vc_default_image_4_3);
                // Playback is started separately; payload code 10 in bindViewWithPayloads is one
                // place that starts it.
                player.setUpLazy(newsArticleBean.getPlayUrl(), true, null, null, null);
            } else if (data.isSubscribe()) {
                MediaBean mediaBean = data.getMediaBean();
                tvTitle.setText(TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                tv_time.setText(DateUtils.formatNewsTime(mediaBean.getPublishTime(), false));
                tvContent.setText(mediaBean.getDescription());
                player.loadCoverImage(mediaBean.getCoverImg_s(), R.drawable.vc_default_image_4_3);
                player.setUpLazy(mediaBean.getPlayUrl(), true, null, null, null);
            }
            player.setPlayTag(playTag);
            player.getBackButton().setVisibility(View.GONE);
            player.setShowSmall(false);
            player.setShowPauseCover(true);
            player.setThumbPlay(true);
            player.setHideBottomProgress(true);
            player.setLooping(false);
            //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            player.setAutoFullWithSize(true);
            player.setShowPauseCover(true);
            player.setShowFullAnimation(false);
            player.setReleaseWhenLossAudio(false);
            player.setIsTouchWiget(false);
            // 全屏按钮
            player.getFullscreenButton().setVisibility(View.GONE);
            // A new callback is attached on each bind and captures this holder's player; when the
            // video finishes or fails, it first leaves fullscreen and then releases every video.
            player.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    if (player.isIfCurrentIsFullscreen()) {
                        player.onBackFullscreen();
                    }
                    XYVideoManager.releaseAllVideos();
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    super.onPlayError(url, objects);
                    if (player.isIfCurrentIsFullscreen()) {
                        player.onBackFullscreen();
                    }
                    XYVideoManager.releaseAllVideos();
                }
            });
        } else {
            // Non-video items read the long title and other fields from the item itself rather
            // than from a bean, and hide the player so only the cover image shows.
            tvTitle.setText(data.getLongTitle());
            tv_time.setText(DateUtils.formatNewsTime(data.getPublishTime(), false));
            tvContent.setText(data.getSummary());
            ImageLoaderUtils.loadWithSize(0, iv_img.getContext(), iv_img, data.getMCoverImg_s(),
                    R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);
            iv_img.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
        }

    }

    //部份刷新
    @Override
    public void bindViewWithPayloads(CarouselViewHolder holder, NewsItemBean item, List<Object> payloads) {
        NewsItemBean data = item;
        // Each payload is handled on its own, and anything that is not an Integer is ignored;
        // several codes in one list are applied in order, so a later mask code overrides an
        // earlier one.
        for (Object payload : payloads) {
            if (!(payload instanceof Integer)) {
                continue;
            }
            View mask = holder.itemView.findViewById(R.id.vMask);
            int themeColor = AppThemeInstance.getInstance().getAppThemeColor();

            // Codes 0, 1 and 2 set the mask to transparent, to the theme colour at 10% alpha and
            // to the theme colour at 20% alpha; code 10 starts playback only for video items,
            // whose player is the visible one; any other integer does nothing.
            int code = (int) payload;
            if (code == 0) {
                mask.setBackgroundColor(Color.TRANSPARENT);
            } else if (code == 1) {
                mask.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 0.1f));
            } else if (code == 2) {
                mask.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 0.2f));
            } else if (code == 10) {
                if (data.getContentType() == 4 || data.getContentType() == 14) {
                    XYVideoPlayer player = holder.itemView.findViewById(R.id.iv_video);
                    player.startPlayLogic();
                }
            }
        }
    }


}
