/*
 * Runs a full-screen audio detail page that plays a list of news or subscription audio items
 * through a ListAudioPlayer view, which it attaches to its own root container. initData reads the
 * intent and either takes a whole list from NewsListParcel or starts from one item. From that one
 * item it may request a surrounding list, fetch detail first or play it at once. Presenter results
 * come back through the AudioListWrapper.View callbacks. The player reports user actions through
 * OperateAudioListener: position changes, praise, share, comments and detail loads.
 * mNewsItemBeans, mCurrentPosition and audiosMap are the state shared by all these paths, and
 * statistics are reported on resume, pause, destroy and each change of item.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.XyMediaInfoUtils;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.GetTopicAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetAudiosByAttentionLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.news.AudioListPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.AudioListAdapter;
import com.dravator.basic.news.widget.AudioPopupWindow;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/news/AudioDetail")
public class AudioDetailActivity extends BaseActivity<AudioListPresenter> implements AudioListWrapper.View, ListAudioPlayer.OperateAudioListener, AudioListAdapter.MyOnItemClickListener {

    /**
     * Playlist shared by reference with the adapter (passed in initData) and the player
     * (setPlayList). It is never reassigned, so every change is made in place with clear, add or
     * addAll to keep both views on the same items.
     */
    private List<NewsItemBean> mNewsItemBeans = new ArrayList<>();
    private AudioListAdapter mAudioListAdapter;
    private int screenHeight;
    private ViewGroup mRootViewGroup;
    private EmptyLayout mEmptyLayout;
    /**
     * Either the player already held by XYVideoManager, which can outlive this activity, or one
     * created here with the application context and then registered with that manager.
     */
    private ListAudioPlayer listVideoPlayer;
    /**
     * Index in mNewsItemBeans of the selected item. changeSelectState keeps the item's select flag
     * on this index and on no other.
     */
    private int mCurrentPosition;
    /**
     * True only when the intent's AudioBean has fromType 1. initPlayer then starts playback
     * through playerStartPlayLogic instead of comparing with what the player is already playing.
     */
    private boolean isPush = false;

    /**
     * Read from the "audio_connect_type" extra, with an empty AudioBean as fallback. Its fromType
     * picks the start path: 1 loads detail first, 0 plays the single item, 3, 4 and 5 request
     * special lists, and any other value requests the channel list.
     */
    private AudioBean mAudioBean;
    /**
     * Prefix for audiosMap keys of subscription content, so "media" + id never clashes with a
     * plain article id key.
     */
    private static final String MEDIA = "media";
    private String channelId;
    private String channelName;
    private String styleCardTrackName;
    /**
     * Reused for each news praise request. Its id is overwritten on every call.
     */
    private NewsAddPraiseParams praiseParams;
    private NewsItemBean mBean;
    private AddPraiseParams addPraiseParams;
    private TextView tvPraiseCount;
    private ImageView ivPraise;
    private AudioPopupWindow mAudioPopupWindow;
    private RelativeLayout titleLayout;

    /**
     * Maps item id ("media"-prefixed for subscription items) to the comment data built from its
     * detail result. A key mapped to null marks a detail request that was sent but has not
     * answered yet.
     */
    private Map<String, CommentActionBean> audiosMap;

    /**
     * Set true after the first detail result starts the player, and again in onDestroy. While
     * true, playerStartPlayLogic does nothing, so later initPlayer calls (for example from
     * onResume) do not restart playback.
     */
    private boolean isPushReload = false;

    /**
     * Called from initData and again from initPlayer. It returns early when there is no window
     * yet.
     */
    private void applyImmersiveStatusBar() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        SystemBarUtils.setTransparentStatusBar(getWindow());
        // Lets content draw behind the status bar, which is why initPlayerTopPadding pushes the
        // player's title down by the status bar height.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The translucent flag is cleared and the bar-background flag added because
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public boolean fullScreen() {
        return true;
    }


    @Override
    public int getContentView() {
        return R.layout.activity_audio_detail;
    }


    private void bindView(View view) {
        mEmptyLayout = view.findViewById(R.id.empty_view);
    }

    /**
     * Runs at creation and again from onNewIntent. Each run creates a new adapter, popup and
     * audiosMap, while flags such as isPush and isPushReload keep their values.
     */
    @Override
    public void initData() {
        applyImmersiveStatusBar();
        bindView(rootView);
        audiosMap = new HashMap<>();
        mEmptyLayout.setErrorType(2);
        screenHeight = DisplayUtil.getScreenHeight(context);
        // The adapter gets the same list instance the player will later get, so one
        // notifyDataSetChanged reflects any in-place change.
        mAudioListAdapter = new AudioListAdapter(this, mNewsItemBeans);
        mAudioListAdapter.onItemClickListener = this;
        mAudioPopupWindow = new AudioPopupWindow();
        // The popup is bound to this adapter, so showPopupWindow shows the same list and selection
        // as the player.
        mAudioPopupWindow.init(this, mAudioListAdapter);
        // Runs last because its paths may call initPlayer or the presenter, which need
        // mEmptyLayout, the adapter and audiosMap set up above.
        getIntentData();
    }

    @Override
    public boolean isShowFloatWindow() {
        return false;
    }

    /**
     * Builds the starting playlist. A "newsItemBean" extra gives a one-item list. Otherwise the
     * list comes from NewsListParcel with the "position" extra as the selected index. In the list
     * case no player is started here, and onResume's initPlayer starts it.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            obtainIntentBean();
            channelId = intent.getStringExtra("channelId");
            channelName = intent.getStringExtra("channelName");
            styleCardTrackName = intent.getStringExtra("STYLE_CARD_TRACK_NAME");
            if (null != this.mBean) {
                mNewsItemBeans.clear();
                mNewsItemBeans.add(mBean);
                // mAudioBean cannot be null here because obtainIntentBean falls back to a new
                // AudioBean. Example: fromType 0 plays at once, fromType 2 requests the channel
                // list, and fromType 1 only loads detail.
                if (mAudioBean.getFromType() != 1) {
                    mBean.setSelect(true);
                    mCurrentPosition = 0;
                    if (mAudioBean.getFromType() != 0) {
                        // The player still starts from onResume with the single item. The
                        // requested list is merged in later by setNewsItemBeanListData.
                        requestAudioList();
                    } else {
                        initPlayer();
                    }
                } else {
                    // The push item is not marked selected here. The detail result handler starts
                    // playback once it arrives.
                    isPush = true;
                    loadPushDetail();
                }
            } else {
                //音频列表数据
                ArrayList<NewsItemBean> items = NewsListParcel.cloneItems();
                // The position must index into the parcel list, since mBean is read from it
                // directly below.
                mCurrentPosition = intent.getIntExtra("position", 0);
                channelId = intent.getStringExtra("channelId");
                if (items.size() > 0) {
                    mNewsItemBeans.clear();
                    mNewsItemBeans.addAll(items);
                    // In the list case mBean is the same object as the selected list entry, so
                    // later changes to one show in the other.
                    mBean = mNewsItemBeans.get(mCurrentPosition);
                    mBean.setSelect(true);
                } else {
                    // With an empty list mNewsItemBeans stays empty, and initPlayer's size check
                    // then skips all player setup.
                    HToast.showToast(getString(R.string.string_data_error));
                }
            }
        }
    }

    /**
     * Picks a request by fromType. Type 3 sends a topic list keyed by content id, topic id and
     * child group. Types 4 and 5 send lists keyed by the item id, with type 5 adding mediaId when
     * set. Any other type sends the channel list, keyed by channelCode when it is non-empty and by
     * channelId otherwise.
     */
    private void requestAudioList() {
        if (mAudioBean.getFromType() == 3) {
            GetTopicAudioAroundParams getTopicAudioAroundParams = new GetTopicAudioAroundParams();
            getTopicAudioAroundParams.setAudioId(mBean.getContentId());
            getTopicAudioAroundParams.setChannelId(mAudioBean.getTopicId());
            getTopicAudioAroundParams.setGroupId(mBean.getTopicChildID());
            presenter.requestWithParam(getTopicAudioAroundParams, GetTopicAudioListLogic.class);
        } else if (mAudioBean.getFromType() == 4) {
            GetAudiosByAttentionParams getAudiosByAttentionParams = new GetAudiosByAttentionParams();
            getAudiosByAttentionParams.setId(mBean.getId());
            presenter.requestWithParam(getAudiosByAttentionParams, GetAudiosByAttentionLogic.class);
        } else if (mAudioBean.getFromType() == 5) {
            GetSubscribeAudioAroundParams getSubscribeAudioAroundParams = new GetSubscribeAudioAroundParams();
            getSubscribeAudioAroundParams.setId(mBean.getId());
            if (!TextUtils.isEmpty(mAudioBean.getMediaId())) {
                getSubscribeAudioAroundParams.setMediaId(mAudioBean.getMediaId());
            }
            presenter.requestWithParam(getSubscribeAudioAroundParams, GetSubscribeAudioAroundLogic.class);
        } else {
            GetAudioListParams getAudioListParams = new GetAudioListParams();
            if (TextUtils.isEmpty(mAudioBean.getChannelCode())) {
                getAudioListParams.setChannelId(mAudioBean.getChannelId());
            } else {
                getAudioListParams.setChannelCode(mAudioBean.getChannelCode());
            }
            getAudioListParams.setAudioId(mBean.getContentId());
            presenter.requestWithParam(getAudioListParams, GetAudioListLogic.class);
        }
    }

    /**
     * Reads both parcelable extras when present and ensures mAudioBean is never null, so callers
     * may call getFromType without a null check.
     */
    private void obtainIntentBean() {
        Intent intent = getIntent();
        if (intent.hasExtra("audio_connect_type")) {
            mAudioBean = intent.getParcelableExtra("audio_connect_type");
        }
        if (intent.hasExtra("newsItemBean")) {
            mBean = intent.getParcelableExtra("newsItemBean");
        }
        if (null == this.mAudioBean) {
            mAudioBean = new AudioBean();
        }
    }

    /**
     * Attaches the player to this page and starts or continues playback. It does nothing unless
     * mCurrentPosition indexes into a non-empty list. onResume calls it on every resume, so it
     * must cope with a player that is already attached.
     */
    private void initPlayer() {
        // 初始化播放源
        if (mNewsItemBeans.size() > 0 && mCurrentPosition < mNewsItemBeans.size()) {
            // 加全屏相关配置
            applyImmersiveStatusBar();
            mRootViewGroup = findViewById(R.id.root_container);
            if (XYVideoManager.instance().getAudioPlayer() != null) {
                listVideoPlayer = XYVideoManager.instance().getAudioPlayer();
                listVideoPlayer.setOperateAudioListener(this);
                ivPraise = listVideoPlayer.findViewById(R.id.iv_audio_praise);
                tvPraiseCount = listVideoPlayer.findViewById(R.id.tv_audio_detail_praise);

                if (!isPush) {
                    // A shared player already playing the selected id keeps playing untouched, so
                    // reopening the same audio does not restart it. Any other id gets the new list
                    // and plays from mCurrentPosition.
                    if (!TextUtils.equals(listVideoPlayer.getCurrentPositionId(), mNewsItemBeans.get(mCurrentPosition).getId())) {

                        // The audio play tag is set only for content type 5 or subscription items.
                        // Other items are handed over without it.
                        if (mNewsItemBeans.get(mCurrentPosition).getContentType() == 5 || mNewsItemBeans.get(mCurrentPosition).isSubscribe()) {
                            listVideoPlayer.setPlayTag(MediaType.audio, mNewsItemBeans.get(mCurrentPosition).getId());
                        }
                        listVideoPlayer.setPlayList(mNewsItemBeans, mCurrentPosition);
                        listVideoPlayer.play(mCurrentPosition);
                    }
                } else {
                    playerStartPlayLogic();
                }
            } else {
                // Reuses this activity's own player when the manager holds none, and creates one
                // only on the first call.
                if (listVideoPlayer == null) {
                    listVideoPlayer = new ListAudioPlayer(getApplicationContext(), false);
                    listVideoPlayer.setOperateAudioListener(this);
                }
                ivPraise = listVideoPlayer.findViewById(R.id.iv_audio_praise);
                tvPraiseCount = listVideoPlayer.findViewById(R.id.tv_audio_detail_praise);
                playerStartPlayLogic();
                // Registered with the manager so a later audio page can take over the same player
                // and playback.
                XYVideoManager.instance().setAudioPlayer(listVideoPlayer);
            }
            initPlayerTopPadding();
            // A View can have only one parent, and addView below throws if the player is still
            // inside another container, so it is detached first.
            ViewGroup parent = (ViewGroup) listVideoPlayer.getParent();
            if (parent != null) {
                parent.removeView(listVideoPlayer);
            }
            listVideoPlayer.showAudioDetailView(true);
            listVideoPlayer.startProgressTimer();
            // Error type 4 is the value this class sets whenever content is ready, while 1 is set
            // on detail failures.
            mEmptyLayout.setErrorType(4);
            mRootViewGroup.addView(listVideoPlayer);
        }
    }

    /**
     * Pushes the player's title bar below the status bar.
     */
    private void initPlayerTopPadding() {
        if (listVideoPlayer == null) {
            return;
        }
        if ((titleLayout = listVideoPlayer.findViewById(R.id.titleLayout)) != null) {
            int topInsetHeight = SystemBarUtils.getStatusBarHeight(this);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleLayout.getLayoutParams();
            params.setMargins(params.leftMargin, topInsetHeight, params.rightMargin, params.bottomMargin);
            titleLayout.setLayoutParams(params);
        }
    }

    /**
     * Retry handler installed by handleError for a failed news detail. Removing the pending key is
     * needed because loadDetail skips any id already present in audiosMap.
     */
    void retryPushDetailFromEmpty(View view) {
        if (mBean != null) {
            audiosMap.remove(NewsItemBean.isSubscribe(mBean.getContentType()) ? MEDIA + mBean.getId() : mBean.getId());
            loadPushDetail();
        }
    }

    /**
     * Same retry as above, installed for a failed media-content detail.
     */
    void retryPushDetailFromError(View view) {
        if (mBean != null) {
            audiosMap.remove(NewsItemBean.isSubscribe(mBean.getContentType()) ? MEDIA + mBean.getId() : mBean.getId());
            loadPushDetail();
        }
    }

    /**
     * The type argument becomes the request's skipType, which the result handlers read: 0 means
     * play, and 1 means open comments. The null placeholder is stored before sending, so a second
     * call for the same id while the first is pending sends nothing.
     */
    private void loadDetail(NewsItemBean bean, int type) {
        if (NewsItemBean.isSubscribe(bean.getContentType())) {
            if (!audiosMap.containsKey(MEDIA + bean.getId())) {
                audiosMap.put(MEDIA + bean.getId(), null);
                MediaContentDetailParams params = new MediaContentDetailParams();
                params.setContentId(bean.getId());
                params.setSkipType(type);
                presenter.requestWithParam(params, RequestMediaContentDetailLogic.class);
            }
        } else {
            if (!audiosMap.containsKey(bean.getId())) {
                audiosMap.put(bean.getId(), null);
                NewsDetailParams params = new NewsDetailParams();
                params.setId(bean.getId());
                params.setContentType(bean.getContentType());
                params.setSkipType(type);
                presenter.requestWithParam(params, RequestNewsDetailLogic.class);
            }
        }
    }

    /**
     * Loads detail for mBean with skipType 0, so the result starts playback.
     */
    private void loadPushDetail() {
        loadDetail(mBean, 0);
    }

    @Override
    public void closeView(int position) {
        finish();
    }

    /**
     * 点击列表回调
     *
     * @param view
     * @param position
     */
    @Override
    public void onClickListener(View view, int position) {
        // 非当前item重新加载数据
        if (mCurrentPosition != position) {
            changeSelectState(position);
            // Plays mCurrentPosition, not position, so an out-of-range tap that changeSelectState
            // ignored replays the current item.
            listVideoPlayer.play(mCurrentPosition);
            setPieces();
            notifyAdapter();
        }
    }

    /**
     * Hands the whole list to the player and starts from mCurrentPosition. After the first detail
     * result or onDestroy sets isPushReload, this is skipped.
     */
    private void playerStartPlayLogic() {
        if (!isPushReload) {
            listVideoPlayer.setUp(mNewsItemBeans, true, mCurrentPosition);
            listVideoPlayer.setPlayTag(MediaType.audio, mNewsItemBeans.get(mCurrentPosition).getId());
            listVideoPlayer.startPlayLogic();
        }
    }

    @Override
    public void positionChanged(int position) {
        changeSelectState(position);
        setPieces();
    }

    /**
     * Moves the single select flag to a new index. mCurrentPosition must already be valid for the
     * old item. Example: with three items and current 0, position 2 clears item 0 and sets item 2,
     * while position 3 is ignored.
     */
    private void changeSelectState(int position) {
        if (mNewsItemBeans != null && !mNewsItemBeans.isEmpty() && position >= 0 && position < mNewsItemBeans.size()) {
            mNewsItemBeans.get(mCurrentPosition).setSelect(false);
            mCurrentPosition = position;
            mNewsItemBeans.get(mCurrentPosition).setSelect(true);
        }
    }

    private void notifyAdapter() {
        if (mAudioListAdapter != null) {
            mAudioListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult dataBean, NewsDetailParams params) {
        ArticleDetailResult articleDetailResult = dataBean.getArticleDetailResult();
        mEmptyLayout.setErrorType(4);
        NewsArticleBean articleBean = new NewsArticleBean();
        articleBean.setAuthor(articleDetailResult.getAuthor());
        articleBean.setChannelId(articleDetailResult.getChannelId());
        articleBean.setContentType(articleDetailResult.getContentType());
        articleBean.setCreatetime(articleDetailResult.getCreatetime());
        articleBean.setId(articleDetailResult.getId());
        articleBean.setUrl(articleDetailResult.getUrl());
        articleBean.setDescription(articleDetailResult.getDescription());
        articleBean.setInitvisitCount(articleDetailResult.getInitvisitCount());
        articleBean.setIsComment(articleDetailResult.getIsComment());
        articleBean.setIsPush(articleDetailResult.getIsPush());
        articleBean.setIsShield(articleDetailResult.getIsShield());
        articleBean.setIscheck(articleDetailResult.getIscheck());
        articleBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
        articleBean.setCoverImg(articleDetailResult.getMCoverImg());
        articleBean.setMoVideoPath(articleDetailResult.getMoVideoPath());
        articleBean.setIsForward(articleDetailResult.getIsForward());
        articleBean.setTitle(articleDetailResult.getLongTitle());
        articleBean.setIsCollect(articleDetailResult.getIsCollect());
        articleBean.setCommentCount(articleDetailResult.getCommentCount());
        articleBean.setIsPraise(articleDetailResult.getIsPraise());
        articleBean.setPraiseCount(articleDetailResult.getPraiseCount());
        articleBean.setSharePic(articleDetailResult.getSharePic());
        articleBean.setSharePic_s(articleDetailResult.getSharePic_s());
        articleBean.setMSharePic(articleDetailResult.getMSharePic());
        articleBean.setMSharePic_s(articleDetailResult.getMSharePic_s());
        articleBean.setMListpattern(articleDetailResult.getMListpattern());
        articleBean.setUserName(articleDetailResult.getUserName());
        articleBean.setReporterArr(articleDetailResult.getReporterArr());
        articleBean.setOpenPraise(articleDetailResult.getOpenPraise());

        NewsItemBean itemBean = new NewsItemBean();
        itemBean.setSelect(true);
        itemBean.setNewsIsPraise(articleDetailResult.getIsPraise());
        itemBean.setId(articleDetailResult.getId());
        itemBean.setPraiseCount(articleDetailResult.getPraiseCount());
        itemBean.setContentType(articleDetailResult.getContentType());
        itemBean.setArticleBean(articleBean);

        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setId(articleDetailResult.getId());
        commentActionBean.setIscheck(articleDetailResult.getIscheck());
        commentActionBean.setIsComment(articleDetailResult.getIsComment());
        commentActionBean.setIsShield(articleDetailResult.getIsShield());
        commentActionBean.setCommentTotal(articleDetailResult.getCommentCount());

        // Replaces the null placeholder from loadDetail, so later comment taps open directly
        // without another request.
        audiosMap.put(itemBean.getId(), commentActionBean);
        // 这里意味着推送进来刷新列表
        if (!mNewsItemBeans.isEmpty()) {
            for (int i = 0; i < mNewsItemBeans.size(); i++) {
                NewsItemBean bean = mNewsItemBeans.get(i);
                if (TextUtils.equals(mNewsItemBeans.get(i).getId(), itemBean.getId())) {
                    bean.setArticleBean(articleBean);
                    bean.setPraiseCount(articleBean.getPraiseCount());
                    bean.setCommentCount(articleBean.getCommentCount());
                    mNewsItemBeans.set(i, bean);
                    setPieces();
                }
            }
        }

        if (params.getSkipType() == 0) { // 播放
            // isPushReload is set only after this call, so the first result can still start
            // playback through playerStartPlayLogic, while any later result leaves playback alone.
            initPlayer();
            isPushReload = true;
            reloadHeadImg();
            listVideoPlayer.controlCommentIcon(commentActionBean.getId());
        } else if (params.getSkipType() == 1) { //评论
            ARouterUtils.openNewsComments(commentActionBean, activity, getPageInfoBean(itemBean));
        }
        // Updates the read count for mBean, the page's starting item, not for the item in this
        // result.
        NewsPropertiesUtil.updateReadCount(new NewsItemBean(mBean.getId(), mBean.getContentType()));
    }

    @Override
    public void handleMediaDetail(MediaBean bean, MediaContentDetailParams params) {
        mEmptyLayout.setErrorType(4);
        NewsItemBean itemBean = new NewsItemBean();
        itemBean.setSelect(true);
        itemBean.setId(bean.getId());
        itemBean.setContentType(bean.getContentType());
        itemBean.setMediaBean(bean);
        itemBean.setUrl(bean.getUrl());

        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setMediaBean(bean);
        commentActionBean.setCommentTotal(bean.getCommentCount());

        audiosMap.put(MEDIA + itemBean.getId(), commentActionBean);
        // 这里意味着推送进来刷新列表
        if (!mNewsItemBeans.isEmpty()) {
            for (int i = 0; i < mNewsItemBeans.size(); i++) {
                NewsItemBean newsItemBean = mNewsItemBeans.get(i);
                if (TextUtils.equals(mNewsItemBeans.get(i).getId(), itemBean.getId())) {
                    newsItemBean.setMediaBean(bean);
                    newsItemBean.setPraiseCount(bean.getPraiseCount());
                    newsItemBean.setCommentCount(bean.getCommentCount());
                    mNewsItemBeans.set(i, newsItemBean);
                    setPieces();
                }
            }
        }

        if (params.getSkipType() == 0) {
            initPlayer();
            isPushReload = true;
            reloadHeadImg();
            listVideoPlayer.controlCommentIcon(commentActionBean.getId());
        } else if (params.getSkipType() == 1) {
            ARouterUtils.openComments(commentActionBean, activity, getPageInfoBean(itemBean));
        }

        NewsPropertiesUtil.updateReadCount(new NewsItemBean(mBean.getId(), mBean.getContentType()));
    }

    /**
     * Refreshes the player's cover for the selected item and runs statistics, which only reports
     * when that item differs from the player's statistics tag.
     */
    private void reloadHeadImg() {
        if (null != listVideoPlayer) {
            if (mNewsItemBeans.size() > 0) {
                NewsItemBean bean = mNewsItemBeans.get(mCurrentPosition);
                listVideoPlayer.reLoadImg(bean);
                statistics(bean);
            }
        }
    }

    @Override
    public void skipToCommentDetailActivity(NewsItemBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            return;
        }
        if (NewsItemBean.isSubscribe(bean.getContentType())) {
            if (!audiosMap.containsKey(MEDIA + bean.getId()) || audiosMap.get(MEDIA + bean.getId()) == null) {
                MediaContentDetailParams params = new MediaContentDetailParams();
                params.setContentId(bean.getId());
                // Media requests also carry the item's content id, which loadDetail does not send.
                params.setCId(bean.getContentId());
                params.setSkipType(1);
                presenter.requestWithParam(params, RequestMediaContentDetailLogic.class);
            } else {
                CommentActionBean commentActionBean = audiosMap.get(MEDIA + bean.getId());
                if (commentActionBean != null) {
                    ARouterUtils.openComments(commentActionBean, activity, getPageInfoBean(bean));
                }
            }
        } else {
            if (!audiosMap.containsKey(bean.getId()) || audiosMap.get(bean.getId()) == null) {
                NewsDetailParams params = new NewsDetailParams();
                params.setId(bean.getId());
                params.setSkipType(1);
                params.setContentType(bean.getContentType());
                presenter.requestWithParam(params, RequestNewsDetailLogic.class);
            } else {
                CommentActionBean commentActionBean = audiosMap.get(bean.getId());
                if (commentActionBean != null) {
                    ARouterUtils.openNewsComments(commentActionBean, activity, getPageInfoBean(bean));
                }
            }
        }
    }

    @Override
    public void addCancelPraise(NewsItemBean bean, boolean cancel) {
        if (bean.isSubscribe()) {
            if (addPraiseParams == null) {
                addPraiseParams = new AddPraiseParams();
            }
            addPraiseParams.setContentId(bean.getId());
            addPraiseParams.setUserId(UserCache.getInstance().getUserId());
            if (cancel) {
                presenter.requestWithParam(addPraiseParams, MediaDelPraiseLogic.class);
            } else {
                presenter.requestWithParam(addPraiseParams, MediaAddPraiseLogic.class);
            }
        } else {
            if (praiseParams == null) {
                praiseParams = new NewsAddPraiseParams();
            }
            praiseParams.setId(bean.getId());
            if (cancel) {
                presenter.requestWithParam(praiseParams, NewsCancelPraiseLogic.class);
            } else {
                presenter.requestWithParam(praiseParams, NewsAddPraiseLogic.class);
            }
        }
        if (cancel) {
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(
                    NewsStatisticParam.create(bean.getId(), bean.getTitle(), bean.getUrl(),
                            bean.getPublishTime(), bean.getChannelId(), bean.getMCoverImg_s())));
            // The cancel report passes null channel values to newsItemToMap, while the like report
            // below passes this page's channelId and channelName.
            AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.newsItemToMap(null, null, bean));
        } else {
            NewsStatisticParam statisticParam = new NewsStatisticParam();
            statisticParam.newsId = bean.getId();
            statisticParam.newsTitle = bean.getTitle();
            statisticParam.newsUrl = bean.getUrl();
            statisticParam.publishTime = bean.getPublishTime();
            statisticParam.channelId = bean.getChannelId();
            statisticParam.thumbUrl = bean.getMCoverImg_s();
            XyMediaInfoUtils.fillFromNewsItem(statisticParam, bean);
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(statisticParam));
            AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(channelId, channelName, bean));
        }
        UarStatisticsUtils.reportPageExit(getPageInfoBean(bean));
    }

    @Override
    public void skipToOriginal(NewsItemBean newsItemBean) {
        if (newsItemBean != null) {
            ARouterUtils.openNewsItemWithPattern(context, newsItemBean.getId(), newsItemBean.getContentType(), newsItemBean.getMListpattern(), newsItemBean.getTitle());
        }
    }

    @Override
    public void loadDetailData(NewsItemBean bean) {
        loadDetail(bean, 0);
    }

    @Override
    public void handleError(boolean needClearData, String taskId, int code, String msg) {
        if (TextUtils.equals(taskId, RequestNewsDetailLogic.class.getName())) {
            if (code != 0) {
                HToast.showToast(msg);
            } else {
                mEmptyLayout.setErrorType(1);
                mEmptyLayout.setOnLayoutClickListener(this::retryPushDetailFromEmpty);
            }
        } else if (TextUtils.equals(GetAudioListLogic.class.getName(), taskId)) {
            mEmptyLayout.setErrorType(4);
            HToast.showToast(msg);
            // 播放列表不为空也播放
            if (mNewsItemBeans != null) {
                setNewsItemBeanListData(mNewsItemBeans);
            }
        } else if (TextUtils.equals(NewsAddPraiseLogic.class.getName(), taskId)) {
            HToast.showToast(msg);
        } else if (TextUtils.equals(NewsCancelPraiseLogic.class.getName(), taskId)) {
            HToast.showToast(msg);
        } else if (GetSubscribeAudioAroundLogic.class.getName().equals(taskId)) {
            mEmptyLayout.setErrorType(1);
            // The code is appended straight after the message with no separator: "failed" with
            // code 500 shows "failed500".
            HToast.showToast(msg + code);
            if (mNewsItemBeans != null && mNewsItemBeans.size() > 0) {
                setNewsItemBeanListData(mNewsItemBeans);
            }
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), taskId)) {
            if (code != 0) {
                HToast.showToast(msg);
            } else {
                mEmptyLayout.setErrorType(1);
                mEmptyLayout.setOnLayoutClickListener(this::retryPushDetailFromError);
            }
        }
    }

    /**
     * Merges a list from the server into mNewsItemBeans and passes it to the player. It relies on
     * listVideoPlayer having been created by initPlayer.
     */
    private void setNewsItemBeanListData(List<NewsItemBean> data) {
        // the current list itself may be passed in; copy it so clearing below keeps its items
        if (data == mNewsItemBeans) {
            data = new ArrayList<>(data);
        }
        // Marks the entry whose id equals mBean's as selected and moves mCurrentPosition to it. If
        // no entry matches, mCurrentPosition keeps its old value.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getId(), mBean.getId())) {
                data.get(i).setSelect(true);
                mCurrentPosition = i;
            } else {
                data.get(i).setSelect(false);
            }
        }

        // Entries already held are swapped in for server entries with the same id, so loaded
        // detail and counts survive. Example: current [A] and server [X, A, Y] give [X, A
        // (existing object), Y] with mCurrentPosition 1.
        if (mNewsItemBeans.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                NewsItemBean serviceData = data.get(i);
                for (int j = 0; j < mNewsItemBeans.size(); j++) {
                    NewsItemBean currentData = mNewsItemBeans.get(j);
                    if (TextUtils.equals(serviceData.getId(), currentData.getId())) {
                        data.set(i, currentData);
                    }
                }
            }
            mNewsItemBeans.clear();
        }

        mNewsItemBeans.addAll(data);
        mAudioListAdapter.notifyDataSetChanged();
        listVideoPlayer.setPlayList(mNewsItemBeans, mCurrentPosition);
    }

    @Override
    public void handleAudioListResult(NewsContentResult contentResult) {
        mEmptyLayout.setErrorType(4);
        if (contentResult.getList() != null && contentResult.getList().size() > 0) {
            setNewsItemBeanListData(contentResult.getList());
        }
    }

    @Override
    public void handleAddPraise(NewsPraiseBean praiseBean, String id) {
        ivPraise.setSelected(true);
        int count = refreshPraiseCount(true, id);
        tvPraiseCount.setText(String.valueOf(count));
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean praiseBean, String id) {
        ivPraise.setSelected(false);
        int count = refreshPraiseCount(false, id);
        // A count of zero shows the praise label instead of "0". Other counts go through
        // StringUtils.formatCount, while the add path shows the raw number.
        if (count == 0) {
            tvPraiseCount.setText(R.string.string_praise);
        } else {
            tvPraiseCount.setText(StringUtils.formatCount(count, ""));
        }
    }

    /**
     * Updates only the first entry whose id matches, through its article or media bean. It returns
     * 0 when no entry matches, when the entry is neither article nor subscription, or when the
     * needed bean is null.
     */
    private int refreshPraiseCount(boolean praise, String audioId) {
        for (int i = 0; i < mNewsItemBeans.size(); i++) {
            NewsItemBean bean = mNewsItemBeans.get(i);
            if (!TextUtils.equals(bean.getId(), audioId)) {
                continue;
            }
            if (bean.isArticle()) {
                if (bean.getArticleBean() == null) {
                    return 0;
                }
                return bean.getArticleBean().addPraise(praise);
            } else if (bean.isSubscribe()) {
                if (bean.getMediaBean() == null) {
                    return 0;
                }
                return bean.getMediaBean().addPraise(praise);
            }
            return 0;
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initPlayer runs on every resume so the shared player, which another page may have taken,
        // is attached here again.
        initPlayer();
        reloadHeadImg();
        if (mBean != null) {
            NewsStatisticParam statisticParam = new NewsStatisticParam();
            statisticParam.newsId = mBean.getId();
            statisticParam.newsTitle = mBean.getTitle();
            statisticParam.newsUrl = mBean.getUrl();
            statisticParam.publishTime = mBean.getPublishTime();
            statisticParam.channelId = mBean.getChannelId();
            statisticParam.thumbUrl = mBean.getMCoverImg_s();
            XyMediaInfoUtils.fillFromNewsItem(statisticParam, mBean);
            StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(statisticParam));
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true);
            // Guarded because an empty or shorter list would make the index below invalid.
            if (mCurrentPosition < mNewsItemBeans.size()) {
                AppStatisticUtils.getInstance().pageStart(
                        DataConversionUtil.newsItemToMap(channelId, channelName, mNewsItemBeans.get(mCurrentPosition)));
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (mBean != null) {
            NewsStatisticParam statisticParam = new NewsStatisticParam();
            statisticParam.newsId = mBean.getId();
            statisticParam.newsTitle = mBean.getTitle();
            statisticParam.newsUrl = mBean.getUrl();
            statisticParam.publishTime = mBean.getPublishTime();
            statisticParam.channelId = mBean.getChannelId();
            statisticParam.thumbUrl = mBean.getMCoverImg_s();
            XyMediaInfoUtils.fillFromNewsItem(statisticParam, mBean);
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(statisticParam));
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false);
            if (mCurrentPosition < mNewsItemBeans.size()) {
                AppStatisticUtils.getInstance().pageEnd(enterTime,
                        DataConversionUtil.newsItemToMap(channelId, channelName, mNewsItemBeans.get(mCurrentPosition)));
            }
        }
    }

    @Override
    public void showPopupWindow() {
        notifyAdapter();
        mAudioPopupWindow.showPop(mRootViewGroup);
    }

    @Override
    public void openShareWindow(NewsItemBean item) {
        if (item != null) {
            if (item.getArticleBean() != null) {
                NewsArticleBean bean = item.getArticleBean();
                ShareInfo shareInfo = ShareInfo.getShareInfo(channelId, channelName, bean);
                shareInfo.setIsForward(bean.getIsForward());
                ShareUtil.getInstance().showPosterShareSheet(AudioDetailActivity.this, shareInfo, false, true);
            } else if (item.getMediaBean() != null) {
                MediaBean mediaBean = item.getMediaBean();
                ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
                shareInfo.setIsForward(mediaBean.getIsForward());
                ShareUtil.getInstance().showPosterShareSheet(AudioDetailActivity.this, shareInfo, false, true);
            }
        }
    }


    @Override
    public void onDestroy() {
        isPushReload = true;
        if (null != mAudioPopupWindow) {
            mAudioPopupWindow.closePop();
        }
        if (listVideoPlayer != null) {
            listVideoPlayer.hideSummary();
            listVideoPlayer.cancelAnimation();
            listVideoPlayer.setOperateAudioListener(null);
            mRootViewGroup.removeView(listVideoPlayer);
        }
        if (mCurrentPosition < mNewsItemBeans.size()) {
            PageInfoBean bean = getPageInfoBean(mNewsItemBeans.get(mCurrentPosition));
            UarStatisticsUtils.reportPageDuration(bean, enterTime);
            AppStatisticUtils.getInstance().removeVisitNewsId(bean.id);
        }
        super.onDestroy();
    }

    /**
     * Copies praise and comment counts from mNewsItemBeans into player list entries with matching
     * ids, then lets the player refresh its next and previous buttons.
     */
    private void setPieces() {
        if (listVideoPlayer == null) {
            return;
        }
        for (int i = 0; i < mNewsItemBeans.size(); i++) {
            NewsItemBean serviceData = mNewsItemBeans.get(i);
            for (int j = 0; j < listVideoPlayer.getPlayList().size(); j++) {
                NewsItemBean currentData = listVideoPlayer.getPlayList().get(j);
                if (serviceData != null && TextUtils.equals(serviceData.getId(), currentData.getId())) {
                    currentData.setPraiseCount(serviceData.getPraiseCount());
                    currentData.setCommentCount(serviceData.getCommentCount());
                }
            }
        }
        listVideoPlayer.changeNextForwardBtn();
    }

    @Override
    public void statistics(NewsItemBean item) {
        if (listVideoPlayer != null && !TextUtils.equals(item.getId(), listVideoPlayer.getStatisticsTag())) {
            for (int i = 0; i < listVideoPlayer.getPlayList().size(); i++) {
                NewsItemBean currentData = listVideoPlayer.getPlayList().get(i);
                if (TextUtils.equals(listVideoPlayer.getStatisticsTag(), currentData.getId())) {
                    AppStatisticUtils.getInstance().removeVisitNewsId(currentData.getId());
                    UarStatisticsUtils.reportPageDuration(getPageInfoBean(currentData), enterTime);
                    AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.newsItemToMap(null, null, currentData));
                }
            }
            PageInfoBean bean = getPageInfoBean(item);
            listVideoPlayer.setStatisticsTag(item.getId());
            //重新更新入场时间
            enterTime = System.currentTimeMillis();
            UarStatisticsUtils.reportPageLeave(bean);
            AppStatisticUtils.getInstance().addVisitNewsId(item.getId());
            AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.newsItemToMap(null, null, item));
        }
    }

    /**
     * Subscription items must carry a MediaBean and article items an ArticleBean, since those are
     * read without null checks. Other items get only the column and type fields.
     */
    private PageInfoBean getPageInfoBean(NewsItemBean bean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (bean.isSubscribe()) {
            pageInfoBean.id = bean.getMediaBean().getId();
            pageInfoBean.title = bean.getMediaBean().getTitle();
            pageInfoBean.url = bean.getMediaBean().getUrl();
            pageInfoBean.publishTime = bean.getMediaBean().getPublishTime();
            pageInfoBean.mediaId = bean.getMediaBean().getMediaId();
        } else if (bean.isArticle()) {
            pageInfoBean.id = bean.getArticleBean().getId();
            pageInfoBean.title = bean.getArticleBean().getTitle();
            pageInfoBean.url = bean.getArticleBean().getUrl();
            pageInfoBean.publishTime = bean.getArticleBean().getPublishTime();
        }
        pageInfoBean.columnId = channelId;
        pageInfoBean.columnName = channelName;
        pageInfoBean.type = bean.getContentType();
        return pageInfoBean;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 10001 and 10002 request and result pair is handled. Its "comment_article" extra
        // updates the comment counts the player shows.
        if (10001 == requestCode && 10002 == resultCode) {
            if (listVideoPlayer != null && data != null) {
                CommentActionBean actionBean = data.getParcelableExtra("comment_article");
                if (actionBean != null) {
                    listVideoPlayer.changeCommentPieces(actionBean);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one before initData, so getIntentData reads the new
        // extras and rebuilds the list.
        setIntent(intent);
        initData();
    }

    @Override
    public void setPresenter(AudioListWrapper.Presenter presenter) {
        // The presenter passed in must be an AudioListPresenter, since it is cast without a check.
        this.presenter = (AudioListPresenter) presenter;
    }
}
