/*
 * Article screen run through a presenter. initData wires the empty view, the bottom bar and the
 * comment submitter, then loadDetail requests the article. handleNewsDetailResult stores it in
 * articleDetailResult, puts a fresh detail fragment in place and fills the bar. Praise, collect,
 * comment and sharing act only once that field is set, and the handle callbacks update the stored
 * counts and the bar. The page's public jsBridge methods share, post visit counts and read aloud.
 * Reading aloud keeps readByVoiceCallback so voiceStateListener can report play state until
 * onDestroy detaches it.
 */
package com.dravator.basic.news.detail;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailActivityPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.NewsDetailFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Article detail: loads the article named by the extras and shows its page in NewsDetailFragment,
 * which calls back here for sharing, reading aloud and page state. The bottom bar writes comments,
 * likes and collects the article and opens its comments.
 */
@Route(path = "/news/webDetail")
public class NewsDetailActivity extends BaseActivity<NewsDetailActivityPresenter> implements NewsDetailActivityWrapper.View {
    /**
     * Filled by ARouter's inject from the route extras; contentId and contentType pick the article
     * that loadDetail requests.
     */
    public String contentId;
    public int contentType;
    /**
     * channelName and channelId go into the share info, and channelId is also handed to the detail
     * fragment.
     */
    public String channelName;
    public String channelId;
    public String styleCardTrackName;

    private NewsDetailActivityWrapper.Presenter detailPresenter;
    private EmptyLayout emptyView;
    private BottomBar bottomBar;
    private CommentControlFactory commentFactory;
    /**
     * Null until a detail loads, and set back to null by a result without an article. Praise,
     * collect, comment, comment list and sharing return early while it is null.
     */
    private ArticleDetailResult articleDetailResult;
    /**
     * Holds the latest read-aloud caller's callback, replacing any earlier one; onDestroy clears
     * it.
     */
    private Function1<? super Integer, Unit> readByVoiceCallback;

    /**
     * Maps the five player events to two states: start and begin count as playing, while close,
     * pause and completion count as stopped.
     */
    private final ListAudioPlayer.StateChangeListener voiceStateListener = new ListAudioPlayer.StateChangeListener() {
        @Override
        public void onClose() {
            onVoiceState(false);
        }

        @Override
        public void onStart() {
            onVoiceState(true);
        }

        @Override
        public void onPause() {
            onVoiceState(false);
        }

        @Override
        public void onBegin() {
            onVoiceState(true);
        }

        @Override
        public void onCompleted() {
            onVoiceState(false);
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void setPresenter(NewsDetailActivityWrapper.Presenter presenter) {
        this.detailPresenter = presenter;
    }

    @Override
    public void initData() {
        // Must run first: loadDetail below reads the route fields this fills.
        ARouter.getInstance().inject(this);
        emptyView = rootView.findViewById(R.id.empty_view);
        // A tap on the empty or error layout retries the whole detail load.
        emptyView.setOnLayoutClickListener(view -> loadDetail());
        bottomBar = rootView.findViewById(R.id.bb_bottom);
        bottomBar.setCommentNeedLogin(true);
        bottomBar.setBottomClickListener(new BottomBar.BottomClickListener() {
            @Override
            public void praiseClickListener(int praiseState) {
                addCancelPraise(praiseState);
            }

            @Override
            public void collectClickListener(int collectState) {
                addCancelCollect(collectState);
            }

            @Override
            public void commentIconListener() {
                // The comment icon and the jump to the list both open the same comment screen.
                gotoCommentDetail();
            }

            @Override
            public void skipToCommentList() {
                gotoCommentDetail();
            }

            @Override
            public void addCommentListener(String comment) {
                addComment(comment);
            }

            @Override
            public void share() {
                // The bar's share button opens the same poster sheet as the page's bridge call.
                jsBridgeSharePoster();
            }
        });
        commentFactory = new CommentControlFactory(this);
        commentFactory.setAddCommentListener(new CommentControlFactory.AddCommentListener() {
            @Override
            public void addCommentSuccess(String msg, CommentBean commentBean, AddCommentParams params) {
                // This variant only shows the message; the comment count is raised only in the
                // replyId variant below.
                HToast.showToast(msg);
            }

            @Override
            public void addCommentSuccess(String msg, CommentBean commentBean, String replyId) {
                // Shielded articles keep their count hidden, as the bar shows it.
                if (articleDetailResult != null && articleDetailResult.getIsShield() == 0) {
                    // For example, a count of 5 becomes 6, and the bar shows 6 without a reload.
                    articleDetailResult.setCommentCount(articleDetailResult.getCommentCount() + 1);
                    bottomBar.setCommentNum(articleDetailResult.getCommentCount());
                }
            }

            @Override
            public void addCommentFailure(int code, String msg) {
                HToast.showToast(msg);
            }
        });
        // First load; later loads come only from the retry tap.
        loadDetail();
    }

    /**
     * praiseState 1 (praised) takes the praise back; any other value praises. Nothing is sent
     * before the detail has loaded.
     */
    private void addCancelPraise(int praiseState) {
        if (articleDetailResult == null) {
            return;
        }
        // Both requests carry only the article id; the answer comes back in handleAddPraise or
        // handleCancelPraise.
        NewsAddPraiseParams params = new NewsAddPraiseParams();
        params.setId(articleDetailResult.getId());
        if (praiseState == 1) {
            detailPresenter.cancelPraise(params);
        } else {
            detailPresenter.addPraise(params);
        }
    }

    /**
     * collectState 0 collects; any other value cancels the collection.
     */
    private void addCancelCollect(int collectState) {
        if (articleDetailResult == null) {
            return;
        }
        if (collectState == 0) {
            AddCollectParams params = new AddCollectParams();
            params.setContentId(articleDetailResult.getId());
            // Both branches send id and content type; the outcome returns in handleAddCollect or
            // handleCancelCollect.
            params.setContentType(articleDetailResult.getContentType());
            detailPresenter.addCollect(params);
        } else {
            CancelCollectParams params = new CancelCollectParams();
            params.setContentIds(articleDetailResult.getId());
            params.setContentType(articleDetailResult.getContentType());
            detailPresenter.cancelCollect(params);
        }
    }

    /**
     * The bar's dialog asks for login first; empty text is refused before any request.
     */
    private void addComment(String content) {
        // Before the detail loads, or while logged out, the text is dropped with no prompt.
        if (articleDetailResult == null || !UserCache.getInstance().isLogin()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            HToast.showToast(getString(R.string.comment_empty_prompt));
            return;
        }
        AddCommentParams params = new AddCommentParams();
        params.setTxt(content);
        params.setContentId(articleDetailResult.getId());
        // Its outcome comes back through the listener set in initData.
        commentFactory.submitComment(params);
        // the comment's points, as the other detail pages' bars report it
        HashMap map = DataConversionUtil.articleDetailToMap(articleDetailResult);
        // The statistic is sent right after submitting, without waiting for the server's answer.
        map.put("comment_content", content);
        AppStatisticUtils.getInstance().comment(this, map);
    }

    /**
     * Opens the comment list of the article shown here; does nothing before the detail has loaded.
     */
    public void gotoCommentDetail() {
        if (articleDetailResult == null) {
            return;
        }
        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setArticleDetailResult(articleDetailResult);
        // The total passed is the stored count, which includes comments added on this screen.
        commentActionBean.setCommentTotal(articleDetailResult.getCommentCount());
        ARouterUtils.openNewsComments(commentActionBean, this, articleDetailResult.getPageInfo());
    }

    private void loadDetail() {
        // Each request first sets the empty view to type 2. Later, this result handler,
        // handleError and the page callbacks replace it with 9, 1 or 4.
        emptyView.setErrorType(2);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        params.setContentType(contentType);
        detailPresenter.loadDetail(params);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // A null result and a result without an article are handled the same way. Either way the
        // stored article is cleared, so later actions return early.
        articleDetailResult = result == null ? null : result.getArticleDetailResult();
        if (articleDetailResult == null) {
            emptyView.setErrorType(9);
            return;
        }
        // A retried load would otherwise put a second fragment in the same container, so the old
        // one is removed first. Allowing state loss lets the removal run even after the activity
        // state was saved.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(getSupportFragmentManager().findFragmentById(R.id.frame_layout)).commitAllowingStateLoss();
        }
        // The empty view keeps its type here until the fragment calls onWebViewPageFinished or
        // onWebViewPageError.
        addFragment(R.id.frame_layout, NewsDetailFragment.newInstance(articleDetailResult, channelId));
        // The bar takes praise, collect, share and comment states from the server's copy of the
        // article.
        bottomBar.setPraise(articleDetailResult.getPraiseCount(), articleDetailResult.getIsPraise(), articleDetailResult.getOpenPraise());
        bottomBar.setCollectState(articleDetailResult.getIsCollect(), articleDetailResult.getCollectCount());
        bottomBar.setShareCount(articleDetailResult.getShareCount());
        bottomBar.updateCommentBar(articleDetailResult.getCommentCount(), articleDetailResult.getIsShield(),
                articleDetailResult.getIsComment(), true);
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        // Only a failed detail request changes the empty view; other failed requests just show the
        // message.
        if (TextUtils.equals(logic, RequestNewsDetailLogic.class.getName())) {
            emptyView.setErrorType(1);
        }
        HToast.showToast(msg);
    }

    @Override
    public void handleAddPraise(NewsPraiseBean result) {
        articleDetailResult.setIsPraise(1);
        // The response body is not read. addPraise(true) gives the new count the bar shows, with
        // the state fixed at 1.
        bottomBar.setPraise(articleDetailResult.addPraise(true), 1, articleDetailResult.getOpenPraise());
    }

    @Override
    public void handleAddCollect(NewsCollectBean result) {
        articleDetailResult.setIsCollect(1);
        articleDetailResult.setCollectCount(articleDetailResult.getCollectCount() + 1);
        bottomBar.setCollectState(1, articleDetailResult.getCollectCount());
        HToast.showToast(getString(R.string.coll_success));
        // Other screens learn of the change through this event, keyed by the article id.
        EventBus.getDefault().post(new AddCollectionEvent(articleDetailResult.getId()));
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean result) {
        articleDetailResult.setIsPraise(0);
        // addPraise(false) gives the lowered count, and the state is set to 0.
        bottomBar.setPraise(articleDetailResult.addPraise(false), 0, articleDetailResult.getOpenPraise());
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result) {
        articleDetailResult.setIsCollect(0);
        // Clamped at zero, so a count of 0 stays 0 instead of becoming -1.
        articleDetailResult.setCollectCount(Math.max(0, articleDetailResult.getCollectCount() - 1));
        bottomBar.setCollectState(0, articleDetailResult.getCollectCount());
        HToast.showToast(getString(R.string.coll_cancel));
        EventBus.getDefault().post(new CancelCollectionEvent(articleDetailResult.getId()));
    }

    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response) {
    }

    /**
     * Called by the detail fragment when its page finishes loading; onWebViewPageError below is
     * its failure counterpart.
     */
    public void onWebViewPageFinished() {
        emptyView.setErrorType(4);
    }

    public void onWebViewPageError() {
        emptyView.setErrorType(1);
    }

    /** 暖新闻: an article whose tally names it, as NewsItemBean.isNRR tells list items. */
    public boolean isNrrNews() {
        // Needs content type 1 as well as the tally. For example, type 1 with tally 暖新闻,热点 gives
        // true, while type 2 with the same tally gives false.
        return articleDetailResult != null && articleDetailResult.getContentType() == 1
                && !TextUtils.isEmpty(articleDetailResult.getTally()) && articleDetailResult.getTally().contains("暖新闻");
    }

    public boolean isVideoRelatedReport() {
        // A plain substring test on the article URL for the flag videoRelatedReport=1.
        return articleDetailResult != null && !TextUtils.isEmpty(articleDetailResult.getUrl())
                && articleDetailResult.getUrl().contains("videoRelatedReport=1");
    }

    public ShareInfo getNewsDetailShareInfo() {
        // Null until an article has loaded; the share methods below treat null as nothing to
        // share.
        return articleDetailResult == null ? null : ShareInfo.getShareInfo(channelId, channelName, articleDetailResult);
    }

    public void jsBridgeSharePoster() {
        ShareInfo shareInfo = getNewsDetailShareInfo();
        if (shareInfo != null) {
            // The third argument is true only when the article's link type is 0.
            ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, articleDetailResult.getLinkType() == 0, true);
        }
    }

    /** Opens the share sheet with the poster; isSuccess tells whether there was anything to share. */
    public void jsBridgeShareNeedPoster(Function1<? super Boolean, Unit> isSuccess) {
        ShareInfo shareInfo = getNewsDetailShareInfo();
        if (shareInfo != null) {
            ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, articleDetailResult.getLinkType() == 0, true);
        }
        // Called after the sheet is asked to open, not after the user picks a target.
        isSuccess.invoke(shareInfo != null);
    }

    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        if (shareInfo != null && shareMedia != null) {
            ShareUtil.getInstance().shareWebOrImage(this, shareInfo, shareMedia);
        }
    }

    public void jsBridgeUpdateVisitCount(String contentId, int visitCount) {
        // Ignored unless the id matches the loaded article. The new count is posted on a minimal
        // item that holds only id, type and count.
        if (articleDetailResult != null && TextUtils.equals(contentId, articleDetailResult.getId())) {
            NewsItemBean bean = new NewsItemBean(articleDetailResult.getId(), articleDetailResult.getContentType());
            bean.setVisitCount(visitCount);
            EventBus.getDefault().post(new ReadCountEvent(bean));
        }
    }

    /** Reads the article aloud in the shared audio player; playState gets 0 while playing, 1 otherwise. */
    public void jsBridgeReadNewsDetailByVoice(Function1<? super Integer, Unit> playState) {
        // Stored before the null check, so even a call made before loading replaces the earlier
        // callback.
        readByVoiceCallback = playState;
        if (articleDetailResult == null) {
            return;
        }
        // The player gets a minimal item holding only id, type, title and link type.
        NewsItemBean item = new NewsItemBean(articleDetailResult.getId(), articleDetailResult.getContentType());
        NewsArticleBean articleBean = new NewsArticleBean();
        articleBean.setId(articleDetailResult.getId());
        articleBean.setContentType(articleDetailResult.getContentType());
        articleBean.setTitle(articleDetailResult.getTitle());
        articleBean.setLinkType(articleDetailResult.getLinkType());
        item.setArticleBean(articleBean);
        ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
        // With no shared player yet, one is created, registered with the manager, and
        // showFloatWindowDelay is called.
        if (player == null) {
            player = new ListAudioPlayer(context);
            XYVideoManager.instance().setAudioPlayer(player);
            showFloatWindowDelay();
        } else {
            List<NewsItemBean> playList = player.getPlayList();
            // When the player's current item is already this article, its start button is clicked
            // instead of rebuilding the list. The size check stops get from throwing when the
            // position is past the list's end.
            if (playList != null && playList.size() > player.getPlayPosition()
                    && TextUtils.equals(playList.get(player.getPlayPosition()).getId(), item.getId())) {
                player.setListener(voiceStateListener);
                player.getStartButton().performClick();
                return;
            }
        }
        // Otherwise the play list is replaced by this one article at position 0 and tagged as
        // voice play under its id.
        player.setListener(voiceStateListener);
        List<NewsItemBean> list = new ArrayList<>();
        list.add(item);
        player.setUpVoicePlayList(list, 0);
        player.setPlayTag(MediaType.voice, item.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the comment submitter's presenter along with the screen.
        commentFactory.releasePresenter();
        ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
        // The listener is cleared only if this screen asked to read aloud; the shared player
        // itself is not released here.
        if (readByVoiceCallback != null && player != null) {
            player.setListener(null);
        }
        readByVoiceCallback = null;
    }

    private void onVoiceState(boolean playing) {
        // Until a read-aloud request stores a callback, player events are dropped.
        if (readByVoiceCallback != null) {
            readByVoiceCallback.invoke(playing ? 0 : 1);
        }
    }
}
