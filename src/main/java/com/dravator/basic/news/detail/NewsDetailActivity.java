package com.dravator.basic.news.detail;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailActivityPresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.NewsDetailFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Article detail: loads the article named by the extras and shows its page in NewsDetailFragment,
 * which calls back here for sharing, reading aloud and page state.
 */
@Route(path = "/news/webDetail")
public class NewsDetailActivity extends BaseActivity<NewsDetailActivityPresenter> implements NewsDetailActivityWrapper.View {
    public String contentId;
    public int contentType;
    public String channelName;
    public String channelId;
    public String styleCardTrackName;

    private NewsDetailActivityWrapper.Presenter detailPresenter;
    private EmptyLayout emptyView;
    private ArticleDetailResult articleDetailResult;
    private Function1<? super Integer, Unit> readByVoiceCallback;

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
        ARouter.getInstance().inject(this);
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyView.setOnLayoutClickListener(view -> loadDetail());
        loadDetail();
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
        commentActionBean.setCommentTotal(articleDetailResult.getCommentCount());
        ARouterUtils.openNewsComments(commentActionBean, this, articleDetailResult.getPageInfo());
    }

    private void loadDetail() {
        emptyView.setErrorType(2);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        params.setContentType(contentType);
        detailPresenter.loadDetail(params);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        articleDetailResult = result == null ? null : result.getArticleDetailResult();
        if (articleDetailResult == null) {
            emptyView.setErrorType(9);
            return;
        }
        addFragment(R.id.frame_layout, NewsDetailFragment.newInstance(articleDetailResult, channelId));
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        if (TextUtils.equals(logic, RequestNewsDetailLogic.class.getName())) {
            emptyView.setErrorType(1);
        }
        HToast.showToast(msg);
    }

    // This screen sends no praise, collect or text-info requests.
    @Override
    public void handleAddPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleAddCollect(NewsCollectBean result) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result) {
    }

    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response) {
    }

    public void onWebViewPageFinished() {
        emptyView.setErrorType(4);
    }

    public void onWebViewPageError() {
        emptyView.setErrorType(1);
    }

    /** 暖新闻: an article whose tally names it, as NewsItemBean.isNRR tells list items. */
    public boolean isNrrNews() {
        return articleDetailResult != null && articleDetailResult.getContentType() == 1
                && !TextUtils.isEmpty(articleDetailResult.getTally()) && articleDetailResult.getTally().contains("暖新闻");
    }

    public boolean isVideoRelatedReport() {
        return articleDetailResult != null && !TextUtils.isEmpty(articleDetailResult.getUrl())
                && articleDetailResult.getUrl().contains("videoRelatedReport=1");
    }

    public ShareInfo getNewsDetailShareInfo() {
        return articleDetailResult == null ? null : ShareInfo.getShareInfo(channelId, channelName, articleDetailResult);
    }

    public void jsBridgeSharePoster() {
        ShareInfo shareInfo = getNewsDetailShareInfo();
        if (shareInfo != null) {
            ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, articleDetailResult.getLinkType() == 0, true);
        }
    }

    /** Opens the share sheet with the poster; isSuccess tells whether there was anything to share. */
    public void jsBridgeShareNeedPoster(Function1<? super Boolean, Unit> isSuccess) {
        ShareInfo shareInfo = getNewsDetailShareInfo();
        if (shareInfo != null) {
            ShareUtil.getInstance().showPosterShareSheet(this, shareInfo, articleDetailResult.getLinkType() == 0, true);
        }
        isSuccess.invoke(shareInfo != null);
    }

    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        if (shareInfo != null && shareMedia != null) {
            ShareUtil.getInstance().shareWebOrImage(this, shareInfo, shareMedia);
        }
    }

    public void jsBridgeUpdateVisitCount(String contentId, int visitCount) {
        if (articleDetailResult != null && TextUtils.equals(contentId, articleDetailResult.getId())) {
            NewsItemBean bean = new NewsItemBean(articleDetailResult.getId(), articleDetailResult.getContentType());
            bean.setVisitCount(visitCount);
            EventBus.getDefault().post(new ReadCountEvent(bean));
        }
    }

    /** Reads the article aloud in the shared audio player; playState gets 0 while playing, 1 otherwise. */
    public void jsBridgeReadNewsDetailByVoice(Function1<? super Integer, Unit> playState) {
        readByVoiceCallback = playState;
        if (articleDetailResult == null) {
            return;
        }
        NewsItemBean item = new NewsItemBean(articleDetailResult.getId(), articleDetailResult.getContentType());
        NewsArticleBean articleBean = new NewsArticleBean();
        articleBean.setId(articleDetailResult.getId());
        articleBean.setContentType(articleDetailResult.getContentType());
        articleBean.setTitle(articleDetailResult.getTitle());
        articleBean.setLinkType(articleDetailResult.getLinkType());
        item.setArticleBean(articleBean);
        ListAudioPlayer player = XYVideoManager.instance().getAudioPlayer();
        if (player == null) {
            player = new ListAudioPlayer(context);
            XYVideoManager.instance().setAudioPlayer(player);
            showFloatWindowDelay();
        } else {
            List<NewsItemBean> playList = player.getPlayList();
            if (playList != null && playList.size() > player.getPlayPosition()
                    && TextUtils.equals(playList.get(player.getPlayPosition()).getId(), item.getId())) {
                player.setListener(voiceStateListener);
                player.getStartButton().performClick();
                return;
            }
        }
        player.setListener(voiceStateListener);
        List<NewsItemBean> list = new ArrayList<>();
        list.add(item);
        player.setUpVoicePlayList(list, 0);
        player.setPlayTag(MediaType.voice, item.getId());
    }

    private void onVoiceState(boolean playing) {
        if (readByVoiceCallback != null) {
            readByVoiceCallback.invoke(playing ? 0 : 1);
        }
    }
}
