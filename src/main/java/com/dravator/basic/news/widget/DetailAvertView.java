/*
 * Shows one advert in a detail page, either as a looping inline video or as a single picture, with
 * a label that defaults to 广告. setAdvertData first releases whatever the previous video manager
 * was playing, except sessions tagged for audio or voice. It then hides the view for a null bean,
 * or replaces its children with the matching layout. The video path creates a new XYVideoManager
 * bound to the player and starts playback. The picture path sizes the image from the first file's
 * ratio and loads it.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.js.tools.JsVideoPlay;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

public class DetailAvertView extends FrameLayout {
    /**
     * Set only in the video path and kept between calls, so the next setAdvertData can release it.
     */
    public XYVideoManager videoManager;
    public final Context context;


    public DetailAvertView(@NonNull Context context) {
        this(context, null);
    }


    public DetailAvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DetailAvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setAdvertData(AdvertBean bean) {
        if (videoManager != null) {
            String playTag = videoManager.getPlayTag();
            // The "Js-Video" tag means playback belongs to the JsVideoPlay singleton, so it is
            // released there instead.
            if (TextUtils.equals(playTag, "Js-Video")) {
                JsVideoPlay.getInstance().release();
            } else if(TextUtils.isEmpty(playTag)||(!playTag.startsWith(MediaType.audio.name())
                    && !playTag.startsWith(MediaType.voice.name()))){
                // The listener is told playback completed before the media player is released.
                if(videoManager.listener()!=null) {
                    videoManager.listener().onCompletion();
                }
                videoManager.releaseMediaPlayer();
            }
        }
        // Release happens before this check, so passing null also stops the previous video.
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        // Clears earlier children so only the new advert layout remains.
        removeAllViews();
        setVisibility(VISIBLE);
        boolean isvideo = bean.isVideo();
        if (isvideo) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_advert_video, null);
            RCRelativeLayout container = inflate.findViewById(R.id.container);
            if (container != null) {
                // The corner radius is 4 dp when the theme asks for rounded images and 0
                // otherwise.
                if (AppThemeInstance.getInstance().isRoundImg()) {
                    container.setRadius(SizeUtils.dp2px(4));
                } else {
                    container.setRadius(0);
                }
            }
            AdvertVideoPlayer videoPlayer = inflate.findViewById(R.id.video_view);
            videoPlayer.setPlayTag(bean.getId());
            videoManager = XYVideoManager.tmpInstance(videoPlayer);
            videoPlayer.setVideoManager(videoManager);
            videoPlayer.setIgnoreAudioLoss(true);
            videoPlayer.setPlayButtonPosition(2);
            // Taps on the video surface go to AdvertClickListener with 0; the picture path passes
            // 1.
            videoPlayer.getSurface_container().setOnClickListener(new AdvertClickListener(this, bean, 0));
            //增加封面
            videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);

            videoPlayer.setThumbPlay(true);
            videoPlayer.setDetailed(false);
            videoPlayer.setNetworkBgStatus(View.GONE);

            videoPlayer.loadCoverImage(bean.getCoverPath(), R.drawable.vc_default_image_16_9);

            // Loaded lazily and set to loop. Playback is started by startPlayLogic after the
            // layout is added.
            videoPlayer.setUpLazy(bean.getVideoUrl(), true, null, null, null);
            videoPlayer.setLooping(true);
            videoPlayer.getTitleTextView().setVisibility(GONE);
            videoPlayer.getFullscreenButton().setVisibility(GONE);
            videoPlayer.getBackButton().setVisibility(GONE);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.setReleaseWhenLossAudio(true);
            String label = bean.getLabel();
            if (TextUtils.isEmpty(label)) {
                label = "广告";
            }
            TextView tvLabel = inflate.findViewById(R.id.tv_label);
            tvLabel.setText(label);
            addView(inflate);
            videoPlayer.startPlayLogic();
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_advert_picture, null);
            List<AdvertFileBean> picList = bean.getPicList();
            // With no pictures, the layout is still added with its label but no image is loaded.
            if (picList != null && !picList.isEmpty()) {
                AdvertFileBean advertFileBean = picList.get(0);
                if (advertFileBean != null) {
                    String ratio = advertFileBean.getRatio();
                    // A missing ratio or one without ':' falls back to "16:9", so "4/3" becomes
                    // 16:9.
                    if (TextUtils.isEmpty(ratio)|| !ratio.contains(":")){
                        ratio = "16:9";
                    }
                    ImageView imageView = inflate.findViewById(R.id.iv_news_pic);
                    ImageDisplayUtil.getInstance().setImageRatioByColumns(context, imageView, 1, ratio, 24);
                    imageView.setOnClickListener(new AdvertClickListener(this, bean, 1));
                    // The casts require iv_news_pic to be an RCImageView. The radius here is 3 dp,
                    // against 4 dp for video.
                    if (AppThemeInstance.getInstance().isRoundImg()) {
                        ((RCImageView) imageView).setRadius(SizeUtils.dp2px(3));
                    } else {
                        ((RCImageView) imageView).setRadius(0);
                    }
                    // The same 16:9 default image is used both as placeholder and as error image.
                    ImageLoaderUtils.loadWithSize(0, context, imageView, advertFileBean.getUrl(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                }
            }
            String label = bean.getLabel();
            if (TextUtils.isEmpty(label)) {
                label = "广告";
            }
            TextView tvLabel = inflate.findViewById(R.id.tv_label);
            tvLabel.setText(label);
            addView(inflate);
        }
    }


}
