/*
 * Plays a list of news items inside a GSYVideoPlayer-based view, either as an audio stream through
 * the base media player or as text read aloud by a TtsService, with a third path that resolves
 * live channel streams from a programme guide. mPlayList and mPlayPosition are the shared state:
 * setPlayList, setVoicePlayList or setUp fill them, playNext, playPrev and play(int) move the
 * position, and mediaType decides which playback path runs. Each item switch also refreshes the
 * title, cover, praise and comment widgets, the system notification and the AudioPlayChangeEvent
 * on the event bus. Presenter results come back through handleArticlesTxtInfoResult, which
 * supplies text to speak, and handleEPGResult, which supplies a live or replay URL. Callers set
 * the listeners and a list before playing, and closePlayer or releaseVideos tears down the TTS,
 * the notification and the presenter.
 */
package com.dravator.basic.core.widget.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.comment.ScreenUtil;
import com.dravator.basic.core.widget.floatView.IPlayerFloatView;
import com.dravator.basic.core.widget.floatView.PlayerInstanceManager;
import com.dravator.basic.core.widget.floatView.PlayerInstanceRegistry;
import com.dravator.basic.core.widget.notification.AudioNotification;
import com.dravator.basic.core.widget.notification.AudioNotificationListener;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.presenter.news.AudioBarPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 列表播放
 */
public class ListAudioPlayer extends StandardGSYVideoPlayer implements MyAudioFocusManager.AudioListener, AudioBarWrapper.View, VideoAllCallBack {

    /**
     * Overridden with an empty body, so the base player's clear-UI transition does not run and
     * this layout's widgets keep their current visibility.
     */
    @Override
    public void changeUiToClear() {

    }

    @Override
    public void changeUiToPrepareingClear() {

    }

    /**
     * Accepts the flag and leaves every view unchanged.
     */
    public void setShareVisible(boolean shareVisible) {

    }

    @Override
    public void hideAllWidget() {

    }

    /**
     * Returning false means clickStartIcon never shows the base player's mobile-network
     * confirmation dialog and goes straight to startButtonLogic.
     */
    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    /**
     * Index into mPlayList of the current item. playNext, playPrev and play(int) keep it in range,
     * but setPlayList and the full setUp assign it from their argument unchecked, so callers must
     * pass a valid index.
     */
    protected int mPlayPosition;//播放的下标

    /**
     * The VideoAllCallBack events from here down to onTouchScreenSeekVolume are delivered because
     * initializeAudioItemView registers this player as its own callback; these ones are
     * deliberately left empty.
     */
    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    /**
     * Empty override, so a double tap on the player surface does nothing instead of the base
     * pause/resume toggle.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {

    }

    /**
     * Playback callbacks for the host. onClose comes from closePlayer and releaseVideos, onStart
     * from onClickResume and TTS resume, onPause from onClickStop and TTS pause, onBegin from
     * startPlayLogic and TTS begin, and onCompleted from onAutoComplete and the end of the last
     * TTS chunk.
     */
    public interface StateChangeListener {
        void onClose();
        void onStart();
        void onPause();
        void onBegin();
        void onCompleted();
        /**
         * The statistic pair is optional: enter fires from onStartPrepared and exit from
         * onComplete, both with the same bean captured in mCurrentPlayingBeanForStatistic.
         */
        default void onStatisticEventEnter(NewsItemBean newsItemBean) { }
        default void onStatisticEventExit(NewsItemBean newsItemBean) { }
    }

    /**
     * Set through setListener; every call site checks for null, so leaving it unset is allowed.
     */
    private StateChangeListener stateChangeListener;
    private static final int SKIP_DETAIL = 0;
    private static final int SKIP_COMMENT = 1;
    /**
     * Host-page hooks for the detail view; each call site checks the listener for null and passes
     * the current item from mPlayList.
     */
    public interface OperateAudioListener {
        void loadDetailData(NewsItemBean playBean);

        void skipToOriginal(NewsItemBean playBean);

        void skipToCommentDetailActivity(NewsItemBean playBean);


        //添加取消点赞
        void addCancelPraise(NewsItemBean playBean, boolean isPraise);

        //显示列表
        void showPopupWindow();

        //分享
        void openShareWindow(NewsItemBean playBean);

        /**
         * Receives 0 when the player is closed through closePlayer and R.id.audio_back when the
         * back button is tapped.
         */
        void closeView(int type);

        //统计
        void statistics(NewsItemBean playBean);

        /**
         * Called from setItemTitle on every item switch with the new mPlayPosition.
         */
        void positionChanged(int position);
    }

    public interface AudioPlayListener {
    }


    //当前播放音频的种类
    private MediaType mediaType;
    /**
     * @see ListAudioPlayer#setStatisticsTag(String)
     */
    private String statisticsTag;

    /**
     * When true, resuming from pause in clickStartIcon calls startButtonLogic to start the stream
     * again instead of onVideoResume.
     */
    private boolean isLive;
    private String channelId;
    /**
     * Progress on this bar is a 0 to 100 percentage: setProgressAndTime writes the base player's
     * percent, onAutoComplete forces 100, and the seek listener converts back to milliseconds.
     */
    private SeekBar mSeekBar;
    private TextView currentTv;
    private TextView totalTv;
    private TextView mAudioDetailTitle;
    private TextView tvAudioDetailComment;
    private ImageView ivAudioDetailComment;
    private ImageView ivAudioHeadset;
    private ImageView audioDetailPlayBtn;
    private TextView tvPraiseCount;
    private ImageView iv_audio_praise;
    private LinearLayout audioCommentLayout;
    private LinearLayout audioPraiseLayout;
    private ImageView ivAudioDetailShare;
    private RotateAnimation rotateAnimation;
    private ImageView audioForward;
    private ImageView audioDetailLoadNext;
    private TextView tv_share;
    /**
     * The player's own list. setUp, setPlayList and setVoicePlayList clear and refill it unless
     * they are handed this same instance, and cloneParams gives the fullscreen player this same
     * reference.
     */
    protected List<NewsItemBean> mPlayList = new ArrayList<>();
    private OperateAudioListener mOperateAudioListener;
    private PlayerClickListener playerClickListener;
    /**
     * When true, article items play their broadcast audio URL in setUp, and setPlayMediaType picks
     * voice or audio per item from whether that URL is empty.
     */
    private boolean playArticleAudio;
    private LocalDataManager localDataManager;
    private LinearLayout audioBottom;
    /**
     * Both animator sets are built lazily by whichever path first needs them and then reused, so
     * the first builder fixes the distance: the retract path uses screen width minus 100dp, the
     * fling path 220dp.
     */
    private AnimatorSet leftOut;
    private AnimatorSet leftIn;
    private View whiteBgView;

    private ImageView mAudioDetailHeadView;
    /**
     * Only created for widget style 3; the runnable retracts the bottom bar, is posted 4000 ms
     * after init, rescheduled on every ACTION_DOWN in dispatchTouchEvent and removed in
     * closePlayer.
     */
    private Runnable retractRunnable;
    private Handler retractHandler;
    /**
     * Passed to NewsItemBean.getParams; the returned strings are spoken one entry at a time, with
     * the item's paramIdx marking the entry in progress.
     */
    private static final int MAX_PARAM = 4000;

    /**
     * Only created for widget style 2, and fed every touch event from dispatchTouchEvent.
     */
    private GestureDetector mGestureDetector;
    private LottieAnimationView lottieAnimationView;
    private MyAudioFocusManager mFocusManager;
    /**
     * Created lazily by setUp and setUpVoicePlayList, cancelled and set to null by closePlayer and
     * releaseVideos; updateStartImage and syncPlayState refresh it only while it exists.
     */
    private AudioNotification mNotify;
    private TtsService ttsService;
    /**
     * Set by isShowOriginal: 0 in voice mode, where the comment area opens the original text, 1
     * otherwise, where it opens comments and shows the comment count.
     */
    private int flag = 0;//是否显示原文
    /**
     * Built on demand for programme-guide and text requests; setUpVoicePlayList destroys and
     * replaces it on every call, and closing destroys it.
     */
    private AudioBarPresenter presenter;
    /**
     * Live channel data keyed by channel id, read when a live item has no play URL and when a
     * programme-guide result arrives; setLiveChannelHashMap replaces this instance.
     */
    private HashMap<String, RTFLiveBean> liveChannelHashMap = new HashMap<>();
    /**
     * Captured at onStartPrepared so onComplete reports exit for the item that started even if
     * mPlayPosition has moved since; cleared after exit so each enter gets at most one exit.
     */
    private NewsItemBean mCurrentPlayingBeanForStatistic;

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setPlayArticleAudio(boolean playArticleAudio) {
        this.playArticleAudio = playArticleAudio;
    }

    public boolean isPlayArticleAudio() {
        return playArticleAudio;
    }

    public void setStatisticsTag(String statisticsTag) {
        this.statisticsTag = statisticsTag;
    }

    public String getStatisticsTag() {
        return statisticsTag;
    }

    public ListAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListAudioPlayer(Context context) {
        super(context);
    }

    public ListAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * super.init inflates the layout chosen by getLayoutId before any view lookup here; the null
     * checks let this code run with any of the four layouts, whichever of these ids they contain.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        if (getCloseImageBtn() != null) {
            getCloseImageBtn().setOnClickListener(this);
        }

        if (getPlayNextImageBtn() != null) {
            getPlayNextImageBtn().setOnClickListener(this);
        }

        if (getPlayPrevImageBtn() != null) {
            getPlayPrevImageBtn().setOnClickListener(this);
        }

        if (getTitleTextView() != null) {
            getTitleTextView().setOnClickListener(this);
        }
        if (findViewById(R.id.fl_start) != null) {
            findViewById(R.id.fl_start).setOnClickListener(this);
        }

        // A selected TextView is what lets a marquee ellipsize, if the layout sets one, scroll a
        // long title.
        if (getTitleTextView() != null)
            getTitleTextView().setSelected(true);

        initializeAudioItemView();
        // Keeps the base player from releasing the media when audio focus is lost; onLossAudio and
        // onGankAudio below decide whether playback resumes.
        setReleaseWhenLossAudio(false);
    }

    /**
     * Maps the configured widget style to a layout: 3 gives d, 2 gives c, 1 gives b, and any other
     * value, including 0 or an unknown one, falls back to a.
     */
    @Override
    public int getLayoutId() {
        int widgetStyle = ConfigUtils.getAudioWidgetStyle();
        if (widgetStyle == 3) {
            return R.layout.layout_list_audio_d;
        }

        if (widgetStyle == 2) {
            return R.layout.layout_list_audio_c;
        }

        if (widgetStyle == 1) {
            return R.layout.layout_list_audio_b;
        }

        return R.layout.layout_list_audio_a;
    }

    /**
     * Wires the views shared by every layout. These lookups have no null checks, so each layout
     * must contain these ids or this throws during init.
     */
    private void initializeAudioItemView() {

        // Registering this player as its own callback is what routes onStartPrepared,
        // onAutoComplete, onComplete, onClickStop and onClickResume to the overrides below.
        setVideoAllCallBack(this);

        audioBottom = findViewById(R.id.audio_bottom);
        ivAudioHeadset = findViewById(R.id.iv_audio_headset);
        tvPraiseCount = findViewById(R.id.tv_audio_detail_praise);
        mAudioDetailHeadView = findViewById(R.id.audio_pic);
        audioForward = findViewById(R.id.iv_audio_forwoard);
        audioForward.setOnClickListener(this);
        setLeftBtn();


        audioDetailPlayBtn = findViewById(R.id.iv_audio_play);
        audioDetailPlayBtn.setOnClickListener(this);
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            audioDetailPlayBtn.setImageResource(R.drawable.selector_audio_play);
        } else {
            audioDetailPlayBtn.setImageResource(R.drawable.selector_audio_play);
        }


        audioDetailLoadNext = findViewById(R.id.iv_audio_load_next);
        audioDetailLoadNext.setOnClickListener(this);
        setRightBtn();

        mAudioDetailTitle = findViewById(R.id.group_tv_audio_detail_title_name);
        mAudioDetailTitle.setOnClickListener(this);
        mSeekBar = findViewById(R.id.sb_audio_detail_play);
        tvAudioDetailComment = findViewById(R.id.tv_audio_detail_comment);
        iv_audio_praise = findViewById(R.id.iv_audio_praise);
        ivAudioDetailShare = findViewById(R.id.iv_audio_detail_share);
        tv_share = findViewById(R.id.tv_share);
        ivAudioDetailComment = findViewById(R.id.ivAudioDetailComment);
        whiteBgView = findViewById(R.id.whiteBgView);

        //当前播放时间
        currentTv = findViewById(R.id.currentTv);
        //全部播放时间
        totalTv = findViewById(R.id.totalTv);
        audioCommentLayout = findViewById(R.id.audioCommentLayout);
        audioPraiseLayout = findViewById(R.id.audioPraiseLayout);

        findViewById(R.id.audioDetailListLayout).setOnClickListener(this);
        iv_audio_praise.setOnClickListener(this);
        audioCommentLayout.setOnClickListener(this);

        findViewById(R.id.audio_back).setOnClickListener(this);
        ivAudioDetailShare.setOnClickListener(this);

        tv_share.setOnClickListener(this);

        addSeekBarListener();
        initSummary();
        // Style 2 gets a fling gesture that slides the bar out, style 3 gets the headset button
        // plus a timer that retracts the bar after 4000 ms without a touch.
        if (ConfigUtils.getAudioWidgetStyle() == 2) { //支持手势滑动
            addLeftScrollListener();
        } else if (ConfigUtils.getAudioWidgetStyle() == 3) {
            ivAudioHeadset.setOnClickListener(this);
            retractHandler = new Handler();
            //定时收起底部播放栏
            retractRunnable = () -> retractAudioBottom();
            retractHandler.postDelayed(retractRunnable, 4000L);
        }
    }

    /**
     * The "retract" tag guards against replaying the slide when the bar is already out; the
     * headset tap branch in onClick sets the tag back to "displaying" so this can run again.
     */
    private void retractAudioBottom() {
        if (!TextUtils.equals((CharSequence) audioBottom.getTag(), "retract")) {
            if (leftOut == null) {
                leftOut = new AnimatorSet();
                // Slides the bar left by the screen width minus 100dp. With a 1080 px screen at
                // density 3, 100dp is 300 px and the bar ends at translationX -780.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(audioBottom,
                        "translationX", 0, -(DeviceUtils.getScreenWidth(getContext())
                                - DeviceUtils.dpToPx(getContext(), 100)));
                leftOut.setDuration(800);
                leftOut.play(objectAnimator);
            }
            audioBottom.setTag("retract");
            leftOut.start();
            ivAudioHeadset.setVisibility(View.VISIBLE);
            if (rotateAnimation == null) {
                // 180000 degrees over 1000000 ms is 0.18 degrees per millisecond, a half turn each
                // second, restarted forever by the linear infinite repeat.
                rotateAnimation = new RotateAnimation(0, 180000,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            // Starts the spin only if the play button currently reports playing.
            syncRotateBtnState();
        }
    }

    private View vMaskTop;
    private CardView mCoverContainer;
    private RelativeLayout rlSummary;
    private TextView tvSummaryDefault;
    private TextView tvSummaryTitle;
    private TextView tvAudioSummary;
    private EndTextView tvDesc;
    private Group gCoverControl;
    private NestedScrollView mScrollView;

    /**
     * Wires the summary panel. The description shows one line with a coloured suffix, and its
     * other-click forwards to the title, whose branch in onClick opens the summary panel.
     */
    private void initSummary() {
        gCoverControl = findViewById(R.id.g_cover_control);
        rlSummary = findViewById(R.id.rl_summary);
        rlSummary.setOnClickListener(this);

        findViewById(R.id.ll_sumary).setOnClickListener(this);

        mScrollView = findViewById(R.id.sv_audio_summary_container);
        vMaskTop = findViewById(R.id.v_mask_top);
        vMaskTop.setVisibility(View.GONE);
        tvSummaryTitle = findViewById(R.id.tv_audio_detail_title);
        tvAudioSummary = findViewById(R.id.tv_audio_summary);
        tvDesc = findViewById(R.id.group_tv_audio_detail_desc_name);
        tvSummaryDefault = findViewById(R.id.tv_summary_title);
        mCoverContainer = findViewById(R.id.group_card);
        tvDesc.setOpenSuffixColor(AppThemeInstance.getInstance().getAppThemeColor());
        tvDesc.screenWidth = DisplayUtil.getScreenWidth(getContext());
        tvDesc.setMaxLines(1);
        tvDesc.setOpenSuffix(" 查看");//后缀内容
        tvDesc.setIsOtherClick(true);
        tvDesc.setOnClickListener(this);
        tvDesc.setOtherClick(new EndTextView.OtherClick() {
            @Override
            public void setClick() {
                mAudioDetailTitle.performClick();
            }
        });
        tvAudioSummary.setOnClickListener(this);
        tvSummaryTitle.setOnClickListener(this);
        tvSummaryDefault.setOnClickListener(this);
        mCoverContainer.setOnClickListener(this);
    }

    /**
     * Used by the TTS callbacks, which pass the state in because speaking does not change the base
     * player's mCurrentState that updateStartImage reads. mPlayPosition must be a valid index
     * whenever the notification exists.
     */
    private void syncPlayState(boolean isOrNotPlaying) {
        if (mStartButton != null) {
            if (isOrNotPlaying) {
                ((XYPlayButton) mStartButton).start();
            } else {
                ((XYPlayButton) mStartButton).stop();
            }
        }

        if (mNotify != null) {
            boolean hasPlayPrev = mPlayPosition > 0;
            boolean hasPlayNext = mPlayPosition < mPlayList.size() - 1;
            String coverUrl = getAudioCover(mPlayList.get(mPlayPosition));
            mNotify.show(isOrNotPlaying, hasPlayPrev, hasPlayNext
                    , mPlayList.get(mPlayPosition).getTitle(), coverUrl);
        }

        if (audioDetailPlayBtn != null) {
            audioDetailPlayBtn.setSelected(isOrNotPlaying);
        }

        syncRotateBtnState();
    }

    /**
     * 跟滑动耳机相关
     */
    private void addLeftScrollListener() {
        // Only onFling acts. The detector is fed straight from dispatchTouchEvent, which ignores
        // its return values, so returning false here never consumes a touch.
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                // A leftward fling of more than 8 raw pixels slides the bar out by 220dp and tags
                // the close button "open", so the next close tap slides the bar back instead of
                // closing the player.
                if (e1.getRawX() - e2.getRawX() > 8) {
                    if (leftOut == null) {
                        leftOut = new AnimatorSet();
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                                audioBottom, "translationX", 0,
                                -DeviceUtils.dpToPx(getContext(), 220));
                        leftOut.setDuration(800);
                        leftOut.play(objectAnimator);
                    }
                    leftOut.start();
                    getCloseImageBtn().setTag("open");
                    getCloseImageBtn().setImageResource(R.drawable.ic_audio_open);
                }
                return false;
            }
        });
    }

    /**
     * Seeks only when the finger lifts, so dragging does not trigger a seek on every step.
     */
    private void addSeekBarListener() {
        if (mSeekBar == null) {
            return;
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the percent back to milliseconds, multiplying before dividing to keep
                // precision: a 200000 ms item at progress 25 seeks to 50000 ms.
                long time = getDuration() * seekBar.getProgress() / 100L;
                seekTo(time);
            }
        });

    }

    /**
     * Full shutdown. Audio focus goes first, TTS is destroyed only while speaking (state 1), the
     * host and base listeners are told, media is released, the notification, presenter and retract
     * timer are cleared, and an AudioPlayChangeEvent carrying this page's hash code is posted
     * last.
     */
    public void closePlayer() {
        if (mFocusManager != null) {
            mFocusManager.requestAudioFocus(null);
            mFocusManager.releaseAudioFocus();
            mFocusManager = null;
        }

        if (getTtsService() != null) {
            if (getTtsService().getState() == 1) {
                getTtsService().destroyTts();
            }
        }

        if (stateChangeListener != null) {
            stateChangeListener.onClose();
        }

        if (mOperateAudioListener != null) {
            mOperateAudioListener.closeView(0);
        }

        //本身释放
        if (getGSYVideoManager().listener() != null) {
            // The base manager's current listener gets its completion before releaseVideos, so the
            // player it belongs to can reset its own state.
            getGSYVideoManager().listener().onCompletion();
        }
        releaseVideos();

        //释放所有
        XYVideoManager.releaseAllMedias();

        if (playerClickListener != null) {
            playerClickListener.onClose();
        }

        if (mNotify != null) {
            mNotify.cancel();
            mNotify = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (retractHandler != null && retractRunnable != null) {
            retractHandler.removeCallbacks(retractRunnable);
        }
        EventBus.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    /**
     * Every ACTION_DOWN restarts the 4000 ms retract countdown. The gesture detector sees events
     * before super dispatches them, so it still gets them when a child view consumes the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //有触摸时重新计时收起
            if (retractHandler != null && retractRunnable != null) {
                retractHandler.removeCallbacks(retractRunnable);
                retractHandler.postDelayed(retractRunnable, 4000L);
            }
        }
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 播放状态
     */
    private boolean showPlayIcon() {
        // Preparing counts as playing, so the button shows its playing look while the item is
        // still loading.
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * Central click dispatcher. Branches that return skip super.onClick; all others fall through
     * so the base player still handles its own ids, including start in audio mode.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Slides the retracted bar back in, stops the headset spin and tags the bar "displaying"
        // so retractAudioBottom will act on it again.
        if (id == R.id.iv_audio_headset) { //滚动导致播放栏弹出
            if (leftIn == null) {
                leftIn = new AnimatorSet();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(audioBottom,
                        "translationX", -(DeviceUtils.getScreenWidth(getContext())
                        - DeviceUtils.dpToPx(getContext(), 100)), 0);
                leftIn.setDuration(800);
                leftIn.play(objectAnimator);
            }

            leftIn.start();
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
            }
            audioBottom.setTag("displaying");
            ivAudioHeadset.setVisibility(View.GONE);
        } else if (id == R.id.iv_audio_close) {
            // An "open" tag means a fling slid the bar out; the tap then slides it back and retags
            // the button "close". Any other tag, including none, closes the player.
            if (TextUtils.equals((CharSequence) v.getTag(), "open")) {
                //如果底部弹出，存在
                if (leftIn == null) {
                    leftIn = new AnimatorSet();
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(audioBottom,
                            "translationX", -DeviceUtils.dpToPx(getContext(), 220), 0);
                    leftIn.setDuration(800);
                    leftIn.play(objectAnimator);
                }
                leftIn.start();
                getCloseImageBtn().setTag("close");
                getCloseImageBtn().setImageResource(R.drawable.ic_audio_close);
            } else {
                //关闭事件
                closePlayer();
            }
        } else if (id == R.id.iv_audio_next || id == R.id.iv_audio_load_next) {
            // At the last item playNext changes nothing and returns false, so the toast shows; the
            // host listener is notified either way.
            if (!playNext()) {
                HToast.showToast("最后一首了");
            }
            if (playerClickListener != null) {
                playerClickListener.onNext();
            }
            //重置按钮的状态
            changeNextForwardBtn();
        } else if (id == R.id.iv_audio_prev || id == R.id.iv_audio_forwoard) {
            if (!playPrev()) {
                HToast.showToast("第一首了");
            }
            if (playerClickListener != null) {
                playerClickListener.onPrev();
            }
            //重置按钮的状态
            changeNextForwardBtn();
        } else if (id == R.id.tv_audio_title || id == R.id.iv_cover_img) {
            // Opens detail only for an audio item with a non-empty id and a host listener;
            // mPlayList must not be empty here.
            NewsItemBean bean = mPlayList.get(mPlayPosition);
            if (!TextUtils.isEmpty(bean.getId()) && bean.isAudio() && playerClickListener != null) {
                playerClickListener.onDetail();
            }

        } else if (id == R.id.audioDetailListLayout) {
            if (mOperateAudioListener != null) {
                mOperateAudioListener.showPopupWindow();
            }

        } else if (id == R.id.audioCommentLayout) {
            // flag picks the target: 0 opens the original text, 1 opens the comments.
            if (mOperateAudioListener != null && mPlayList.size() > 0) {
                if (flag == 0) {
                    mOperateAudioListener.skipToOriginal(mPlayList.get(mPlayPosition));
                } else {
                    mOperateAudioListener.skipToCommentDetailActivity(mPlayList.get(mPlayPosition));
                }
            }

        } else if (id == R.id.iv_audio_detail_share || id == R.id.tv_share) {
            if (mOperateAudioListener != null) {
                mOperateAudioListener.openShareWindow(mPlayList.get(mPlayPosition));
            }

        } else if (id == R.id.iv_audio_praise) {
            if (mOperateAudioListener != null) {
                // The Lottie animation plays only when the icon is not yet selected, that is when
                // a praise is being added. The selection itself is not changed here; the host gets
                // the current state.
                if (!v.isSelected()) {
                    lottieAnimationView = findViewById(R.id.audio_lottie_view);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
                mOperateAudioListener.addCancelPraise(mPlayList.get(mPlayPosition), v.isSelected());
            }

        } else if (id == R.id.audio_back) {
            if (mOperateAudioListener != null) {
                mOperateAudioListener.closeView(R.id.audio_back);
            }

        } else if (id == R.id.iv_audio_play) {
            play();
        } else if (id == R.id.start) {
            // In voice mode the TTS state drives the tap: 1 pauses, 2 resumes, 3 restarts the
            // current item. Returning keeps the base start handling from touching the media
            // player.
            if (MediaType.voice == mediaType) {
                if (getTtsService() != null && getTtsService().getState() == 1) {
                    getTtsService().pauseSpeaking();
                    return;
                }

                if (getTtsService() != null && getTtsService().getState() == 2) {
                    getTtsService().resumeSpeaking();
                    return;
                }

                if (getTtsService() != null && getTtsService().getState() == 3) {
                    setUpVoicePlayList(mPlayList, mPlayPosition);
                }
                return;
            }
        } else if (id == R.id.group_card || id == R.id.group_tv_audio_detail_title_name
                || id == R.id.group_tv_audio_detail_desc_name) {
            // Opens the summary panel only outside voice mode and only when summary text has been
            // set.
            if (mediaType != MediaType.voice && !TextUtils.isEmpty(tvAudioSummary.getText().toString())) {
                rlSummary.setVisibility(View.VISIBLE);
                vMaskTop.setVisibility(View.GONE);
                gCoverControl.setVisibility(View.INVISIBLE);
                showOrHideSummary(true);
            }
        } else if (id == R.id.ll_sumary || id == R.id.tv_audio_summary
                || id == R.id.tv_summary_title || id == R.id.rl_summary
                || id == R.id.tv_audio_detail_title) {
            hideSummary();
        } else if (id == R.id.fl_start) {
            // With no media URL the tap is redirected to the start button, so the voice branch of
            // this same method handles it.
            if (TextUtils.isEmpty(mUrl)) {
                getStartButton().performClick();
                return;
            }
            clickStartIcon();
            return;
        }
        super.onClick(v);
    }

    /**
     * The white background margin is always reset; the panel and the cover controls are swapped
     * back only when the panel is showing.
     */
    public void hideSummary() {
        showOrHideSummary(false);
        if (rlSummary != null && rlSummary.getVisibility() == View.VISIBLE) {
            if (gCoverControl != null) {
                rlSummary.setVisibility(View.GONE);
                gCoverControl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on every item switch. Titles are parsed as HTML, and reLoadImg refreshes covers and
     * praise and asks the host to load detail data before the position and change event go out.
     */
    private void setItemTitle(NewsItemBean item) {
        if (!TextUtils.isEmpty(item.getTitle())) {
            if (getTitleTextView() != null)
                getTitleTextView().setText(Html.fromHtml(item.getTitle()));
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            if (mAudioDetailTitle != null)
                mAudioDetailTitle.setText(Html.fromHtml(item.getTitle()));
        }

        reLoadImg(item);
        if (mOperateAudioListener != null) {
            mOperateAudioListener.positionChanged(mPlayPosition);
        }
        EventBus.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    /**
     * 设置媒体类型,语音跟音频
     */
    public void setPlayTag(MediaType audioType, String newsId) {
        // The tag joins the enum name and the id, so voice with id "42" becomes "voice42" and
        // differs from the same item tagged as audio.
        mediaType = audioType;
        super.setPlayTag(mediaType.name() + newsId);
    }

    /**
     * 暂停
     */
    @Override
    public void onClickStop(String url, Object... objects) {
        // Reached from clickStartIcon when a non-fullscreen pause is made by the user.
        if (stateChangeListener != null) {
            stateChangeListener.onPause();
        }
    }

    /**
     * 前台播放
     */
    @Override
    public void onClickResume(String url, Object... objects) {
        if (stateChangeListener != null) {
            stateChangeListener.onStart();
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // Keeps the headset spin in step after the base player toggles its controls.
        super.onClickUiToggle(e);
        syncRotateBtnState();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        if (stateChangeListener != null) {
            // The bounds check skips the statistic when the position does not point into the list.
            if (mPlayList != null && mPlayPosition >= 0 && mPlayPosition < mPlayList.size()) {
                mCurrentPlayingBeanForStatistic = mPlayList.get(mPlayPosition);
                stateChangeListener.onStatisticEventEnter(mCurrentPlayingBeanForStatistic);
            }
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        if (mSeekBar != null) {
            // Forces the bar to the full 100 percent, since the last progress tick can stop short
            // of the end.
            mSeekBar.setProgress(100);
        }
        if (stateChangeListener != null) {
            stateChangeListener.onCompleted();
        }
    }

    @Override
    public void onComplete(String url, Object... objects) {
        if (stateChangeListener != null) {
            if (mCurrentPlayingBeanForStatistic != null) {
                stateChangeListener.onStatisticEventExit(mCurrentPlayingBeanForStatistic);
                mCurrentPlayingBeanForStatistic = null;
            }
        }
    }

    /**
     * 同步进度和时间
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // The base player computes progress as a 0 to 100 percent, which is written straight onto
        // this bar; currentTv and totalTv must exist in the layout.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (mSeekBar != null)
            mSeekBar.setProgress((int) progress);
        currentTv.setText(DateUtils.formatElapsed(currentTime));
        totalTv.setText(DateUtils.formatElapsed(totalTime));
    }

    @Override
    public int getPlayPosition() {
        return mPlayPosition;
    }

    public List<NewsItemBean> getPlayList() {
        return mPlayList;
    }

    public String getPlayNewsId() {
        // Returns an empty string when the position lies past the end of the list.
        if (getPlayList() != null && getPlayList().size() > getPlayPosition()) {
            return getPlayList().get(getPlayPosition()).getId();
        }
        return "";
    }

    public int getPlayPosById(List<NewsItemBean> list, String id) {
        // Linear scan returning the first match, or -1 when absent. TextUtils.equals is null-safe,
        // so a null id matches the first item whose id is also null.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(id, list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores the list and position without starting playback; null or empty input is ignored.
     * Content types 1 and 11 switch to voice, 5 and 15 to audio, and any other type keeps the
     * previous mediaType.
     */
    public void setPlayList(List<NewsItemBean> list, int position) {
        if (list != null && list.size() != 0) {
            if (mPlayList != list) {
                mPlayList.clear();
                mPlayList.addAll(list);
            }
            mPlayPosition = position;
            NewsItemBean bean = list.get(position);
            if (bean.getContentType() == 1 || bean.getContentType() == 11) {
                setPlayTag(MediaType.voice, bean.getId());
            } else if (bean.getContentType() == 5 || bean.getContentType() == 15) {
                setPlayTag(MediaType.audio, bean.getId());
            }
            changeNextForwardBtn();
            getPlayPrevImageBtn().setEnabled(position > 0);
            getPlayNextImageBtn().setEnabled(position < mPlayList.size() - 1);
        }
    }

    /**
     * Keeps only items isVoicePlay accepts. A content type 6 item with pattern 9 and a topic of
     * cover style 1 is replaced by its voice-playable cover items instead of being tested itself.
     */
    public void setVoicePlayList(List<NewsItemBean> list) {
        if (list != null && list.size() != 0) {
            String currentId = getCurrentPositionId();
            if (mPlayList != list) {
                mPlayList.clear();
                for (NewsItemBean item : list) {
                    if (item.getContentType() == 6
                            && item.getMListpattern() == 9) {
                        NewsTopicBean newsTopicBean = item.getTopicBean();
                        if (newsTopicBean.getCoverStyle() == 1) {
                            List<NewsItemBean> listBean = newsTopicBean.getCoverList();
                            if (listBean != null) {
                                for (NewsItemBean bean : listBean) {
                                    if (isVoicePlay(bean)) {
                                        mPlayList.add(bean);
                                    }
                                }
                            }
                        }
                    } else {
                        if (isVoicePlay(item)) {
                            mPlayList.add(item);
                        }
                    }
                }
            }

            // The position is looked up by the id that getCurrentPositionId gave before the list
            // was rebuilt, and falls back to index 0 when the id is not found.
            mPlayPosition = Math.max(getPlayPosById(mPlayList, currentId), 0);
            changeNextForwardBtn();
            getPlayPrevImageBtn().setEnabled(mPlayPosition > 0);
            getPlayNextImageBtn().setEnabled(mPlayPosition < mPlayList.size() - 1);
        }
    }

    /**
     * Accepts only free items: type 1 articles with link type 0 and pay amount 0, or type 11 media
     * with link type 0 and price 0. setUpVoicePlayList applies the same test inline.
     */
    public boolean isVoicePlay(NewsItemBean newsItemBean) {
        return (newsItemBean.getContentType() == 1
                && newsItemBean.getArticleBean() != null
                && newsItemBean.getArticleBean().getLinkType() == 0 //免费
                && newsItemBean.getArticleBean().getPayAmount() == 0
        )
                || (newsItemBean.getContentType() == 11
                && newsItemBean.getMediaBean() != null
                && newsItemBean.getMediaBean().getLinkType() == 0 //免费
                && newsItemBean.getMediaBean().getPrice() == 0);
    }


    /**
     * Acts only when article audio is enabled and the item has an article bean; an empty broadcast
     * URL means the text is spoken instead.
     */
    private void setPlayMediaType(NewsItemBean bean) {
        if (isPlayArticleAudio()) {
            NewsArticleBean detailsBean = bean.getArticleBean();
            if (detailsBean != null) {
                MediaType type = TextUtils.isEmpty(detailsBean.getBroadcastAudio()) ?
                        MediaType.voice : MediaType.audio;
                setPlayTag(type, bean.getId());
            }
        }
    }

    /**
     * Advances one item and returns true, or returns false at the end with nothing changed. The
     * position moves before mediaType is resolved, so every branch plays the new item; any other
     * mediaType moves the position without starting playback.
     */
    public boolean playNext() {
        if (mPlayPosition < mPlayList.size() - 1) {
            mPlayPosition = mPlayPosition + 1;

            NewsItemBean bean = mPlayList.get(mPlayPosition);
            mSaveChangeViewTIme = 0;
            setPlayMediaType(bean);
            // A live item with its own play URL starts at once. Without one, the cached channel
            // stream starts if known, and requestEPG always follows so handleEPGResult can switch
            // to the current programme's URL.
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(bean.getPlayUrl())) {
                    setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                    setItemTitle(bean);
                    startPlayLogic();
                    AppStatisticUtils.getInstance().readNews(mContext, null
                            , DataConversionUtil.newsItemToMap(null, null, bean));
                } else {
                    RTFLiveBean rtfLiveBean = liveChannelHashMap.get(bean.getChannelId());
                    if (rtfLiveBean != null) {
                        bean.getArticleBean().setMCoverImg_s(rtfLiveBean.getCoverImg_s());
                        bean.getArticleBean().setMoVideoPath(rtfLiveBean.getUrl());
                        setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                        setItemTitle(bean);
                        startPlayLogic();
                    }
                    requestEPG(bean.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {
                setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                setItemTitle(bean);
                startPlayLogic();
                AppStatisticUtils.getInstance().readNews(mContext, null
                        , DataConversionUtil.newsItemToMap(null, null, bean));
            } else if (mediaType == MediaType.voice) {
                setUpVoicePlayList(mPlayList, mPlayPosition);
                isShowOriginal();
            }
            return true;
        }
        return false;
    }

    /**
     * Mirror of playNext going one item back; returns false at index 0 with nothing changed.
     */
    public boolean playPrev() {
        if (mPlayPosition > 0) {
            mPlayPosition = mPlayPosition - 1;
            NewsItemBean bean = mPlayList.get(mPlayPosition);
            mSaveChangeViewTIme = 0;
            setPlayMediaType(bean);
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(bean.getPlayUrl())) {
                    setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                    setItemTitle(bean);
                    startPlayLogic();
                    AppStatisticUtils.getInstance().readNews(mContext, null
                            , DataConversionUtil.newsItemToMap(null, null, bean));
                } else {
                    RTFLiveBean rtfLiveBean = liveChannelHashMap.get(bean.getChannelId());
                    if (rtfLiveBean != null) {
                        bean.getArticleBean().setMCoverImg_s(rtfLiveBean.getCoverImg_s());
                        bean.getArticleBean().setMoVideoPath(rtfLiveBean.getUrl());
                        setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                        setItemTitle(bean);
                        startPlayLogic();
                    }
                    requestEPG(bean.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {
                setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                setItemTitle(bean);
                startPlayLogic();
                AppStatisticUtils.getInstance().readNews(mContext, null
                        , DataConversionUtil.newsItemToMap(null, null, bean));
            } else if (mediaType == MediaType.voice) {
                setUpVoicePlayList(mPlayList, mPlayPosition);
                isShowOriginal();
            }
            return true;
        }
        return false;
    }

    /**
     * Jumps to any valid index and returns false for out-of-range input. Only audio and voice are
     * handled, and unlike playNext no read statistic is sent.
     */
    public boolean play(int position) {
        if (position >= 0 && position < mPlayList.size()) {
            mPlayPosition = position;
            NewsItemBean bean = mPlayList.get(position);
            mSaveChangeViewTIme = 0;
            setPlayMediaType(bean);
            if (mediaType == MediaType.audio) {
                setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                setItemTitle(bean);
                startPlayLogic();
                isShowOriginal();
            } else if (mediaType == MediaType.voice) {
                setUpVoicePlayList(mPlayList, mPlayPosition);
                isShowOriginal();
            }
            return true;
        }

        return false;
    }

    /**
     * Asks for today's programme guide of the channel. The presenter is reused if present, and the
     * result reaches handleEPGResult, which looks up the channel with the tag it receives.
     */
    private void requestEPG(String channelId) {
        EPGParams params = new EPGParams();
        params.setChannelId(channelId);
        params.setDateTime(DateUtils.formatDate(System.currentTimeMillis()));
        if (presenter == null) {
            presenter = new AudioBarPresenter(Utils.getApp(), this);
        }
        presenter.requestWithParam(params, RequestEPGLogic.class);
    }

    /**
     * Called from setUp. The comment count is written only in comment mode (flag 1), and
     * showOrHideCommentIcon may then replace it with the default label.
     */
    private void changeUserActionState(NewsItemBean newsItemBean) {
        //更新点赞
        handlePraise(newsItemBean);

        //评论
        if (flag == 1) {
            if (newsItemBean.getCommentCount() > 0) {
                tvAudioDetailComment.setText(String.valueOf(newsItemBean.getCommentCount()));
            } else {
                tvAudioDetailComment.setText(mContext.getResources()
                        .getString(R.string.audio_detail_comment));
            }
        }

        showOrHideCommentIcon(newsItemBean);

        //title
        mAudioDetailTitle.setText(Html.fromHtml(newsItemBean.getLongTitle()));
        tvSummaryTitle.setText(mAudioDetailTitle.getText());
        String summary = newsItemBean.getSummary();
        // The default summary header is hidden when the item has no summary, and the summary text
        // views are only written when there is one.
        tvSummaryDefault.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(summary)) {
            tvAudioSummary.setText(summary);
            tvDesc.setOriginalText(summary);
        }
    }

    /**
     * Returns the first non-empty value in argument order, or null when the array is null or every
     * entry is empty.
     */
    private String firstNotEmpty(String... covers) {
        if (covers == null) {
            return null;
        }
        for (String cover : covers) {
            if (!TextUtils.isEmpty(cover)) {
                return cover;
            }
        }
        return null;
    }

    /**
     * Articles try getCoverImg_s, getMCoverImg_s, getCoverImg and getMCoverImg in that order,
     * subscribed media try getCoverImg_s then getCoverImg, and other items use their own
     * getMCoverImg_s, which may be null. An article with only getCoverImg set returns that value.
     */
    private String getAudioCover(NewsItemBean newsItemBean) {
        if (newsItemBean == null) {
            return null;
        }
        if (newsItemBean.isArticle() && newsItemBean.getArticleBean() != null) {
            NewsArticleBean bean = newsItemBean.getArticleBean();
            return firstNotEmpty(bean.getCoverImg_s(), bean.getMCoverImg_s(), bean.getCoverImg(), bean.getMCoverImg());
        } else if (newsItemBean.isSubscribe() && newsItemBean.getMediaBean() != null) {
            MediaBean bean = newsItemBean.getMediaBean();
            return firstNotEmpty(bean.getCoverImg_s(), bean.getCoverImg());
        }
        return newsItemBean.getMCoverImg_s();
    }

    private void handlePraise(NewsItemBean newsItemBean) {
        if (localDataManager == null) {
            localDataManager = new LocalDataManager(getContext());
        }

        final Map<String, ArrayList> info = new HashMap<>();
        String[] keys = UserLocalData.LOCAL_KEYS;
        for (int i = 0; i < 9; i++) {
            String key = keys[i];
            ArrayList list = localDataManager.getStringList(key);
            if (list == null) {
                list = new ArrayList();
            }
            info.put(key, list);
        }

        // The praise widgets show only when the article or media bean has praise open (1). Items
        // that are neither articles nor subscriptions leave the visibility as it was.
        if (newsItemBean.isArticle()) {
            if (newsItemBean.getArticleBean() != null && newsItemBean.getArticleBean().getOpenPraise() == 1) {
                audioPraiseLayout.setVisibility(View.VISIBLE);
                //点赞设置
                iv_audio_praise.setSelected(newsItemBean.isPraise() == 1);
                iv_audio_praise.setVisibility(View.VISIBLE);
                tvPraiseCount.setVisibility(View.VISIBLE);
            } else {
                audioPraiseLayout.setVisibility(View.GONE);
                iv_audio_praise.setVisibility(View.GONE);
                tvPraiseCount.setVisibility(View.GONE);
            }
        } else if (newsItemBean.isSubscribe()) {
            if (newsItemBean.getMediaBean() != null && newsItemBean.getMediaBean().getOpenPraise() == 1) {
                audioPraiseLayout.setVisibility(View.VISIBLE);
                //点赞设置
                iv_audio_praise.setSelected(newsItemBean.isPraise() == 1);
                iv_audio_praise.setVisibility(View.VISIBLE);
                tvPraiseCount.setVisibility(View.VISIBLE);
            } else {
                audioPraiseLayout.setVisibility(View.GONE);
                iv_audio_praise.setVisibility(View.GONE);
                tvPraiseCount.setVisibility(View.GONE);
            }
        }


        // A zero count with the icon selected shows "1", counting the current user's praise; a
        // zero count unselected shows the praise placeholder string.
        if (newsItemBean.getPraiseCount() == 0) {
            if (iv_audio_praise.isSelected()) {
                tvPraiseCount.setText("1");
            } else {
                tvPraiseCount.setText(R.string.string_praise);
            }
        } else {
            tvPraiseCount.setText(String.valueOf(newsItemBean.getPraiseCount()));
        }
    }

    /**
     * Derives comment visibility for content types 15 and 5 from their bean. The layout hides only
     * when isComment is 0 and isShield is 1, and a shield of 1 also resets the label. Other types
     * keep both at 1, so comments stay visible and the label is left alone.
     */
    private void showOrHideCommentIcon(NewsItemBean newsItemBean) {
        int isShield = 1;
        int isComment = 1;
        if (newsItemBean.getContentType() == 15) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            isComment = mediaBean.getIsComment();
            isShield = mediaBean.getIsShield();
            // Worked cases: isComment 0 with isShield 1 hides the layout; isComment 0 with
            // isShield 0, or isComment 1, keeps it visible.
            if (isComment == 0 && isShield == 1) {
                isComment = 0;
            } else {
                isComment = 1;
            }
            // The shield value is inverted into the local flag: a bean shield of 1 yields 0, which
            // resets the label below.
            if (mediaBean.getIsShield() == 1) {
                isShield = 0;
            } else {
                isShield = 1;
            }
        } else if (newsItemBean.getContentType() == 5) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            isComment = articleBean.getIsComment();
            isShield = articleBean.getIsShield();
            if (isComment == 0 && isShield == 1) {
                isComment = 0;
            } else {
                isComment = 1;
            }
            if (articleBean.getIsShield() == 1) {
                isShield = 0;
            } else {
                isShield = 1;
            }
        }
        if (isShield == 0) {
            tvAudioDetailComment.setText(mContext.getResources()
                    .getString(R.string.audio_detail_comment));
        }

        int visibility = isComment == 0 ? View.GONE : View.VISIBLE;
        audioCommentLayout.setVisibility(visibility);
    }

    /**
     * The white background's top margin is 26dp while the summary is open and 96dp otherwise.
     */
    private void showOrHideSummary(boolean isShow) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) whiteBgView.getLayoutParams();
        if (isShow) {
            lp.setMargins(0, ScreenUtil.dp2px(26), 0, 0);
        } else {
            lp.setMargins(0, ScreenUtil.dp2px(96), 0, 0);
        }
        whiteBgView.setLayoutParams(lp);
    }

    /**
     * 播放结束后播放下一首
     */
    @Override
    public void onAutoCompletion() {
        // Auto-advances to the next item; only after the last one does the base completion run and
        // the icon switch to stopped.
        if (playNext()) {
            return;
        }
        updateStartImage();
        super.onAutoCompletion();
    }

    @Override
    public void prepareVideo() {
        super.prepareVideo();
    }

    /**
     * Returns before anything else without the head view or the item, so praise and the host's
     * loadDetailData are skipped too. The small cover and the head view are loaded with different
     * placeholders.
     */
    public void reLoadImg(NewsItemBean newsItemBean) {
        if (mAudioDetailHeadView == null || newsItemBean == null) {
            return;
        }
        String imgUrl = getAudioCover(newsItemBean);
        ImageView imgView = findViewById(R.id.iv_cover_img);
        if (imgView != null) {
            imgView.setOnClickListener(this);
            if (TextUtils.isEmpty(imgUrl)) {
                imgView.setImageResource(R.drawable.ic_audio_float_default);
            } else {
                SingleConfig.ConfigBuilder builder = ImageLoader.with(Utils.getApp());
                builder.model = imgUrl;
                builder.placeholderId = R.drawable.ic_audio_float_default;
                builder.load(imgView);
            }
        }

        if (TextUtils.isEmpty(imgUrl)) {
            // With no cover URL, the head view is cleared through ImageLoaderUtils before the
            // default image is set.
            ImageLoaderUtils.clear(mAudioDetailHeadView.getContext(), mAudioDetailHeadView);
            mAudioDetailHeadView.setImageResource(R.drawable.vc_default_image_3_2);
        } else {
            SingleConfig.ConfigBuilder builder = ImageLoader.with(Utils.getApp());
            builder.model = imgUrl;
            builder.placeholderId = R.drawable.vc_default_image_3_2;
            builder.load(mAudioDetailHeadView);
        }

        //点赞
        handlePraise(newsItemBean);

        if (mOperateAudioListener != null) {
            mOperateAudioListener.loadDetailData(newsItemBean);
        }
    }

    /**
     * 控制播放评论图标的
     *
     * @param id
     */
    public void controlCommentIcon(String id) {
        // Refreshes comment visibility only when the id matches the current item, so updates for
        // other items are ignored.
        NewsItemBean newsItemBean = mPlayList.get(mPlayPosition);
        if (TextUtils.equals(newsItemBean.getId(), id)) {
            showOrHideCommentIcon(mPlayList.get(mPlayPosition));
        }
    }


    /**
     * Changes only the arrow images; enabling the buttons is done by the callers. With three
     * items, position 0 shows the disabled left arrow and position 2 the disabled right arrow.
     */
    public void changeNextForwardBtn() {
        if (audioDetailLoadNext == null || audioForward == null) {
            return;
        }
        if (mPlayList.size() <= 0) {
            audioDetailLoadNext.setImageResource(R.drawable.audio_right_no);
            audioForward.setImageResource(R.drawable.audio_left_no);
            return;
        }
        if (mPlayPosition == 0) {
            audioForward.setImageResource(R.drawable.audio_left_no);
        } else {
            setLeftBtn();
        }

        if (mPlayPosition >= mPlayList.size() - 1) {
            audioDetailLoadNext.setImageResource(R.drawable.audio_right_no);
        } else if (mPlayPosition < mPlayList.size() - 1) {
            setRightBtn();
        } else {
            changeUserActionState(mPlayList.get(mPlayPosition));
        }
    }

    private void setLeftBtn() {
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            audioForward.setImageResource(R.drawable.audio_load_left);
        } else {
            audioForward.setImageResource(R.drawable.audio_load_left);
        }
    }

    private void setRightBtn() {
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            audioDetailLoadNext.setImageResource(R.drawable.audio_load_right);
        } else {
            audioDetailLoadNext.setImageResource(R.drawable.audio_load_right);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    /**
     * Replaces the base preparing UI with only the icon refresh, so no loading widgets appear.
     */
    @Override
    public void changeUiToPreparingShow() {
        updateStartImage();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        // Buffering reuses the base pause layout rather than a loading layout.
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        // Clearing the buffering UI only refreshes the play icon.
        updateStartImage();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
    }


    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }


    /**
     * State machine for the play button. NORMAL or ERROR starts, PLAYING pauses and reports a
     * stop, PAUSE reports a resume and continues, AUTO_COMPLETE starts again; preparing and
     * buffering taps are ignored. With no URL it only logs.
     */
    @Override
    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            // Stop and resume callbacks go out only when this player is the base manager's current
            // listener, so a stale player does not report.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // If the item never reached playing and no start-after-prepare is queued, this queues
            // one before resuming.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                if (isLive) {
                    startButtonLogic();
                } else {
                    onVideoResume(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    @Override
    public void onMediaPause() {
        // Pauses only while playing, so an external pause never disturbs a prepare or an already
        // paused item.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }

    }

    @Override
    public void onMediaPlay() {
        onVideoResume();
    }

    /**
     * Records whether playback was active when focus was lost. If the user had paused and a call
     * then takes focus, this becomes false and regaining focus does not resume.
     */
    private boolean isLossFocusPause = true;

    @Override
    public void onLossAudio() {
        isLossFocusPause = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossAudio();
    }

    @Override
    public void onLossTransientAudio() {
        isLossFocusPause = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossTransientAudio();
    }


    @Override
    public void onGankAudio() {
        super.onGankAudio();
        // Resumes after focus returns only if playback was active at loss and the app is in the
        // foreground.
        if (isLossFocusPause && getContext() != null && LiveGSYVideoPlayer.isAppForeground(getContext())) {
            onVideoResume();
        }
    }

    /**
     * Syncs the three play indicators (button, headset spin, notification) from showPlayIcon. The
     * notification also needs a valid position.
     */
    @Override
    public void updateStartImage() {
        if (mStartButton != null && mStartButton instanceof XYPlayButton) {
            XYPlayButton xyPlayButton = (XYPlayButton) mStartButton;
            if (showPlayIcon()) {
                xyPlayButton.start();
            } else {
                xyPlayButton.stop();
            }
        }

        syncRotateBtnState();

        if (mNotify != null) {
            boolean hasPlayPrev = mPlayPosition > 0;
            boolean hasPlayNext = mPlayPosition < mPlayList.size() - 1;
            String coverUrl = mPlayPosition <= mPlayList.size() - 1 ? getAudioCover(mPlayList.get(mPlayPosition)) : null;
            mNotify.show(showPlayIcon(), hasPlayPrev, hasPlayNext
                    , mPlayList.get(mPlayPosition).getTitle(), coverUrl);
        }

        if (audioDetailPlayBtn != null) {
            audioDetailPlayBtn.setSelected(showPlayIcon());
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * Destroys TTS unconditionally, tells both listeners, cancels the notification and destroys
     * the presenter before the base release.
     */
    @Override
    public void releaseVideos() {
        if (getTtsService() != null) {
            getTtsService().destroyTts();
        }
        if (playerClickListener != null) {
            playerClickListener.onClose();
        }
        if (stateChangeListener != null) {
            stateChangeListener.onClose();
        }
        if (mNotify != null) {
            mNotify.cancel();
            mNotify = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.releaseVideos();
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            // On returning from fullscreen the title and covers are refreshed on this instance
            // from the shared position.
            setItemTitle(mPlayList.get(mPlayPosition));
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * 全屏时将对应处理参数逻辑赋给全屏播放器
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            // Copies the current item's title into the fullscreen instance. The cast assumes that
            // instance is a ListAudioPlayer; any exception makes the method return null.
            GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
            if (gsyBaseVideoPlayer != null) {
                ListAudioPlayer audioPlayer = (ListAudioPlayer) gsyBaseVideoPlayer;
                NewsItemBean newsItemBean = mPlayList.get(mPlayPosition);
                if (!TextUtils.isEmpty(newsItemBean.getTitle())) {
                    if (getTitleTextView() != null)
                        audioPlayer.mTitleTextView.setText(newsItemBean.getTitle());
                }
            }
            return gsyBaseVideoPlayer;
        } catch (Exception ex) {
            return null;
        }

    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // The list reference is shared rather than copied, so both players see the same items; the
        // position is copied as a value.
        super.cloneParams(from, to);
        ListAudioPlayer sf = (ListAudioPlayer) from;
        ListAudioPlayer st = (ListAudioPlayer) to;
        st.mPlayPosition = sf.mPlayPosition;
        st.mPlayList = sf.mPlayList;
    }

    @Override
    public void onCompletion() {
        // Releases the network-state tracking before the base completion handling.
        releaseNetWorkState();
        super.onCompletion();
    }

    /**
     * Toggles between the detail root and the bottom bar; showing the detail view also refreshes
     * the original-text or comment state.
     */
    public void showAudioDetailView(boolean isShow) {
        if (isShow) {
            findViewById(R.id.item_audio_root).setVisibility(View.VISIBLE);
            isShowOriginal();
            findViewById(R.id.audio_bottom).setVisibility(View.GONE);
        } else {
            findViewById(R.id.item_audio_root).setVisibility(View.GONE);
            findViewById(R.id.audio_bottom).setVisibility(View.VISIBLE);
        }
    }

    private void isShowOriginal() {
        // Voice mode hides the seek bar and labels the action as original text; other modes show
        // the seek bar and a formatted comment count, then apply showOrHideCommentIcon.
        if (mediaType == MediaType.voice) {
            flag = 0;
            mSeekBar.setVisibility(View.GONE);
            ivAudioDetailComment.setVisibility(View.VISIBLE);
            tvAudioDetailComment.setVisibility(View.VISIBLE);
            ivAudioDetailComment.setImageResource(R.drawable.ic_original_text);
            tvAudioDetailComment.setText(mContext.getResources()
                    .getString(R.string.audio_detail_original));

        } else {
            flag = 1;
            ivAudioDetailComment.setImageResource(R.drawable.audio_comment);
            tvAudioDetailComment.setText(mContext.getResources()
                    .getString(R.string.audio_detail_comment));

            NewsItemBean newsItemBean = mPlayList.get(mPlayPosition);
            if (mPlayPosition < mPlayList.size()) {
                if (newsItemBean.getCommentCount() > 0) {
                    tvAudioDetailComment.setText(StringUtils.formatCount(newsItemBean.getCommentCount(), ""));
                } else {
                    tvAudioDetailComment.setText(mContext.getResources().
                            getString(R.string.audio_detail_comment));
                }
            }
            mSeekBar.setVisibility(View.VISIBLE);
            showOrHideCommentIcon(newsItemBean);
        }
    }

    public void cancelAnimation() {
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.cancelAnimation();
        }
    }

    //当前播放条目的id
    public String getCurrentPositionId() {
        // Returns an empty string when the position is out of range or the item has no id.
        if (mPlayPosition < mPlayList.size() && mPlayPosition >= 0) {
            NewsItemBean bean = mPlayList.get(mPlayPosition);
            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                return bean.getId();
            }
        }

        return "";
    }

    /**
     * Looked up on every call, so these getters return null when the layout has no such view.
     */
    public ImageButton getCloseImageBtn() {
        return findViewById(R.id.iv_audio_close);
    }


    public ImageButton getPlayNextImageBtn() {
        return findViewById(R.id.iv_audio_next);
    }

    public ImageButton getPlayPrevImageBtn() {
        return findViewById(R.id.iv_audio_prev);
    }

    @Override
    public TextView getTitleTextView() {
        return findViewById(R.id.tv_audio_title);
    }

    @Override
    public View getStartButton() {
        return findViewById(R.id.start);
    }

    /**
     * 旋转耳机图标
     */
    public void syncRotateBtnState() {
        // Spins only while the headset icon is visible, that is while the bar is retracted, and
        // the play button reports status 1; reset restarts the spin from 0 degrees.
        if (rotateAnimation != null && mStartButton != null) {

            if (mStartButton instanceof XYPlayButton && ivAudioHeadset != null && ivAudioHeadset.getVisibility() == View.VISIBLE) {
                if (((XYPlayButton) mStartButton).getStatus() == 1) {
                    rotateAnimation.reset();
                    ivAudioHeadset.startAnimation(rotateAnimation);
                } else {
                    rotateAnimation.cancel();
                }
            }
        }
    }

    /**
     * Action of the detail play button. Audio toggles through clickStartIcon, voice uses the TTS
     * states 1, 2 and 3 as the start branch in onClick does, and other media types do nothing.
     */
    private void play() {
        if (MediaType.audio == mediaType) {
            clickStartIcon();
        } else if (MediaType.voice == mediaType) {
            if (getTtsService() != null && getTtsService().getState() == 1) {
                getTtsService().pauseSpeaking();
                return;
            }

            if (getTtsService() != null && getTtsService().getState() == 2) {
                getTtsService().resumeSpeaking();
                return;
            }

            if (getTtsService() != null && getTtsService().getState() == 3) {
                setUpVoicePlayList(mPlayList, mPlayPosition);
            }
        }
    }

    public void setOperateAudioListener(OperateAudioListener mOperateAudioListener) {
        this.mOperateAudioListener = mOperateAudioListener;
    }

    public void setLiveChannelHashMap(HashMap<String, RTFLiveBean> liveChannelHashMap) {
        // The caller's map is used directly, so changes the caller makes later show up here.
        this.liveChannelHashMap = liveChannelHashMap;
    }

    public void setPlayerClickListener(PlayerClickListener playerClickListener) {
        this.playerClickListener = playerClickListener;
    }

    /**
     * The current item's count is only raised, never lowered, but its label always shows the
     * reported total: a count of 5 with a total of 3 keeps 5 while the label reads 3. Other
     * matching items are only raised.
     */
    public void changeCommentPieces(CommentActionBean bean) {
        NewsItemBean newsItemBean = mPlayList.get(mPlayPosition);
        if (TextUtils.equals(bean.getId(), newsItemBean.getId())) {
            if (newsItemBean.getCommentCount() < bean.getCommentTotal()) {
                newsItemBean.setCommentCount(bean.getCommentTotal());
            }
            tvAudioDetailComment.setText(StringUtils.formatCount(bean.getCommentTotal(), ""));
            mPlayList.set(mPlayPosition, newsItemBean);
        } else {
            for (int i = 0; i < mPlayList.size(); i++) {
                NewsItemBean itemBean = mPlayList.get(i);
                if (TextUtils.equals(bean.getId(), itemBean.getId())) {
                    if (bean.getCommentTotal() > itemBean.getCommentCount()) {
                        itemBean.setCommentCount(bean.getCommentTotal());
                    }
                }
            }
        }
    }

    /**
     * 播放
     *
     * @param position 播放的位置
     */
    public void setUpVoicePlayList(List<NewsItemBean> urlList, int position) {
        //释放所有播放
        getGSYVideoManager().releaseMediaPlayer();
        // Stops everything before speaking: base media, all videos, the base listener, every
        // floating player view, the progress timer and any speech in progress.
        XYVideoManager.releaseAllVideos();
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        ArrayList instances = PlayerInstanceRegistry.instances;
        for (int i = 0; i < instances.size(); i++) {
            IPlayerFloatView floatView = ((PlayerInstanceManager) instances.get(i)).getFloatView();
            if (floatView != null) {
                floatView.close();
            }
        }
        cancelProgressTimer();

        if (getTtsService() != null) {
            getTtsService().stopSpeaking();
        }
        // A different list is filtered to free voice items and the chosen item is remapped by
        // indexOf. For [paid, freeA, freeB] at position 2 the filtered list is [freeA, freeB] and
        // the position becomes 1; a filtered-out choice yields -1, clamped to 0 below.
        if (mPlayList != urlList) {
            mPlayList.clear();
            for (NewsItemBean bean : urlList) {
                if (bean.getContentType() == 1
                        && bean.getArticleBean() != null
                        && bean.getArticleBean().getLinkType() == 0 //免费
                        && bean.getArticleBean().getPayAmount() == 0
                        ||
                        bean.getContentType() == 11
                                && bean.getMediaBean() != null
                                && bean.getMediaBean().getLinkType() == 0 //免费
                                && bean.getMediaBean().getPrice() == 0) {

                    mPlayList.add(bean);
                }
            }

            position = mPlayList.indexOf(urlList.get(position));
        }

        // Returns with everything stopped when no playable item remains.
        if (mPlayList.isEmpty()) {
            return;
        }
        mPlayPosition = Math.max(position, 0);
        NewsItemBean item = mPlayList.get(mPlayPosition);
        // Without cached text, the text is requested with an id such as "42_1" (item id and
        // content type) and handleArticlesTxtInfoResult starts speaking; otherwise speaking starts
        // at entry 0.
        if (TextUtils.isEmpty(item.getTxt())) {
            if (presenter != null) {
                presenter.destroy();
            }
            presenter = new AudioBarPresenter(Utils.getApp(), this);
            GetArticlesTxtInfoParams params = new GetArticlesTxtInfoParams();
            params.setIds(String.format("%s_%d", item.getId(), item.getContentType()));
            presenter.requestWithParam(params, GetArticlesTxtInfoLogic.class);
        } else {
            startVoiceSpeaking(item, 0);
        }
        boolean hasPlayPrev = mPlayPosition > 0;
        boolean hasPlayNext = mPlayPosition < mPlayList.size() - 1;
        getPlayPrevImageBtn().setEnabled(hasPlayPrev);
        getPlayNextImageBtn().setEnabled(hasPlayNext);
        changeNextForwardBtn();
        setItemTitle(item);
        if (mNotify == null) {
            mNotify = new AudioNotification(mContext, notificationListener);
        }
        String coverUrl = getAudioCover(mPlayList.get(mPlayPosition));
        // The notification is shown as playing straight away, before speech has begun.
        mNotify.show(true, hasPlayPrev, hasPlayNext
                , item.getTitle(), coverUrl);
    }

    /**
     * Speaks one entry of the item's text and records its index. An out-of-range index or empty
     * list does nothing, and channels listed in yypdIds set the second startSpeaking flag.
     */
    private void startVoiceSpeaking(NewsItemBean item, int position) {
        List<String> listString = item.getParams(MAX_PARAM);
        if (listString == null || listString.isEmpty() || listString.size() <= position) return;
        item.setParamIdx(position);
        final String text = listString.get(position);
        boolean isYypd = Channel2FragmentUtils.yypdIds.contains(item.getChannelId());
        if (getTtsService() != null)
            getTtsService().startSpeaking(text, isYypd, () -> {
                if (getTtsService() != null) {
                    getTtsService().setState(1);
                }
                syncPlayState(true);
                if (stateChangeListener != null) {
                    stateChangeListener.onBegin();
                }
                return null;
            }, (curLen, totalLen, percent, info) -> null, () -> {
                if (getTtsService() != null) {
                    getTtsService().setState(2);
                }
                syncPlayState(false);
                if (stateChangeListener != null) {
                    stateChangeListener.onPause();
                }
                return null;
            }, () -> {
                if (getTtsService() != null) {
                    getTtsService().setState(1);
                }
                syncPlayState(true);
                if (stateChangeListener != null) {
                    stateChangeListener.onStart();
                }
                return null;
            }, (curLen, totalLen, percent) -> null, s -> {
                // A non-empty string is an error message and is only shown, leaving the state
                // unchanged. An empty one means the entry finished: state 3, then the next entry,
                // or onCompleted and playNext after the last.
                if (!TextUtils.isEmpty(s)) {
                    HToast.showToast(s);
                } else {
                    if (getTtsService() != null) {
                        getTtsService().setState(3);
                    }
                    syncPlayState(false);
                    if (mPlayList != null && !mPlayList.isEmpty() && mPlayList.size() > mPlayPosition) {
                        final NewsItemBean item1 = mPlayList.get(mPlayPosition);
                        // Chains to the next entry of the item at the current position: with three
                        // entries, finishing index 1 speaks index 2, and finishing index 2
                        // completes the item.
                        if (item1.getParams(MAX_PARAM).size() > item1.getParamIdx() + 1) { //继续朗读
                            startVoiceSpeaking(item1, item1.getParamIdx() + 1);
                        } else { //回调完成  下一个或结束
                            if (stateChangeListener != null) {
                                stateChangeListener.onCompleted();
                            }
                            playNext();
                        }
                    }
                }
                return null;
            });
    }

    /**
     * Convenience overloads that fill in no cache path, empty headers and changeState true.
     */
    public boolean setUp(List<NewsItemBean> urlList, boolean cacheWithPlay, int position) {
        return setUp(urlList, cacheWithPlay, position, null, new HashMap<>());
    }

    public boolean setUp(List<NewsItemBean> urlList, boolean cacheWithPlay, int position, File cachePath) {
        return setUp(urlList, cacheWithPlay, position, cachePath, new HashMap<String, String>());
    }

    public boolean setUp(List<NewsItemBean> urlList, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData) {
        return setUp(urlList, cacheWithPlay, position, cachePath, mapHeadData, true);

    }

    /**
     * Prepares an item for the base media player without starting it; startPlayLogic does that.
     * TTS is stopped and reset to state 0 first, so a later voice tap does not act on old speech.
     */
    public boolean setUp(List<NewsItemBean> urlList, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        if (getTtsService() != null) {
            getTtsService().stopSpeaking();
            getTtsService().setState(0);
        }
        if (mPlayList != urlList) {
            mPlayList.clear();
            mPlayList.addAll(urlList);
        }
        mPlayPosition = position;
        mMapHeadData = mapHeadData;
        NewsItemBean item = mPlayList.get(position);

        String url = "";
        // Articles use the broadcast audio URL when article audio is on and the play URL
        // otherwise; subscribed media use their play URL; any other item gets an empty URL.
        if (item.isArticle()) {
            NewsArticleBean detailsBean = item.getArticleBean();
            if (detailsBean != null) {
                url = isPlayArticleAudio() ? detailsBean.getBroadcastAudio() : detailsBean.getPlayUrl();
            }
        } else if (item.isSubscribe() && item.getMediaBean() != null) {
            url = item.getMediaBean().getPlayUrl();
        }

        boolean ret = setUp(url, cacheWithPlay, cachePath
                , item.getTitle(), changeState);

        setItemTitle(item);

        boolean hasPlayPrev = position > 0;
        boolean hasPlayNext = position < mPlayList.size() - 1;
        getPlayPrevImageBtn().setEnabled(hasPlayPrev);
        getPlayNextImageBtn().setEnabled(hasPlayNext);
        if (mNotify == null) {
            mNotify = new AudioNotification(mContext, notificationListener);
        }
        String coverUrl = getAudioCover(item);
        mNotify.show(true, hasPlayPrev, hasPlayNext
                , item.getTitle(), coverUrl);

        if (localDataManager == null) {
            localDataManager = new LocalDataManager(mContext);
        }
        changeUserActionState(item);

        return ret;
    }

    @Override
    public void startPlayLogic() {
        // After the base start, the host gets a statistics call and onBegin for the current item.
        super.startPlayLogic();
        if (mOperateAudioListener != null) {
            mOperateAudioListener.statistics(mPlayList.get(mPlayPosition));
        }
        if (stateChangeListener != null)
            stateChangeListener.onBegin();
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Runs the base logic and then clears the flags, so dragging on the surface never seeks or
        // changes volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    /******** 播放语音相关 *************************************/

    public TtsService getTtsService() {
        // Resolved lazily through ARouter. If it stays null it is looked up again on the next
        // call, which is why every caller checks the result for null.
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }

    public void setListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    @Override
    public void setPresenter(AudioBarWrapper.Presenter presenter) {

    }

    @Override
    public void handleArticlesTxtInfoResult(GetArticlesTxtInfoResponse response) {
        // Only the first bean is used. Its title is prepended to the text of every item with the
        // same id, and speaking starts from entry 0 for each match.
        List<ArticlesTxtInfoBean> list = response.getList();
        if (list != null && !list.isEmpty()) {
            ArticlesTxtInfoBean bean = list.get(0);
            if (bean != null) {
                mAudioDetailTitle.setText(Html.fromHtml(bean.getTitle()));
                for (NewsItemBean item : mPlayList) {
                    if (item.getId().equals(bean.getId())) {
                        item.setTxt((TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle()) + bean.getTxt());
                        startVoiceSpeaking(item, 0);
                    }
                }
            } else {
                HToast.showToast("获取语音内容为空");
            }
        } else {
            HToast.showToast("获取语音内容为空");
        }
    }

    @Override
    public void handleEPGResult(String tag, EPGResult result) {
        List<EPGBean> epgList = result.getList();
        RTFLiveBean rtfLiveBean = liveChannelHashMap.get(tag);
        // With no guide entries and replay enabled for the channel, 24 hourly slots are built for
        // the result's date, each from hh:00:00 to hh:59:59; slot 14 runs 14:00:00 to 14:59:59.
        if ((epgList == null || epgList.isEmpty())
                && rtfLiveBean != null && rtfLiveBean.isOpenRecord()) {
            epgList = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            c.setTime(DateUtil.parseDay(result.getDateTime()));
            for (int i = 0; i < 24; i++) {
                c.set(Calendar.HOUR_OF_DAY, i);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                long time = c.getTimeInMillis();
                EPGBean epg = new EPGBean();
                epg.setId(String.valueOf(time));
                epg.setTitle(getContext().getString(R.string.highlight));
                epg.setChannelId(rtfLiveBean.getId());
                epg.setStartTime(time);
                epg.setIsBroadcastImg(rtfLiveBean.getIsBroadcastImg());
                c.set(Calendar.MINUTE, 59);
                c.set(Calendar.SECOND, 59);
                epg.setEndTime(c.getTimeInMillis());
                epgList.add(epg);
            }
        }

        if (epgList != null) {
            int currPos = -1;
            long currentTimeMillis = System.currentTimeMillis();
            // Picks the first entry whose start and end enclose the current time; -1 means nothing
            // is airing.
            for (int i = 0; i < epgList.size(); i++) {
                if (epgList.get(i).getStartTime() <= currentTimeMillis
                        && epgList.get(i).getEndTime() >= currentTimeMillis) {
                    currPos = i;
                    break;
                }
            }

            if (currPos > -1) {
                EPGBean epgBean = epgList.get(currPos);
                if (epgBean != null) {
                    RTFLiveBean rtfLiveBean1 = liveChannelHashMap.get(epgBean.getChannelId());
                    if (rtfLiveBean1 != null) {
                        for (NewsItemBean item : mPlayList) {
                            if (item.getChannelId().equals(epgBean.getChannelId())) {
                                String coverImg = rtfLiveBean1.getCoverImg();
                                String playUrl = rtfLiveBean1.getUrl();
                                // A shielded entry plays its replay URL and, when it has one, its
                                // own cover; otherwise the channel's live URL and cover are used.
                                if (epgBean.isShield()) { //走回看.
                                    playUrl = epgBean.getPlayUrl();
                                    if (!TextUtils.isEmpty(epgBean.getCoverImg())) {
                                        coverImg = epgBean.getCoverImg();
                                    }
                                }

                                item.getArticleBean().setMCoverImg_s(coverImg);
                                item.getArticleBean().setMoVideoPath(playUrl);
                                setUp(mPlayList, mCache, mPlayPosition, null, mMapHeadData, false);
                                setItemTitle(item);
                                startPlayLogic();
                                AppStatisticUtils.getInstance().readNews(mContext, null
                                        , DataConversionUtil.newsItemToMap(null, null, item));
                                // Only the first list item on the channel is switched and played;
                                // the method returns before the pause below.
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached when no airing entry or matching item was found, so media playback is paused.
        getGSYVideoManager().pause();
    }

    @Override
    public void handleError(boolean noNetwork, String tag, int errorCode, String msg) {
        // Only text-request errors show a toast; programme-guide errors are ignored.
        if (GetArticlesTxtInfoLogic.class.getName().equals(tag)) {
            HToast.showToast("获取音频内容错误：" + msg + errorCode);
        }
    }

    /**
     * Handles the notification buttons. Prev and next follow the same paths as the on-screen
     * buttons, and close runs the full closePlayer.
     */
    private AudioNotificationListener notificationListener = new AudioNotificationListener() {
        @Override
        public void prev() {
            playPrev();
        }

        @Override
        public void next() {
            playNext();
        }

        @Override
        public void playOrPause() {
            // Unlike play(), voice mode here only pauses or resumes and never restarts speech from
            // state 3.
            if (mediaType == MediaType.audio) {
                clickStartIcon();
            } else if (mediaType == MediaType.voice) {
                if (getTtsService() != null && getTtsService().getState() == 1) {
                    getTtsService().pauseSpeaking();
                } else if (getTtsService() != null && getTtsService().getState() == 2) {
                    getTtsService().resumeSpeaking();
                }
                isShowOriginal();
            }
        }

        @Override
        public void close() {
            closePlayer();
        }

        @Override
        public void detail() {
            NewsItemBean newsItemBean = mPlayList.get(mPlayPosition);
            // Audio items with an id open the audio detail screen; otherwise the first of up to
            // 100 running tasks whose top activity belongs to this app is brought to the front.
            if (newsItemBean != null && newsItemBean.isAudio() && !TextUtils.isEmpty(newsItemBean.getId())) {
                ARouterUtils.startAudioDetail(mPlayList, mPlayPosition, true, null);
            } else {
                ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
                for (ActivityManager.RunningTaskInfo task : tasks) {
                    if (task.topActivity.getPackageName()
                            .equals(mContext.getPackageName())) {
                        am.moveTaskToFront(task.id, 0);
                        break;
                    }
                }
            }

        }
    };

    public void setPageIdentityHashCode(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }

    /**
     * Identifies the host page in the AudioPlayChangeEvent posted by setItemTitle and closePlayer;
     * it stays 0 until setPageIdentityHashCode is called.
     */
    private int pageIdentityHashCode;
}
