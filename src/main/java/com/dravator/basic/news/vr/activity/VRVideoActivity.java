/*
 * Plays an article's video inside the VR library's GL view and shows the article's praise state.
 * init reads the article from the intent, asks the presenter for its details, sets up the wrapped
 * player and the seek bar, and starts a main-looper handler that re-posts message 1 at most a
 * second apart to sync the bar, the time labels and, once the video size is known, the screen
 * orientation. The library gets the player's surface through its surface callback, while player
 * events drive the play icon, busy() and cancelBusy() calls and the texture size. Every button
 * click goes through one onClick that dispatches on the view ID.
 */
package com.dravator.basic.news.vr.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.asha.vrlib.strategy.ModeManager;
import com.asha.vrlib.texture.MD360VideoTexture;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.vr.diaolog.VRLandscapeDialog;
import com.dravator.basic.news.vr.util.CustomProjectionFactory;
import com.dravator.basic.news.vr.util.MediaPlayerWrapper;
import com.dravator.gsyplayer.GSYWifiTipsManager;

import java.io.IOException;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * ARouter registers this screen under "/news/VRVideoActivity"; callers pass a NewsArticleBean
 * parcelable under the extra "data", which init reads before building the detail request.
 */
@Route(path = "/news/VRVideoActivity")
public class VRVideoActivity extends BaseVRActivity implements DetailWrapper.View {

    private FrameLayout rl_network_bg;
    private TextView tv_network_btn,vr_praise_number;
    private ImageView back,more,vr_play_btn,iv_praise;
    private TextView currentTimeTv;
    private TextView endTimeTv;
    private SeekBar playSeekbar;
    /**
     * Set while the user drags the seek bar; while it is true, syncProgress leaves the views alone
     * and the handler stops re-posting its message.
     */
    private boolean isDragging;
    private View mBack,mMore,mVrPlayBtn,mIvPraise,mTvNetworkBtn;
    /**
     * When true, the next onPrepared pauses playback and clears the flag, so it acts once; no
     * method in this class sets it true.
     */
    private boolean isFirstGlass;
    private DetailWrapper.Presenter presenter;

    /**
     * Article from the intent; it supplies the detail request IDs and the play URL, and holds the
     * praise state that praise clicks and handleNewsDetailResult update in place.
     */
    private NewsArticleBean articleBean;
    /*视频播放*/
    private int videoWidth;
    /**
     * Together with videoWidth, stays 0 until syncProgress reads a size from the player, after
     * which the orientation is chosen from the two.
     */
    private int videoHeidth;

    private MediaPlayerWrapper mMediaPlayerWrapper = new MediaPlayerWrapper();

    /**
     * Display mode last set through changeTo360nor (101) or changeToglass (102); the
     * switchDisplayMode calls made directly in the mode dialog leave it unchanged.
     */
    private int playType = 101;
    /**
     * Mode choice handed to the dialog under the key "select"; the default 3 is the dialog case
     * that sets projection 201 with display mode 101.
     */
    private int select = 3;

    @Override
    public MDVRLibrary createVRLibrary() {
        // The library renders into gl_view found in the layout, so the content view must already
        // be set; display mode 101 matches the initial playType.
        MDVRLibrary.Builder builder = MDVRLibrary.with(this);
        builder.displayMode(101);
        builder.interactiveMode(5);
        MDVRLibrary.IOnSurfaceReadyCallback surfaceReadyCallback = new MDVRLibrary.IOnSurfaceReadyCallback() {
            @Override
            public void onSurfaceReady(Surface surface) {
                IMediaPlayer mediaPlayer = mMediaPlayerWrapper.player;
                // The surface goes to whichever player the wrapper holds at that moment; with no
                // player present it is not attached here.
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }

            }
        };
        builder.asVideo(surfaceReadyCallback);
        builder.ifNotSupport(new NotSupportCallback());
        MDPinchConfig pinchConfig = new MDPinchConfig();
        // Pinch zoom is limited to the range 0.1 to 8.
        pinchConfig.setMax(8.0F);
        pinchConfig.setMin(0.1F);
        builder.pinchConfig(pinchConfig);
        builder.pinchEnabled(true);
        // Each camera director starts with a pitch of 90, as built by DirectorFactory90.
        builder.directorFactory(new DirectorFactory90());
        builder.projectionFactory(new CustomProjectionFactory());
        builder.listenGesture(new MDVRLibrary.IGestureListener() {
            @Override
            public void onClick(MotionEvent e) {
                mMediaPlayerWrapper.player.isPlaying();
                // A tap on the VR view sends message 1, which starts another round of progress
                // syncing in mHandler.
                mHandler.sendEmptyMessage(1);
            }
        });
        builder.barrelDistortionConfig(new BarrelDistortionConfig());
        return builder.build((GLSurfaceView) findViewById(R.id.gl_view));

    }
    @Override
    public int layoutId() {
        return R.layout.activity_vr;
    }
    @Override
    public void init() {
        // bindView must come before initMediaPlayer, which uses rl_network_bg, and articleBean
        // must be read before it too, since the data source is its play URL.
        bindView(null);
        articleBean = getIntent().getParcelableExtra("data");
        presenter = new NewsDetailPresenter(this,this);
        NewsDetailParams newsDetailParams = new NewsDetailParams();
        newsDetailParams.setId(articleBean.getId());
        newsDetailParams.setContentType(articleBean.getContentType());
        // The answer arrives in handleNewsDetailResult, which refreshes the praise icon and count.
        presenter.loadNewsDetail(newsDetailParams);

        initMediaPlayer();
        // The bar works in thousandths of the duration, the same 1000 scale used by syncProgress
        // and the seek listener.
        playSeekbar.setMax(1000);
        playSeekbar.setOnSeekBarChangeListener(mSeekListener);
        // Starts the progress loop run by mHandler.
        mHandler.sendEmptyMessage(1);

        // Registered after initMediaPlayer, because the player is set up there by initPlayer.
        mMediaPlayerWrapper.player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int arg1, int arg2) {
                switch (arg1) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        busy();
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        cancelBusy();
                        // Once buffering ends or the first frame renders, the button shows the
                        // stop icon, the icon used while playback runs.
                        vr_play_btn.setImageResource(R.drawable.news_vr_stop);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        vr_play_btn.setImageResource(R.drawable.news_vr_stop);
                        break;
                    }
                return false;
            }

        });



    }

    /**
     * Each view is looked up twice: the typed fields receive later updates, and the m-prefixed
     * fields only get the click handlers.
     */
    private void bindView(View view) {
        back = findViewById(R.id.back);
        more = findViewById(R.id.more);
        vr_play_btn = findViewById(R.id.vr_play_btn);
        currentTimeTv = findViewById(R.id.currentTimeTv);
        endTimeTv = (TextView)findViewById(R.id.allTimeTv);
        playSeekbar = (SeekBar) findViewById(R.id.seekbar_play_video);
        iv_praise = findViewById(R.id.iv_praise);
        vr_praise_number = findViewById(R.id.vr_praise_number);
        rl_network_bg = findViewById(R.id.rl_network_bg);
        tv_network_btn = findViewById(R.id.tv_network_btn);

        mBack = findViewById(R.id.back);
        mMore = findViewById(R.id.more);
        mVrPlayBtn = findViewById(R.id.vr_play_btn);
        mIvPraise = findViewById(R.id.iv_praise);
        mTvNetworkBtn = findViewById(R.id.tv_network_btn);

        mBack.setOnClickListener(this::handleBackClick);
        mMore.setOnClickListener(this::handleMoreClick);
        mVrPlayBtn.setOnClickListener(this::handlePlayClick);
        mIvPraise.setOnClickListener(this::handlePraiseClick);
        mTvNetworkBtn.setOnClickListener(this::handleNetworkClick);
    }

    /**
     * Records display mode 101 in playType and switches the library to it; changeToglass does the
     * same with 102.
     */
    public void changeTo360nor() {
        playType = 101;
        getVRLibrary().switchDisplayMode(this, 101);
    }

    public void changeToglass(){
        playType = 102;
        getVRLibrary().switchDisplayMode(this, 102);
    }

    private void initMediaPlayer() {
        // initPlayer must run before any use of player below; looping makes the video start over
        // when it reaches its end.
        mMediaPlayerWrapper.initPlayer();
        mMediaPlayerWrapper.player.setLooping(true);

        mMediaPlayerWrapper.onPreparedListener = new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer player) {
                cancelBusy();
                // Hand an already created texture surface to its ready callback again
                if (getVRLibrary() != null) {
                    getVRLibrary().notifyPlayerChanged();
                }
                // The flag is cleared before pausing, so only the first prepare after it is set
                // pauses.
                if (isFirstGlass){
                    isFirstGlass = false;
                    mMediaPlayerWrapper.pause();
                }
            }
        };
        mMediaPlayerWrapper.player.setOnErrorListener(new ErrorToastListener());
        mMediaPlayerWrapper.player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sar_num, int sar_den) {
                // The VR texture is resized to each new video size the player reports.
                getVRLibrary().onTextureResize(width, height);
            }
        });

        // Without an article or a play URL no source is set and nothing is prepared, so no video
        // plays.
        if (articleBean != null && !TextUtils.isEmpty(articleBean.getPlayUrl())) {
            String playUrl = articleBean.getPlayUrl();
            try {
                // A failing setDataSource is only printed; the network check and prepare below
                // still run.
                mMediaPlayerWrapper.player.setDataSource(playUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
//          播放器检测是否处在wifi下
            if(CommonUtil.isWifiConnected(this) || GSYWifiTipsManager.allowMobileData){
                // Prepares at once on Wi-Fi or when mobile data has been allowed; otherwise the
                // network overlay is shown and preparing waits for a tap on tv_network_btn.
                busy();
                mMediaPlayerWrapper.prepare();
            }else{
                rl_network_bg.setVisibility(View.VISIBLE);
                cancelBusy();
            }
        }

        mMediaPlayerWrapper.player.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                // The percent, 0 to 100, is read by syncProgress and scaled by 10 onto the 0 to
                // 1000 bar.
                mCurrentBufferPercentage = percent;
            }
        });
        mMediaPlayerWrapper.player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                IMediaPlayer player = mMediaPlayerWrapper.player;
                if (player != null) {
                    int state = mMediaPlayerWrapper.playerState;
                    // Stop the player from state 3 or 4 and mark it as stopped (state 5)
                    if (state == 3 || state == 4) {
                        player.stop();
                        mMediaPlayerWrapper.playerState = 5;
                    }
                }
                // The play icon is shown even when the state check skipped the stop, so the next
                // click on the button takes its play branch.
                vr_play_btn.setImageResource(R.drawable.news_vr_play);
            }
        });

        // Swallows clicks on the network tip overlay
        rl_network_bg.setOnClickListener(new NetworkBgClickListener());
    }

    /**
     * All five click handlers forward to onClick, which dispatches on the view ID.
     */
    void handleBackClick(View view) {
        onClick(view);

    }

    void handleMoreClick(View view) {
        onClick(view);
    }

    void handlePlayClick(View view) {
        onClick(view);
    }

    void handlePraiseClick(View view) {
        onClick(view);
    }

    void handleNetworkClick(View view) {
        onClick(view);
    }

    private void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();

        } else if (i == R.id.more) {
            // The dialog opens only in landscape or portrait, and receives the current select
            // under the key "select".
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT){
                int select1 = select;
                VRLandscapeDialog landscapeDialog = new VRLandscapeDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("select", select1);
                landscapeDialog.setArguments(bundle);
                landscapeDialog.show(getSupportFragmentManager(), "VRLandscapeDialog");
                landscapeDialog.modelTypeListener = new VRLandscapeDialog.VrModelType() {
                    @Override
                    public void onModelSelected(int i) {
                        // Stored before the switch, so the
                        // toast cases still keep the choice.
                        select = i;
                        switch (i) {
                            case 0:
                                // Case 0 removes the planet module, sets projection 201, switches
                                // to display mode 101 through changeTo360nor, then ends on
                                // projection 209.
                                delPlanetMoudle();
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, 201);
                                changeTo360nor();
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, 209);
                                break;
                            case 1: {
                                // Cases 1 and 4 call switchDisplayMode directly, so playType keeps
                                // its previous value.
                                mVRLibrary.switchDisplayMode(VRVideoActivity.this, 102);
                                break;
                            }
                            case 2:
                                // Case 2 only adds the planet module, leaving display and
                                // projection modes as they were.
                                addPlanetMoudle();
                                break;
                            case 3:
                                // Case 3, the default select, goes back to projection 201 and
                                // display mode 101.
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, 201);
                                changeTo360nor();
                                break;
                            case 4: {
                                mVRLibrary.switchDisplayMode(VRVideoActivity.this, 2);
                                break;
                            }
                            case 5:
                                // Cases 5 to 7 change no mode; each shows the same toast.
                                HToast.showToast("暂不支持");
                                break;
                            case 6:
                                HToast.showToast("暂不支持");
                                break;
                            case 7:
                                HToast.showToast("暂不支持");
                                break;
                            default:
                                break;
                        }

                    }
                };


            }
        } else if (i == R.id.vr_play_btn) {
            // A click while playing pauses and shows the play icon; otherwise the stop icon is
            // shown and playback either resumes or the player is rebuilt.
            if (mMediaPlayerWrapper.player.isPlaying()){
                vr_play_btn.setImageResource(R.drawable.news_vr_play);
                mMediaPlayerWrapper.pause();
            }else {
                vr_play_btn.setImageResource(R.drawable.news_vr_stop);
                // State 5: playback was stopped after completion, so the player is rebuilt
                if (mMediaPlayerWrapper.playerState == 5){
                    // The stopped player is paused, released and rebuilt, then given the article's
                    // URL again; isDragging is cleared so the message sent after 100 ms resumes
                    // the progress loop.
                    mMediaPlayerWrapper.pause();
                    mMediaPlayerWrapper.release();
                    mMediaPlayerWrapper.initPlayer();
                    isDragging = false;
                    String playUrl = articleBean.getPlayUrl();
                    try {
                        mMediaPlayerWrapper.player.setDataSource(playUrl);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessageDelayed(1,100);
//                  播放器检测是否处在wifi下
                    if(CommonUtil.isWifiConnected(this) || GSYWifiTipsManager.allowMobileData){
                        // Same network rule as in initMediaPlayer.
                        busy();
                        mMediaPlayerWrapper.prepare();
                    }else{
                        rl_network_bg.setVisibility(View.VISIBLE);
                        cancelBusy();
                    }

                }else {
                    // From any state other than 5, start() resumes the current player.
                    mMediaPlayerWrapper.start();
                }
            }
        } else if (i == R.id.iv_praise) {
            // When needLogin returns true the click ends with no praise change.
            if (ARouterUtils.needLogin()){
                return;
            }
            if (articleBean == null){
                return;
            }
            // The praise is applied at once: the request is sent and the icon, count and
            // articleBean change without waiting for handleAddPraise or handleCancelPraise. A
            // count of 7 with isPraise 0 shows 8 and stores 8 and 1; a second tap shows 7 and
            // stores 7 and 0.
            NewsAddPraiseParams params = new NewsAddPraiseParams();
            params.setId(articleBean.getId());
            if (articleBean.getIsPraise() == 0 ){
                presenter.addNewsPraise(params);
                iv_praise.setImageResource(R.drawable.vc_praise_selected);
                // Java evaluates left to right, so the sum comes before the text conversion: 7 + 1
                // + "" gives "8".
                vr_praise_number.setText(articleBean.getPraiseCount() + 1 + "");
                //设置点赞状态
                articleBean.setPraiseCount(articleBean.getPraiseCount() + 1);
                articleBean.setIsPraise(1);


            }else {
                presenter.cancelNewsPraise(params);
                iv_praise.setImageResource(R.drawable.vc_praise_unselect_light);

                vr_praise_number.setText(articleBean.getPraiseCount() - 1 +"");
                //设置点赞状态
                articleBean.setPraiseCount(articleBean.getPraiseCount() - 1);
                articleBean.setIsPraise(0);

            }
        } else if (i == R.id.tv_network_btn) {
            // The source was already set in initMediaPlayer, so this tap only prepares it;
            // allowMobileData is not changed, so a later rebuild of the player checks the network
            // again.
            if (null == articleBean || TextUtils.isEmpty(articleBean.getPlayUrl())){
                return;
            }
            if (null != mMediaPlayerWrapper){
                mMediaPlayerWrapper.prepare();
            }
            busy();
            //隐藏提示布局
            rl_network_bg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and shows the play icon; onResume calls start
        // whatever the earlier state was.
        vr_play_btn.setImageResource(R.drawable.news_vr_play);
        mMediaPlayerWrapper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMediaPlayerWrapper.start();
    }

    @Override
    public void finish() {
        // Pending progress messages are dropped first, so no queued syncProgress runs after the
        // player is released.
        mHandler.removeCallbacksAndMessages(null);
        mMediaPlayerWrapper.release();
        super.finish();

    }

    @Override
    public void onDestroy() {
        // A destroy without finish (a recreation, or the system's) releases them as well; after
        // finish, the release does nothing.
        mHandler.removeCallbacksAndMessages(null);
        mMediaPlayerWrapper.release();
        super.onDestroy();
    }



    /**
     * Returns when there is no play URL; otherwise it pauses, releases and re-creates the player,
     * setting no data source and not preparing.
     */
    private void playNext() {
        if (articleBean == null || TextUtils.isEmpty(articleBean.getPlayUrl()))
            return;
        mMediaPlayerWrapper.pause();
        mMediaPlayerWrapper.release();
        mMediaPlayerWrapper.initPlayer();
    }
    /**
     * The lint suppression covers the fixed setRequestedOrientation calls below.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private long syncProgress() {
        // While dragging it returns 0 without touching the views, so the label keeps the time set
        // by onProgressChanged.
        if (isDragging) {
            return 0;
        }
        long position = mMediaPlayerWrapper.player.getCurrentPosition();
        long duration = mMediaPlayerWrapper.player.getDuration();
        if (playSeekbar != null) {
            // Progress is the position in thousandths of the duration: 30000 ms of 120000 ms gives
            // 250. A duration of 0 or less leaves the bar as it is.
            if (duration > 0) {
                // use long to avoid overflow
                playSeekbar.setProgress((int) (position * 1000 / duration));
            }
            int percent = mCurrentBufferPercentage;
            // A buffer of 40 percent becomes 400 on the 0 to 1000 scale.
            playSeekbar.setSecondaryProgress(percent * 10);
        }
        currentTimeTv.setText(generateTime(position));
        endTimeTv.setText(generateTime(duration));

        /* 视频尺寸可用后按宽高选择横竖屏 */
        if (videoWidth <= 0 && videoHeidth <= 0){
            // Sizes are read only while both are still 0 or less; a wider-than-tall video such as
            // 1920 by 1080 locks landscape, any other positive size portrait, and the block is
            // skipped once either size is positive.
            videoWidth = mMediaPlayerWrapper.player.getVideoWidth();
            videoHeidth = mMediaPlayerWrapper.player.getVideoHeight();
            if (videoWidth > 0 && videoHeidth > 0){
                if (videoWidth > videoHeidth){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        // The handler uses the returned position to time its next tick.
        return position;
    }
    private String generateTime(long time) {
        // Milliseconds are truncated to whole seconds and hours appear only when nonzero: 3725000
        // gives "01:02:05", 125000 gives "02:05".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }
    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            isDragging = true;
            // Playback pauses for the whole drag and starts again in onStopTrackingTouch.
            mMediaPlayerWrapper.pause();
            // Removing pending progress messages keeps the progress from being
            // updated while the user drags the thumb.
            mHandler.removeMessages(1);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            long duration = mMediaPlayerWrapper.player.getDuration();
            // Maps the bar value back to milliseconds for the label only: with a duration of
            // 120000, progress 250 shows "00:30".
            int newPosition = (int) (duration * progress * 1.0 / 1000);
            String time = generateTime(newPosition);
            currentTimeTv.setText(time);

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            long duration = mMediaPlayerWrapper.player.getDuration();
            int newPosition = (int) (duration * bar.getProgress() * 1.0 / 1000);
            // The player seeks only when the thumb is released, using the same mapping as
            // onProgressChanged.
            mMediaPlayerWrapper.player.seekTo(newPosition);
            isDragging = false;
            // Resume the periodic progress updates.
            mHandler.sendEmptyMessageDelayed(1, 100);
            mMediaPlayerWrapper.start();
        }
    };
    /**
     * Runs on the main looper so syncProgress can touch the views; message 1 is the only message
     * it handles.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {

            long pos;
            switch (msg.what) {
                case 1:
                    pos = syncProgress();
                    if (!isDragging) {
                        msg = obtainMessage(1);
                        // The delay aims the next tick at the next whole second of playback: at
                        // 12300 ms it waits 700 ms. While dragging nothing is posted, ending the
                        // loop until message 1 is sent again.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    };


    /**
     * Empty; init assigns presenter directly.
     */
    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {

    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        if (articleBean == null){
            return;
        }
        if (result == null || result.getArticleDetailResult() == null){
            return;
        }
        ArticleDetailResult articleDetailResult = result.getArticleDetailResult();
        // The server's praise count and flag replace the ones from the intent and then drive the
        // icon; a count of 0 or less shows a fixed label instead of a number.
        articleBean.setPraiseCount(articleDetailResult.getPraiseCount());
        articleBean.setIsPraise(articleDetailResult.getIsPraise());
        if (articleBean != null){
            if (articleBean.getIsPraise() == 0){
                iv_praise.setImageResource(R.drawable.vc_praise_unselect_light);
            }else {
                iv_praise.setImageResource(R.drawable.vc_praise_selected);
            }
            if (articleBean.getPraiseCount() > 0){
                vr_praise_number.setText(articleBean.getPraiseCount() + "");
            }else {
                vr_praise_number.setText("赞");
            }


        }else {
            iv_praise.setImageResource(R.drawable.vc_praise_unselect_light);
            vr_praise_number.setText("赞");
        }


    }

    /**
     * This and the later view callbacks have empty bodies, so those presenter results, praise
     * replies and errors included, change nothing on screen.
     */
    @Override
    public void handleAddCollect(NewsCollectBean bean) {

    }

    @Override
    public void handleCancelCollect(NewsCollectBean bean) {

    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {

    }

    @Override
    public void handleCancelPraise(NewsPraiseBean bean) {

    }

    @Override
    public void handleFollowMedia(CommonResponse commonResponse) {

    }

    @Override
    public void handleDelMedia(CommonResponse commonResponse) {

    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {

    }

    @Override
    public void handleReporter(List list) {

    }

    @Override
    public void handleError(boolean isNetWork, String msg, int code, String path) {

    }
}
