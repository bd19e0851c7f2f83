/*
 * Shows one splash ad from the "ad_bean" argument. A video ad plays through ExoPlayer from a
 * caching proxy URL, starts muted and loops when it ends. An image ad is loaded with Glide from a
 * downloaded file if one exists, or else from its URL. An AdListener, taken from the parent
 * fragment or the host context, gets the duration the first time the video is ready and is told of
 * playback errors. Lifecycle callbacks pause the video while keeping its position, resume it from
 * there, and release the player when the view is destroyed.
 */
package com.dravator.basic.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.google.common.collect.ImmutableList;
import com.dravator.basic.common.utils.DownloadUtil;
import com.dravator.basic.common.utils.FileUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.utils.videopreload.HttpProxyCacheUtils;
import com.dravator.basic.main.R;

import java.io.File;

/**
 * desc   : 开屏广告  图片/视频  页面
 */
@SuppressLint("UnsafeOptInUsageError")
public class SplashAdFragment extends Fragment {

    public PlayerView playerView;
    public RelativeLayout videoBackground;
    public ImageView voiceControl;
    public ExoPlayer player;
    public SplashADBean splashAd;
    public AdListener adListener;
    /**
     * Read when the video view is built to set the player volume (0 or 1) and the voice icon.
     */
    public boolean muted = true;

    // 缓存播放位置
    public long playPosition = 0;
    /**
     * Keeps onDurationReady to the first STATE_READY for each view; onDestroyView resets it.
     */
    public boolean adShown = false;

    public interface AdListener {
        void onAdLoaded(SplashADBean index);

        void onAdError();

        void onDurationReady(long duration);
    }

    /**
     * A listening parent fragment takes priority over a listening host context; if neither
     * listens, adListener stays null and events are dropped.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof AdListener) {
            adListener = (AdListener) getParentFragment();
        } else if (context instanceof AdListener) {
            adListener = (AdListener) context;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            splashAd = getArguments().getParcelable("ad_bean");
        }

    }

    /**
     * With no ad bean an empty View is returned and the listener is never called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (splashAd == null) {
            return new View(inflater.getContext());
        }
        View root;
        // Type 2 builds the video layout and player; any other type is treated as an image.
        if (splashAd.getType() == 2) {
            root = inflater.inflate(R.layout.item_splash_ad_video, container, false);
            playerView = root.findViewById(R.id.player);
            videoBackground = root.findViewById(R.id.rl_video_bg);
            voiceControl = root.findViewById(R.id.voice_control);
            player = new ExoPlayer.Builder(requireContext())
                    .build();
            playerView.setPlayer(player);
            playerView.setUseController(false);
            // 初始化声音状态
            player.setVolume(muted ? 0f : 1f);

            // 设置静音按钮初始状态
            if (voiceControl != null) {
                voiceControl.setBackgroundResource(
                        muted ? R.drawable.ic_splash_voice_mute : R.drawable.ic_splash_voice_normal
                );
            }

            // 添加静音切换点击事件
            voiceControl.setOnClickListener(new SplashAdClickListener(this,1));

            // The voice button's layout params must be FrameLayout params. Its top margin grows by
            // the status bar height, so 16 px plus a 72 px bar gives 88 px. Each new view is
            // freshly inflated, so the margin does not build up.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) voiceControl.getLayoutParams();
            layoutParams.topMargin = layoutParams.topMargin + SystemBarUtils.getStatusBarHeight(requireContext());
            voiceControl.setLayoutParams(layoutParams);

            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // STATE_READY comes back after each loop's seek to 0 on STATE_ENDED, and
                    // adShown stops the duration from being reported more than once.
                    if (state == Player.STATE_READY) {
                        // 视频首次可见时（准备就绪）
                        if (adListener != null && !adShown) {
                            adListener.onDurationReady(player.getDuration());
                        }
                        // 显示声音按钮和视频背景
                        voiceControl.setVisibility(View.VISIBLE);
                        videoBackground.setVisibility(View.VISIBLE);
                        adShown = true;

                    } else if (state == Player.STATE_ENDED) {
                        // 循环播放
                        ((BasePlayer) player).seekTo(0L);
                        ((BasePlayer) player).setPlayWhenReady(true);
                    }
                }


                @Override
                public void onPlayerError(PlaybackException error) {
                    if (adListener != null) {
                        adListener.onAdError();
                    }
                }
            });

            if (splashAd != null && player != null) {
                // The ad path goes through the caching proxy, and the player plays the proxy URL.
                String proxyUrl = HttpProxyCacheUtils.getProxy(requireContext().getApplicationContext()).getProxyUrl(splashAd.getPath(), false);
                MediaItem mediaItem = MediaItem.fromUri(proxyUrl);
                player.setMediaItems(ImmutableList.of(mediaItem));
                player.prepare();
            }
        } else {
            // 图片类型广告
            root = inflater.inflate(R.layout.item_splash_ad_image, container, false);
            ImageView ivImg = root.findViewById(R.id.iv_img);
            String url = splashAd.getPath();
            // A file already in the ad directory is preferred over loading the URL.
            if (DownloadUtil.isDownloaded(url, FileUtil.getAdDir())) {
                File file = new File(FileUtil.getAdDir(), DownloadUtil.getFileName(url));
                Glide.with(ivImg.getContext())
                        .load(file)
                        .into(ivImg);
            } else {
                Glide.with(ivImg.getContext())
                        .load(url)
                        .into(ivImg);
            }
        }

        // Taps on the whole ad go to SplashAdClickListener with 0, and the voice button uses 1.
        root.setOnClickListener(new SplashAdClickListener(this,0));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is nulled after release so that later onPause and onResume calls skip it.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        // Reset so a newly created view reports its duration again.
        adShown = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // While no position has been saved and playback is within its first 500 ms,
            // playPosition stays 0. A pause at 300 ms resumes from 0, and a pause at 2000 ms
            // resumes from 2000.
            if (playPosition == 0 && player.getCurrentPosition() <= 500) {
            } else {
                playPosition = player.getCurrentPosition();
            }
            ((BasePlayer) player).setPlayWhenReady(false);
        }
    }

    /**
     * On the first resume, playPosition is 0, so playback starts from the beginning.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // 恢复播放并跳转到记录的位置
            ((BasePlayer) player).seekTo(playPosition);
            ((BasePlayer) player).setPlayWhenReady(true);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        adListener = null;

    }

    /**
     * Rewinds to 0 and pauses, and the next onResume plays from the start.
     */
    public final void resetPlayback() {
        playPosition = 0;
        if (player != null) {
            ((BasePlayer) player).setPlayWhenReady(false);
            ((BasePlayer) player).seekTo(0L);
        }

        if (splashAd != null) {
            splashAd.getPath();
        }
    }
}
