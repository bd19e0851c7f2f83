/*
 * Shows a vote page in a web view, with a back button, a share button and an empty-state view.
 * initWidget binds the views and then calls initData, which reads the arguments: if a content URL
 * is given it loads at once, otherwise the vote detail result later supplies the URL, and isAddUrl
 * keeps the page from loading twice. The vote result also decides whether sharing is shown and
 * feeds the page statistics sent on resume and destroy. On each resume the web view's user agent
 * is rebuilt with app and user identifiers.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.ThemeUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.news.VoteDetailPresenter;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

@Route(path = "/news/VoteDetailFragment")
public class VoteDetailFragment extends BaseWebViewFragment implements VoteDetailWrapper.View {

    private String contentId;

    private FrameLayout mLayout;
    private ImageButton leftBtn;
    private ImageButton rightBtn;
    private VoteDetailWrapper.Presenter presenter;
    private EmptyLayout emptyView;
    /**
     * Null until handleVoteDetailResult runs; sharing, pageInfoBean and the statistics calls in
     * onResume and onDestroy all read it.
     */
    private VoteDetailResult voteBean;
    private int contentType;
    private String webUrl;
    /**
     * Taken from the code_flag argument; only 0 makes a page event report when the vote detail
     * arrives.
     */
    private int flag;
    /**
     * Set once initData has loaded the argument URL, so the vote detail result does not load its
     * own URL over it.
     */
    private boolean isAddUrl;
    private ProgressBar progressBar;
    private View mLeftBtn;
    private View mRightBtn;
    /**
     * The web view's user agent before the app segments are added, kept so each resume builds on it.
     */
    private String baseUserAgent;

    private void bindView(View rootView) {
        leftBtn = rootView.findViewById(R.id.left_btn);
        rightBtn = rootView.findViewById(R.id.right_btn);
        emptyView = rootView.findViewById(R.id.empty_view);
        progressBar = rootView.findViewById(R.id.progress_bar);
        mLayout = rootView.findViewById(R.id.fl_video);
        mLeftBtn = rootView.findViewById(R.id.left_btn);
        mRightBtn = rootView.findViewById(R.id.right_btn);
        // The two buttons are registered with listener types 1 and 2; the empty view uses type 0
        // in initData.
        mLeftBtn.setOnClickListener(new VoteDetailClickListener(this, 1));
        mRightBtn.setOnClickListener(new VoteDetailClickListener(this, 2));
    }

    /**
     * Creates the presenter lazily, so retries reuse it, then requests both the vote detail for
     * contentId and the vote timestamp; results return through handleVoteDetailResult and
     * handleVoteTimeStamp.
     */
    private void getArticleDetail() {
        if (presenter == null) {
            presenter = new VoteDetailPresenter(getContext(), this);
        }
        VoteDetailParams params = new VoteDetailParams();
        params.setVoteId(contentId);
        presenter.loadVoteDetail(params);
        presenter.requestVoteTimeStamp();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    public void initData() {
        // Arguments are required here; a fragment created without them gets null from
        // getArguments() and this line throws.
        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        flag = getArguments().getInt("code_flag");
        webUrl = getArguments().getString("contentUrl");
        // With no URL the empty view is set to error type 2 until the detail arrives; with one,
        // the page loads now and the empty view is set to type 4.
        if (TextUtils.isEmpty(webUrl)) {
            emptyView.setErrorType(2);
        } else {
            webView.loadUrlWithAgent(webUrl);
            isAddUrl = true;
            emptyView.setErrorType(4);
        }
        emptyView.setOnLayoutClickListener(new VoteDetailClickListener(this, 0));
        // The detail request is sent in both cases, because sharing and statistics need voteBean
        // even when the URL came from the arguments.
        getArticleDetail();
    }

    @Override
    public void initWidget(final Bundle state) {
        super.initWidget(state);
        bindView(rootView);
        webView = rootView.findViewById(R.id.webView);
        // A transparent colour and background alpha 0 make the web view transparent, so the layout behind it
        // shows through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ThemeUtils
                .getProgressBarDrawable(requireContext()));
        // initData runs last because it uses emptyView from bindView and the webView found above.
        initData();
    }

    private void handleLeftClick(View v) {
        onViewClicked(v);
    }

    private void handleRightClick(View v) {
        onViewClicked(v);
    }

    private void handleEmptyClick(View v) {
        getArticleDetail();
    }

    public static void dispatchLeftClick(VoteDetailFragment context, View view) {
        context.handleLeftClick(view);
    }

    public static void dispatchEmptyClick(VoteDetailFragment context, View view) {
        context.handleEmptyClick(view);
    }

    public static void dispatchRightClick(VoteDetailFragment context, View view) {
        context.handleRightClick(view);
    }

    /**
     * The left button steps back through web history while there is any and finishes the activity
     * only once none is left; the right button builds share info from voteBean and opens the
     * poster share sheet.
     */
    private void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }

        } else if (i == R.id.right_btn) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(voteBean);
            ShareUtil.getInstance().showPosterShareSheet(getActivity(), shareInfo, false, true);
        }
    }

    /**
     * Always returns a bean; its fields keep their defaults while voteBean is still null, as in
     * onDestroy before the detail has arrived.
     */
    private PageInfoBean pageInfoBean() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (voteBean != null) {
            pageInfoBean.contentType = contentType;
            pageInfoBean.contentId = voteBean.getId();
            pageInfoBean.publishTime = voteBean.getPublishTime();
            pageInfoBean.url = voteBean.getUrl();
            pageInfoBean.title = voteBean.getTitle();
            pageInfoBean.baseUrl = Constants.baseUrl;
        }
        return pageInfoBean;
    }

    @Override
    public void handleError(boolean refresh, String clz, int code, String msg) {
        // Only errors reported for the vote detail request change the empty view; errors from
        // other request classes are ignored.
        if (clz.equals(RequestVoteDetailLogic.class.getName())) {
            emptyView.showState(9, msg);
        }
    }

    @Override
    public void handleVoteDetailResult(VoteDetailResult result) {
        // Stored before the flag check so pageInfoBean reports this result's fields.
        voteBean = result;
        if (flag == 0) {
            UarStatisticsUtils.reportPageEvent(pageInfoBean());
        }
        if (voteBean == null)
            emptyView.setErrorType(1);
        else {
            emptyView.setErrorType(4);
            // Loads the vote's own URL only when initData found no argument URL.
            if (!isAddUrl) {
                webView.loadUrlWithAgent(result.getUrl());
            }
            // The share button shows only when getIsShare() is 1; any other value hides it.
            if (voteBean.getIsShare() == 1) {
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleVoteTimeStamp(TimeStampResult result) {

    }

    /**
     * hideCustomView undoes showCustomView: the custom view leaves mLayout, which is hidden again,
     * and the web view becomes visible.
     */
    @Override
    public void hideCustomView(View view) {
        mLayout.removeView(view);
        mLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // For example, progress 42 keeps the bar VISIBLE and 100 makes it INVISIBLE;
        // onWebViewPageFinished also hides it when the page is done.
        progressBar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * A full-screen custom view goes into mLayout and the web view is hidden while it is shown.
     */
    @Override
    public void showCustomView(View view) {
        mLayout.addView(view);
        mLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            String userId = "";
            if (!TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
                userId = UserCache.getInstance().getUserId();
            }
            // Captured only on the first resume, so later resumes append the app segments to the
            // original string instead of one already extended.
            if (baseUserAgent == null) {
                baseUserAgent = webSettings.getUserAgentString();
            }
            // With no logged-in user, userId stays empty and the agent ends with "userId/"
            // followed by nothing.
            webSettings.setUserAgentString(baseUserAgent + " dravator MediaConvergenceXinhua xyApp appId/" + AppIdUtils.getAppId() + " userId/" + userId);
            // A configured extra agent is appended only when it differs from the app segment
            // already added, so it follows the userId segment.
            if (!TextUtils.equals(ConfigUtils.getSheQuUserAgent(), "dravator MediaConvergenceXinhua xyApp")) {
                webSettings.setUserAgent(webSettings.getUserAgentString() + " " + ConfigUtils.getSheQuUserAgent());
            }
        }

        // Page start is recorded only once vote data exists, so a resume before the detail arrives
        // records nothing.
        if (voteBean != null) {
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.voteDetailToMap(voteBean));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The duration report runs even when voteBean is null, using a bean with default fields;
        // the detailed pageEnd needs voteBean.
        UarStatisticsUtils.reportPageDuration(pageInfoBean(), enterTime);
        if (voteBean != null) {
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.voteDetailToMap(voteBean));
        }
        // Releases the presenter and clears the field; a later getArticleDetail would build a new
        // one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Lets the presenter register itself; getArticleDetail creates one only while this field is
     * still null.
     */
    @Override
    public void setPresenter(VoteDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
