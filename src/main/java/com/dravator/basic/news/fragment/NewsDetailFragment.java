/*
 * Shows one article, passed as an ArticleDetailResult argument, in the web view supplied by
 * BaseWebViewFragment. initWidget binds views and injects arguments, then initData prepares the JS
 * bridge object and the floating recommend button, loads the article URL and applies flags read
 * from that URL. Most JS-bridge and page callbacks also go to the host when it is a
 * NewsDetailActivity, and several page callbacks cast the host to that type. Page enter and leave
 * statistics are posted 100 ms late and reported either through a URL match in StatisticsSdk or by
 * title, using the page's own title when the article has none. Back presses walk the web history
 * before closing the activity.
 */
package com.dravator.basic.news.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.LongClickUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.web.microapp.MicroAppUtil;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.dravator.sdk.statistics.StatisticsAssociation;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Route(path = "/news/NewsDetailFragment")
public class NewsDetailFragment extends BaseWebViewFragment {
    private ArticleDetailResult articleDetailResult;
    private ImageView mFloatView;
    private RelativeLayout pageContainer;
    /**
     * The title reported by the loaded page, used for statistics only when the article has no
     * title of its own.
     */
    String webTitle = "";

    /**
     * The URL that was current at the previous back press that went back in history. onBackPressed
     * compares it with the next back press.
     */
    String lastExitUrl;

    /**
     * Stays false until the first page finishes. After that, links the base class does not handle
     * open as a separate page instead of in this view.
     */
    private boolean shouldOpenNewWindow;

    private void bindView(View rootView) {
        mFloatView = rootView.findViewById(R.id.btn_float);
        pageContainer = rootView.findViewById(R.id.base_layout);
    }

    public void setScrollY(int height) {
        if (webView != null) {
            // Passes the height to the page's giveScrollHeight function. The result goes to
            // onScrollYEvaluated, whose body is empty.
            String javascriptFunName = "javascript:giveScrollHeight(" + height + ")";
            webView.evaluateJavascript(javascriptFunName, NewsDetailFragment::onScrollYEvaluated);
        }
    }

    public static void onRecommendClicked(NewsDetailFragment $this, View view) {
        // Needs articleDetailResult to be set. It sends both the id and the whole result to the
        // recommend list.
        ARouter.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", $this.articleDetailResult.getId())
                .withParcelable("result", $this.articleDetailResult).navigation();
    }

    public static void onScrollYEvaluated(String result) {
    }

    /**
     * Gives the fraction of the content seen: (scroll offset + visible height) / scroll range,
     * capped at 1.0. For offset 500, height 1000 and range 3000, diff is 1500, so it returns 0.5.
     * With range 1400, diff is -100, so it returns 1.0.
     */
    public double getScrollProp() {
        if (webView != null) {
            int webViewContentHeight = webView.computeVerticalScrollOffset();
            long h = webViewContentHeight + getWebViewHeight();

            long diff = webView.computeVerticalScrollRange() - h;
            if (diff <= 0) {
                return 1.0;
            }

            return ((float) h) / ((float) webView.computeVerticalScrollRange());
        }
        return 1.0;
    }


    /**
     * Never returns less than 1, including before layout or without a web view.
     */
    public int getWebViewHeight() {
        if (webView == null) {
            return 1;
        }

        int h = webView.getMeasuredHeight();
        h = Math.max(h, 1);
        return h;
    }

    @Override
    public void onProgressChanged(int progress) {
    }


    /**
     * Builds the fragment through its ARouter route. The arguments are read later in initData
     * under the same keys.
     */
    public static NewsDetailFragment newInstance(ArticleDetailResult detail, String channelId) {
        return (NewsDetailFragment) ARouter.getInstance().build("/news/NewsDetailFragment")
                .withParcelable("article_detail_result", detail)
                .withString("channelId", channelId)
                .navigation();
    }

    @Override
    public void jsBridgeSharePoster() {
        super.jsBridgeSharePoster();
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSharePoster();
        }
    }

    /**
     * Unlike its neighbours, this one does not call super; only the host activity handles it.
     */
    @Override
    public void jsBridgeShareNeedPoster(Function1<? super Boolean, Unit> isSuccess) {
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeShareNeedPoster(isSuccess);
        }
    }

    @Override
    public void jsBridgeUpdateVisitCount(@NotNull String contentId, int visitCount) {
        super.jsBridgeUpdateVisitCount(contentId, visitCount);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeUpdateVisitCount(contentId, visitCount);
        }
    }

    @Override
    public void jsBridgeReadNewsDetailByVoice(Function1<? super Integer, Unit> playState) {
        super.jsBridgeReadNewsDetailByVoice(playState);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeReadNewsDetailByVoice(playState);
        }
    }

    @Override
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        super.jsBridgeSingleShare(shareInfo, shareMedia);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).jsBridgeSingleShare(shareInfo, shareMedia);
        }
    }

    /**
     * When the host provides share info, it copies the share URL to the clipboard, shows a toast,
     * calls ShareUtil.copyLink and returns the URL. Otherwise it returns null and copies nothing.
     */
    @Override
    public String jsBridgeCopyShareUrl() {
        if (activity instanceof NewsDetailActivity) {
            ShareInfo shareInfo = ((NewsDetailActivity) activity).getNewsDetailShareInfo();
            if (shareInfo != null) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", shareInfo.getShareUrl()));
                HToast.showToast(activity.getString(com.dravator.basic.core.R.string.copied));
                ShareUtil.copyLink(activity, shareInfo);
                return shareInfo.getShareUrl();
            }
        }
        return null;
    }

    public void initData() {
        articleDetailResult = (ArticleDetailResult) getArguments().getParcelable("article_detail_result");
        // Without the article argument, nothing is configured and no page loads.
        if (articleDetailResult == null) {
            return;
        }

        if (getXhJsCallback() != null) {
            String channelId = getArguments().getString("channelId");
            getXhJsCallback().setChannelId(channelId);
        }

        // linkType 0 turns on newspaper reset. The float button's visibility changes only when
        // related news or topics exist: hidden for linkType 0, shown otherwise.
        setNewPaperReset(articleDetailResult.getLinkType() == 0);
        if (!articleDetailResult.getRelateNews().isEmpty() || !articleDetailResult.getRelateTopic().isEmpty()) {
            mFloatView.setVisibility(articleDetailResult.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }

        LongClickUtils.setClickListener(mFloatView, new FragmentClickDispatcher(this, 1));

        // The bridge gets a NewsItemBean holding id and content type. Content type 1 adds an
        // article bean and 11 adds a media bean, both with cover, id, type and title; any other
        // type gets neither.
        if (getJsObject() != null) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(articleDetailResult.getContentType());
            newsItemBean.setId(articleDetailResult.getId());
            if (newsItemBean.getContentType() == 1) {
                NewsArticleBean articleBean = new NewsArticleBean();
                articleBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
                articleBean.setId(articleDetailResult.getId());
                articleBean.setContentType(articleDetailResult.getContentType());
                articleBean.setTitle(articleDetailResult.getTitle());
                newsItemBean.setArticleBean(articleBean);
            } else if (newsItemBean.getContentType() == 11) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
                mediaBean.setId(articleDetailResult.getId());
                mediaBean.setContentType(articleDetailResult.getContentType());
                mediaBean.setTitle(articleDetailResult.getTitle());
                newsItemBean.setMediaBean(mediaBean);
            }
            getJsObject().setNewsItemBean(newsItemBean);
            getJsObject().setSiteId(articleDetailResult.getSiteId());
        }
        loadWebUrl();
    }

    /**
     * Reads flags from the URL's parameters. For "...?hideTopView=1&showStatusBar=1",
     * hideTitleBar(false) runs and status-bar padding is added. The showStatusBar check runs only
     * inside the hideTopView branch and searches the whole URL text; the lowercase form counts
     * unless the site ignores it.
     */
    public void analysisUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (MicroAppUtil.INSTANCE.isMediaConvergenceApp(url)) {
                hideProgressBar();
            }

            HashMap<String, String> urlParameters = getUrlParameters(url);
            Set<String> keys = urlParameters.keySet();
            for (String key : keys) {
                String value = urlParameters.get(key);
                if (TextUtils.equals(key, "hideTopView")) {// 是否隐藏原生TopView
                    if (TextUtils.equals("1", value)) {
                        // With hideTopView, a value of "1" calls hideTitleBar(false) and any other
                        // value calls hideTitleBar(true).
                        hideTitleBar(false);
                    } else {
                        hideTitleBar(true);
                    }
                    if (url.contains("showStatusBar=1") || (!SiteUtil.ignoresLowercaseStatusBarParam() && url.contains("showstatusbar=1"))) {//是否单独适配沉浸式状态栏
                        SystemBarUtils.addStatusBarPadding(context, pageContainer);
                    }
                } else if (TextUtils.equals(key, "hideProgressBar") && TextUtils.equals("1", value)) {//是否隐藏页面加载进度条
                    hideProgressBar();
                }
            }
        }
    }

    private void loadWebUrl() {
        // For linkType 0 the font size is set before loading. The URL flags are applied right
        // after loadUrl.
        if (articleDetailResult.getLinkType() == 0) {
            initFontSize();
        }
        webView.loadUrl(articleDetailResult.getUrl());
        analysisUrl(articleDetailResult.getUrl());
    }


    /**
     * Casts without a check, so the host must be a NewsDetailActivity.
     */
    @Override
    public void onReceivedError(int errorCode) {
        super.onReceivedError(errorCode);
        ((NewsDetailActivity) activity).onWebViewPageError();
    }

    /**
     * Set when a statistics event found no title at all. onReceivedTitle then sends the enter
     * event once the page title arrives.
     */
    boolean useWebTitlePost;

    @Override
    public void onReceivedTitle(String title) {
        super.onReceivedTitle(title);
        // The page title is kept only when the article has no title.
        if (useWebTitleAnalytics() && !TextUtils.isEmpty(title)) {
            this.webTitle = title;
            if (useWebTitlePost) {
                enterPageOrAppEvent(true);
            }
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        pageEvent(false);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        pageEvent(true);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        pageEvent(true);
    }

    /**
     * Runs 100 ms later on rootView. With no article URL it reports by title. Otherwise
     * StatisticsSdk looks up the URL, and a null match falls back to reporting by title.
     */
    private void pageEvent(boolean enter) {
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (articleDetailResult == null || TextUtils.isEmpty(articleDetailResult.getUrl())) {
                    enterPageOrAppEvent(enter);
                    return;
                }
                StatisticsSdk.getInstance().getPageOrAppByUrl(articleDetailResult.getUrl(), new StatisticsSdk.MatchCallback() {
                    @Override
                    public void onMatch(StatisticsAssociation statisticsAssociation) {
                        if (null == statisticsAssociation) {
                            enterPageOrAppEvent(enter);
                        } else {
                            StatisticsSdk.getInstance().matchPageOrApp(statisticsAssociation, enter);
                        }
                    }
                });
            }
        }, 100);
    }


    public boolean useWebTitleAnalytics() {
        return articleDetailResult == null || TextUtils.isEmpty(articleDetailResult.getTitle());
    }


    /**
     * Prefers the article title. Without one, it marks useWebTitlePost and reports webTitle, or
     * sends nothing until a page title exists.
     */
    final void enterPageOrAppEvent(boolean enter) {
        if (articleDetailResult == null || TextUtils.isEmpty(articleDetailResult.getTitle())) {
            useWebTitlePost = true;

            String title = this.webTitle;
            if (!TextUtils.isEmpty(title)) {
                StatisticsSdk.getInstance().enterPageOrAppEvent(title, enter);
            }
            return;
        }

        String title = articleDetailResult.getTitle();
        StatisticsSdk.getInstance().enterPageOrAppEvent(title, enter);
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindView(rootView);
        // Injection and view binding come before initData, which reads arguments and uses
        // mFloatView.
        ARouter.getInstance().inject(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        List trustedDomains = ConfigUtils.trustedDomains;

        // activity is assigned before initData starts the page load, because page callbacks cast
        // it.
        activity = getActivity();
        initData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean isFixHeight() {
        // A fixed height is used only when the host is showing NRR news or a video-related report.
        if (activity instanceof NewsDetailActivity) {
            return ((NewsDetailActivity) activity).isNrrNews() || ((NewsDetailActivity) activity).isVideoRelatedReport();
        }
        return false;
    }

    /**
     * The base class gets the first chance at the URL. Once the first page has finished, any URL
     * it leaves unhandled goes to ARouterUtils.openUrl and counts as handled, so the initial load
     * stays in this view.
     */
    @Override
    public boolean parseUrl(WebView view, String url) {
        boolean uriParse = super.parseUrl(view, url);
        if (!uriParse && shouldOpenNewWindow) {
            ARouterUtils.openUrl(context, url);
            uriParse = true;
        }
        return uriParse;
    }


    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // For linkType 0, the font size is set again here only when ConfigUtils.isNotHonorRom() is
        // false. The host cast that follows requires a NewsDetailActivity.
        if (articleDetailResult != null && articleDetailResult.getLinkType() == 0 && !ConfigUtils.isNotHonorRom()) {
            initFontSize();
        }
        ((NewsDetailActivity) activity).onWebViewPageFinished();
        if (!shouldOpenNewWindow) {
            shouldOpenNewWindow = true;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            // When the site allows it and the URL still equals the one recorded at the previous
            // back press, going back did not change the page, so the activity closes instead.
            // Otherwise the URL is recorded and the view goes back.
            if (SiteUtil.closeOnRepeatedBack() && !TextUtils.isEmpty(lastExitUrl) && TextUtils.equals(lastExitUrl, webView.getUrl())) {
                finishActivity();
            } else {
                lastExitUrl = webView.getUrl();
                webView.goBack();
            }
        } else {
            getActivity().finish();
        }
        // Returns true in every case, so the fragment always consumes the back press.
        return true;
    }

    @Override
    public void hideTitleBar(boolean hide) {
        super.hideTitleBar(hide);
        if (activity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) activity).hideTitleBar(hide);
        }
    }
}
