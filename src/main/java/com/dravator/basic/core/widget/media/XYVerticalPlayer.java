/*
 * A vertical short-video player view, built on BaseVideoPlayer, that lays author, title, praise,
 * comment, share and follow controls over the video and reports their clicks through
 * ViewClickActionInterface. Callers fill it through setMediaData/setMediaDetail or initNewsData,
 * which sends posts, subscribed media and articles to their own binders; each binder sets the
 * shared nickName and time fields before initContent writes them into the text views. Taps on the
 * surface become either a delayed single tap (oneClick) or a double-tap praise with a heart
 * animation, and a full-width overlay lets the user drag to seek. Pay state is checked on each
 * progress tick and can pause playback behind a pay layer. When the player enters or leaves
 * fullscreen, the pay, speed, related-report and content fields are copied between this view and
 * the other player instance.
 */
package com.dravator.basic.core.widget.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.AuthorInfoAdapter;
import com.dravator.basic.core.listener.NetStateChangeListener;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NetStateUtils;
import com.dravator.basic.core.widget.ContentGoodsLinkView;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.comment.HtmlUtil;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.city.PostTopicBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.AuthorInfo;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLabelBean;
import com.dravator.basic.dao.model.response.news.NewsLabelNewBean;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import moe.codeest.enviews.ENPlayView;

/**
 * Also listens for network changes (registered in init) and for audio focus, which pauses and
 * resumes playback through onMediaPause/onMediaPlay.
 */
public class XYVerticalPlayer extends BaseVideoPlayer implements NetStateChangeListener, MyAudioFocusManager.AudioListener {

    /**
     * Extra play button shown by changeUiToPauseShow and hidden on playing and normal states; its
     * click is forwarded to mStartButton.
     */
    private ImageView mStartVerticalButton;
    /**
     * Set true when onPayProgress raises the pay layer and false again in setPaySuccessful; copied
     * both ways across fullscreen.
     */
    private boolean isTouch;
    private LinearLayout llBottomProgress;
    private SeekBar progressBarFull;
    private ViewClickActionInterface mInterface;
    private ImageView shareImg;
    private ScrollView bottomScrollView;
    private LinearLayout llRightContent;
    private LinearLayout llBeforeRightContent;
    private ConstraintLayout clBottomContent;
    private View vVerticalVideoBottomBg;
    /**
     * isPay marks paid content. onPayProgress stops playback only while isPay is true and
     * isAlreadyPay is false.
     */
    private boolean isPay;
    /**
     * isAlreadyPay is set by setPaySuccessful or setPayStatus. Once true, the pay check in
     * onPayProgress no longer fires.
     */
    private boolean isAlreadyPay;
    private String price;
    private TextView video_pay_btn;
    private Group groupSeekProgress;
    private TextView tvCurrentFull, tvTotalFull, tvVideoTip;
    private ImageView mCoverImage;
    /**
     * Kept so that startWindowFullscreen can reload the same cover, with the same fallback
     * resource, into the fullscreen instance.
     */
    private String mCoverOriginUrl;
    private int mDefaultRes;
    private ImageView ivMediaHead, ivAlreadyPraise;
    private TextView tvName, tvTitle, tvContent, tvTime, tvExpandCollapse, tvDetail, tvCommentNum, tvShareNum, tvReadNum,
            tvPostTopic;
    private FolderTextView tvFoldTitle;
    private CircleFollowButton ivFollowAdd;
    private LikeButton likeBtn;
    /**
     * Holds 1 when the current content is praised. A double tap clicks likeBtn only while this is
     * 0, and initPraiseData updates it only when praise is open.
     */
    private int isPraise;
    private int mCommentNum;
    private String contentDetail;
    private View viewBottomBg;
    private String time;
    private RelativeLayout mRlNetError;
    private MediaBean mediaBean;
    private FrameLayout flMedia, pay_layout;
    private LinearLayout topLayout, videoChannelHomeLayout;
    private ContentGoodsLinkView contentGoodsLinkView;
    /**
     * Praise switch from the content data: 1 enables praise callbacks and the double-tap heart, 0
     * hides likeBtn in initPraiseData.
     */
    private int isOpenPraise;
    private String nickName;
    /**
     * Comment shield flag stored by initComment. While it is 0, initCommentCount writes the
     * formatted count; otherwise the comment view keeps its plain label.
     */
    private int isShield;
    private String contentId;
    private int contentType;
    /**
     * Window in milliseconds both for spotting a double tap between two ACTION_DOWNs and for
     * delaying the single-tap message. It is static, so every instance shares it.
     */
    private static int timeout = 300;
    /**
     * Time of the previous ACTION_DOWN on the surface. It is updated on every down, so a fast run
     * of taps keeps chaining hearts.
     */
    private long clickTimeMillis;
    /**
     * Counts double taps since the last tap message. While it is nonzero, ACTION_UP posts message
     * 1, which only clears the count, instead of the single-tap message 0.
     */
    private int clickCount = 0;
    /**
     * 判断是否显示频道主页，默认显示
     */
    private boolean showChannelHomeBtn = true;
    /**
     * 判断是否显示已赞，默认显示
     */
    private boolean showAlreadyPraiseBtn = true;
    private LinearLayout speedPanel;
    private TextView tvSpeed;
    private TextView tvSpeedFull;
    private TextView[] speedOptionViews;
    /**
     * Index into VERTICAL_SPEED_VALUES and speedOptionViews. It starts at 2, which is 1.0f, the
     * same as DEFAULT_VERTICAL_SPEED_INDEX.
     */
    private int verticalSpeedIndex = 2;
    /**
     * True while the inflated fullscreen-entry button sits in base_video_layout.
     * checkHorizontalVideo and addFullButton use it to add the button at most once, and
     * removeFullButton clears it.
     */
    private boolean isAddedFullButton = false;
    /**
     * When false, onSurfaceUpdated skips checkHorizontalVideo. onPrepared still calls that check
     * either way.
     */
    private boolean isShowFullPlayButton = true;
    private TextView tvRelatedReport;
    private NewsItemBean relatedReportBean;
    private String itemId;
    /**
     * Cached duration in milliseconds. It stays -1 until getDuration first runs and is refreshed
     * only while it is still zero or below. The drag-to-seek overlay ignores touches until it is
     * positive.
     */
    private long mDuration = -1;
    /**
     * Final list shared with the author dialog adapter. bindAuthorInfoData refills it in place,
     * and its emptiness decides whether title taps open the dialog.
     */
    private final List<AuthorInfo> authorInfoList = new ArrayList<>();
    private Dialog authorInfoDialog;
    private AuthorInfoAdapter authorInfoAdapter;
    private String authorDialogUserName;
    private String authorDialogTitle;
    private String authorDialogDescription;

    /**
     * The order matches speedOptionViews built in initVerticalSpeedPanel (2.0, 1.5, 1.0, 0.5). For
     * example, index 1 sets 1.5x.
     */
    private static final float[] VERTICAL_SPEED_VALUES = new float[]{2.0f, 1.5f, 1.0f, 0.5f};
    private static final int DEFAULT_VERTICAL_SPEED_INDEX = 2;

    /**
     * Told through setIsPayStyle when the pay layer appears, so the host can restyle its own
     * views.
     */
    private TouchCallBack touchCallBack;

    public XYVerticalPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYVerticalPlayer(Context context) {
        super(context);
    }

    public XYVerticalPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewClickActionInterface getViewClickActionInterface() {
        return mInterface;
    }

    public void setViewClickActionInterface(ViewClickActionInterface mInterface) {
        this.mInterface = mInterface;
    }

    public void setTouchCallBack(TouchCallBack touchCallBack) {
        this.touchCallBack = touchCallBack;
    }

    /**
     * Exposed so that the fullscreen copy's base seek bar, current time and total time can be
     * hidden from startWindowFullscreen.
     */
    public View getProgress() {
        return mProgressBar;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }
    public TextView getTvExpandCollapse() {
        return tvExpandCollapse;
    }

    public LinearLayout getTopLayout() {
        return topLayout;
    }

    public ConstraintLayout getClBottomContent() {
        return clBottomContent;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public Group getGroupSeekProgress() {
        return groupSeekProgress;
    }

    @Override
    public int getLayoutId() {
        // The WX-style layout and the default layout must share the view ids used in init and
        // initViews. Ids that may be absent from one of them are null-checked there.
        if (ConfigUtils.shouldShowVideoVerticalWxStyle()) {
            return R.layout.layout_vertical_video_wx;
        }
        return R.layout.layout_vertical_video;
    }

    @Override
    public void init(Context context) {
        // The lookups below assume that super.init has already inflated the layout from
        // getLayoutId, so it has to run first.
        super.init(context);
        setSpeedViewVisible(false);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        pay_layout = (FrameLayout) findViewById(R.id.pay_layout);
        video_pay_btn = (TextView) findViewById(R.id.video_pay_btn);
        mRlNetError = (RelativeLayout) findViewById(R.id.rl_net_error);
        llRightContent = (LinearLayout) findViewById(R.id.ll_right_content);
        llBeforeRightContent = (LinearLayout) findViewById(R.id.ll_before_right_content);
        clBottomContent = (ConstraintLayout) findViewById(R.id.cl_bottom_content);
        vVerticalVideoBottomBg = findViewById(R.id.v_vertical_video_bottom_bg);
        // Stretches the bottom gradient so that it runs from the top of the bottom content block
        // to the parent's bottom edge plus 50dp. For example, with a parent 2000px high, a top of
        // 1500 and 50dp equal to 150px, the height becomes 650.
        if (clBottomContent != null) {
            clBottomContent.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (vVerticalVideoBottomBg != null) {
                        View _parent = (View) v.getParent();
                        if (_parent != null) {
                            int parentHeight = _parent.getHeight();
                            // This is skipped before the parent is measured or when the block
                            // starts below it, so the height is never zero or negative.
                            if (parentHeight > 0 && top < parentHeight) {
                                int vHeight = parentHeight - top + (int) (DeviceUtils.dpToPxSystem(50));
                                ViewGroup.LayoutParams params = vVerticalVideoBottomBg.getLayoutParams();
                                // The layout params are reset only when the height actually
                                // changes. Without this check, setLayoutParams would request a new
                                // layout on every pass and re-trigger this listener.
                                if (params != null && params.height != vHeight) {
                                    params.height = vHeight;
                                    vVerticalVideoBottomBg.setLayoutParams(params);
                                }
                            }
                        }
                    }
                }
            });
        }
        groupSeekProgress = findViewById(R.id.group_seek_progress);
        tvCurrentFull = findViewById(R.id.current_full);
        tvTotalFull = findViewById(R.id.total_full);
        tvVideoTip = findViewById(R.id.tv_video_tip);
        bottomScrollView = findViewById(R.id.scroll_view);
        progressBarFull = findViewById(R.id.progress_full);
        // The full seek bar shares this view as its listener, so dragging it goes through the same
        // onStartTrackingTouch and onStopTrackingTouch overrides as the inline bar.
        progressBarFull.setOnSeekBarChangeListener(this);

        mStartVerticalButton = (ImageView) findViewById(R.id.start_vertical);
        mStartVerticalButton.setOnClickListener(this::onStartClick);

        llBottomProgress = findViewById(R.id.layout_bottom_progress);
        View mGroupViewFloat = findViewById(R.id.group_view_float);
        // Touches on this overlay reach the group_view_float branch of onTouch, which turns the
        // horizontal finger position into a seek.
        mGroupViewFloat.setOnTouchListener(this);

        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeedFull = findViewById(R.id.tv_speed_full);
        speedPanel = findViewById(R.id.layout_speed_panel);

        // When the speed button is disabled by config, setVerticalSpeedEnable(false) hides both
        // speed buttons and the panel, and speedOptionViews stays null.
        if (ConfigUtils.shouldShowVerticalSpeedButton()) {
            initVerticalSpeedPanel();
        } else {
            setVerticalSpeedEnable(false);
        }

        initViews();
        // The top container starts invisible. setViewShowState then refuses any change to it
        // outside fullscreen.
        setViewShowState(mTopContainer, View.INVISIBLE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.video_play_normal);
        }
        // The thumbnail is shown only before playback or after an error. A state of -1 is accepted
        // alongside NORMAL and ERROR.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Registers onPayProgress as the progress listener. setProgressAndTime feeds it on each
        // tick while playing.
        setPayLogic();
        //网络状态变更回调
        NetStateUtils.getInstance(mContext);
        // The listener slot belongs to NetStateUtils' static callback, so the player that ran init
        // last is the one notified. onDetachedFromWindow clears both static fields.
        NetStateUtils.networkCallback.listener = this;
        // 空监听：由该视图自身消费点击
        mRlNetError.setOnClickListener(XYVerticalPlayer::onInitClick);
        // Lets the description scroll inside a scrollable parent; see onGroupTouch.
        bottomScrollView.setOnTouchListener(XYVerticalPlayer::onGroupTouch);
    }

    public static void onInitClick(View v) {
    }

    public static void onPlayerViewClick(View v) {
    }

    @Override
    public void onNetStateChange(int netState) {
    }

    @Override
    public void changeUiToPlayingShow() {
        // The vertical play button is hidden while playing; changeUiToPauseShow brings it back.
        super.changeUiToPlayingShow();
        if (mStartVerticalButton != null) {
            mStartVerticalButton.setVisibility(GONE);
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // There are four routes. Surface touches with the speed panel open only close it. The
        // float overlay scrubs. Surface touches outside fullscreen become taps and double taps.
        // Everything else goes to the base class.
        int id = view.getId();
        // The whole gesture is consumed, not only the ACTION_DOWN that closes the panel, so the
        // tap does not also toggle the controls.
        if (id == R.id.surface_container && isSpeedPanelVisible()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                setSpeedPanelVisible(false);
            }
            return true;
        } else if (R.id.group_view_float == id && mDuration > 0) {
            int totalJ = (int) getGSYVideoManager().getDuration();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onStartTrackingTouch(mProgressBar);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Progress is the finger's share of the screen width, as a percentage. A raw x
                    // of 540 on a 1080px screen gives 50; with a 60000ms video, the label shows
                    // the time at 30000ms.
                    int progress = (int) (motionEvent.getRawX() * 100 / DeviceUtils.getScreenWidth(mContext));
                    mCurrentTimeTextView.setText(CommonUtil.stringForTime(totalJ * progress / 100));
                    mProgressBar.setProgress(progress);
                    onProgressChanged(mProgressBar, progress, true);
                    mBottomProgressBar.setProgress(progress);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // The final percent is taken from the release position, and
                    // onStopTrackingTouch converts it into the seek.
                    int releasedProgress = (int) (motionEvent.getRawX() * 100 / DeviceUtils.getScreenWidth(mContext));
                    mProgressBar.setProgress(releasedProgress);
                    onStopTrackingTouch(mProgressBar);
                    break;
                default:
                    break;
            }
            return true;
        } else {
            // Tap detection runs only outside fullscreen. A tap becomes a single tap (message 0
            // after timeout) unless a second ACTION_DOWN arrives first.
            if (R.id.surface_container == id && !mIfCurrentIsFullscreen) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Example with timeout 300: down at 0 and up at 80 post message 0 for 380.
                        // A down at 200 cancels it and counts a double tap, and its up at 260
                        // posts message 1 for 560, which only resets the count.
                        if (clickCount == 0) {
                            handler.sendEmptyMessageDelayed(0, timeout);
                        } else {
                            handler.sendEmptyMessageDelayed(1, timeout);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Every down cancels any pending tap message. This is how a second tap
                        // within the window suppresses the single-tap callback.
                        handler.removeCallbacksAndMessages(null);
                        long timeMillis = System.currentTimeMillis();
                        // The double-tap heart and auto-praise happen only when praise is open.
                        // likeBtn is clicked only while isPraise is 0, so further rapid taps add
                        // hearts without clicking it again.
                        if ((timeMillis - clickTimeMillis) < timeout) {
                            if (isOpenPraise == 1) {
                                clickCount++;
                                addHeartView(motionEvent);
                                if (isPraise == 0) {
                                    likeBtn.performClick();
                                }
                            }
                        }
                        clickTimeMillis = timeMillis;
                        break;
                }
                return true;
            } else {
                return super.onTouch(view, motionEvent);
            }
        }
    }


    /**
     * Handler created with the no-argument constructor, so it posts to the looper of the thread
     * that builds this view. All tap messages from onTouch arrive here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Single tap: the host gets oneClick. For contentType 18 with castState 0 or 3,
                // the progress bars are hidden again, in line with startAfterPrepared.
                case 0:
                    if (mInterface != null) {
                        mInterface.oneClick();
                        if (mediaBean != null && mediaBean.getContentType() == 18 && (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3)) {
                            mBottomProgressBar.setVisibility(View.GONE);
                            mProgressBar.setVisibility(View.GONE);
                        }
                    }
                    clickCount = 0;
                    break;
                // Message 1 ends a double-tap sequence. The count goes back to 0, so the next lone
                // tap reports oneClick again.
                case 1:
                    clickCount = 0;
                    handler.removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Forwards the vertical play button to the base start button, which drives play and pause.
     */
    private void onStartClick(View v) {
        mStartButton.performClick();
    }

    // 触摸时禁止父布局拦截事件，抬起后恢复
    private static boolean onGroupTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the ScrollView's own scrolling. Only the parent's
        // interception is changed.
        return false;
    }


    /**
     * 加载封面图
     */
    public void loadCoverImage(String url, int res) {
        // The url and default resource are stored before loading so that startWindowFullscreen can
        // repeat the request. Glide reads only its cache when ImageLoaderUtils.shouldSkipLoad says
        // so, and a failure shows mDefaultRes.
        mCoverOriginUrl = url;
        mDefaultRes = res;
        RequestBuilder<Bitmap> clone = Glide.with(
                        mContext)
                .asBitmap()
                .load(url)
                .apply(
                        new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(mContext))
                )
                .error(mDefaultRes);
        clone.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A cover at least as wide as it is tall is fitted whole with FIT_CENTER. A taller
                // cover fills the view with CENTER_CROP.
                if (resource.getWidth() >= resource.getHeight() || !TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                    mCoverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                mCoverImage.setImageBitmap(resource);
            }
        });
    }

    /**
     * Uses ImageLoaderUtils directly, but still records the url and resource, which the fullscreen
     * copy reloads through loadCoverImage.
     */
    public void loadCoverImageRound(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        ImageLoaderUtils.loadWithSize(2, getContext(), mCoverImage, url, 0, mDefaultRes);
    }

    /**
     * Opens the fullscreen copy of this player. startWindowFullscreen below copies the state
     * across.
     */
    private void onFullButtonClick(View view) {
        startWindowFullscreen(mContext, false, true);
    }

    void onBackClick(View view) {
        // Back, follow, comment and share clicks are all debounced through
        // DoubleClickUtils.isFastClick, and are dropped when no interface is set.
        if (!DoubleClickUtils.isFastClick()) {
            if (mInterface != null) {
                mInterface.backClick(getBackButton());
            }
        }
    }
    void onMediaHeadClick(View view) {
        if (mInterface != null) {
            mInterface.mediaClick(ivMediaHead);
        }
    }
    void onDetailClick(View view) {
        if (mInterface != null) {
            mInterface.detailClick(tvDetail);
        }
    }

    void onFollowClick(View view) {
        if(!DoubleClickUtils.isFastClick()){
            // A user who is not logged in is sent to login, and the follow callback is not made
            // for that click.
            if (!UserCache.getInstance().isLogin()) {
                ARouterUtils.openLogin(getContext(), null,null);
                return;
            }
            if (mInterface != null) {
                mInterface.followClick(ivFollowAdd);
            }
        }
    }
    /**
     * The target is the same for both paths. A logged-in user with a bound phone opens
     * MyPaiListActivity with hideSearch, and one without a bound phone is asked to bind it.
     */
    void onPublishClick(View view) {
        if (DoubleClickUtils.isFastClick()) {
            return;
        }
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                Bundle param = new Bundle();
                param.putBoolean("hideSearch", true);
                ARouterUtils.navigate(null, param, "/subscribe/MyPaiListActivity");
            } else {
                ARouterUtils.openBindPhone();
            }
        } else {
            // For a user who is not logged in, the same phone check runs in the loginThen callback
            // after login completes. The lambda returns null because the callback expects a value.
            ARouterUtils.loginThen(getContext(), () -> {
                if (UserCache.getInstance().isBindPhone()) {
                    Bundle param = new Bundle();
                    param.putBoolean("hideSearch", true);
                    ARouterUtils.navigate(null, param, "/subscribe/MyPaiListActivity");
                } else {
                    ARouterUtils.openBindPhone();
                }
                return null;
            });
        }
    }

    void onAlreadyPraiseClick(View view) {
        if (mInterface != null) {
            mInterface.videoAlreadyPraiseClick(view);
        }
    }

    /**
     * Opens the related report with query parameters that tie it to this video. All three parts
     * (url, item id, formatted publish time) must be non-empty, or the report opens with its plain
     * url.
     */
    void onRelatedReportClick(View view){
        if(relatedReportBean!=null){
            String originUrl = relatedReportBean.getUrl();
            String videItemId = getItemId();
            String publishTime = DateUtils.convertDateFormat(time, "yyyy-MM-dd");
            if(!TextUtils.isEmpty(originUrl) && !TextUtils.isEmpty(videItemId) && !TextUtils.isEmpty(publishTime)) {
                StringBuilder stringBuilder = new StringBuilder(originUrl);
                // Uses & when the url already has a query. For example, "page?x=1" becomes
                // "page?x=1&relatedId=42&publishTime=…&videoRelatedReport=1".
                String appendChar = originUrl.contains("?") ? "&" : "?";
                stringBuilder.append(appendChar);
                stringBuilder.append("relatedId=");
                stringBuilder.append(videItemId);
                stringBuilder.append("&publishTime=");
                stringBuilder.append(publishTime);
                stringBuilder.append("&videoRelatedReport=1");
                relatedReportBean.setUrl(stringBuilder.toString());
            }
            ARouterUtils.openNewsWithAudio(mContext, relatedReportBean, null);
            // The shared bean gets its original url back after navigation, so repeated clicks do
            // not stack the parameters.
            relatedReportBean.setUrl(originUrl);
        }
    }

    void onChannelHomeClick(View view) {
        if (mInterface != null) {
            mInterface.videoChannelHomeClick(view);
        }
    }

    void onCommentClick(View view) {
        if(!DoubleClickUtils.isFastClick()){
            if (mInterface != null) {
                mInterface.commentClick(tvCommentNum);
            }
        }
    }

    void onShareClick(View view) {
        if(!DoubleClickUtils.isFastClick()){
            if (mInterface != null) {
                mInterface.shareClick(shareImg);
            }
        }
    }

    void onTitleShareClick(View view) {
        if(!DoubleClickUtils.isFastClick()){
            if (mInterface != null) {
                mInterface.shareClick(tvShareNum);
            }
        }
    }

    private void onAuthorDialogCloseClick(View view) {
        dismissAuthorInfoDialog();
    }

    void onExpandCollapseClick(View view) {
        // The state is read from the toggle's own text. Its labels must stay string_expand and
        // string_pack_up, or the branch and syncFullButtonVisibility will disagree.
        String s = tvExpandCollapse.getText().toString();
        if (TextUtils.equals(s, getContext().getString(R.string.string_expand))) {
            onClickExpand();
        } else {
            onClickCollapse();
        }
        // The fullscreen-entry button is hidden while the text is expanded, so it has to be
        // re-synced after every toggle.
        syncFullButtonVisibility();
    }

    private void onClickCollapse(){
        // Collapsed state: the title goes back to two lines and the description is hidden. The
        // time line follows the rules below.
        tvExpandCollapse.setText(getContext().getString(R.string.string_expand));
        tvTitle.setMaxLines(2);
        // The SiteLowerE and SiteLowerQ sites keep a bold white title when collapsed. Other sites
        // use normal weight and 80% white.
        if (SiteUtil.isSiteLowerE() || SiteUtil.isSiteLowerQ()) {
            tvTitle.getPaint().setFakeBoldText(true);
            tvTitle.setTextColor(getContext().getColor(R.color.white));
        } else {
            tvTitle.getPaint().setFakeBoldText(false);
            tvTitle.setTextColor(getContext().getColor(R.color.white_p80));
        }
        tvContent.setVisibility(GONE);
        // A config entry for isShortVideoCollapseKeepTimeVisible overrides the site list. When it
        // exists and is false, the time is hidden; when it is missing, only the listed sites keep
        // the time visible.
        if (AppConfigChecks.has("isShortVideoCollapseKeepTimeVisible")) {
            if (!AppConfigBooleans.getBoolean("isShortVideoCollapseKeepTimeVisible")) {
                tvTime.setVisibility(GONE);
            }
        } else if (!SiteUtil.isSiteLowerE() && !SiteUtil.isSiteLowerQ() && !SiteUtil.isSiteLowerI() && !SiteUtil.isSiteLowerH() && !SiteUtil.isSiteV()) {
            tvTime.setVisibility(GONE);
        }
    }

    /**
     * Expanded state: the title has no line limit and is bold white. Content and time are shown
     * only when they have text.
     */
    private void onClickExpand(){
        tvExpandCollapse.setText(getContext().getString(R.string.string_pack_up));
        tvTitle.setMaxLines(Integer.MAX_VALUE);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setTextColor(getContext().getColor(R.color.white));
        // The SiteLowerE and SiteLowerQ sites never show tvContent here, because initContent has
        // already put the description inside the fold title for them.
        if (!TextUtils.isEmpty(tvContent.getText().toString()) && !SiteUtil.isSiteLowerE() && !SiteUtil.isSiteLowerQ()) {
            tvContent.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(tvTime.getText().toString())) {
            tvTime.setVisibility(VISIBLE);
        }
    }

    /**
     * Progress listener registered by setPayLogic. The pay wall appears once playback reaches 10%
     * of the duration; with a duration of 120000ms it fires from a position of 12000ms.
     */
    void onPayProgress(long progress, long secProgress, long currentPosition, long duration) {
        // The check runs on every tick that setProgressAndTime forwards, which happens only while
        // playing. Pausing here stops further ticks.
        if (isPay && !isAlreadyPay && currentPosition >= duration * 0.1) {
            pay_layout.setVisibility(View.VISIBLE);
            if (touchCallBack != null) {
                touchCallBack.setIsPayStyle();
            }
            isTouch = true;
            // Exceptions from pausing or hiding widgets are only printed, so the pay layer and
            // isTouch stay set even if the UI calls fail.
            try {
                onVideoPause();
                hideAllWidget();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Must also run on each new instance from startWindowFullscreen and resolveNormalVideoShow,
     * since the listener is registered per player.
     */
    private void setPayLogic() {
        setGSYVideoProgressListener(this::onPayProgress);
    }

    /**
     * An empty or null tip hides the tip view. The view is optional in the layout.
     */
    private void handleVideoTip(String tip) {
        if (tvVideoTip != null) {
            if (!TextUtils.isEmpty(tip)) {
                tvVideoTip.setVisibility(VISIBLE);
                tvVideoTip.setText(tip);
            } else {
                tvVideoTip.setVisibility(GONE);
            }
        }
    }

    /**
     * A true value marks the button as not followed and restarts its animation from a reset state,
     * unless the animation is already running. A false value only makes the button visible.
     */
    public void changeFollowState(boolean isFollow) {
        if (isFollow) {
            ivFollowAdd.setFollowed(false);
            if (!ivFollowAdd.animator.isRunning()) {
                ivFollowAdd.resetState();
                ivFollowAdd.animator.start();
            }
        } else {
            ivFollowAdd.setVisibility(VISIBLE);
        }

    }

    /**
     * Requires a non-null bean. mediaBean is stored first because initMedia and initContent read
     * it for the self-media and VIP checks.
     */
    public void setMediaData(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
        setTitle(mediaBean.getTitle());
        flMedia.setVisibility(VISIBLE);
        // Priced media hides both share entries.
        if (mediaBean.getPrice() > 0) {
            tvShareNum.setVisibility(GONE);
            shareImg.setVisibility(GONE);
        } else {
            tvShareNum.setVisibility(VISIBLE);
            shareImg.setVisibility(VISIBLE);
        }
        // contentType 18 with castState 0 or 3 hides the seek group. Every other combination shows
        // it.
        if (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3) {
            if (this.mediaBean.getContentType() == 18) {
                groupSeekProgress.setVisibility(GONE);
            } else {
                groupSeekProgress.setVisibility(VISIBLE);
            }
        } else {
            groupSeekProgress.setVisibility(VISIBLE);
        }
        // A subscription flag of 1 hides the follow button, and so does the user's own media
        // (checked through mediaBean).
        initMedia(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
        String mediaName = mediaBean.getMediaName();
        // The media name wins. The user name is used only when the media name is empty, and either
        // one gets an "@" prefix when shouldUseNickAt is on. Example: an empty media name and user
        // "abc" with the prefix on give "@abc". The SiteLowerO site shows no name.
        String nickNameStr = (SiteUtil.isSiteLowerO() || TextUtils.isEmpty(mediaName)) ? "" : (ConfigUtils.shouldUseNickAt() ? ("@" + mediaName) : mediaName);

        String userName = mediaBean.getUserName();
        nickName = TextUtils.isEmpty(nickNameStr) ? ((SiteUtil.isSiteLowerO() || TextUtils.isEmpty(userName)) ? "" : (ConfigUtils.shouldUseNickAt() ? ("@" + userName) : userName)) : nickNameStr;
        // contentDetail joins the long title and the description with a newline. Null parts become
        // "null" through string concatenation.
        contentDetail = mediaBean.getLongTitle() + "\n" + mediaBean.getDescription();
        // Falls back to the creation time when there is no publish time. initContent, on the next
        // line, reads this field, so the order matters.
        time = TextUtils.isEmpty(mediaBean.getPublishTime()) ? mediaBean.getCreatetime() : mediaBean.getPublishTime();
        // initContent writes the raw description. initDescription then overwrites tvContent with
        // the site-specific credits.
        initContent(nickName, mediaBean.getLongTitle(), mediaBean.getDescription());
        initDescription(mediaBean);
        if (this.mediaBean.getContentType() == 18) {
            tvCommentNum.setVisibility(GONE);
        }
        // Media with state 5 and contentType 13 hides the whole right-hand action column.
        if (this.mediaBean.getState() == 5 && this.mediaBean.getContentType() == 13) {
            llRightContent.setVisibility(View.GONE);
            if (llBeforeRightContent != null) {
                llBeforeRightContent.setVisibility(View.GONE);
            }
        }
        setContentId(mediaBean.getId());
        setContentTitle(mediaBean.getTitle());
    }

    /**
     * isOpenPraise must be set before initPraiseData, which reads it to decide whether likeBtn
     * shows. setMediaData runs after the counters.
     */
    public void setMediaDetail(MediaBean mediaBean) {
        isOpenPraise = mediaBean.getOpenPraise();
        initPraiseData(mediaBean.getPraiseCount(), mediaBean.getIsPraise());
        initComment(mediaBean.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
        initShare(mediaBean.getShareCount());
        setMediaData(mediaBean);

        boolean showReadCount;
        // An isShowReadCount of exactly 1 shows the read count. Any other value, including null,
        // falls to the config key and then to the SiteLowerH/SiteV default, and INVISIBLE keeps
        // the layout space.
        if (!Integer.valueOf(1).equals(mediaBean.getIsShowReadCount())) {
            if (AppConfigChecks.has("showSmallVideoDetailReadCount")) {
                showReadCount = AppConfigBooleans.getBoolean("showSmallVideoDetailReadCount");
            } else {
                showReadCount = SiteUtil.isSiteLowerH() || SiteUtil.isSiteV();
            }
            if (!showReadCount) {
                tvReadNum.setVisibility(View.INVISIBLE);
                return;
            }
        }
        tvReadNum.setVisibility(View.VISIBLE);
    }


    /**
     * Draws a 300×300px heart centred horizontally on the touch and 230px above it, animates it,
     * and removes it when the animation set ends.
     */
    private void addHeartView(MotionEvent event) {
        ImageView imageView = new ImageView(mContext);
        // The heart is added to this view with RelativeLayout params, so positioning depends on
        // the player root being a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(300, 300);
        layoutParams.leftMargin = (int) event.getX() - 150;
        layoutParams.topMargin = (int) event.getY() - 230;
        imageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_praise_red_30));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);

        // 实例化属性动画集
        AnimatorSet animatorSet = new AnimatorSet();
        // Timeline: within 100ms the heart shrinks from 2x to 0.9x and fades in with an instant
        // random tilt, then returns to 1x by 200ms. From 400ms it rises 600px over 800ms, fades
        // out over 300ms and grows to 3x over 700ms.
        animatorSet.play(scale(imageView, "scaleX", 2f, 0.9f, 100, 0))
                .with(scale(imageView, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(imageView, 0, 0, num[new Random().nextInt(4)]))
                .with(alpha(imageView, 0, 1, 100, 0))


                .with(scale(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(scale(imageView, "scaleY", 0.9f, 1f, 50, 150))
                .with(translationY(imageView, 0, -600, 800, 400))
                .with(alpha(imageView, 1, 0, 300, 400))

                .with(scale(imageView, "scaleX", 1f, 3f, 700, 400))
                .with(scale(imageView, "scaleY", 1f, 3f, 700, 400));
        animatorSet.start();
        // removeViewInLayout drops the heart without requesting a new layout of the player.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeViewInLayout(imageView);
            }
        });
    }

    /**
     * Tilt angles in degrees. addHeartView picks by index 0–3 through nextInt(4).
     */
    float[] num = new float[]{-30, -20, 0, 20, 30};

    // 线性插值：原样返回输入
    static float applyRotation(float input) {
        return input;
    }

    /**
     * translationY, alpha and scale build single-property animators with a linear interpolator, a
     * start delay and a duration, so that addHeartView can stack them in one AnimatorSet.
     */
    public static ObjectAnimator translationY(View target, float start, float end, long time, long delay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target,
                "translationY", new float[]{start, end});
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(delay);
        translationY.setDuration(time);
        return translationY;
    }

    public static ObjectAnimator alpha(View target, float start, float end, long time, long delay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha",
                new float[]{start, end});
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delay);
        alpha.setDuration(time);
        return alpha;
    }

    public static ObjectAnimator scale(View target, String fs, float start, float end, long time, long delay) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, fs,
                new float[]{start, end});
        scaleX.setInterpolator(new LinearInterpolator());
        scaleX.setStartDelay(delay);
        scaleX.setDuration(time);
        return scaleX;
    }

    /**
     * With one value, the rotation animates from the current angle to that value. addHeartView
     * passes a duration of 0, so the tilt is instant.
     */
    public static ObjectAnimator rotation(View target, long time, long delay, float... values) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation",
                values);
        rotation.setDuration(time);
        rotation.setStartDelay(delay);
        // applyRotation is used as the TimeInterpolator through a method reference.
        rotation.setInterpolator(XYVerticalPlayer::applyRotation);
        return rotation;
    }

    /**
     * An empty head url shows the placeholder circle. Otherwise ImageLoaderUtils loads it into the
     * round head view.
     */
    public void initMedia(String mediaHead, boolean isSubScribe) {
        if (TextUtils.isEmpty(mediaHead)) {
            ivMediaHead.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoaderUtils.load(6, mContext, ivMediaHead, mediaHead);
        }
        // The follow button hides for the user's own media (only when mediaBean is set) or for
        // subscribed authors. Otherwise it is reset before being shown, so an earlier follow
        // animation does not remain.
        if ((mediaBean != null && UserCache.getInstance().isSelfMedia(mediaBean.getMediaId())) || isSubScribe) {
            ivFollowAdd.setVisibility(GONE);
        } else {
            ivFollowAdd.resetState();
            ivFollowAdd.setVisibility(VISIBLE);
        }
    }

    /**
     * Fold-title tap handler. An expanded title collapses. A collapsed title opens the author
     * dialog when author data exists, and expands only when there is none.
     */
    void handleFoldTitleClick() {
        if (tvFoldTitle.expanded) {
            tvFoldTitle.toggleExpanded();
            onClickCollapse();
        } else if (hasAuthorInfoData()) {
            showAuthorInfoDialog();
        } else {
            tvFoldTitle.toggleExpanded();
        }
        syncFullButtonVisibility();
    }

    /**
     * Binds the like button. Live content (contentType 18 on the current mediaBean) hides it
     * entirely.
     */
    public void initPraiseData(int count, int isPraise) {
        // mediaBean here is whatever was stored last. setMediaDetail calls this before
        // setMediaData updates it.
        if (mediaBean != null && mediaBean.getContentType() == 18) {
            likeBtn.setVisibility(GONE);
        } else {
            likeBtn.setLiked(isPraise == 1);
            // Only the drawable for the current state is set: the liked icon when praised and the
            // unliked outline otherwise, in the WX-style or 30px variant.
            if (isPraise == 1) {
                likeBtn.setLikeDrawableRes(ConfigUtils.shouldShowVideoVerticalWxStyle() ? R.drawable.ic_praise_red : R.drawable.ic_praise_red_30);
            } else {
                likeBtn.setUnlikeDrawableRes(ConfigUtils.shouldShowVideoVerticalWxStyle() ? R.drawable.ic_unpraise_line : R.drawable.ic_unpraise_white_30);
            }
            // With praise closed, the button hides and isPraise keeps its earlier value. The
            // double-tap path also checks isOpenPraise first.
            if (isOpenPraise == 0) {
                likeBtn.setVisibility(View.GONE);
            } else {
                this.isPraise = isPraise;
                likeBtn.setText(StringUtils.formatCount(count, mContext.getResources().getString(R.string.praise)));
                likeBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A count of zero or less clears the text. The layout's visibility rules are applied
     * separately by setMediaDetail or initNormalArticleData.
     */
    public void initReadCount(int readCount) {
        if (tvReadNum == null) {
            return;
        }
        if (readCount <= 0) {
            tvReadNum.setText("");
        } else {
            // Any "w" in the formatted count is replaced with 万, and 阅读 is appended.
            tvReadNum.setText(StringUtils.formatCount(readCount, "").replace("w", "万") + "阅读");
        }
    }

    public void initShare(int shareCount) {
        tvShareNum.setText(StringUtils.formatCount(shareCount, mContext.getString(R.string.audio_detail_share)));
    }

    /**
     * Comments hide only when commenting is closed and shielded together. In AppThemeInstance's
     * isOpenDataSafeMode, both flags are forced, so the view hides and shows its plain label.
     */
    public void initComment(int commentCount, int isComment, int isShield) {
        // Example: isComment 1 and isShield 0 normally show the count. With isOpenDataSafeMode on,
        // they become 0 and 1, and the comment entry is hidden.
        if (AppThemeInstance.getInstance().isOpenDataSafeMode()) {
            isComment = 0;
            isShield = 1;
        }
        this.isShield = isShield;
        if (isComment == 0 && isShield == 1) {
            tvCommentNum.setVisibility(GONE);
        } else {
            tvCommentNum.setVisibility(VISIBLE);
        }
        // A shielded comment entry shows only the comment label, with no number.
        if (isShield == 0) {
            initCommentCount(commentCount);
        } else {
            tvCommentNum.setText(mContext.getResources().getString(R.string.audio_detail_comment));
        }
    }

    /**
     * The count is stored even when shielded so that getCommentNum stays current. The text changes
     * only when isShield from the last initComment is 0.
     */
    public void initCommentCount(int commentCount) {
        mCommentNum = commentCount;
        if (isShield == 0) {
            tvCommentNum.setText(StringUtils.formatCount(commentCount, mContext.getString(R.string.string_comment)));
        }
    }

    public void initContent(String name, String title, String description) {
        initContent(name, title, description, null);
    }

    /**
     * Writes name, title, description and time. The field time must be set before this call,
     * because tvTime is filled from it.
     */
    public void initContent(String name, String title, String description, List<PostTopicBean> topicinfo) {
        if (SiteUtil.isSiteLowerE() || SiteUtil.isSiteLowerQ()) {
            // The SiteLowerE and SiteLowerQ sites put title and description, joined by a blank
            // line, into the fold title (three folded lines) with HTML stripped. Topic entries
            // without a name are skipped.
            String cleanTitle = HtmlUtil.toPlainText(!TextUtils.isEmpty(description) ? (title+"\n\n"+description) : title);
            List<FolderTextView.TopicInfo> newTopicList = new ArrayList<>();
            // Each topic keeps its id in the url field. openTopicHome later receives it as
            // topicId.
            if (topicinfo != null && !topicinfo.isEmpty()) {
                for (PostTopicBean item : topicinfo) {
                    if (item != null && !TextUtils.isEmpty(item.getTopicName())) {
                        String topicId = item.getTopicId();
                        String topicName = item.getTopicName();
                        FolderTextView.TopicInfo topicInfo = new FolderTextView.TopicInfo();
                        topicInfo.url = topicId;
                        topicInfo.name = topicName;
                        newTopicList.add(topicInfo);
                    }
                }
            }
            tvFoldTitle.setFoldLine(3);
            tvFoldTitle.setText(cleanTitle);
            tvFoldTitle.setTopicList(newTopicList);
            // Topic clicks open the topic home page through ARouterUtils.
            tvFoldTitle.setOnTopicClickListener(this::openTopicHome);
        } else {
            tvTitle.setText(HtmlUtil.toPlainText(title));
        }
        tvContent.setText(description);
        // initDescription later replaces tvContent's text on the paths that call it.
        tvTime.setText(time);

        boolean hideAuthorName;
        // A config entry for isShortVideoListHideAuthorName overrides the built-in site list.
        if (AppConfigChecks.has("isShortVideoListHideAuthorName")) {
            hideAuthorName = AppConfigBooleans.getBoolean("isShortVideoListHideAuthorName");
        } else if (SiteUtil.isSiteLowerC0() || SiteUtil.isSiteLowerY() || SiteUtil.isSiteJ() || SiteUtil.isSiteLowerH() || SiteUtil.isSiteN() || SiteUtil.isSiteLowerN() || SiteUtil.isSiteV() || SiteUtil.isSiteW()) {
            hideAuthorName = true;
        } else {
            hideAuthorName = false;
        }
        if (hideAuthorName) {
            tvName.setVisibility(GONE);
        } else {
            if (SiteUtil.isSiteLowerE() || SiteUtil.isSiteLowerQ()) {
                if (!TextUtils.isEmpty(name)) {
                    tvName.setVisibility(VISIBLE);
                    tvName.setText(name);
                } else {
                    tvName.setVisibility(GONE);
                }
            } else {
                tvName.setVisibility(VISIBLE);
                tvName.setText(name);
                // Other sites show the name even when it is empty. VIP authors get the ic_v badge
                // on the right, sized to its minimum bounds with 5px padding.
                if (mediaBean != null && mediaBean.getIsVipAuthentication() == 1) {
                    Drawable drawable = mContext.getDrawable(R.drawable.ic_v);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    tvName.setCompoundDrawablePadding(5);
                    tvName.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }
    }

    void openTopicHome(String topicId, String topicName) {
        ARouterUtils.openUrl(mContext, "MediaConvergenceXinhua-Circle#/pages/topicHome/topicHome?topicId=" + topicId
                + "&hideTopView=1&showstatusbar=0&showBack=1");
    }

    /**
     * The SiteO site appends author and editor credits under the description. Example: description
     * "D", author "A" and no user name give "D\n作者:A".
     */
    private void initDescription(MediaBean mediaBean) {
        String desc = mediaBean.getDescription();
        // The credits are trimmed before joining, so a missing part leaves no trailing space. With
        // an empty description, only the credits remain.
        if (SiteUtil.isSiteO()) {
            StringBuilder bean = new StringBuilder(TextUtils.isEmpty(mediaBean.getAuthor()) ? "" : "作者:" + mediaBean.getAuthor() + " ");
            bean.append(TextUtils.isEmpty(mediaBean.getUserName()) ? "" : "编辑:" + mediaBean.getUserName() + " ");
            desc = TextUtils.isEmpty(desc) ? bean.toString().trim() : desc + "\n" + bean.toString().trim();
        }
        tvContent.setText(desc);
    }

    /**
     * Binds the overlay views once from init. Site flags then restyle them, config chooses the
     * optional entries, and initClick wires the remaining listeners.
     */
    private void initViews() {
        topLayout = findViewById(R.id.layout_top);
        mBottomProgressBar.setVisibility(View.VISIBLE);
        ivFollowAdd = findViewById(R.id.iv_follow_add);
        flMedia = findViewById(R.id.fl_media);
        tvPostTopic = findViewById(R.id.tv_post_topic);
        tvCommentNum = findViewById(R.id.tv_comment_num);
        tvShareNum = findViewById(R.id.tv_share_num);
        tvReadNum = findViewById(R.id.tv_read_count);
        tvName = findViewById(R.id.tv_name);
        tvTitle = findViewById(R.id.tv_title);
        contentGoodsLinkView = findViewById(R.id.layout_short_video_bind_data);
        tvContent = findViewById(R.id.content_tv);
        tvExpandCollapse = findViewById(R.id.tv_expand_collapse);
        tvFoldTitle = findViewById(R.id.tv_fold_title);
        tvTime = findViewById(R.id.tv_time);
        tvDetail = findViewById(R.id.tv_detail);
        shareImg = findViewById(R.id.share);
        ivMediaHead = findViewById(R.id.iv_media_head);
        likeBtn = findViewById(R.id.likeBtn);
        viewBottomBg = findViewById(R.id.view_bottom_bg);

        // The SiteLowerE and SiteLowerQ sites swap the two-line title for the fold title, keep the
        // time visible in bold 60% white, and move the bottom container up 10dp on a clear
        // background.
        if (SiteUtil.isSiteLowerE() || SiteUtil.isSiteLowerQ()) {
            tvTime.getPaint().setFakeBoldText(true);
            tvTime.setTextColor(getContext().getColor(R.color.white_p60));
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setPadding(0, (int) (DeviceUtils.dpToPxSystem(6)), 0, (int) (DeviceUtils.dpToPxSystem(12)));
            tvExpandCollapse.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvFoldTitle.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            params.bottomMargin = (int) DeviceUtils.dpToPxSystem(10);
            mBottomContainer.setLayoutParams(params);
            mBottomContainer.setBackgroundColor(Color.TRANSPARENT);
            // The inline seek bar is collapsed to zero height and made fully transparent rather
            // than removed, so touches and progress updates on it still work.
            ViewGroup.MarginLayoutParams progressLP = (ConstraintLayout.LayoutParams) mProgressBar.getLayoutParams();
            progressLP.height = 0;
            mProgressBar.setLayoutParams(progressLP);
            mProgressBar.setMinimumHeight(0);
            mProgressBar.setAlpha(0f);
        }
        boolean showDetail;
        // A config entry for shortVideoShowDetail overrides the SiteV default. The detail entry is
        // never hidden here, only shown.
        if (AppConfigChecks.has("shortVideoShowDetail")) {
            showDetail = AppConfigBooleans.getBoolean("shortVideoShowDetail");
        } else {
            showDetail = SiteUtil.isSiteV();
        }

        if (showDetail) {
            if (tvDetail != null) {
                tvDetail.setVisibility(View.VISIBLE);
            }
        }
        tvTitle.setOnClickListener(this::onTitleClick);
        tvFoldTitle.setOnClickListener(this::onTitleAreaClick);
        tvFoldTitle.setOnClickOpen(this::handleFoldTitleClick);
        tvExpandCollapse.setOnClickListener(this::onExpandCollapseClick);
        videoChannelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        if (videoChannelHomeLayout != null) {
            videoChannelHomeLayout.setVisibility(showChannelHomeBtn ? VISIBLE : GONE);
            videoChannelHomeLayout.setOnClickListener(this::onChannelHomeClick);
        }
        tvRelatedReport = findViewById(R.id.tv_related_report);
        if(tvRelatedReport!=null){
            tvRelatedReport.setVisibility(GONE);
            tvRelatedReport.setOnClickListener(this::onRelatedReportClick);
        }
        ivAlreadyPraise = findViewById(R.id.iv_already_praise);
        if (ivAlreadyPraise != null) {
            ivAlreadyPraise.setVisibility(showAlreadyPraiseBtn ? VISIBLE : GONE);
            ivAlreadyPraise.setOnClickListener(this::onAlreadyPraiseClick);
        }
        // The publish entry appears only where the layout has it and when isOpenPaiPai is on.
        if (SiteUtil.isSiteLowerE() || TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "f2dbd617229a2c6fd264a5c57ec836f9")) {
            ImageView ivPublish = findViewById(R.id.iv_publish);
            if (ivPublish != null) {
                ivPublish.setVisibility(AppThemeInstance.getInstance().isOpenPaiPai() ? VISIBLE : GONE);
                ivPublish.setOnClickListener(this::onPublishClick);
            }
        }
        initClick();
    }

    /**
     * Wires the follow, like, share, comment, back, media-head and detail clicks. Each forwards
     * its own view to the matching interface method.
     */
    private void initClick() {
        ivFollowAdd.setOnClickListener(this::onFollowClick);
        likeBtn.setOnLikeListener(new LikeButton.OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // Praising your own contentType 13 media is refused with a toast unless its state
                // is 3. Unliking has no such check.
                if (mediaBean != null && mediaBean.getContentType() == 13 && mediaBean.getState() != 3 && UserCache.getInstance().isSelfMedia(mediaBean.getMediaId())) {
                    HToast.showToast(mContext.getResources().getString(R.string.not_support_praise));
                    return;
                }
                if (mInterface != null && isOpenPraise == 1) {
                    mInterface.praiseClick(likeButton);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (mInterface != null && isOpenPraise == 1) {
                    mInterface.praiseClick(likeButton);
                }
            }
        });
        shareImg.setOnClickListener(this::onShareClick);
        tvCommentNum.setOnClickListener(this::onCommentClick);
        tvShareNum.setOnClickListener(this::onTitleShareClick);
        getBackButton().setOnClickListener(this::onBackClick);
        ivMediaHead.setOnClickListener(this::onMediaHeadClick);
        if (tvDetail != null) {
            tvDetail.setOnClickListener(this::onDetailClick);
        }
    }

    /**
     * Hides the bottom progress bar for contentType 18 with castState 0 or 3, the same case that
     * setMediaData and the single-tap handler treat specially.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        if (mediaBean != null && mediaBean.getContentType() == 18 && (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3)) {
            setViewShowState(mBottomProgressBar, View.GONE);
        } else {
            setViewShowState(mBottomProgressBar, View.VISIBLE);
        }
    }

    /**
     * On auto-complete, the full seek bar is pinned to 100 and the current-time label copies the
     * total, so the end position stays visible.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);

        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (progressBarFull != null) {
                progressBarFull.setProgress(100);
            }
            if (tvCurrentFull != null && tvTotalFull != null) {
                tvCurrentFull.setText(tvTotalFull.getText());
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        // Only the selected index (back to 1.0x) and the panel change here. The player speed
        // itself is set only by changeVerticalSpeed.
        super.onAutoCompletion();
        // 视频播放完成时重置倍速
        resetVerticalSpeed();
    }

    /**
     * Builds the fullscreen instance through the base class, copies pay, content, speed and cover
     * state into it, and strips its vertical overlays. Any exception makes it return null.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            XYVerticalPlayer gsyBaseVideoPlayer =
                    (XYVerticalPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            // The cover is reloaded from the stored url, since the new instance has none.
            gsyBaseVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
            gsyBaseVideoPlayer.isPay = isPay;
            gsyBaseVideoPlayer.isAlreadyPay = isAlreadyPay;
            gsyBaseVideoPlayer.isTouch = isTouch;
            gsyBaseVideoPlayer.contentType = contentType;
            gsyBaseVideoPlayer.contentId = contentId;
            gsyBaseVideoPlayer.price = price;
            gsyBaseVideoPlayer.time = time;
            gsyBaseVideoPlayer.setRelatedReportData(relatedReportBean);
            gsyBaseVideoPlayer.verticalSpeedIndex = verticalSpeedIndex;
            // The highlight is refreshed after copying the index. setVerticalSpeedEnable then
            // picks tvSpeedFull, because the new instance reports fullscreen.
            gsyBaseVideoPlayer.updateSpeedPanelSelectedState();
            gsyBaseVideoPlayer.setVerticalSpeedEnable(ConfigUtils.shouldShowVerticalSpeedButton());
            gsyBaseVideoPlayer.setSpeedPanelVisible(false);
            gsyBaseVideoPlayer.pay_layout.setVisibility(pay_layout.getVisibility());
            // setPayStatus re-applies the price text, and setPayLogic registers onPayProgress on
            // the new instance so the 10% pay check keeps working in fullscreen.
            gsyBaseVideoPlayer.setPayStatus(isPay, isAlreadyPay, price, contentType, contentId);
            gsyBaseVideoPlayer.setPayLogic();
            gsyBaseVideoPlayer.getProgress().setVisibility(GONE);
            gsyBaseVideoPlayer.getCurrent().setVisibility(GONE);
            gsyBaseVideoPlayer.getTotal().setVisibility(GONE);
            gsyBaseVideoPlayer.isAddedFullButton = isAddedFullButton;
            // isAddedFullButton is copied first, so removeFullButton on the copy can clear the
            // flag and any button inflated into it.
            gsyBaseVideoPlayer.removeFullButton();
            gsyBaseVideoPlayer.llRightContent.setVisibility(GONE);
            if (gsyBaseVideoPlayer.llBeforeRightContent != null) {
                gsyBaseVideoPlayer.llBeforeRightContent.setVisibility(GONE);
            }
            gsyBaseVideoPlayer.findViewById(R.id.group_view_float).setVisibility(GONE);
            gsyBaseVideoPlayer.shareImg.setVisibility(GONE);
            gsyBaseVideoPlayer.getTitleTextView().setText(getTitleTextView().getText());
            gsyBaseVideoPlayer.getTitleTextView().setVisibility(VISIBLE);
            gsyBaseVideoPlayer.topLayout.setVisibility(VISIBLE);
            gsyBaseVideoPlayer.findViewById(R.id.v_vertical_video_bottom_bg).setVisibility(GONE);
            gsyBaseVideoPlayer.mBottomContainer.setVisibility(View.VISIBLE);
            gsyBaseVideoPlayer.tvExpandCollapse.setVisibility(GONE);

            return gsyBaseVideoPlayer;
        } catch (Exception e) {
            // The caller gets null instead of an exception when the cast or any copy step fails.
            return null;
        }

    }

    /**
     * ENPlayView animates over 500ms to play or pause. An ImageView shows the stop icon while
     * playing and the start icon in every other state.
     */
    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_play_start);
            } else {
                imageView.setImageResource(R.drawable.video_play_start);
            }
        }
    }

    /**
     * Audio-focus loss pauses only an actively playing video, so a paused or preparing player is
     * left alone.
     */
    @Override
    public void onMediaPause() {
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    /**
     * Audio-focus regain resumes unconditionally through onVideoResume.
     */
    @Override
    public void onMediaPlay() {
        onVideoResume();
    }

    /**
     * getInstance runs before both static fields are set to null, which drops the callback
     * registered in init. The author dialog is dismissed before the view detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        NetStateUtils.getInstance(mContext);
        NetStateUtils.instance = null;
        NetStateUtils.networkCallback = null;
        dismissAuthorInfoDialog();
        super.onDetachedFromWindow();
    }

    /**
     * Non-empty titles are rendered as HTML. Null or empty titles are set as they are.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(Html.fromHtml(title));
            return;
        }
        mTitleTextView.setText(title);
    }

    public void resetBindGoodsData() {
        contentGoodsLinkView.reset(null);
    }

    public void setShortVideoBindData(final ShortVideoBindDataResult result) {
        contentGoodsLinkView.reset(result);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Hides the praise, comment and post-topic entries, resets the share label and removes the
     * media-head listener.
     */
    public void resetView() {
        likeBtn.setVisibility(View.GONE);
        tvCommentNum.setVisibility(View.GONE);
        tvShareNum.setText(mContext.getString(R.string.audio_detail_share));
        if (tvPostTopic != null) {
            tvPostTopic.setVisibility(View.GONE);
        }
        ivMediaHead.setOnClickListener(null);
    }

    /**
     * Called at the start of initNewsData so that no related report, author dialog data or
     * expanded text carries over from the previous item.
     */
    public void resetData() {
        resetRelatedReportData();
        resetAuthorInfoData();
        restExpandCollapse();
    }

    public void restExpandCollapse() {
        onClickCollapse();
        syncFullButtonVisibility();
    }

    /**
     * Example: index 1 sets 1.5x, moves the highlight to the 1.5 option and closes the panel.
     */
    private void changeVerticalSpeed(int index) {
        verticalSpeedIndex = index;
        setSpeed(VERTICAL_SPEED_VALUES[index]);
        updateSpeedPanelSelectedState();
        setSpeedPanelVisible(false);
    }

    /**
     * Index only; see onAutoCompletion.
     */
    private void resetVerticalSpeed() {
        verticalSpeedIndex = DEFAULT_VERTICAL_SPEED_INDEX;
        updateSpeedPanelSelectedState();
        setSpeedPanelVisible(false);
    }

    /**
     * The inline button shows outside fullscreen and tvSpeedFull inside it, so this is called
     * again after each fullscreen switch. The panel is hidden either way.
     */
    private void setVerticalSpeedEnable(boolean enable) {
        if (tvSpeed != null) {
            tvSpeed.setVisibility(enable && !mIfCurrentIsFullscreen ? VISIBLE : GONE);
        }
        if (tvSpeedFull != null) {
            tvSpeedFull.setVisibility(enable && mIfCurrentIsFullscreen ? VISIBLE : GONE);
        }
        if (speedPanel != null) {
            speedPanel.setVisibility(GONE);
        }
    }

    /**
     * The layout is recomputed on every call because the same panel is docked differently in and
     * out of fullscreen.
     */
    private void setSpeedPanelVisible(boolean visible) {
        if (speedPanel != null) {
            updateSpeedPanelLayout();
            speedPanel.setVisibility(visible ? VISIBLE : GONE);
            if (visible) {
                updateSpeedPanelSelectedState();
            }
        }
    }

    private boolean isSpeedPanelVisible() {
        return speedPanel != null && speedPanel.getVisibility() == VISIBLE;
    }

    /**
     * The selected option uses the app theme colour and the others white. It does nothing until
     * initVerticalSpeedPanel has built the array.
     */
    private void updateSpeedPanelSelectedState() {
        if (speedOptionViews == null) {
            return;
        }
        int selectedColor = AppThemeInstance.getInstance().getAppThemeColor();
        int defaultColor = mContext.getColor(R.color.white);
        for (int i = 0; i < speedOptionViews.length; i++) {
            if (speedOptionViews[i] != null) {
                speedOptionViews[i].setTextColor(i == verticalSpeedIndex ? selectedColor : defaultColor);
            }
        }
    }

    /**
     * Docks the panel as a 90dp column on the right in fullscreen, or as a full-width sheet of
     * dimen230 height at the bottom otherwise.
     */
    private void updateSpeedPanelLayout() {
        if (speedPanel == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = speedPanel.getLayoutParams();
        RelativeLayout.LayoutParams params;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) layoutParams;
        } else {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.dimen230));
        }
        // addRule with 0 removes a rule, so the opposite docking from the previous mode is cleared
        // before the new rules are added.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        if (mIfCurrentIsFullscreen) {
            params.width = (int) DeviceUtils.dpToPxSystem(90);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            speedPanel.setPadding(0, 0, 0, 0);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelSize(R.dimen.dimen230);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            speedPanel.setPadding(0, 0, 0,
                    getResources().getDimensionPixelSize(R.dimen.dimen24));
        }
        speedPanel.setGravity(Gravity.CENTER);
        speedPanel.setLayoutParams(params);
    }

    /**
     * The bean is stored even when the layout has no related-report view, so startWindowFullscreen
     * can still pass it on.
     */
    public void setRelatedReportData(NewsItemBean relatedReportData) {
        relatedReportBean = relatedReportData;
        if (tvRelatedReport == null) {
            return;
        }
        tvRelatedReport.setVisibility(relatedReportData == null ? GONE : VISIBLE);
    }

    public void resetRelatedReportData() {
        setRelatedReportData(null);
    }

    /**
     * Clears the author list and dialog texts and dismisses an open dialog, so the next item
     * starts without author data.
     */
    private void resetAuthorInfoData() {
        authorInfoList.clear();
        authorDialogUserName = null;
        authorDialogTitle = null;
        authorDialogDescription = null;
        dismissAuthorInfoDialog();
    }

    private boolean hasAuthorInfoData() {
        return !authorInfoList.isEmpty();
    }

    /**
     * Sets the right-hand column (and the optional earlier column) and the bottom content block to
     * the same visibility.
     */
    public void showRightAndBottom(int visibility) {
        llRightContent.setVisibility(visibility);
        if (llBeforeRightContent != null) {
            llBeforeRightContent.setVisibility(visibility);
        }
        clBottomContent.setVisibility(visibility);
    }

    public void showRightAndBottom(int visibilityRight, int visibilityBottom) {
        llRightContent.setVisibility(visibilityRight);
        if (llBeforeRightContent != null) {
            llBeforeRightContent.setVisibility(visibilityRight);
        }
        clBottomContent.setVisibility(visibilityBottom);
    }

    /**
     * Filters the base class's visibility changes to suit the vertical layout. Several views
     * ignore some requests, and on the SiteLowerE and SiteLowerQ sites the requested value is
     * overridden.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        // The thumbnail can only be shown through this method. Hiding it is ignored here;
        // onSurfaceUpdated hides it directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        // The loading spinner is shown only when the config key showVerticalVideoLoading exists
        // and is true. Requests to hide it always pass.
        boolean showLoading = AppConfigChecks.has("showVerticalVideoLoading")
                && AppConfigBooleans.getBoolean("showVerticalVideoLoading");
        if ((view == mLoadingProgressBar && visibility == VISIBLE) && !showLoading) {
            return;
        }
        // Outside fullscreen on these sites, the start button and both progress bars are forced
        // gone and the bottom container is forced visible. In fullscreen, only viewBottomBg is
        // forced gone.
        if (SiteUtil.isSiteLowerE() || SiteUtil.isSiteLowerQ()) {
            if (!mIfCurrentIsFullscreen) {
                if (view == mStartButton || view == mBottomProgressBar || view == mProgressBar) {
                    visibility = GONE;
                } else if (view == mBottomContainer) {
                    visibility = VISIBLE;
                }
            } else {
                if (view == viewBottomBg) {
                    visibility = GONE;
                }
            }
        } else {
            // On the remaining sites, the bottom container cannot be shown outside fullscreen, and
            // bottom progress bar changes are ignored there.
            if ((view == mBottomContainer && visibility == VISIBLE) && !mIfCurrentIsFullscreen) {
                return;
            }
            if ((view == mBottomProgressBar) && !mIfCurrentIsFullscreen) {
                return;
            }
        }
        // The top bar changes only in fullscreen, matching init, which hides it.
        if (view == mTopContainer && !mIfCurrentIsFullscreen) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Runs when fullscreen exits. give is the fullscreen instance, so its pay, content, speed and
     * related-report state is copied back into this inline player.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer give) {
        super.resolveNormalVideoShow(oldF, vp, give);
        // The cast assumes the fullscreen instance is an XYVerticalPlayer, as
        // startWindowFullscreen creates.
        XYVerticalPlayer player = (XYVerticalPlayer) give;
        if (player != null) {
            this.isPay = player.isPay;
            this.isAlreadyPay = player.isAlreadyPay;
            this.price = player.price;
            this.isTouch = player.isTouch;
            this.contentType = player.contentType;
            this.contentId = player.contentId;
            this.time = player.time;
            setRelatedReportData(player.relatedReportBean);
            verticalSpeedIndex = player.verticalSpeedIndex;
            updateSpeedPanelSelectedState();
            this.pay_layout.setVisibility(player.pay_layout.getVisibility());
            // Shows the expand toggle on the fullscreen instance again; startWindowFullscreen hid
            // it.
            player.tvExpandCollapse.setVisibility(VISIBLE);
            setVerticalSpeedEnable(ConfigUtils.shouldShowVerticalSpeedButton());
            // Pay text and the onPayProgress listener are re-applied so the inline player keeps
            // enforcing the pay check after fullscreen.
            this.setPayStatus(this.isPay, this.isAlreadyPay, this.price, this.contentType, this.contentId);
            this.setPayLogic();
        }
    }

    /**
     * Stores the pay fields. When the content is paid, the button shows the price after a yen
     * sign; for example "9.9" becomes "¥ 9.9".
     */
    public void setPayStatus(boolean isPay, boolean isAlreadyPay, String price, int contentType, String contentId) {
        this.isPay = isPay;
        this.isAlreadyPay = isAlreadyPay;
        this.price = price;
        this.contentType = contentType;
        this.contentId = contentId;
        // For free content, the button text is left unchanged.
        if (isPay) {
            if (video_pay_btn != null)
                video_pay_btn.setText("¥ " + price);
        }
    }

    /**
     * Clears the pay wall and restarts playback.
     */
    public void setPaySuccessful() {
        isPay = false;
        isAlreadyPay = true;
        pay_layout.setVisibility(View.GONE);
        isTouch = false;
        // changeUiToNormal runs before the start click so the start button acts from the normal
        // state.
        changeUiToNormal();
        getStartButton().performClick();
    }

    /**
     * The first surface update hides the cover thumbnail. Outside fullscreen, the video's shape is
     * checked again because its size may only be known now.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
        if (!mIfCurrentIsFullscreen && isShowFullPlayButton) {
            checkHorizontalVideo();
        }
    }

    /**
     * Extends the base update to the full seek bar and labels, and forwards ticks to the pay
     * listener.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // The pay listener gets ticks only while playing, so the pay check never fires during
        // preparing or pause.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        // Nothing below runs while a seek touch is active, so the user's drag position is not
        // overwritten.
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null || mHadSeekTouch) {
            return;
        }
        if (!mTouchingProgressBar) {
            if (progress != 0 || forceChange)
                mProgressBar.setProgress((int) progress);
            if (progressBarFull != null) {
                progressBarFull.setProgress((int) progress);
            }
        }
        // A positive buffered percentage from the manager replaces the passed value. Anything
        // above 94 is rounded up to 100, so 95 shows as fully buffered.
        if (getGSYVideoManager().getBufferedPercentage() > 0)
            secProgress = getGSYVideoManager().getBufferedPercentage();
        if (secProgress > 94)
            secProgress = 100;
        setSecondaryProgress(secProgress);
        tvTotalFull.setText(CommonUtil.stringForTime(totalTime));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
            if (tvCurrentFull != null) {
                tvCurrentFull.setText(CommonUtil.stringForTime(currentTime));
            }
        }
        if (mBottomProgressBar != null) {
            if (progress != 0 || forceChange) {
                if (getCurrentState() == CURRENT_STATE_PLAYING)
                    mBottomProgressBar.setProgress((int) progress);
            }
            setSecondaryProgress(secProgress);
        }
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    /**
     * The full bar and its current-time label go back to zero when the video loops.
     */
    @Override
    public void loopSetProgressAndTime() {
        super.loopSetProgressAndTime();
        if (progressBarFull != null) {
            progressBarFull.setProgress(0);
            progressBarFull.setSecondaryProgress(0);
        }
        if (tvCurrentFull != null) {
            tvCurrentFull.setText(CommonUtil.stringForTime(0));
        }
    }

    /**
     * Also clears the full bar and both full labels, which the base class does not know about.
     */
    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (progressBarFull != null) {
            progressBarFull.setProgress(0);
            progressBarFull.setSecondaryProgress(0);
        }
        if (tvCurrentFull != null) {
            tvCurrentFull.setText(CommonUtil.stringForTime(0));
        }
        if (tvTotalFull != null) {
            tvTotalFull.setText(CommonUtil.stringForTime(0));
        }
    }

    /**
     * Prefixes the tag with the media type's enum name, so equal tags of different media types
     * stay distinct.
     */
    public void setPlayTag(MediaType mediaType, String playTag) {
        super.setPlayTag(mediaType.name() + playTag);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (mStartVerticalButton != null) {
            mStartVerticalButton.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (mStartVerticalButton != null) {
            mStartVerticalButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Example: dragging to 25 on a 200000ms video shows the time at 50000ms in both current-time
     * labels.
     */
    @Override
    public void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        if (fromUser && isShowDragProgressTextOnSeekBar) {
            long duration = getDuration();
            if (null != mCurrentTimeTextView)
                mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
            if (null != tvCurrentFull)
                tvCurrentFull.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
        }
    }

    /**
     * Reads the manager's duration, truncated to int, and caches it in mDuration while the cache
     * is still zero or less. It returns 0 when the manager throws.
     */
    @Override
    public long getDuration() {
        long duration = 0;
        try {
            // Once mDuration is positive it is never refreshed here, even if later calls return a
            // different length.
            duration = (int) getGSYVideoManager().getDuration();
            if (mDuration <= 0) {
                mDuration = duration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * The full bar's buffered mark is updated only for nonzero values and not for cached files.
     */
    @Override
    public void setSecondaryProgress(long secProgress) {
        super.setSecondaryProgress(secProgress);
        if (progressBarFull != null) {
            if (secProgress != 0 && !getGSYVideoManager().isCacheFile()) {
                progressBarFull.setSecondaryProgress((int) secProgress);
            }
        }
    }

    /**
     * Before the base tracking starts, the host gets startTracking, after the overlays are hidden
     * and the seek row is shown.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While dragging, the overlays are hidden and the seek bar row is shown;
        // onStopTrackingTouch reverses this.
        changeUI(GONE, VISIBLE);
        super.onStartTrackingTouch(seekBar);
        if (mInterface != null) {
            mInterface.startTracking();
        }
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        changeUI(VISIBLE, GONE);
        // The inline seek bar is hidden after every drag, while changeUI restores the overlays.
        mProgressBar.setVisibility(GONE);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        // Seeks only if playback has happened. Example: progress 40 on a 90000ms video seeks to
        // 36000ms.
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                long time = (seekBar.getProgress() * getDuration() / 100);
                getGSYVideoManager().seekTo(time);
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }
        }
        // Clearing mHadSeekTouch lets setProgressAndTime update the bars again.
        mHadSeekTouch = false;
        // When the video is not playing after the seek, the start icon callback fires and the host
        // gets the target time, computed from the cached mDuration.
        if (!getGSYVideoManager().isPlaying()) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
            if (mInterface != null) {
                mInterface.afterReleaseStopTracking(mDuration * seekBar.getProgress() / 100);
            }
        }
        if (mInterface != null) {
            mInterface.stopTracking();
        }
    }

    /**
     * Switches between the overlays and the seek row while dragging. This happens only outside
     * fullscreen and not on the SiteLowerE or SiteLowerQ sites, whose seek bar stays invisible.
     */
    private void changeUI(int overlayVisibility, int progressVisibility) {
        // When a fullscreen-entry button was added, it follows the overlays.
        if (!SiteUtil.isSiteLowerE() && !SiteUtil.isSiteLowerQ() && !isIfCurrentIsFullscreen()) {
            mProgressBar.setVisibility(progressVisibility);
            llBottomProgress.setVisibility(progressVisibility);
            showRightAndBottom(overlayVisibility);
            if (isAddedFullButton) {
                RelativeLayout baseVideoLayout = findViewById(R.id.base_video_layout);
                FrameLayout flFullContainer = baseVideoLayout.findViewById(R.id.fl_vertical_video_full_container);
                flFullContainer.setVisibility(overlayVisibility);
            }
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A tap while the speed panel is open only closes it. In locked fullscreen, it only reveals
     * the lock button.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (isSpeedPanelVisible()) {
            setSpeedPanelVisible(false);
            return;
        }
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle(e);
    }

    /**
     * The label uses the cached mDuration, so it stays wrong until getDuration has cached a
     * positive value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (null != mCurrentTimeTextView)
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * mDuration / 100)));
    }

    /**
     * After completion, the speed highlight is reset and the fullscreen-entry button removed, so
     * the next video is measured again.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        resetVerticalSpeed();
        removeFullButton();
    }



    /**
     * Replaces the base prepare flow. It marks the player prepared, notifies the callback, chooses
     * the show type from the video's shape, then either pauses or starts.
     */
    @Override
    public void onPrepared() {
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        // checkHorizontalVideo may add the fullscreen-entry button here. Its result selects the
        // GSYVideoType show type before playback starts.
        final boolean isAdd = checkHorizontalVideo();
        if (!isAdd && TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            GSYVideoType.setShowType(4);
        } else {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        // When start-after-prepared is off, the player stops in the paused state instead of
        // starting.
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
            return;
        }
        startAfterPrepared();

        // The progress timer starts only if the state is still PREPAREING after
        // startAfterPrepared.
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startProgressTimer();
        checkAutoFullSizeWhenFull();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }


    /**
     * 根据视频尺寸，添加全屏按钮View
     */
    private boolean checkHorizontalVideo() {
        // The button is added only for clearly wide videos. The size is corrected for rotation and
        // sample aspect ratio before the ratio test.
        if (isAddedFullButton) {
            // 此前已经添加了全屏按钮
            return true;
        }
        // 视频源尺寸
        int videoWidth = getCurrentVideoWidth();
        int videoHeight = getCurrentVideoHeight();

        // A 90 or 270 degree rotation swaps the width and height.
        if (mRotate == 90 || mRotate == 270) {
            // 视频选择了90度和270度的旋转角度
            videoWidth = getCurrentVideoHeight();
            videoHeight = getCurrentVideoWidth();
        } else {
            // 视频有可能设置了sar值
            int sarNum = getVideoSarNum();
            int sarDen = getVideoSarDen();
            // Example: a 1440×1080 frame with a sample aspect ratio of 4:3 becomes 1920 wide.
            if (sarDen > 0 && sarNum > 0) {
                // 根据sar值设置正确的宽度
                videoWidth = videoWidth * sarNum / sarDen;
            }
        }

        // Unknown sizes and square or portrait videos return false and add nothing.
        if (videoWidth == 0 || videoHeight == 0 || videoWidth <= videoHeight) {
            // 视频尺寸不对，或者是竖屏视频，不添加按钮
            return false;
        }

        // height/width must be 0.8 or less. 1920×1080 gives 0.5625 and gets the button; 1280×1080
        // gives about 0.84 and does not.
        float widthHeightRatio = (float) videoHeight / videoWidth;
        if (widthHeightRatio > 0.8) {
            // 横屏视频，但不够宽，不添加按钮
            return false;
        }

        // 剩下的是宽屏视频
        addFullButton(videoWidth, videoHeight);
        return true;
    }

    /**
     * Inflates the fullscreen-entry layout into base_video_layout, centred. The button itself is
     * positioned below the video band after layout.
     */
    private void addFullButton(int width, int height) {
        if (isAddedFullButton) {
            // 已经添加了全屏按钮，就无需重复添加了
            return;
        }
        // 标志位显示已经添加了
        isAddedFullButton = true;

        RelativeLayout baseVideoLayout = findViewById(R.id.base_video_layout);

        // Inflated without a parent, so the RelativeLayout params set below apply once it is
        // added.
        ViewGroup inflate =
                (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_vertical_video_full_button, null);

        TextView tvFullScreen = inflate.findViewById(R.id.tv_vertical_video_full_screen);
        tvFullScreen.setOnClickListener(this::onFullButtonClick);
        // Posted so the button has a measured height. The video band is screenWidth×height/width;
        // on a 1080px screen, 1920×1080 gives 607, and the margin is the button height + 607 +
        // 24dp.
        tvFullScreen.post(() -> {
            // 获取到视频高度
            int videoHeight = DisplayUtil.getScreenWidth(mContext) * height / width;

            FrameLayout.LayoutParams tvFullScreenLP = (FrameLayout.LayoutParams) tvFullScreen.getLayoutParams();
            // 全屏按钮的top值 按钮高度 + 视频高度 + 24dp的间距
            tvFullScreenLP.topMargin = tvFullScreen.getMeasuredHeight() + videoHeight + DisplayUtil.dp2px(24);

            tvFullScreen.setLayoutParams(tvFullScreenLP);
            tvFullScreen.setVisibility(View.VISIBLE);
        });

        // 将全屏按钮添加进去，居中显示
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The inflated button layout is centred in base_video_layout.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Visibility is synced at once, so a button added while the text is expanded starts
        // hidden.
        baseVideoLayout.addView(inflate, lp);
        syncFullButtonVisibility();
    }

    /**
     * 移除全屏按钮
     */
    public void removeFullButton() {
        // Removes the view with id fl_vertical_video_full_container and clears the flag so that
        // checkHorizontalVideo can add a new button later.
        if (isAddedFullButton) {
            RelativeLayout baseVideoLayout = findViewById(R.id.base_video_layout);
            baseVideoLayout.removeView(findViewById(R.id.fl_vertical_video_full_container));
            isAddedFullButton = false;
        }
    }

    /**
     * The preference is stored and then applied at once. If initViews has not run yet, the view is
     * looked up here, and initViews re-applies the stored value.
     */
    public void setShowChannelHomeBtn(boolean showChannelHomeBtn) {
        this.showChannelHomeBtn = showChannelHomeBtn;
        if (videoChannelHomeLayout == null) {
            videoChannelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        }
        if (videoChannelHomeLayout != null) {
            videoChannelHomeLayout.setVisibility(showChannelHomeBtn ? VISIBLE : GONE);
        }
    }

    /**
     * Same pattern for the already-praised entry; initViews reads showAlreadyPraiseBtn as well.
     */
    public void setShowAlreadyPraiseBtn(boolean showAlreadyPraiseBtn) {
        this.showAlreadyPraiseBtn = showAlreadyPraiseBtn;
        if (ivAlreadyPraise == null) {
            ivAlreadyPraise = findViewById(R.id.iv_already_praise);
        }
        if (ivAlreadyPraise != null) {
            ivAlreadyPraise.setVisibility(showAlreadyPraiseBtn ? VISIBLE : GONE);
        }
    }

    /**
     * Read only by onSurfaceUpdated.
     */
    public void setShowFullPlayButton(boolean showFullPlayButton) {
        this.isShowFullPlayButton = showFullPlayButton;
    }

    /**
     * Hides the fullscreen-entry button while the title text is expanded and shows it again when
     * collapsed. It does nothing when no button was added.
     */
    private void syncFullButtonVisibility() {
        if (!isAddedFullButton) {
            return;
        }
        RelativeLayout baseVideoLayout = findViewById(R.id.base_video_layout);
        FrameLayout flFullContainer = baseVideoLayout.findViewById(R.id.fl_vertical_video_full_container);
        if (flFullContainer == null) {
            return;
        }
        // Other sites are expanded when the toggle reads string_pack_up. The SiteLowerE and
        // SiteLowerQ sites use the fold title's expanded flag.
        boolean shouldHide = !SiteUtil.isSiteLowerE() && !SiteUtil.isSiteLowerQ()
                ? TextUtils.equals(tvExpandCollapse.getText().toString(),
                getContext().getString(R.string.string_pack_up))
                : tvFoldTitle.expanded;
        flFullContainer.setVisibility(shouldHide ? GONE : VISIBLE);
    }

    /**
     * Runs only when all three speed views exist. Otherwise speedOptionViews stays null and the
     * highlight and option clicks do nothing.
     */
    private void initVerticalSpeedPanel() {
        if (tvSpeed == null || tvSpeedFull == null || speedPanel == null) {
            return;
        }
        setVerticalSpeedEnable(true);
        tvSpeed.setOnClickListener(this::onSpeedToggleClick);
        tvSpeedFull.setOnClickListener(this::onSpeedFullClick);
        speedPanel.setOnClickListener(this::onSpeedPanelClick);
        // Array order must match VERTICAL_SPEED_VALUES, since the position in the array is the
        // index passed to changeVerticalSpeed.
        speedOptionViews = new TextView[]{
                findViewById(R.id.tv_speed_2_0),
                findViewById(R.id.tv_speed_1_5),
                findViewById(R.id.tv_speed_1_0),
                findViewById(R.id.tv_speed_0_5)
        };
        for (int i = 0; i < speedOptionViews.length; i++) {
            if (speedOptionViews[i] != null) {
                // The loop index is copied into a final local so that each listener keeps its own
                // option.
                final int index = i;
                speedOptionViews[i].setOnClickListener(v -> onSpeedOptionClick(index, v));
            }
        }
        updateSpeedPanelSelectedState();
    }

    /**
     * The inline and fullscreen speed buttons both toggle the same panel.
     */
    private void onSpeedToggleClick(View view) {
        setSpeedPanelVisible(!isSpeedPanelVisible());
    }

    private void onSpeedFullClick(View view) {
        setSpeedPanelVisible(!isSpeedPanelVisible());
    }

    // 空监听：由倍速面板自身消费点击
    private void onSpeedPanelClick(View view) {
    }

    /**
     * Applies the chosen index.
     */
    private void onSpeedOptionClick(int index, View view) {
        changeVerticalSpeed(index);
    }

    void onTitleAreaClick(View view) {
        handleTitleClick();
    }

    void onTitleClick(View view) {
        handleTitleClick();
    }

    /**
     * The plain title opens the author dialog only when author data exists, and otherwise does
     * nothing.
     */
    private void handleTitleClick() {
        if (hasAuthorInfoData()) {
            showAuthorInfoDialog();
        }
    }

    /**
     * The dialog is built once and reused. Each call refreshes its texts and list from the current
     * fields and shows it if hidden.
     */
    private void showAuthorInfoDialog() {
        if (!hasAuthorInfoData()) {
            return;
        }
        // The first call inflates the content, sets up a horizontal author list that opens a media
        // detail on click, and docks the window at the bottom.
        if (authorInfoDialog == null) {
            authorInfoDialog = new Dialog(getContext(), R.style.BottomDialog);
            View dialogContent =
                    LayoutInflater.from(getContext()).inflate(R.layout.dialog_vertical_video_author_info, null, false);
            TextView tvDialogUserName = dialogContent.findViewById(R.id.tv_dialog_user_name);
            TextView tvDialogTitle = dialogContent.findViewById(R.id.tv_dialog_title);
            FontManager.getInstance().applyBoldTypefaceToView(tvDialogTitle);
            TextView tvDialogDescription = dialogContent.findViewById(R.id.tv_dialog_description);
            ImageView ivDialogClose = dialogContent.findViewById(R.id.iv_dialog_close);
            RecyclerView rvAuthorList = dialogContent.findViewById(R.id.rv_author_list);
            rvAuthorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            authorInfoAdapter = new AuthorInfoAdapter();
            rvAuthorList.setAdapter(authorInfoAdapter);
            authorInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    AuthorInfo item = (AuthorInfo) authorInfoAdapter.getData().get(position);
                    if (item != null && !TextUtils.isEmpty(item.getId())) {
                        ARouterUtils.openMediaDetail(mContext, item.getId(), "1", null);
                    }
                }
            });
            ivDialogClose.setOnClickListener(this::onAuthorDialogCloseClick);
            authorInfoDialog.setContentView(dialogContent);
            authorInfoDialog.setCanceledOnTouchOutside(true);
            // On dismiss, the adapter is refilled from authorInfoList, so it matches the latest
            // bound data.
            authorInfoDialog.setOnDismissListener(dialog -> {
                if (authorInfoAdapter != null) {
                    authorInfoAdapter.replaceList(authorInfoList);
                }
            });
            Window window = authorInfoDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The dialog fills the width and 66% of the screen height; a 2400px screen gives
                // 1584px.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (DisplayUtil.getScreenHeight(getContext()) * 0.66f));
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setDimAmount(0.5f);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            // The three text views are stored as tags on the content root, keyed by their own ids,
            // so later calls reach them without holding fields.
            dialogContent.setTag(R.id.tv_dialog_user_name, tvDialogUserName);
            dialogContent.setTag(R.id.tv_dialog_title, tvDialogTitle);
            dialogContent.setTag(R.id.tv_dialog_description, tvDialogDescription);
        }
        // The tags are read back from the view found by layout_author_info_dialog. That id must be
        // the view the tags were set on, or the texts are not updated.
        View dialogContent = authorInfoDialog.findViewById(R.id.layout_author_info_dialog);
        if (dialogContent != null) {
            TextView tvDialogUserName = (TextView) dialogContent.getTag(R.id.tv_dialog_user_name);
            TextView tvDialogTitle = (TextView) dialogContent.getTag(R.id.tv_dialog_title);
            TextView tvDialogDescription = (TextView) dialogContent.getTag(R.id.tv_dialog_description);
            if (tvDialogUserName != null) {
                tvDialogUserName.setText(authorDialogUserName);
            }
            if (tvDialogTitle != null) {
                tvDialogTitle.setText(authorDialogTitle);
            }
            if (tvDialogDescription != null) {
                tvDialogDescription.setText(authorDialogDescription);
            }
        }
        // The adapter gets the current list on every show, including reuses after the bean has
        // changed.
        if (authorInfoAdapter != null) {
            authorInfoAdapter.replaceList(authorInfoList);
        }
        if (!authorInfoDialog.isShowing()) {
            authorInfoDialog.show();
        }
    }

    /**
     * Only dismisses a dialog that exists and is showing.
     */
    private void dismissAuthorInfoDialog() {
        if (authorInfoDialog != null && authorInfoDialog.isShowing()) {
            authorInfoDialog.dismiss();
        }
    }

    /**
     * Copies the author entries into the shared list and prepares the dialog name, title and
     * description. A null or empty input leaves the list empty, so title taps stop opening the
     * dialog.
     */
    private void bindAuthorInfoData(String userName, String sourceName, String dialogTitle, String dialogDescription,
                                    List<AuthorInfo> authorInfos) {
        authorInfoList.clear();
        if (authorInfos != null && !authorInfos.isEmpty()) {
            authorInfoList.addAll(authorInfos);
        }
        // With shouldUseNickSourceName on, the source name is used and the SiteLowerO check does
        // not apply. Otherwise the user name is used, with an optional "@" prefix.
        authorDialogUserName = ConfigUtils.shouldUseNickSourceName()
                ? (TextUtils.isEmpty(sourceName) ? "" : (ConfigUtils.shouldUseNickAt() ? ("@" + sourceName) : sourceName))
                : (((SiteUtil.isSiteLowerO() || TextUtils.isEmpty(userName))
                ? ""
                : (ConfigUtils.shouldUseNickAt() ? ("@" + userName) : userName)));
        authorDialogTitle = dialogTitle;
        authorDialogDescription = dialogDescription;
        if (authorInfoAdapter != null) {
            authorInfoAdapter.replaceList(authorInfoList);
        }
    }

    /**
     * Returns "key:value " for a non-empty value and "" otherwise. Example: {"责编":"A"} gives "责编:A
     * ".
     */
    private String getAttributeByKey(Map<String, String> map, String key) {
        String result = "";
        if (map.containsKey(key)) {
            String value = map.get(key);
            if (!TextUtils.isEmpty(value)) {
                result = key + ":" + value + " ";
            }
            // The key is removed even when its value is empty, so the loop over the remaining
            // attributes does not print it a second time.
            map.remove(key);
        }
        return result;
    }

    /**
     * Appends a label in 60% white followed by its trimmed value in white. A blank value adds
     * nothing.
     */
    private void appendBinZhouAuthorInfo(SpannableStringBuilder builder, String label, String value) {
        String trimmedValue = TextUtils.isEmpty(value) ? "" : value.trim();
        if (TextUtils.isEmpty(trimmedValue)) {
            return;
        }
        // Five spaces separate each entry from the one before.
        if (builder.length() > 0) {
            builder.append("     ");
        }
        int labelStart = builder.length();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.percent60translucentWhite)), labelStart,
                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int valueStart = builder.length();
        builder.append(trimmedValue);
        builder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.white)), valueStart, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * Host callbacks for the overlay actions. oneClick comes from the delayed single-tap message,
     * startTracking and stopTracking surround every seek drag, and the two defaulted methods may
     * be left out.
     */
    public interface ViewClickActionInterface {
        /**
         * Receives the seek target in milliseconds, computed from mDuration, only when the video
         * is not playing after the drag.
         */
        void afterReleaseStopTracking(long newProgress);

        void backClick(View view);

        void commentClick(View view);

        void detailClick(View view);

        void followClick(View ivFollowAdd);

        void mediaClick(View ivMediaHead);

        /**
         * Not called for taps that turned into a double tap.
         */
        void oneClick();

        void praiseClick(View likeButton);

        void shareClick(View shareImg);

        void startTracking();

        void stopTracking();

        /**
         * Called with whichever view was tapped, for the channel-home and already-praised entries.
         */
        default void videoChannelHomeClick(View videoChannelHomeLayout) {

        }

        default void videoAlreadyPraiseClick(View videoChannelHomeLayout) {

        }

    }

    /**
     * Implemented by a host that restyles itself when onPayProgress raises the pay layer.
     */
    public interface TouchCallBack {
        void setIsPayStyle();
    }

    public int getCommentNum() {
        return mCommentNum;
    }

    /**
     * The item id used as relatedId when a related report is opened.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Entry point for list items: it clears earlier data, sets the read count, then dispatches to
     * a post, subscribed media or article binder.
     */
    public void initNewsData(NewsItemBean item) {

        // resetData runs first, so no author data or related report remains from an earlier item,
        // whatever branch follows.
        resetData();

        initReadCount(item.getVisitCount());

        if (item.isPost()) {
            initPostData(item.getCityPostBean());
            return;
        }

        // Subscribed content goes through setMediaData, which dereferences the bean, so these
        // items must carry a media bean.
        if (NewsItemBean.isSubscribe(item.getContentType())) {
            setMediaData(item.getMediaBean());
            return;
        }

        // initNormalArticleData returns early on a null article bean, but the media head below is
        // still bound.
        initNormalArticleData(item.getArticleBean());

        // Articles with a media bean show the media head again after initNormalArticleData hid
        // flMedia.
        mediaBean = item.getMediaBean();
        if (mediaBean != null) {
            flMedia.setVisibility(View.VISIBLE);
            initMedia(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
        }
    }

    /**
     * Binds a city post. Its follow and praise states come from the local database instead of the
     * bean.
     */
    public void initPostData(CityPostBean item) {
        if (item == null) {
            return;
        }

        // Posts never have author-dialog data, so title taps do nothing afterwards.
        resetAuthorInfoData();


        setTitle(item.getTitle());
        tvShareNum.setVisibility(View.VISIBLE);
        shareImg.setVisibility(View.VISIBLE);
        flMedia.setVisibility(View.VISIBLE);

        // A post author counts as followed when the local attention table has a row for this user
        // id.
        boolean subscribe = AppDataBase.getInstance(getContext()).attentionDao().queryAttention(5, item.getUserId()) != null;
        initMedia(item.getUserImg(), subscribe);
        // The head click opens the author's personal page instead of going through the interface's
        // mediaClick.
        ivMediaHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.openUrl(mContext, "MediaConvergenceXinhua-Circle#/pages/personalCenter/personalCenter?id=" + item.getUserId() + "&hideTopView=1&showstatusbar=0&showBack=1");
            }
        });

        tvTime.setVisibility(View.VISIBLE);

        // 名字
        String nickNameStr = SiteUtil.isSiteLowerO() ? "" : (TextUtils.isEmpty(item.getUserName()) ? "" : (ConfigUtils.shouldUseNickAt() ? ("@" + item.getUserName()) : item.getUserName()));
        // Posts use only the user name, with an optional "@" prefix, and none on SiteLowerO.
        nickName = nickNameStr;

        // 描述
        contentDetail = item.getTitle() + "\n" + item.getContent();
        // time must be set before initContent, which writes it to tvTime.
        time = TextUtils.isEmpty(item.getPublishTime()) ? item.getCreatetime() : item.getPublishTime();
        initContent(nickName, item.getTitle(), item.getContent(), item.getTopicInfo());
        setContentId(item.getId());
        setContentTitle(item.getTitle());
        final String plateName = item.getPlateName();

        if(tvPostTopic!=null){
            if(TextUtils.isEmpty(plateName)){
                tvPostTopic.setVisibility(View.GONE);
            }else{
                tvPostTopic.setText(plateName);
                tvPostTopic.setVisibility(View.VISIBLE);
                tvPostTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouterUtils.openUrl(mContext, "MediaConvergenceXinhua-Circle#/pages/circleHome/circleHome?id="+item.getPlateId()+"&hideTopView=1&showstatusbar=0");
                    }
                });
            }
        }

        // Praise is forced open for posts before initPraiseData reads it. The liked state comes
        // from the local praise table.
        isOpenPraise = 1;
        boolean like = AppDataBase.getInstance(getContext()).postPraiseDao().queryPraise(3, item.getId()) != null;
        int isPraise = like ? 1 : 0;
        initPraiseData(item.getPraiseCount(), isPraise);
        // Posts always show an open, unshielded comment count.
        initComment(item.getCommentCount(), 1, 0);
    }

    /**
     * Binds an article from a list item. The author dialog data comes from its reporter/editor
     * list, and flMedia is hidden.
     */
    public void initNormalArticleData(NewsArticleBean articleBean) {
        if (articleBean == null) {
            return;
        }

        // The earlier author data is cleared before rebinding; bindAuthorInfoData also clears the
        // list itself.
        resetAuthorInfoData();

        bindAuthorInfoData(articleBean.getUserName(), articleBean.getSourceName(), articleBean.getLongTitle(),
                articleBean.getDescription(), articleBean.getReporterEditorList());
        setTitle(articleBean.getTitle());
        // A pay amount above zero hides both share entries.
        if (articleBean.getPayAmount() > 0) {
            tvShareNum.setVisibility(GONE);
            shareImg.setVisibility(GONE);
        } else {
            tvShareNum.setVisibility(VISIBLE);
            shareImg.setVisibility(VISIBLE);
        }
        flMedia.setVisibility(View.GONE);
        // 名字
        String nickNameStr;
        // The displayed name follows the same source-name or user-name rule as the author dialog
        // name in bindAuthorInfoData.
        if (ConfigUtils.shouldUseNickSourceName()) {
            String sourceName = articleBean.getSourceName();
            nickNameStr = TextUtils.isEmpty(sourceName)
                    ? ""
                    : (ConfigUtils.shouldUseNickAt() ? ("@" + sourceName) : sourceName);
        } else {
            String userName = articleBean.getUserName();
            nickNameStr = (SiteUtil.isSiteLowerO() || TextUtils.isEmpty(userName))
                    ? ""
                    : (ConfigUtils.shouldUseNickAt() ? ("@" + userName) : userName);
        }
        nickName = nickNameStr;
        // 描述
        contentDetail = articleBean.getLongTitle() + "\n" + articleBean.getDescription();
        time = TextUtils.isEmpty(articleBean.getPublishTime()) ? articleBean.getCreatetime() : articleBean.getPublishTime();
        initContent(nickName, articleBean.getLongTitle(), articleBean.getDescription());
        setContentId(articleBean.getId());
        setContentTitle(articleBean.getTitle());
        // Shows the statement tip or hides it when the text is empty.
        handleVideoTip(articleBean.getStatementText());
    }

    /**
     * Fills in the article detail. Author data is bound only if none is present yet and the detail
     * has reporters, so data from the list bean wins.
     */
    public void initNormalArticleData(ArticleDetailResult articleBean) {
        if (articleBean == null) {
            return;
        }

        // A detail with an empty reporter list leaves any earlier author data untouched.
        if (!hasAuthorInfoData() && articleBean.getReporterEditorList() != null && !articleBean.getReporterEditorList().isEmpty()) {
            bindAuthorInfoData(articleBean.getUserName(), articleBean.getSourceName(), articleBean.getLongTitle(),
                    articleBean.getDescription(), articleBean.getReporterEditorList());
        }

        // isOpenPraise is set before initPraiseData, which reads it.
        isOpenPraise = articleBean.getOpenPraise();
        initPraiseData(articleBean.getPraiseCount(), articleBean.getIsPraise());
        initComment(articleBean.getCommentCount(), articleBean.getIsComment(), articleBean.getIsShield());
        initShare(articleBean.getShareCount());

        initDescription(articleBean);
        handleVideoTip(articleBean.getStatementText());

        boolean showReadCount;
        // Same read-count visibility rule as setMediaDetail: exactly 1 shows it; otherwise the
        // config key or the site default decides.
        if (!Integer.valueOf(1).equals(articleBean.getIsShowReadCount())) {
            if (AppConfigChecks.has("showSmallVideoDetailReadCount")) {
                showReadCount = AppConfigBooleans.getBoolean("showSmallVideoDetailReadCount");
            } else {
                showReadCount = SiteUtil.isSiteLowerH() || SiteUtil.isSiteV();
            }
            if (!showReadCount) {
                tvReadNum.setVisibility(View.INVISIBLE);
                return;
            }
        }
        tvReadNum.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the description plus the site-specific credit lines and writes the result to
     * tvContent.
     */
    private void initDescription(ArticleDetailResult resultBean) {
        CharSequence desc = resultBean.getDescription();
        // The SiteLowerI site joins reporter names with spaces and appends reporter, editor and
        // correspondent entries as coloured spans on a new line below the description.
        if (SiteUtil.isSiteLowerI()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            List<ReporterArrBean> reporters = resultBean.getReporterArr();
            if (reporters != null && !reporters.isEmpty()) {
                StringBuilder reportName = new StringBuilder();
                // Blank reporter names are skipped and the rest are trimmed, so "A" and " B " give
                // "A B".
                for (ReporterArrBean bean : reporters) {
                    if (!TextUtils.isEmpty(bean.getReporterName())) {
                        if (reportName.length() > 0) {
                            reportName.append(" ");
                        }
                        reportName.append(bean.getReporterName().trim());
                    }
                }
                if (!TextUtils.isEmpty(reportName)) {
                    appendBinZhouAuthorInfo(builder, "全媒体记者｜", String.valueOf(reportName));
                }
            }
            appendBinZhouAuthorInfo(builder, "编辑｜", resultBean.getUserName());
            appendBinZhouAuthorInfo(builder, "通讯员｜", resultBean.getMessenger());
            // The description and newline are added only when there are credits, and only when the
            // description is non-empty.
            if (builder.length() > 0) {
                SpannableStringBuilder newBuilder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(desc)) {
                    newBuilder.append(desc).append("\n");
                }
                newBuilder.append(builder);
                desc = newBuilder;
            }
        } else if (SiteUtil.isSiteO()) {
            StringBuilder name = new StringBuilder();
            List<ReporterArrBean> reporters = resultBean.getReporterArr();
            if (reporters != null && !reporters.isEmpty()) {
                for (ReporterArrBean bean : reporters) {
                    if (!TextUtils.isEmpty(bean.getReporterName())) {
                        name.append(bean.getReporterName()).append("、");
                    }
                }
            }
            // Drops the trailing 、 from the reporter list. For reporters A and B, "A、B、" becomes
            // "记者:A、B ".
            name = TextUtils.isEmpty(name) ? name : new StringBuilder("记者:" + name.substring(0, name.length() - 1) + " ");
            name.append(TextUtils.isEmpty(resultBean.getMessenger()) ? "" : "通讯员:" + resultBean.getMessenger() + " ");
            name.append(TextUtils.isEmpty(resultBean.getAuthor()) ? "" : "作者:" + resultBean.getAuthor() + " ");
            name.append(TextUtils.isEmpty(resultBean.getUserName()) ? "" : "编辑:" + resultBean.getUserName() + " ");
            String reviser = "";
            String reviewer = "";
            StringBuilder desAttr = new StringBuilder();
            NewsLabelBean lables = resultBean.getLables();
            if (lables != null) {
                Map<String, String> map = lables.getEXTENDED_ATTRIBUTES();
                if (map != null && !map.isEmpty()) {
                    // Copied into a TreeMap so that the remaining attributes print in key order,
                    // and so the removals in getAttributeByKey do not touch the bean's own map.
                    TreeMap<String, String> sortMap = new TreeMap<>(map);
                    // 责编 and 审编 are taken out first so that they print before the other attributes
                    // and are not repeated.
                    reviser = getAttributeByKey(sortMap, "责编");
                    reviewer = getAttributeByKey(sortMap, "审编");
                    if (!sortMap.isEmpty()) {
                        for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                            String entryValue = entry.getValue();
                            if (!TextUtils.isEmpty(entryValue)) {
                                String entKey = entry.getKey();
                                desAttr.append(entKey).append(":");
                                desAttr.append(entryValue).append(" ");
                            }
                        }
                        // Removes the single trailing space after the last attribute.
                        desAttr = TextUtils.isEmpty(desAttr) ? desAttr : new StringBuilder(desAttr.substring(0, desAttr.length() - 1));
                    }
                }
            }

            // Joined in the order name, 责编, 审编, other attributes, then trimmed. The result goes on
            // a new line after a non-empty description, or replaces an empty one.
            String finalDescriptionString = (name + reviser + reviewer + desAttr).trim();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc + "\n" + finalDescriptionString;
            } else {
                desc = finalDescriptionString;
            }
        } else if (SiteUtil.isSiteJ() || SiteUtil.isSiteLowerE0() || SiteUtil.isSiteS()) {
            StringBuilder name = new StringBuilder();
            List<ReporterArrBean> reporters = resultBean.getReporterArr();
            if (reporters != null && !reporters.isEmpty()) {
                for (ReporterArrBean bean : reporters) {
                    if (!TextUtils.isEmpty(bean.getReporterName())) {
                        name.append(bean.getReporterName()).append("、");
                    }
                }
            }
            name = TextUtils.isEmpty(name) ? name : new StringBuilder("记者:" + name.substring(0, name.length() - 1) + " ");
            name.append(TextUtils.isEmpty(resultBean.getMessenger()) ? "" : "通讯员:" + resultBean.getMessenger() + " ");
            // The editor line is dropped for SiteJ even when a user name exists.
            name.append((TextUtils.isEmpty(resultBean.getUserName()) || SiteUtil.isSiteJ()) ? "" : "编辑:" + resultBean.getUserName() + " ");
            String illustration = "";
            String reporterResource = "";
            String monitor = "";
            String review = "";
            StringBuilder desAttr = new StringBuilder();
            NewsLabelBean lables = resultBean.getLables();
            if (lables != null) {
                Map<String, String> map = lables.getEXTENDED_ATTRIBUTES();
                if (map != null && !map.isEmpty()) {
                    TreeMap<String, String> sortMap = new TreeMap<>(map);
                    // Each named attribute is removed from the sorted copy so that the generic
                    // loop below prints only the remaining keys.
                    illustration = getAttributeByKey(sortMap, "制图");
                    reporterResource = getAttributeByKey(sortMap, "素材来源");
                    monitor = getAttributeByKey(sortMap, "监制");
                    review = getAttributeByKey(sortMap, "审核");
                    if (!sortMap.isEmpty()) {
                        for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                            String entryValue = entry.getValue();
                            if (!TextUtils.isEmpty(entryValue)) {
                                String entKey = entry.getKey();
                                desAttr.append(entKey).append(":");
                                desAttr.append(entryValue).append(" ");
                            }
                        }
                        desAttr = TextUtils.isEmpty(desAttr) ? desAttr : new StringBuilder(desAttr.substring(0, desAttr.length() - 1));
                    }
                }
            }

            // Note the order differs from the SiteO branch: 审核 comes before 监制, and both come
            // after the names.
            String finalDescriptionString = (illustration + reporterResource + name + review + monitor + desAttr).trim();
            if (!TextUtils.isEmpty(desc)) {
                desc = desc + "\n" + finalDescriptionString;
            } else {
                desc = finalDescriptionString;
            }
        } else {
            // Other sites list the new-style label attributes, sorted by map key, one "name:value"
            // per line below the description.
            StringBuilder name = new StringBuilder();
            NewsLabelNewBean lablesNew = resultBean.getLablesNew();
            if (lablesNew != null) {
                Map<String, NewsLabelNewBean.LabelExtendedBean> map = lablesNew.getEXTENDED_ATTRIBUTES();
                if (map != null && !map.isEmpty()) {
                    List<Map.Entry<String, NewsLabelNewBean.LabelExtendedBean>> list = new ArrayList<>(map.entrySet());
                    // Entries are sorted by their map key, but each line shows the entry's own
                    // extended name and code info.
                    list.sort(Map.Entry.comparingByKey());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Map.Entry<String, NewsLabelNewBean.LabelExtendedBean> entry = list.get(i);
                        // Entries missing either the name or the value are skipped.
                        String entryKey = entry.getValue().getLabelExtendedName();
                        String entryValue = entry.getValue().getLabelExtendedCodeInfo();
                        if (!TextUtils.isEmpty(entryValue) && !TextUtils.isEmpty(entryKey)) {
                            name.append(entryKey).append(":");
                            name.append(entryValue);
                            // The newline is left off only after the final entry in the sorted
                            // list.
                            if (i != size - 1) {
                                name.append("\n");
                            }
                        }
                    }
                }
            }
            // Nothing is appended when no attribute produced a line, so the description is kept as
            // it is.
            if (name.length() > 0) {
                desc = TextUtils.isEmpty(desc) ? String.valueOf(name) : desc + "\n" + name;
            }
        }

        tvContent.setText(desc);
    }

}
