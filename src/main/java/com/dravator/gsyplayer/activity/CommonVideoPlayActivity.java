/*
 * Plays one video full-window. onCreate reads the path and title from the launching intent, sets
 * up the StandardGSYVideoPlayer found in the layout and starts playback at once. The fullScreen
 * flag ties the fullscreen and back buttons to onBackPressed, so the first back press after
 * entering fullscreen tries to leave the player's fullscreen window, and a later one closes the
 * activity. Pause, resume and destroy are passed on to GSYVideoManager so playback follows the
 * activity lifecycle.
 */
package com.dravator.gsyplayer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.gsyplayer.R;

public class CommonVideoPlayActivity extends Activity {
    public String videoPath = "";
    public String videoTitle;
    public StandardGSYVideoPlayer videoPlayer;
    /**
     * Set only by the fullscreen button's listener, and cleared on every back press whichever
     * branch runs.
     */
    public boolean fullScreen = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_play);
        videoPath = getIntent().getStringExtra("VIDEO_PATH");
        videoTitle = getIntent().getStringExtra("VIDEO_TITLE");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.gsy_video_view);
        // A missing or empty title becomes an empty string, while the path is passed exactly as
        // the intent supplied it.
        videoPlayer.setUp(videoPath, true, TextUtils.isEmpty(videoTitle) ? "" : videoTitle);
        videoPlayer.setLooping(false);
        videoPlayer.setNeedShowWifiTip(true);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = true;
                videoPlayer.setLockLand(false);
                videoPlayer.setRotateWithSystem(false);
                videoPlayer.setRotateViewAuto(true);
                videoPlayer.startWindowFullscreen(CommonVideoPlayActivity.this, true, true);
            }
        });
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                fullScreen = false;
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    public final void onBackPressed() {
        if (fullScreen) {
            fullScreen = false;
            // If the manager reports no fullscreen window to return from, the activity closes
            // rather than leaving the press with no effect.
            if (!GSYVideoManager.backFromWindowFull(this)) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public final void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
