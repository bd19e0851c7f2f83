/*
 * Shows one subscribed-media content item: a detail fragment, a bottom bar for praise, collect,
 * share and comment, and a paged comment list under the content. initData binds the views and
 * reads the NewsItemBean from the intent, then asks the presenter for the content detail.
 * handleContentDetail stores the returned MediaBean in mMediaBean, chooses the container from
 * linkType, fills the bottom bar and requests the first comment page. Comment queries, posts,
 * praises and deletes go through the CommentControlFactory presenter, whose callbacks edit the
 * adapter and the shared commentCount. Audio reading uses the ListAudioPlayer held by
 * XYVideoManager, and the lifecycle methods report reading statistics for the same mMediaBean.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.FileUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.event.DeleteMediaCommentEvent;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.XyMediaInfoUtils;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.widget.AppreciatesLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.dao.MediaFollowDao_Impl;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.RwdUserBean;
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.IntegralUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.MediaNewsDetailFragment;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.sdk.statistics.StatisticsSdk;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/subscribe/contentDetailActivity")
public class MediaNewsDetailActivity extends BaseActivity<MediaContentDetailPresenter> implements MediaContentDetailWrapper.View, CommentControlFactory.AddMCommentListener, CommentControlFactory.PraiseListener, OnRefreshLoadMoreListener, CommentControlFactory.MNewsCommentInterface {

    /**
     * Set through setPresenter and used for the detail, praise, collect and article-text requests;
     * comment requests use mFactory.presenter instead.
     */
    private MediaContentDetailWrapper.Presenter presenter;
    private ImageButton left_btn;
    private ImageButton rightBtn;
    private CustomerScrollView scrollView;
    private FrameLayout frameLayout;
    private FrameLayout linkFrameLayout;
    private BottomBar mBottomBar;
    private LottieAnimationView lottieAnimationView;
    private EmptyLayout emptyLayout;
    private RelativeLayout rl_news_container;
    private AppBarLayout appbar_layout;
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout rlCommentLayout;
    private TextView tvNoComment;
    private LRecyclerView recyclerViewComment;
    private RelativeLayout rl_reward;
    private TextView tv_reward;
    private LinearLayout base_appreciates_layout;
    private ImageButton icAudio;
    private TextView tvCommentSorting;
    /**
     * Made visible only when the integral read task returns a positive limit; onResume, onPause
     * and onDestroy resume, pause and cancel its countdown only while it is visible.
     */
    IntegralRewardCountDownRing rewardCountDownRing;
    private CommentCommonAdapter mAdapter;
    private LRecyclerViewAdapter commentAdapter;
    /**
     * Comment total shown in the bottom bar. handleBottomBar seeds it, each added comment or reply
     * adds one, a local top-level delete subtracts 1 plus that comment's reply count, and a result
     * from the comment detail page overwrites it.
     */
    private int commentCount;
    private MediaBean mMediaBean;
    /**
     * True once the detail fragment has been added from intent data. It stops handleContentDetail
     * from calling showContent a second time, and it is cleared when the server's linkType differs
     * or the web page reports an error.
     */
    private boolean isAddUrl;
    private MediaNewsDetailFragment mediaNewsDetailFragment;
    /**
     * 0 renders the content in frame_layout inside the scroll view, above the comment list; any
     * other value uses link_frame_layout and hides the scroll view and the comment area.
     */
    private int linkType;
    /**
     * Copied from getIsComment, first from the intent bean and then from the detail response; it
     * goes to the adapter as its anonymity flag and to the bottom bar and list-visibility checks.
     */
    private int isComment;
    private CommentControlFactory mFactory;
    /**
     * Set by the first onWebViewPageFinished call. The reward row is decided when both the page
     * has finished and the detail is present, by whichever of the two callbacks arrives second.
     */
    private boolean isPageFinished = false;
    /**
     * 2 selects the like-count order and its label; applySortingChange sets 1 for the default
     * order. The value is sent with every comment query.
     */
    private int commentSortStyle;
    private CommentSortingPopupWindow commentSortingPopup;
    /**
     * Deepest vertical scroll offset reached, kept as a maximum so scrolling back up does not
     * lower the read percentage.
     */
    private double scrollDistance;
    private NewsItemBean mNewsItemBean;
    private AppreciatesLayout appreciates_layout;
    private TextView appreciates_tv;
    private View mLeftBtn;
    private View mRightBtn;
    private View mIcAudio;
    private View mTvReward;
    /**
     * Set by jsBridgeReadNewsDetailByVoice; updateVoiceUIState calls it with 0 while this item
     * plays and 1 otherwise, and it is dropped when playback closes or completes.
     */
    private Function1<? super Integer, Unit> jsBridgeReadNewsDetailCallback;
    /**
     * Read from the intent and passed to StyleCardAnalyticsUtils with true on resume and false on
     * pause.
     */
    private String styleCardTrackName;

    @Override
    public int getContentView() {
        return R.layout.activity_media_news_detail;
    }

    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Looks up every view from the inflated root. mLeftBtn, mRightBtn, mIcAudio and mTvReward use
     * the same ids as left_btn, rightBtn, icAudio and tv_reward, and all five click listeners lead
     * into onViewClicked. The sorting label is hidden when the config turns comment sorting off.
     */
    private void bindView(View view) {
        left_btn = view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        icAudio = view.findViewById(R.id.ic_audio);
        linkFrameLayout = view.findViewById(R.id.link_frame_layout);
        scrollView = view.findViewById(R.id.scrollView);
        frameLayout = view.findViewById(R.id.frame_layout);
        mBottomBar = view.findViewById(R.id.bb_bottom);
        lottieAnimationView = view.findViewById(R.id.lottie_view);
        emptyLayout = view.findViewById(R.id.empty_view);
        rl_news_container = view.findViewById(R.id.rl_news_container);
        appbar_layout = view.findViewById(R.id.appbar_layout);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        rlCommentLayout = view.findViewById(R.id.rl_comment_list);
        tvNoComment = view.findViewById(R.id.tv_no_comment);
        recyclerViewComment = view.findViewById(R.id.recyclerview_comment);
        rl_reward = view.findViewById(R.id.rl_reward);
        tv_reward = view.findViewById(R.id.tv_reward);
        base_appreciates_layout = view.findViewById(R.id.base_appreciates_layout);
        appreciates_layout = view.findViewById(R.id.appreciates_layout);
        appreciates_tv = view.findViewById(R.id.appreciates_tv);
        tvCommentSorting = view.findViewById(R.id.tv_comment_sorting);
        tvCommentSorting.setVisibility(ConfigUtils.isShowCommentSorting() ? View.VISIBLE : View.GONE);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mRightBtn = view.findViewById(R.id.right_btn);
        mIcAudio = view.findViewById(R.id.ic_audio);
        mTvReward = view.findViewById(R.id.tv_reward);
        rewardCountDownRing = view.findViewById(R.id.reward_ring);
        mLeftBtn.setOnClickListener(this::onViewClicked);
        mRightBtn.setOnClickListener(this::onViewClicked);
        mIcAudio.setOnClickListener(this::onViewClicked);
        mTvReward.setOnClickListener(this::onViewClicked);
        tvCommentSorting.setOnClickListener(this::onViewClicked);
    }

    /**
     * Also rerun from onNewIntent, so every step here must tolerate a second call on the same
     * activity.
     */
    @Override
    public void initData() {
        // Must come first: every view field is null until bindView has run on rootView.
        bindView(rootView);
        ARouter.getInstance().inject(this);

        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);

        rightBtn = findViewById(R.id.right_btn);
        rightBtn.setImageResource(R.drawable.ic_share_black);

        icAudio.setImageResource(R.drawable.vc_headset);

        // Both gestures start off. handleMComments turns load-more on only after a non-empty page,
        // and pull-to-refresh is never turned back on here.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        // Each bottom bar callback receives the current state, where 1 means already praised or
        // collected, and the handler toggles from it.
        mBottomBar.setBottomClickListener(new BottomBar.BottomClickListener() {
            @Override
            public void praiseClickListener(int state) {
                addCancelPraise(state);
            }

            @Override
            public void commentIconListener() {
                // The comment page needs the MediaBean, so taps before any detail data exists do
                // nothing.
                if (mMediaBean == null) {
                    return;
                }
                gotoCommentDetail();
            }

            @Override
            public void collectClickListener(int state) {
                if (mMediaBean != null) {
                    MediaAddCollectParams params = new MediaAddCollectParams();
                    params.setUserId(UserCache.getInstance().getUserId());
                    params.setContentId(mMediaBean.getId());
                    params.setMediaId(mMediaBean.getMediaId());
                    // 上报用户行为
                    NewsStatisticParam newsStatisticParam = NewsStatisticParam.create(mMediaBean.getId(), mMediaBean.getTitle(), mMediaBean.getUrl(), mMediaBean.getPublishTime(), mMediaBean.getChannelId(), mMediaBean.getCoverImg_s());
                    // Not yet collected, so add; the server result arrives in handleAddCollect or
                    // handleDelCollect, which change the count and the bar state.
                    if (state != 1) {
                        presenter.addCollect(params);
                        getPageInfo();
                        StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(newsStatisticParam));
                    } else {
                        presenter.delCollect(params);
                        StatisticsSdk.getInstance().collectCancel(NewsStatisticParam.toMap(newsStatisticParam));
                    }

                    // A second statistics report through AppStatisticUtils, with the same branch
                    // on state as the presenter call above.
                    if (mMediaBean != null) {
                        if (state == 1) {
                            AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.mediaToMap(1, mMediaBean));
                        } else {
                            AppStatisticUtils.getInstance().collect(DataConversionUtil.mediaToMap(1, mMediaBean));
                        }
                    }
                }
            }

            @Override
            public void skipToCommentList() {
                if (mMediaBean == null) {
                    return;
                }
                gotoCommentDetail();
            }

            @Override
            public void share() {
                handleShare(true);
            }

            @Override
            public void addCommentListener(String comment) {
                if (mMediaBean != null) {
                    // Empty name and parentId with isAdd false make addComment post a top-level
                    // comment on this content.
                    addComment("", comment, "", mMediaBean.getId(), false);
                }
            }
        });
        // Must run after the bottom bar listener is set, because it may call showContent right
        // away; isComment is read on the next lines because mMediaBean is only set in here.
        getIntentData();
        // Tapping the error layout repeats the detail request.
        emptyLayout.setOnLayoutClickListener(v -> {
            requestNewsDetail();
        });
        // Uses the intent bean's flag until handleContentDetail replaces it with the server value;
        // 0 when no bean came in.
        isComment = mMediaBean == null ? 0 : mMediaBean.getIsComment();
        // The initial order comes from the theme; only 2 shows the like-sorting label, and any
        // other value shows the default label.
        commentSortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        tvCommentSorting.setText(
                getString(commentSortStyle == 2
                        ? R.string.like_sorting : R.string.default_sorting));
    }

    /**
     * When the intent carries a MediaBean with a URL, a price of 0 or less and linkType 0, the
     * content is shown at once and isAddUrl is set so the detail response does not add a second
     * fragment. The detail request is sent in both branches. The extras are read by the keys
     * "STYLE_CARD_TRACK_NAME" and "newsItemBean".
     */
    private void getIntentData() {
        styleCardTrackName = getIntent().getStringExtra("STYLE_CARD_TRACK_NAME");
        mNewsItemBean = getIntent().getParcelableExtra("newsItemBean");
        if (mNewsItemBean != null) {
            mMediaBean = mNewsItemBean.getMediaBean();
        }
        if (mNewsItemBean != null && mMediaBean != null && !TextUtils.isEmpty(mMediaBean.getUrl()) && mMediaBean.getPrice() <= 0 && mMediaBean.getLinkType() == 0) {
            emptyLayout.setErrorType(4);
            if (!TextUtils.isEmpty(mMediaBean.getUrl())) {
                linkType = mMediaBean.getLinkType();
                showContent();
                isAddUrl = true;
            }
            requestNewsDetail();
        } else {
            requestNewsDetail();
        }

        // Re-attaches this screen's listener to a player that already exists, so the headset icon
        // follows playback that started elsewhere.
        if (XYVideoManager.instance().getAudioPlayer() != null) {
            XYVideoManager.instance().getAudioPlayer().setListener(voidceStateChangeListener);
        }
    }

    /**
     * Builds the page description used by statistics and comment navigation. Without a MediaBean
     * it returns a bean whose fields keep their defaults.
     */
    private PageInfoBean getPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mMediaBean != null) {
            pageInfoBean.contentId = mMediaBean.getId();
            pageInfoBean.contentType = mMediaBean.getContentType();
            pageInfoBean.contentTitle = mMediaBean.getTitle();
            pageInfoBean.contentUrl = mMediaBean.getUrl();
            pageInfoBean.publishTime = mMediaBean.getPublishTime();
            pageInfoBean.pubId = mMediaBean.getMediaId();
            pageInfoBean.pageRefer = Constants.baseUrl;
        }
        return pageInfoBean;
    }

    /**
     * Opens the full comment list with the current total, so that page starts from the same number
     * the bottom bar shows.
     */
    private void gotoCommentDetail() {
        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setMediaBean(mMediaBean);
        commentActionBean.setCommentTotal(commentCount);
        ARouterUtils.openComments(commentActionBean, activity, getPageInfo());
    }

    /**
     * Stops both refresh indicators first, then handles the page. A non-empty page enables
     * load-more and hands the items to the adapter with pageNum == 1 as the flag that tells the
     * first page from later pages. An empty or null page disables load-more and shows the
     * placeholder only if the adapter holds nothing. pageNum goes up after every response, so
     * after page 1 a later onLoadMore asks for page 2.
     */
    @Override
    public void handleMComments(MNewsCommentListResponse response) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        if (response != null && response.getList().size() > 0) {
            mRefreshLayout.setEnableLoadMore(true);
            tvNoComment.setVisibility(View.GONE);
            recyclerViewComment.setVisibility(View.VISIBLE);
            mAdapter.replaceItems(response.getList(), pageNum == 1);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            if (mAdapter.getData().isEmpty()) {
                tvNoComment.setVisibility(View.VISIBLE);
                recyclerViewComment.setVisibility(View.GONE);
            } else {
                tvNoComment.setVisibility(View.GONE);
                recyclerViewComment.setVisibility(View.VISIBLE);
            }
        }
        pageNum++;
        // Posted to the comment layout's queue, so the visibility check runs after the changes
        // above.
        rlCommentLayout.post(this::updateCommentListVisibility);
    }

    /**
     * Shows the server message and keeps the placeholder in step with the adapter: the list stays
     * visible when earlier pages are still loaded.
     */
    @Override
    public void handleRequestError(String msg, int code) {
        HToast.showToast(msg);
        if (mAdapter.getData().isEmpty()) {
            tvNoComment.setVisibility(View.VISIBLE);
            recyclerViewComment.setVisibility(View.GONE);
        } else {
            tvNoComment.setVisibility(View.GONE);
            recyclerViewComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addMCommentSuccess(String msg) {
        HToast.showToast(msg);
    }


    @Override
    public void addMCommentFailure(int code, String msg) {
        HToast.showToast(msg);
    }

    /**
     * The new top-level comment goes to the top of the list and the count goes up by one, except
     * for shielded content (isShield 1), where nothing but the toast happens.
     */
    @Override
    public void addMCommentSuccess(String msg, MNewsCommentResponse mNewsCommentResponse) {
        HToast.showToast(msg);
        if (mMediaBean.getIsShield() != 1) {
            if (mAdapter != null) {
                if (mAdapter.getData().isEmpty()) {
                    tvNoComment.setVisibility(View.GONE);
                    recyclerViewComment.setVisibility(View.VISIBLE);
                }
                mAdapter.addData(0, mNewsCommentResponse);
                mAdapter.notifyDataSetChanged();
                mBottomBar.setCommentNum(++commentCount);
            }
        }
    }

    /**
     * Parent rows show at most two reply previews. When the parent already has two or more
     * replies, the second preview (index 1) is removed before the new reply is put at index 0. For
     * example, previews [A, B] with childNum 5 become [N, A] with childNum 6. The bottom bar count
     * goes up even when no parent with that id is in the list.
     */
    @Override
    public void addMChildCommentSuccess(String msg, String parentId, MNewsCommentResponse mNewsCommentResponse) {
        HToast.showToast(msg);
        mBottomBar.setCommentNum(++commentCount);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MNewsCommentResponse response = (MNewsCommentResponse) mAdapter.getData().get(i);
            if (TextUtils.equals(response.getId(), parentId)) {
                List<MNewsCommentResponse> list = response.getList();
                int childNum = response.getChildNum();
                if (childNum >= 2) {
                    list.remove(1);
                }
                list.add(0, mNewsCommentResponse);
                childNum = childNum + 1;
                response.setList(list);
                response.setChildNum(childNum);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Both praise callbacks pass the server's new count to praiseAction; this one marks the
     * comment as praised (1) and delPraiseSuccess marks it as not praised (0).
     */
    @Override
    public void praiseSuccess(int praiseCount, int parentIndex, String id) {
        praiseAction(praiseCount, id, 1);
    }

    @Override
    public void delPraiseSuccess(int praiseCount, int parentIndex, String id) {
        praiseAction(praiseCount, id, 0);
    }


    @Override
    public void handleDelMedia(CommonResponse response) {

    }


    @Override
    public void handleFollowMedia(CommonResponse response) {

    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String id) {

    }

    /**
     * Answer to the audio button's text request. Only the first entry is used: the item gets its
     * title, and its text becomes the title, two spaces and the body, which is what startVoice
     * then reads aloud.
     */
    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response) {
        if (response != null && response.isSuccess()) {
            List<ArticlesTxtInfoBean> list = response.getList();
            if (list != null && !list.isEmpty()) {
                mNewsItemBean.setTitle(list.get(0).getTitle());
                mNewsItemBean.setTxt(
                        list.get(0).getTitle() + "  " + list.get(0).getTxt());
                startVoice();
            }
        }
    }

    /**
     * Finds the comment by id in the adapter data and updates its count and state. The data index
     * is mapped through the LRecyclerViewAdapter wrapper before notifying, and payload 2 is passed
     * to notifyItemChanged.
     */
    private void praiseAction(int numPraise, String id, int state) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MNewsCommentResponse response = (MNewsCommentResponse) mAdapter.getData().get(i);
            if (TextUtils.equals(response.getId(), id)) {
                response.setPraiseNum(numPraise);
                response.setIsPraise(state);
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    /**
     * Applies a successful detail response to the whole screen; a null response keeps any intent
     * data on the bottom bar and shows the error state instead.
     */
    @Override
    public void handleContentDetail(MediaBean response) {
        if (response != null) {
            // The server's isComment replaces the intent value and is also the adapter's anonymity
            // flag, so rows already bound are redrawn.
            int isAnonymous = isComment = response.getIsComment();
            if (mAdapter != null) {
                mAdapter.setAnonymous(isAnonymous);
                mAdapter.notifyDataSetChanged();
            }


            // Fills the intent bean when it came without a MediaBean, so later requests and
            // startVoice have the id and content type.
            if (mNewsItemBean.getMediaBean() == null) {
                mNewsItemBean.setMediaBean(response);
                mNewsItemBean.setContentType(response.getContentType());
                mNewsItemBean.setId(response.getId());
            }

            emptyLayout.hide();
            rightBtn.setVisibility(View.VISIBLE);

            mMediaBean = response;

            // When the server's linkType differs from the one used for the early display, the
            // fragment reference and isAddUrl are cleared so showContent below builds a new
            // fragment in the container that matches the new linkType.
            if (linkType != mMediaBean.getLinkType()) {
                linkType = mMediaBean.getLinkType();
                mediaNewsDetailFragment = null;
                isAddUrl = false;
            }

            // An explicit config key decides the audio button when present; otherwise the site
            // rule does. When allowed, it shows only for linkType 0 content of type 1 or 11.
            if (AppConfigChecks.has("isShowNewsDetailTitleBarAudioPlayButton")
                    ? !AppConfigBooleans.getBoolean("isShowNewsDetailTitleBarAudioPlayButton")
                    : SiteUtil.isHideAudioButton() || TextUtils.equals("SITE_ID_PLACEHOLDER", "TARGET_SITE_ID_PLACEHOLDER")) {
                icAudio.setVisibility(View.GONE);
            } else {
                icAudio.setVisibility(linkType == 0 && (mMediaBean.getContentType() == 1 || mMediaBean.getContentType() == 11) ? View.VISIBLE : View.GONE);
            }
            scrollView.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);

            handleBottomBar(mMediaBean.getIsShield(), mMediaBean.getOpenPraise(), mMediaBean.getIsPraise(), mMediaBean.getPraiseCount(), mMediaBean.getIsCollect(),
                    mMediaBean.getShareCount(), mMediaBean.getCommentCount(), mMediaBean.getCollectCount(), mMediaBean.getIsForward());
            // The scroll listener records reading depth and switches the bottom bar's comment icon
            // as the comment area comes into view.
            scrollView.setOnScrollChangeListener(this::onContentScrollChanged);

            if (!isAddUrl) {
                showContent();
            }

            //请求评论列表
            requestComments();
            // If the web page has not finished yet, onWebViewPageFinished decides the reward row
            // later; it needs both a non-zero isReward and a non-zero pay ability.
            if (isPageFinished) {
                if (mMediaBean.getIsReward() != 0 && AppThemeInstance.getInstance().getPayAbility() != 0) {
                    rl_reward.setVisibility(View.VISIBLE);
                } else {
                    rl_reward.setVisibility(View.GONE);
                }
            }

            statistics();
            setVoiceState();

            //更新阅读量
            if (mMediaBean != null && linkType == 1) {
                NewsItemBean bean = new NewsItemBean(mMediaBean.getId(), mMediaBean.getContentType());
                NewsPropertiesUtil.updateReadCount(bean);
            }
        } else {
            // Null response: the bottom bar keeps the intent data, the error layout shows type 1,
            // and sharing is hidden.
            if (mMediaBean != null) {
                handleBottomBar(mMediaBean.getIsShield(), mMediaBean.getOpenPraise(), mMediaBean.getIsPraise(), mMediaBean.getPraiseCount(), mMediaBean.getIsCollect(),
                        mMediaBean.getShareCount(), mMediaBean.getCommentCount(), mMediaBean.getCollectCount(), mMediaBean.getIsForward());
            }
            emptyLayout.setErrorType(1);
            rightBtn.setVisibility(View.GONE);
        }
    }


    public void handleRelatedContent(NewsContentResult response) {

    }


    /**
     * Reports a page leave for the current page info, records the item as being visited, and sends
     * the read event. With integrals on and a read task whose limit is positive, the countdown
     * ring is shown with a label built from the task's integral value, and the read report is
     * handed to the ring as its third argument; otherwise the read is reported at once.
     */
    private void statistics() {
        HashMap map;
        PageInfoBean pageInfoBean = getPageInfo();
        if (mNewsItemBean != null) {
            mNewsItemBean.getPageInfoBean();
        }
        UarStatisticsUtils.reportPageLeave(pageInfoBean);
        if (mMediaBean != null) {
            // 记录正在访问的新闻id
            AppStatisticUtils.getInstance().addVisitNewsId(mMediaBean.getId());
            map = DataConversionUtil.mediaToMap(1, mMediaBean);
            if (ConfigUtils.isIntegralOpen()) {
                IntegralUtil.checkAndRequestIntegral(this, mMediaBean.getId(), "read", new Function1<IntegralTaskData, Object>() {
                    @Override
                    public Object invoke(IntegralTaskData data) {
                        if (data != null && data.getLimitValue() > 0) {
                            rewardCountDownRing.setVisibility(View.VISIBLE);
                            rewardCountDownRing.startCountDown(data.getLimitValue(), String.format("奖励+%d", data.getIntegral()),
                                    () -> AppStatisticUtils.getInstance().readNews(context, MediaNewsDetailActivity.this, map));
                        } else {
                            AppStatisticUtils.getInstance().readNews(context, MediaNewsDetailActivity.this, map);
                        }
                        return null;
                    }
                });
            } else {
                AppStatisticUtils.getInstance().readNews(context, MediaNewsDetailActivity.this, map);
            }
        }

    }


    /**
     * On the first call, builds the detail fragment through ARouter with the content id, cId and
     * MediaBean and adds it to frame_layout for linkType 0 or to link_frame_layout otherwise.
     * commitAllowingStateLoss lets the commit go through even after the state has been saved. On
     * later calls the existing fragment just loads the current URL. Every call then sets the
     * container visibility, the praise and collect state, and builds a new comment adapter and
     * factory.
     */
    private void showContent() {
        if (mediaNewsDetailFragment == null) {
            mediaNewsDetailFragment =
                    (MediaNewsDetailFragment) ARouter.getInstance().build("/subscribe/fragment/MediaNewsDetailFragment")
                            .withString("contentId", mNewsItemBean.getId())
                            .withString("cId", mNewsItemBean.getContentId())
                            .withParcelable("media_bean", mMediaBean)
                            .navigation();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(linkType == 0 ? R.id.frame_layout : R.id.link_frame_layout, mediaNewsDetailFragment, null);
            transaction.commitAllowingStateLoss();
        } else {
            mediaNewsDetailFragment.loadUrl(mMediaBean.getUrl());
        }
        mRefreshLayout.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);
        linkFrameLayout.setVisibility(linkType == 0 ? View.GONE : View.VISIBLE);

        mBottomBar.setPraise(mMediaBean.getPraiseCount(), mMediaBean.getIsPraise(), mMediaBean.getOpenPraise());
        mBottomBar.setCollectState(mMediaBean.getIsCollect(), mMediaBean.getCollectCount());
        //初始化评论列表
        initializeCommentData();
    }

    @Override
    public void handleErrorMsg(int code, String msg) {
        HToast.showToast(msg);
    }

    /**
     * Only the content detail request is handled. If no content was shown from the intent, the
     * error layout appears without its refresh view; sharing is hidden in either case.
     */
    @Override
    public void handleError(boolean isRefresh, String errorRequestName, int errorCode, String message) {
        if (TextUtils.equals(errorRequestName, RequestMediaContentDetailLogic.class.getName())) {
            if (!isAddUrl) {
                emptyLayout.setErrorType(1);
                emptyLayout.refreshView.setVisibility(View.GONE);
            }
            rightBtn.setVisibility(View.GONE);
        }
    }

    /**
     * A successful praise marks the item as praised and adds one to its count.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean newsPraise) {
        postEvent(1, true);
    }

    /**
     * Updates the item's praise count and state, redraws the bottom bar, and posts a StateEvent
     * with id, count and state so EventBus subscribers can update their copy of this item.
     */
    private void postEvent(int state, boolean isAdd) {
        mMediaBean.addPraise(isAdd);
        mMediaBean.setIsPraise(state);
        mBottomBar.setPraise(mMediaBean.getPraiseCount(), state, mMediaBean.getOpenPraise());
        StateEvent event = new StateEvent();
        event.setPraiseCount(mMediaBean.getPraiseCount());
        event.setId(mMediaBean.getId());
        event.setPraiseState(state);
        EventBus.getDefault().post(event);
    }

    /**
     * A successful unpraise marks the item as not praised and removes one from its count.
     */
    @Override
    public void handleDelPraise(NewsPraiseBean newsPraise) {
        postEvent(0, false);
    }


    /**
     * Adds one to the collect count, sets the bar to collected, and posts AddCollectionEvent with
     * the content id.
     */
    @Override
    public void handleAddCollect(NewsCollectBean newsCollect) {
        mMediaBean.setCollectCount(mMediaBean.getCollectCount() + 1);
        mBottomBar.setCollectState(1, mMediaBean.getCollectCount());
        HToast.showToast(getString(R.string.coll_success));
        if (mMediaBean != null) {
            EventBus.getDefault().post(new AddCollectionEvent(mMediaBean.getId()));
            AppStatisticUtils.getInstance().collect(DataConversionUtil.mediaToMap(1, mMediaBean));
        }
    }

    /**
     * Removes one from the collect count, sets the bar to not collected, and posts
     * CancelCollectionEvent with the content id.
     */
    @Override
    public void handleDelCollect(NewsCollectBean newsCollect) {
        mMediaBean.setCollectCount(mMediaBean.getCollectCount() - 1);
        mBottomBar.setCollectState(0, mMediaBean.getCollectCount());
        HToast.showToast(getString(R.string.coll_cancel));
        if (mMediaBean == null) return;
        EventBus.getDefault().post(new CancelCollectionEvent(mMediaBean.getId()));
    }

    /**
     * A state of 1 means the item is already praised, so the praise is removed; otherwise it is
     * added and the Lottie animation plays. The count changes only when the server answers, in
     * handleAddPraise or handleDelPraise.
     */
    private void addCancelPraise(int state) {
        if (mMediaBean == null) return;
        AddPraiseParams params = new AddPraiseParams();
        params.setContentId(mMediaBean.getId());
        params.setUserId(UserCache.getInstance().getUserId());
        // 上报用户行为
        NewsStatisticParam newsStatisticParam = NewsStatisticParam.create(mMediaBean.getId(), mMediaBean.getTitle(), mMediaBean.getUrl(),
                mMediaBean.getPublishTime(), mMediaBean.getChannelId(), mMediaBean.getCoverImg_s());
        if (state == 1) {
            presenter.delPraise(params);
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(newsStatisticParam));
            AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.mediaToMap(1, mMediaBean));
        } else {
            presenter.addPraise(params);
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(newsStatisticParam));
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            if (mMediaBean != null) {
                AppStatisticUtils.getInstance().like(DataConversionUtil.mediaToMap(1, mMediaBean));
            }
        }
        UarStatisticsUtils.reportPageExit(getPageInfo());
    }

    /**
     * Fills the praise, collect and share parts of the bar and stores commentCount. When sharing
     * is tied to isForward, by config key or else by site rule, share shows only if isForward
     * equals 1; a null isForward hides it, and Integer.valueOf(1).equals avoids unboxing null. For
     * linkType 1 the whole bar is hidden when isShield is 1, isComment is 0 and openPraise is 0,
     * or when the URL rule matches.
     */
    private void handleBottomBar(int isShield, int openPraise, int isPraise, int parisCount, int isCollect, int shareCount, int commentCount, int collectCount, Integer isForward) {
        mBottomBar.setPraise(parisCount, isPraise, openPraise);
        mBottomBar.setCollectState(isCollect, collectCount);
        mBottomBar.setShareCount(shareCount);
        boolean canShare = true;
        if (AppConfigChecks.has("isShareControlledByIsForward")
                ? AppConfigBooleans.getBoolean("isShareControlledByIsForward")
                : SiteUtil.isShareControlledByForward()) {
            canShare = Integer.valueOf(1).equals(isForward);
        }
        mBottomBar.setShareVisible(canShare);
        this.commentCount = commentCount;
        if (linkType == 1) {
            if ((isShield == 1 && isComment == 0 && openPraise == 0) || isHideBottomByUrl()) {
                //隐藏评论后屏蔽评论和点赞
                mBottomBar.setVisibility(View.GONE);
                return;
            }
        }
        mBottomBar.setVisibility(View.VISIBLE);
        mBottomBar.updateCommentBar(commentCount, isShield, isComment, linkType == 1);
    }

    /**
     * Switches the bar's comment state and scrolls to the top, or to just below the content
     * container for the current linkType, where the comment area begins.
     */
    private void changeCommentIcon() {
        if (mBottomBar.getCommentState() == 1) {
            mBottomBar.setCommentState(0, commentCount);
            scrollView.scrollTo(0, 0);
        } else {
            mBottomBar.setCommentState(1, commentCount);
            scrollView.scrollTo(0, (linkType == 0 ? frameLayout : linkFrameLayout).getHeight());
        }
    }

    /**
     * Builds a new adapter of item type 21 with the current anonymity flag and a divider
     * decoration, wraps it in LRecyclerViewAdapter, and turns off LRecyclerView's own refresh and
     * load-more, because SmartRefreshLayout drives paging. The factory sends its comment callbacks
     * back to this activity.
     */
    private void initializeCommentData() {
        mAdapter = new CommentCommonAdapter(context);
        mAdapter.itemType = 21;
        mAdapter.setAnonymous(isComment);
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(context));
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        // hide the divider above the first item
        builder.visibilityProvider = (position, parent) -> position == 0;
        builder.drawable(R.drawable.shape_divider);
        builder.marginResId(R.dimen.dimen12, R.dimen.dimen12);
        recyclerViewComment.addItemDecoration(builder.build());
        commentAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerViewComment.setAdapter(commentAdapter);
        recyclerViewComment.setPullRefreshEnabled(false);
        recyclerViewComment.setLoadMoreEnabled(false);
        mAdapter.itemViewClickListener = this::handleCommentItemClick;
        mFactory = new CommentControlFactory(activity);
        mFactory.setMNewsCommentListener(this);
        mFactory.setAddMCommentListener(this);
        mFactory.setPraiseListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Dispatches on the id of the tapped child view. A reply passes the tapped comment's id as
     * both replyId and firstCommentId, so the new reply hangs under that top-level comment. A
     * praise tap toggles on the row's isPraise and reports the praise statistic only when adding.
     */
    void handleCommentItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        MNewsCommentResponse response = (MNewsCommentResponse) mAdapter.getData().get(position);
        if (R.id.iv_comment_action == view.getId()) {
            if (mMediaBean != null) {
                showCommentView(response.getUserName(), response.getId(), response.getId(), mMediaBean.getId(), true);
            }
        } else if (R.id.rlv_child_comment == view.getId()) {
            CommentActionBean commentActionBean = new CommentActionBean();
            commentActionBean.setPosition(position);
            commentActionBean.setMediaBean(mMediaBean);
            commentActionBean.setCommentTotal(commentCount);
            commentActionBean.setMNewsCommentResponse(response);
            ARouterUtils.openCommentsDetail(commentActionBean, activity, getPageInfo());
        } else if (R.id.tv_comment_praise == view.getId()) {
            MCommentPraiseParams params = new MCommentPraiseParams();
            params.setId(response.getId());
            params.setLevel(response.getLevel());
            params.setCommentUserId(response.getUserId());
            if (response.getIsPraise() == 0) {
                mFactory.presenter.requestWithParam(params, MAddCommentPraiseLogic.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("comment_id", params.getId());
                map.put("comment_user_id", params.getCommentUserId());
                AppStatisticUtils.getInstance().commentPraiseInNewsDetailPage(map);
            } else {
                mFactory.presenter.requestWithParam(params, MDelCommentPraiseLogic.class);
            }
        } else if (R.id.iv_more == view.getId()) {
            showDeleteCommentDialog(response);
        }
    }

    /**
     * Starts paging over at page 1, used after the sort order changes.
     */
    void resetAndRequestComments() {
        pageNum = 1;
        requestComments();
    }

    /**
     * The first dialog shows the comment text; its action opens a second dialog that asks for
     * confirmation.
     */
    private void showDeleteCommentDialog(MNewsCommentResponse commentBean) {
        String content = commentBean.getContent();
        new DeleteCommentDialog(content, () -> confirmDeleteComment(commentBean)).showDialog(getSupportFragmentManager());
    }

    /**
     * Confirming sends the comment's level and id to the factory presenter. The list itself is
     * changed in handleDelComment when a DeleteMediaCommentEvent arrives.
     */
    void confirmDeleteComment(MNewsCommentResponse commentBean) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentText(R.string.delete_comment_tips);
        builder.setContentColor(R.color.black);
        builder.setContentMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F));
        builder.setCancelColor(R.color.color_ios_blue);
        builder.setConfirmColor(R.color.color_ios_blue);
        builder.setCancelText(R.string.cancel_delete_comment);
        builder.setConfirmText(R.string.string_delete);
        CommonDialog dialog = builder.dialog;
        dialog.clickListener = new CommonDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick() {
                mFactory.presenter.deleteMediaComment(commentBean.getLevel(), commentBean.getId());
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onContentInput(String text) {
            }
        };
        dialog.showDialog();
    }

    /**
     * true selects order 1 with the default label and false selects order 2 with the like label;
     * the list reloads from page 1 after 500 ms on the refresh layout's queue.
     */
    void applySortingChange(boolean isLatest) {
        if (isLatest) {
            commentSortStyle = 1;
            tvCommentSorting.setText(getString(R.string.default_sorting));
        } else {
            commentSortStyle = 2;
            tvCommentSorting.setText(getString(R.string.like_sorting));
        }
        mRefreshLayout.postDelayed(this::resetAndRequestComments, 500);
    }

    /**
     * Same as a pull-to-refresh: back to page 1 and query again.
     */
    void refreshAfterDelete() {
        this.onRefresh(mRefreshLayout);
    }

    /**
     * Adapts CommentView2's callback to addComment. name is the reply id and parentId the
     * first-comment id; the view argument is not used.
     */
    private void submitComment(String name, String parentId, String contentId, boolean isAdd, View view, String text) {
        addComment(name, text, parentId, contentId, isAdd);
    }

    /**
     * Requires a logged-in user with a bound phone, and sends the user to login or phone binding
     * otherwise. Empty text stops with a toast. isAdd chooses a child comment, with name as
     * replyId and parentId as firstCommentId, over a top-level comment. The comment statistic is
     * sent only when a MediaBean is present.
     */
    private void addComment(String name, String content, String parentId, String mediaId, boolean isAdd) {
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(content)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt));
                    return;
                }
                if (isAdd) {
                    MAddChildCommentParams params = new MAddChildCommentParams();
                    params.setContent(content);
                    params.setContentId(mediaId);
                    params.setReplyId(name);
                    params.setFirstCommentId(parentId);
                    mFactory.presenter.requestWithParam(params, MAddChildCommentLogic.class);
                } else {
                    MAddFirstCommentParams params = new MAddFirstCommentParams();
                    params.setContent(content);
                    params.setContentId(mediaId);
                    mFactory.presenter.requestWithParam(params, MAddFirstCommentLogic.class);
                }
                UarStatisticsUtils.reportPageEnter(getPageInfo());
                if (mMediaBean != null) {
                    HashMap map = DataConversionUtil.mediaToMap(1, mMediaBean);
                    map.put("comment_reply_id", name);
                    map.put("comment_content", content);
                    AppStatisticUtils.getInstance().comment(this, map);
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.goLogin(activity, null, null);
        }
    }

    /**
     * Opens the input view titled with userName; submitted text goes through submitComment with
     * the ids captured here.
     */
    public void showCommentView(String userName, String replyId, String firstCommentId, String contentId, boolean isReply) {
        CommentView2 commentView = new CommentView2(context, userName, null);
        commentView.commentListener = (v, text) -> submitComment(replyId, firstCommentId, contentId, isReply, v, text);
        commentView.show();
    }

    /**
     * Routes clicks from the title bar, the reward text and the sorting label; view ids with no
     * branch here do nothing.
     */
    void onViewClicked(View view) {
        int i = view.getId();
        if (R.id.left_btn == i) {
            onBackPressed();
        } else if (R.id.right_btn == i) {
            handleShare(false);
        } else if (i == R.id.ic_audio) {
            // When the shared player's current id is this item, playback is handled at once;
            // otherwise the article text is fetched first, and handleArticlesTxtInfo starts
            // playback.
            if (XYVideoManager.instance().getAudioPlayer() != null && XYVideoManager.instance().getAudioPlayer().getCurrentPositionId().equals(mNewsItemBean.getId())) {
                startVoice();
            } else {
                GetArticlesTxtInfoParams mParams = new GetArticlesTxtInfoParams();
                // The ids string is the item id and content type joined by an underscore, e.g.
                // "abc_11".
                mParams.setIds(String.format("%s_%d", mNewsItemBean.getId(), mNewsItemBean.getContentType()));
                presenter.loadArticlesTxtInfo(mParams);
            }
        } else if (i == R.id.tv_comment_sorting) {
            // Created once and reused; it starts in the default order unless the current style is
            // 2, and its choice returns through applySortingChange.
            if (commentSortingPopup == null) {
                commentSortingPopup = new CommentSortingPopupWindow(context, commentSortStyle != 2);
                commentSortingPopup.sortingListener = this::applySortingChange;
            }
            commentSortingPopup.showAt(tvCommentSorting);
        }
    }

    /**
     * Mirrors follow and unfollow events into the local database; only a follow (isSubscribe 1)
     * also sends a statistic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        Context context = this.context;
        if (context != null) {
            MediaFollowDao_Impl mediaFollowDao = AppDataBase.getInstance(context).mediaFollowDao();
            if (event.getIsSubscribe() == 1) {
                mediaFollowDao.follow(new MediaFollowData(event.getMediaId()));
                HashMap map = new HashMap<>();
                map.put("id", event.getMediaId());
                AppStatisticUtils.getInstance().mediaFollow(map);
            } else {
                mediaFollowDao.cancelFollow(event.getMediaId());
            }
        }
    }

    /**
     * position 1 is treated as a top-level delete handled in place: the row is found by id and
     * removed, and the total drops by the comment plus its replies, e.g. 10 with 3 replies becomes
     * 6. Any other position reloads the list from page 1 after 500 ms. Empty ids and an empty list
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteMediaCommentEvent event) {
        if (event != null) {
            String commentId = event.commentId;
            if (!TextUtils.isEmpty(commentId) && mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                if (event.position == 1) {
                    int position = -1;
                    int childNum = 0;
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        MNewsCommentResponse item = (MNewsCommentResponse) mAdapter.getItem(j);
                        if (TextUtils.equals(item.getId(), commentId)) {
                            position = j;
                            childNum = item.getChildNum();
                            break;
                        }
                    }
                    if (position >= 0) {
                        mAdapter.removeAt(position);
                        if (mAdapter.getData().isEmpty()) {
                            tvNoComment.setVisibility(View.VISIBLE);
                            recyclerViewComment.setVisibility(View.GONE);
                        }
                        commentCount = commentCount - 1 - childNum;
                        mBottomBar.setCommentNum(commentCount);
                    }
                } else {
                    mRefreshLayout.postDelayed(this::refreshAfterDelete, 500);
                }
            }
        }
    }


    /**
     * The comment area shows when comments are allowed (isComment not 0) or the content is not
     * shielded; isComment 0 with isShield 1 hides it.
     */
    void updateCommentListVisibility() {
        if (rlCommentLayout == null || mMediaBean == null) return;
        boolean visible = isComment != 0 || mMediaBean.getIsShield() != 1;
        rlCommentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Pull-to-refresh restarts at page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestComments();
    }

    /**
     * Load-more asks for the current pageNum, which handleMComments already moved past the last
     * page received.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestComments();
    }


    /**
     * Queries only for unshielded content (isShield 0) once the factory exists; otherwise it stops
     * the refresh and turns load-more off so the indicator does not spin.
     */
    private void requestComments() {
        if (mMediaBean != null && mMediaBean.getIsShield() == 0 && mFactory != null) {
            MQueryCommentsParams params = new MQueryCommentsParams();
            params.setId(mMediaBean.getId());
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setCommentSortStyle(commentSortStyle);
            mFactory.presenter.requestWithParam(params, MQueryCommentsLogic.class);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Uses the intent bean's id and contentId; the answer arrives in handleContentDetail or, on
     * failure, in handleError.
     */
    private void requestNewsDetail() {
        MediaContentDetailParams mediaContentDetailParams = new MediaContentDetailParams();
        mediaContentDetailParams.setContentId(mNewsItemBean.getId());
        mediaContentDetailParams.setCId(mNewsItemBean.getContentId());
        presenter.loadContentDetail(mediaContentDetailParams);
    }


    /**
     * Both entry points open the same poster share sheet: the bottom bar passes false as the third
     * argument, and the title button passes whether the content is linkType 0. A completed share
     * adds one to the local share count shown on the bar.
     */
    public void handleShare(boolean isPoster) {
        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                if (mMediaBean != null) {
                    mMediaBean.setShareCount(mMediaBean.getShareCount() + 1);
                    mBottomBar.setShareCount(mMediaBean.getShareCount());
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
            }
        };
        if (isPoster) {
            if (mMediaBean != null) {
                ShareUtil.getInstance().shareListener = listener;
                ShareInfo shareInfo = ShareInfo.getShareInfo(mMediaBean);
                ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, false, true);
            }
        } else {
            if (mMediaBean != null) {
                ShareUtil.getInstance().shareListener = listener;
                ShareInfo shareInfo = ShareInfo.getShareInfo(mMediaBean);
                ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, mMediaBean.getLinkType() == 0, true);
            }
        }

    }

    /**
     * Runs its body only once per activity. If the detail is already here, it decides the reward
     * row the same way handleContentDetail does.
     */
    public void onWebViewPageFinished() {
        if (!isPageFinished) {
            isPageFinished = true;
            if (mMediaBean != null) {
                if (mMediaBean.getIsReward() != 0 && AppThemeInstance.getInstance().getPayAbility() != 0) {
                    rl_reward.setVisibility(View.VISIBLE);
                } else {
                    rl_reward.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Clearing isAddUrl lets the next detail response call showContent again, which reloads the
     * URL in the fragment that already exists.
     */
    public void onWebViewPageError() {
        emptyLayout.setErrorType(1);
        isAddUrl = false;
    }

    /**
     * Shows supporter avatars and a supporter count when the reward user list is not empty. Counts
     * above 10000 are divided by 10000 and given one decimal, e.g. 25000 becomes "2.5" followed by
     * the unit text; smaller counts are shown whole.
     */
    private void setAppreciates() {
        // 红包赞赏
        if (mMediaBean != null && mMediaBean.getRwdUserList() != null && mMediaBean.getRwdUserList().size() > 0) {
            base_appreciates_layout.setVisibility(View.VISIBLE);
            ArrayList<String> list = new ArrayList<>();
            for (RwdUserBean bean : mMediaBean.getRwdUserList()) {
                list.add(bean.getHeadImg());
            }
            appreciates_layout.setUrls(list);
            int rewardCount = mMediaBean.getRewardCount();
            String tv;
            if (rewardCount > 10000) {
                tv = format((double) rewardCount / 10000) + "万人已支持";
            } else {
                tv = rewardCount + "人已支持";
            }
            appreciates_tv.setText(tv);
        }
    }

    /**
     * One-decimal formatting with String.format, which uses the default locale's decimal
     * separator.
     */
    public String format(double value) {
        return String.format("%.1f", value);
    }



    /**
     * Each resume with a MediaBean reports a news click, a style-card page enter and a page start,
     * and a visible countdown ring continues.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMediaBean != null) {
            NewsStatisticParam newsStatisticParam = new NewsStatisticParam();
            newsStatisticParam.newsId = mMediaBean.getId();
            newsStatisticParam.newsTitle = mMediaBean.getTitle();
            newsStatisticParam.newsUrl = mMediaBean.getUrl();
            newsStatisticParam.publishTime = mMediaBean.getPublishTime();
            newsStatisticParam.channelId = mMediaBean.getChannelId();
            newsStatisticParam.thumbUrl = mMediaBean.getCoverImg_s();
            XyMediaInfoUtils.fillFromMediaBean(newsStatisticParam, mMediaBean);
            StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(newsStatisticParam));
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true);
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.mediaToMap(1, mMediaBean));
        }
        if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
            rewardCountDownRing.resumeCountDown();
        }
    }

    /**
     * The pause reports mirror onResume: browse, style-card leave, and pageEnd with enterTime; a
     * visible countdown ring pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMediaBean != null) {
            NewsStatisticParam newsStatisticParam = new NewsStatisticParam();
            newsStatisticParam.newsId = mMediaBean.getId();
            newsStatisticParam.newsTitle = mMediaBean.getTitle();
            newsStatisticParam.newsUrl = mMediaBean.getUrl();
            newsStatisticParam.publishTime = mMediaBean.getPublishTime();
            newsStatisticParam.channelId = mMediaBean.getChannelId();
            newsStatisticParam.thumbUrl = mMediaBean.getCoverImg_s();
            XyMediaInfoUtils.fillFromMediaBean(newsStatisticParam, mMediaBean);
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(newsStatisticParam));
            StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false);
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.mediaToMap(1, mMediaBean));
        }
        if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
            rewardCountDownRing.pauseCountDown();
        }
    }


    /**
     * Reports the page duration and a pageEnd that carries the read percentage, removes the
     * visited id, and deletes the file tree at the item's URL path. EventBus is unregistered after
     * the base class's onDestroy.
     */
    @Override
    public void onDestroy() {
        PageInfoBean pageInfoBean = getPageInfo();
        getDetailScrollPercent();
        UarStatisticsUtils.reportPageDuration(pageInfoBean, enterTime);
        // 去除记录正在访问的新闻id
        if (mMediaBean != null) {
            AppStatisticUtils.getInstance().removeVisitNewsId(mMediaBean.getId());
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.mediaToMap(getDetailScrollPercent(), mMediaBean));
        }
        if (mMediaBean != null && !TextUtils.isEmpty(mMediaBean.getUrl())) {
            FileUtil.deleteRecursively(new File(mMediaBean.getUrl()));
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
            rewardCountDownRing.cancelCountDown();
        }
    }

    /**
     * Starts at 1, meaning fully read. For linkType 0 it is scrollDistance divided by the web view
     * height, capped at 1, but only when the web view is taller than the space between the app bar
     * and the bottom bar: with a 2000 px web view and 500 px scrolled it gives 0.25. Other link
     * types ask the fragment for its own ratio.
     */
    private double getDetailScrollPercent() {
        double pageReadSuccess = 1;
        if (mediaNewsDetailFragment != null) {
            int containerH = (rl_news_container != null) ? rl_news_container.getMeasuredHeight() : 0;
            int bottomBarH = mBottomBar != null ? mBottomBar.getMeasuredHeight() : 0;
            int appbar_layoutH = appbar_layout != null ? appbar_layout.getMeasuredHeight() : 0;
            //wenview的可滚动区域高度
            int h = containerH - bottomBarH - appbar_layoutH;
            if (linkType != 0) {
                pageReadSuccess = mediaNewsDetailFragment.getScrollProp();
            } else if (mediaNewsDetailFragment.getWebViewHeight() > h && mediaNewsDetailFragment.getWebViewHeight() > 0) {
                pageReadSuccess = Math.min(1, scrollDistance / mediaNewsDetailFragment.getWebViewHeight());
            }
        }
        return pageReadSuccess;
    }


    /**
     * Request 10001 with result 10002 carries a CommentActionBean back from the comment pages. It
     * resets the total, and copies replies, reply count and praise state into the row with the
     * same id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            CommentActionBean commentActionBean = data.getParcelableExtra("comment_article");
            if (commentActionBean != null) {
                commentCount = commentActionBean.getCommentTotal();
                if (mMediaBean != null) {
                    mMediaBean.setCommentCount(commentCount);
                }
                if (mBottomBar != null) {
                    mBottomBar.setCommentNum(commentCount);
                }
                MNewsCommentResponse response = commentActionBean.getMNewsCommentResponse();
                if (response != null && mAdapter != null && mAdapter.getData().size() > 0) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        MNewsCommentResponse item = (MNewsCommentResponse) mAdapter.getData().get(i);
                        if (TextUtils.equals(item.getId(), response.getId())) {
                            item.setList(response.getList());
                            item.setChildNum(response.getChildNum());
                            item.setIsPraise(response.getIsPraise());
                            item.setPraiseNum(response.getPraiseNum());
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Releases the factory presenter and detaches the audio listener before leaving, so the shared
     * player no longer calls into this screen; the file at the URL path is also deleted.
     */
    @Override
    public void onBackPressed() {
        if (mMediaBean != null && !TextUtils.isEmpty(mMediaBean.getUrl())) {
            FileUtil.deleteRecursively(new File(mMediaBean.getUrl()));
        }
        if (mFactory != null) {
            mFactory.releasePresenter();
        }
        voidceStateChangeListener = null;
        if (XYVideoManager.instance().getAudioPlayer() != null) {
            XYVideoManager.instance().getAudioPlayer().setListener(null);
        }
        super.onBackPressed();
    }

    /**
     * Runs initData again, which rebinds the views and repeats the intent reading and the detail
     * request.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    /**
     * Re-attaches this screen's listener before the base class shows the floating player window.
     */
    @Override
    public void showFloatWindowDelay() {
        if (XYVideoManager.instance().getAudioPlayer() != null) {
            XYVideoManager.instance().getAudioPlayer().setListener(voidceStateChangeListener);
        }
        super.showFloatWindowDelay();
    }

    /**
     * 语音播放
     */
    public void startVoice() {
        // Plays only free, in-page content: type 1 through its article bean or type 11 through its
        // media bean. If the shared player is already on this item, its start button is clicked
        // instead of rebuilding the list. Otherwise the playlist becomes this single item, and
        // with no player yet a new one is created, registered and shown in the floating window.
        ArrayList<NewsItemBean> newsItemBeans = new ArrayList<>();
        if ((mNewsItemBean.getContentType() == 1 && mNewsItemBean.getArticleBean() != null && mNewsItemBean.getArticleBean().getLinkType() == 0 && mNewsItemBean.getArticleBean().getPayAmount() == 0) ||
                (mNewsItemBean.getContentType() == 11 && mNewsItemBean.getMediaBean() != null && mNewsItemBean.getMediaBean().getLinkType() == 0 && mNewsItemBean.getMediaBean().getPrice() == 0)) {
            newsItemBeans.add(mNewsItemBean);
            if (XYVideoManager.instance().getAudioPlayer() != null) {
                ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
                if (player.getPlayList() != null && player.getPlayList().size() > player.getPlayPosition()) {
                    NewsItemBean temp = player.getPlayList().get(player.getPlayPosition());
                    if (temp != null && TextUtils.equals(temp.getId(), mNewsItemBean.getId())) {
                        XYVideoManager.instance().getAudioPlayer().setListener(voidceStateChangeListener);
                        XYVideoManager.instance().getAudioPlayer().getStartButton().performClick();
                        return;
                    }
                }
                player.setUpVoicePlayList(newsItemBeans, 0);
                player.setPlayTag(MediaType.voice, mNewsItemBean.getId());
            } else {
                ListAudioPlayer player = new ListAudioPlayer(context);
                player.setListener(voidceStateChangeListener);
                player.setUpVoicePlayList(newsItemBeans, 0);
                player.setPlayTag(MediaType.voice, mNewsItemBean.getId());
                XYVideoManager.instance().setAudioPlayer(player);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        }

    }

    /**
     * 播放状态监听器
     */
    ListAudioPlayer.StateChangeListener voidceStateChangeListener = new ListAudioPlayer.StateChangeListener() {
        @Override
        public void onBegin() {
            // Begin and start both count as playing; updateVoiceUIState still shows not-playing
            // when the player is on a different item.
            updateVoiceUIState(true);
        }

        @Override
        public void onPause() {
            updateVoiceUIState(false);
        }

        @Override
        public void onStart() {
            updateVoiceUIState(true);
        }

        @Override
        public void onClose() {
            updateVoiceUIState(false);
            // Dropped on close and completion so later state changes no longer reach the
            // JavaScript caller.
            jsBridgeReadNewsDetailCallback = null;
        }

        @Override
        public void onCompleted() {
            updateVoiceUIState(false);
            jsBridgeReadNewsDetailCallback = null;
        }
    };

    /**
     * A TTS service state of 1 counts as playing and switches the icon on; other states leave it
     * unchanged.
     */
    public void setVoiceState() {
        TtsService service = ARouter.getInstance().navigation(TtsService.class);
        if (null != service && service.getState() == 1) {
            updateVoiceUIState(true);
        }
    }

    /**
     * Playing is forced to false when the player's current entry is a different item, so another
     * item's playback does not animate this icon. The JavaScript callback gets 0 for playing and 1
     * otherwise. The playing icon depends on night mode and the site's static-icon rule.
     */
    private void updateVoiceUIState(boolean isPlaying) {
        if (XYVideoManager.instance().getAudioPlayer() != null) {
            ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
            if (player.getPlayList() != null && player.getPlayList().size() > player.getPlayPosition()) {
                NewsItemBean temp = player.getPlayList().get(player.getPlayPosition());
                if (temp != null && !TextUtils.equals(temp.getId(), mNewsItemBean.getId())) {
                    isPlaying = false;
                }
            }
        }

        if (jsBridgeReadNewsDetailCallback != null) {
            jsBridgeReadNewsDetailCallback.invoke(isPlaying ? 0 : 1);
        }

        if (isPlaying) {
            if (icAudio != null) {
                if (NightMode.SingleHolder.INSTANCE.nightMode) {
                    ImageLoaderUtils.load(8, activity, icAudio, R.drawable.gif_voice_playing_dark);
                } else {
                    if (SiteUtil.isStaticVoiceIcon()) {
                        icAudio.setImageResource(R.drawable.photo_voice_playing);
                    } else {
                        ImageLoaderUtils.load(8, activity, icAudio, R.drawable.gif_voice_playing);
                    }
                }
            }
        } else {
            if (icAudio != null) {
                icAudio.setImageResource(R.drawable.vc_headset);
            }
        }
    }

    /**
     * Keeps the callback and starts playback; updateVoiceUIState reports the states that follow.
     */
    public void jsBridgeReadNewsDetailByVoice(Function1<? super Integer, Unit> callback) {
        jsBridgeReadNewsDetailCallback = callback;
        startVoice();
    }

    /**
     * The host to match comes from a config string, or else a fixed host when the site rule asks
     * for it. The bar is hidden when the intent bean's URL or else the MediaBean's URL contains
     * it; with no host to match the result is false.
     */
    public boolean isHideBottomByUrl() {
        String intentUrl = "";
        if (AppConfigChecks.has("HideBottomBarUrl")) {
            intentUrl = AppConfigStrings.getString("HideBottomBarUrl");
        } else {
            if (SiteUtil.isHideWeixinBottomBar()) {
                intentUrl = "mp.weixin.qq.com";
            }
        }
        boolean b = false;
        if (!TextUtils.isEmpty(intentUrl)) {
            if (mNewsItemBean != null && mNewsItemBean.getUrl() != null && mNewsItemBean.getUrl().contains(intentUrl)) {
                b = true;
            } else if (mMediaBean != null && mMediaBean.getUrl() != null && mMediaBean.getUrl().contains(intentUrl)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Acts only for the item this screen shows, and posts a ReadCountEvent with the new visit
     * count.
     */
    public void jsBridgeUpdateVisitCount(String contentId, int visitCount) {
        if (mNewsItemBean != null && TextUtils.equals(contentId, mNewsItemBean.getId())) {
            NewsItemBean bean = new NewsItemBean(mNewsItemBean.getId(), mNewsItemBean.getContentType());
            bean.setVisitCount(visitCount);
            EventBus.getDefault().post(new ReadCountEvent(bean));
        }
    }

    /**
     * Records the deepest offset and compares the viewport's bottom edge with the end of the
     * content. With a 2400 px screen, a 120 px navigation bar and y = 1000, the edge is at 3280.
     * If the content frame is 3000 px and 120 dp is 360 px, the end is at 3360, so the comment
     * state stays 0.
     */
    void onContentScrollChanged(NestedScrollView v, int scrollX, int y, int oldX, int oldY) {
        scrollDistance = Math.max(scrollDistance, y);
        //获取屏幕高度
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point dm = new Point();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(dm);
        }
        int screenHeight = dm.y;
        //获取底部菜单高度
        int navigationBarHeight = 0;
        // The navigation bar height is subtracted only when the decor view has a child whose
        // resource name is "navigationBarBackground", that is, when a system navigation bar is
        // drawn.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                viewGroup.getChildAt(i).getContext().getPackageName();
                if (viewGroup.getChildAt(i).getId() != View.NO_ID
                        && "navigationBarBackground".equals(getResources().getResourceEntryName(viewGroup.getChildAt(i).getId()))) {
                    int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
                    }
                    break;
                }
            }
        }
        int l = screenHeight - navigationBarHeight + y;
        int b;
        // For linkType 0 the comment area is taken to start 120 dp below the content frame; for
        // other link types the link frame's own height is used.
        if (linkType == 0) {
            b = frameLayout.getHeight() + DisplayUtil.dp2px(120);
        } else {
            b = linkFrameLayout.getHeight();
        }
        if (l >= b) {
            mBottomBar.setCommentState(1, commentCount);
        } else {
            mBottomBar.setCommentState(0, commentCount);
        }
    }

}
