/*
 * loadDetail asks the presenter for the article. handleNewsDetailResult fills title and time, then
 * requests the first ten related items of the article's channel, or of the route's channelId when
 * the article has none, and then sets up and starts the video. handleRelatedContent drops the
 * article itself from that list and shows or hides the section. Playback follows the activity:
 * onPause pauses it, onDestroy releases the videos, and back first lets the player leave its full
 * window.
 */
package com.dravator.basic.news.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.news.RequestRelatedContentLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Video article detail: loads the article named by the extras, shows its title, plays its video
 * and lists the other contents of its channel below it.
 */
@Route(path = "/news/videoDetail")
public class VideoDetailActivity extends BaseActivity<NewsDetailPresenter> implements DetailWrapper.View {
    /**
     * Filled by ARouter's inject at the start of initData; contentId and contentType pick the
     * article to load.
     */
    public String contentId;
    public int contentType;
    public String channelName;
    public String channelId;
    public String styleCardTrackName;

    private DetailWrapper.Presenter detailPresenter;
    private EmptyLayout emptyView;
    private XYVideoPlayer videoView;
    private TextView tvTitle;
    private TextView tvTime;
    private View relatedContainer;
    private LRecyclerView relatedView;
    private NewsRelatedContentAdapter relatedAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {
        this.detailPresenter = presenter;
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        emptyView = rootView.findViewById(R.id.empty_view);
        videoView = rootView.findViewById(R.id.video_view);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTime = rootView.findViewById(R.id.tv_time);
        ImageButton leftBtn = rootView.findViewById(R.id.left_btn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(view -> finish());
        emptyView.setOnLayoutClickListener(view -> loadDetail());
        relatedContainer = rootView.findViewById(R.id.rl_related_content);
        relatedView = rootView.findViewById(R.id.recyclerview_about);
        relatedAdapter = new NewsRelatedContentAdapter(context);
        relatedAdapter.listStyle2 = 2;
        LRecyclerViewAdapter relatedWrapper = new LRecyclerViewAdapter(relatedAdapter);
        relatedView.setAdapter(relatedWrapper);
        relatedView.setLayoutManager(new LinearLayoutManager(context));
        // The related list is a fixed block, with no pull refresh, no load-more and no footer.
        relatedView.setPullRefreshEnabled(false);
        relatedView.setNoMore(true);
        relatedWrapper.removeFooterView();
        // A tapped related item opens its own detail screen.
        relatedAdapter.setItemClickListener((position, item, view) -> ARouterUtils.startNewsDetail(context, item, null));
        loadDetail();
    }

    private void loadDetail() {
        // Each request first sets the empty view to type 2; the result or error handler replaces
        // it with 4, 9 or 1.
        emptyView.setErrorType(2);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(contentId);
        params.setContentType(contentType);
        detailPresenter.loadNewsDetail(params);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        ArticleDetailResult article = result == null ? null : result.getArticleDetailResult();
        if (article == null) {
            emptyView.setErrorType(9);
            return;
        }
        // Type 4 is set as soon as an article arrives, before the video URL is checked.
        emptyView.setErrorType(4);
        tvTitle.setText(article.getTitle());
        tvTime.setText(article.getPublishTime());
        RelatedContentParams relatedParams = new RelatedContentParams();
        // For example, an article with an empty channel id falls back to the channelId from the
        // route.
        relatedParams.setChannelId(TextUtils.isEmpty(article.getChannelId()) ? channelId : article.getChannelId());
        relatedParams.setPageNum(1);
        relatedParams.setPageSize(10);
        // Sent through the base presenter with its logic class; the answer arrives in
        // handleRelatedContent.
        presenter.requestWithParam(relatedParams, RequestRelatedContentLogic.class);
        String videoUrl = article.getMoVideoPath();
        // Related content is still requested when the URL is empty; only the video setup is
        // skipped.
        if (TextUtils.isEmpty(videoUrl)) {
            HToast.showResToast(R.string.invalid_video_url);
            return;
        }
        // With no cover image, the video URL itself is given as the cover source.
        videoView.loadCoverImage(TextUtils.isEmpty(article.getCoverImg()) ? videoUrl : article.getCoverImg(), R.drawable.vc_default_image_16_9);
        videoView.setUpLazy(videoUrl, true, null, null, article.getTitle());
        // Opened from the small window of this video: the window goes and play goes on from its position.
        if (TextUtils.equals(BusinessStateManager.userId, contentId)) {
            FloatWindow.destroy();
            // The seek is set before startPlayLogic, so play begins at lastUpdateTime.
            videoView.setSeekOnStart(BusinessStateManager.lastUpdateTime);
        }
        videoView.startPlayLogic();
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        // Only a failed detail request changes the empty view; a failed related request just shows
        // the message.
        if (TextUtils.equals(logic, RequestNewsDetailLogic.class.getName())) {
            emptyView.setErrorType(1);
        }
        HToast.showToast(msg);
    }

    // This screen sends no praise or collect requests.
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

    /**
     * The channel's other contents; an empty list hides the section.
     */
    @Override
    public void handleRelatedContent(NewsContentResult result) {
        List<NewsItemBean> related = new ArrayList<>();
        if (result != null && result.getList() != null) {
            for (NewsItemBean item : result.getList()) {
                // The shown article is left out, so a page of ten may show nine.
                if (!TextUtils.equals(item.getId(), contentId)) {
                    related.add(item);
                }
            }
        }
        relatedContainer.setVisibility(related.isEmpty() ? View.GONE : View.VISIBLE);
        relatedView.setVisibility(related.isEmpty() ? View.GONE : View.VISIBLE);
        // Replaced even with an empty list, which clears rows from an earlier result.
        relatedAdapter.replaceItems(related, true);
    }

    /** Shows or hides the share image of the page's head. */
    public void setShareImageVisibility(boolean visible) {
        // The view is looked up on each call instead of being held in a field.
        rootView.findViewById(R.id.iv_audio_detail_share).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A true return means the player came back from its full window and used up this back
        // press.
        if (XYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video playback pauses whenever the screen leaves the foreground.
        XYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so video playback ends with this screen.
        XYVideoManager.releaseAllVideos();
    }
}
