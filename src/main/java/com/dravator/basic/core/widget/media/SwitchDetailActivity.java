/*
 * Plays one video in a detail screen opened with a shared-element transition from a view in the
 * calling activity. initWidget configures the player with the URL extra and then calls SwitchUtil
 * to take over the saved play state. On finish, a playing video's state is saved and RESULT_OK is
 * set. onPause and onResume leave playback alone while finishing. onDestroy restores the manager's
 * listener and releases all videos only when nothing was playing at the last pause.
 */
package com.dravator.basic.core.widget.media;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivitySwitchVideoDetailBinding;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder;

/**
 * 切换全屏的详情播放器
 */
public class SwitchDetailActivity extends BaseViewBindingActivity<ActivitySwitchVideoDetailBinding>{

    public static final String URL = "url";

    public static final String OPTION_VIEW = "view";

    private OrientationUtils orientationUtils;

    private boolean isPlaying = false;

    private SwitchVideo detailPlayer;

    private boolean isFinishing = false;

    /**
     * The simple class name serves as the play tag passed to the builder in initWidget.
     */
    private String getVideoPlayerTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    @Override
    public void initWindow() {
        super.initWindow();
        SystemBarUtils.setStatusBarColor2(this, Color.BLACK);
        SystemBarUtils.clearStatusBarDarkMode(this);
    }

    /**
     * The shared element is paired by the name OPTION_VIEW, which initWidget also sets on the
     * player, so both sides must keep the same string.
     */
    public static void startTActivity(Activity activity, View view, String url) {
        Intent intent = new Intent(activity, SwitchDetailActivity.class);
        intent.putExtra(URL, url);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, OPTION_VIEW);
        activity.startActivity(intent, options.toBundle());
    }


    @Override
    public void finish() {
        // Set first so the onPause that follows finish skips pausing the video being handed back.
        isFinishing = true;
        if (detailPlayer.getGSYVideoManager().isPlaying()) {
            SwitchUtil.savePlayState(detailPlayer);
            //设置 lastListener 为当前实例，当页面销毁的时候，在release中又将listener 设置回 当前实例的
            detailPlayer.getGSYVideoManager().setLastListener(detailPlayer);
            // RESULT_OK is only set when a video was playing; otherwise the caller gets the
            // default result.
            setResult(RESULT_OK);
        }
        super.finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Captured here and read again in onResume and onDestroy, so onDestroy acts on the state
        // at the last pause.
        isPlaying = detailPlayer.getGSYVideoManager().isPlaying();

        if (isPlaying && !isFinishing) {
            XYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isPlaying && !isFinishing) {
            XYVideoManager.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The action bar is shown in portrait and hidden in landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            CommonUtil.showSupportActionBar(activity, true, true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            CommonUtil.hideSupportActionBar(activity, true, true);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        detailPlayer = viewBinding.switchVideo;
        //隐藏title
        detailPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏全屏按钮
        detailPlayer.getFullscreenButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        detailPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                orientationUtils.setEnable(true);
            }
        }, 200);

        GSYNewVideoOptionBuilder gsyVideoOption = new GSYNewVideoOptionBuilder();
        gsyVideoOption.setUrl(getIntent().getStringExtra(URL))
                .setCacheWithPlay(true)
                .setPlayTag(getVideoPlayerTag())
                .setIsTouchWiget(true)
                .build(detailPlayer);

        // Called after the builder with the same URL. clonePlayState then runs on the configured
        // player.
        SwitchUtil.optionPlayer(detailPlayer, getIntent().getStringExtra(URL), true, null);
        SwitchUtil.clonePlayState(detailPlayer);

        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Reaching the end closes the screen through the same finish path as the back
                // button.
                finish();
            }
        });

        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailPlayer.setSurfaceToPlay();
        ViewCompat.setTransitionName(detailPlayer, OPTION_VIEW);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts back the listener stored as lastListener, then clears it so a later screen does not
        // restore a stale one.
        detailPlayer.getGSYVideoManager().setListener(detailPlayer.getGSYVideoManager().lastListener());
        detailPlayer.getGSYVideoManager().setLastListener(null);

        // Videos are released only when nothing was playing at the last onPause; a playing video
        // is left running for the caller.
        if (!isPlaying) {
            GSYVideoManager.releaseAllVideos();
            SwitchUtil.release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

}
