/*
 * Shows a media article in a web view and reports back to its host MediaNewsDetailActivity.
 * initWidget reads the contentId and media_bean arguments, builds related news and topics for the
 * floating recommend button, hands a NewsItemBean and site id to the JS bridge object, and loads
 * the bean's URL. For link type 0, the CSS font size is applied once: before loading on ROMs where
 * isNotHonorRom holds, otherwise at the first page finish. After the first page finish, links the
 * base parser does not handle open through ARouterUtils instead of in place.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.LongClickUtils;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.me.fragment.MultiClickListener;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaNewsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Route(path = "/subscribe/fragment/MediaNewsDetailFragment")
public class MediaNewsDetailFragment extends BaseWebViewFragment {

    private String contentId;
    /**
     * Carries only the related topics and news copied from the media bean. It is passed to the
     * recommend list page.
     */
    private ArticleDetailResult articleDetailResult;
    private ImageView mFloatView;
    private MediaBean mMediaBean;
    /**
     * Stays false until the first page finish. From then on, unhandled links open in a new page.
     */
    private boolean shouldOpenNewWindow;
    /**
     * Ensures initFontSize runs at most once across the two paths that call it.
     */
    private boolean isLoadFontSize;

    @Override
    public int getContentView() {
        return R.layout.fragment_media_news_detail;
    }


    /**
     * Returns the read fraction as (scroll offset + visible height) / scroll range, or 1 when
     * there is no web view or the bottom is reached. For example, offset 500, height 1000 and
     * range 3000 give 1500/3000 = 0.5, while offset 2000 gives distance 3000, which is not below
     * the range, so the result is 1.
     */
    public double getScrollProp() {
        if (webView != null) {
            int top = webView.computeVerticalScrollOffset();
            final long distance = top + getWebViewHeight();
            if (webView.computeVerticalScrollRange() - distance > 0) {
                return (float) distance / webView.computeVerticalScrollRange();
            }
            return 1;
        }
        return 1;
    }

    public int getWebViewHeight() {
        // The height is never below 1, so an unmeasured view still counts one pixel.
        return Math.max(webView.getMeasuredHeight(), 1);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindView(rootView);
        webView = rootView.findViewById(R.id.webView);
        // A transparent colour with alpha 0 makes the web view background fully transparent.
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        // Kept for the later casts and instanceof checks that forward callbacks to the host
        // activity.
        activity = getActivity();

        contentId = getArguments().getString("contentId");
        mMediaBean = getArguments().getParcelable("media_bean");

        // Without a media bean, the related-item setup, the JS bridge data and the URL load are
        // all skipped.
        if (mMediaBean == null) {
            return;
        }
        articleDetailResult = new ArticleDetailResult();
        articleDetailResult.setRelateTopic(mMediaBean.getRelateTopic());
        articleDetailResult.setRelateNews(mMediaBean.getRelateNews());
        /**动态添加css字号**/
        setNewPaperReset(mMediaBean.getLinkType() == 0);

        // When there are related news or topics, the float button is hidden for link type 0 and
        // shown otherwise. With none, its layout visibility is left as is.
        if (articleDetailResult.getRelateNews().size() > 0
                || articleDetailResult.getRelateTopic().size() > 0) {
            mFloatView.setVisibility(mMediaBean.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }
        LongClickUtils.setClickListener(mFloatView, new MultiClickListener(25, this));
        if (getJsObject() != null) {

            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(mMediaBean.getContentType());
            newsItemBean.setId(mMediaBean.getId());
            // Content type 11 also gets a nested MediaBean holding the cover, id, type and title
            // for the JS side.
            if (newsItemBean.getContentType() == 11) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(mMediaBean.getCoverImg_s());
                mediaBean.setId(mMediaBean.getId());
                mediaBean.setContentType(mMediaBean.getContentType());
                mediaBean.setTitle(mMediaBean.getTitle());
                newsItemBean.setMediaBean(mediaBean);
            }
            getJsObject().setNewsItemBean(newsItemBean);
            getJsObject().setSiteId(mMediaBean.getSiteId());
        }
        loadWebUrl();
    }

    private void bindView(View view) {
        mFloatView = view.findViewById(R.id.btn_float);
    }


    public static void dispatchFloatClick(MediaNewsDetailFragment fragment, View view) {
        fragment.openRecommendList(view);
    }

    /**
     * Passes the contentId argument and the related-items result built in initWidget.
     */
    private void openRecommendList(View view) {
        // 跳转文章推荐阅读
        ARouter.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", contentId)
                .withParcelable("result", articleDetailResult)
                .navigation();
    }

    private void loadWebUrl() {
        // On ROMs where isNotHonorRom is false, the font size for link type 0 is applied in
        // onWebViewPageFinished instead.
        if (mMediaBean.getLinkType() == 0 && ConfigUtils.isNotHonorRom()) {
            isLoadFontSize = true;
            initFontSize();//初始化字体大小
        }
        webView.loadUrlWithAgent(mMediaBean.getUrl());
    }


    /**
     * js调用 阅读正文 控制暂停
     *
     * @param onBooleanListener
     */
    @Override
    public void jsBridgeReadNewsDetailByVoice(Function1<? super Integer, Unit> onBooleanListener) {
        super.jsBridgeReadNewsDetailByVoice(onBooleanListener);
        // The base handler always runs. The call is also forwarded only when the host is a
        // MediaNewsDetailActivity.
        if (activity instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) activity).jsBridgeReadNewsDetailByVoice(onBooleanListener);
        }
    }


    // js调用 更新访问量
    @Override
    public void jsBridgeUpdateVisitCount(@NotNull String callback, int visitCount) {
        super.jsBridgeUpdateVisitCount(callback, visitCount);
        if (activity instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) activity).jsBridgeUpdateVisitCount(callback, visitCount);
        }
    }


    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public boolean onBackPressed() {
        // Web history is walked back first, and the host activity finishes when there is none.
        // Returning true consumes every back press.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onReceivedError(int errorCode) {
        ((MediaNewsDetailActivity) activity).onWebViewPageError();

    }

    @Override
    public boolean parseUrl(WebView view, String url) {
        // The base result is kept as is, unless it is false and a page has already finished
        // loading, in which case the URL is opened through ARouterUtils and reported as handled.
        boolean flag = super.parseUrl(view, url);
        if (!flag) {
            if (shouldOpenNewWindow) {
                ARouterUtils.openUrl(context, url);
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if (getActivity() != null) {
            //动态添加CSS字体
            if (mMediaBean != null) {
                // This is the fallback font-size path for link type 0 on ROMs where isNotHonorRom
                // is false. The flag prevents a second call on later page finishes.
                if (mMediaBean.getLinkType() == 0 && !ConfigUtils.isNotHonorRom()) {
                    if (!isLoadFontSize) {
                        isLoadFontSize = true;
                        initFontSize();//初始化字体大小
                    }
                }
            }
            ((MediaNewsDetailActivity) activity).onWebViewPageFinished();
            // Set after the first finish so the initial load and its own redirects stay in this
            // web view.
            if (!shouldOpenNewWindow) {
                shouldOpenNewWindow = true;
            }
        }
    }

    /**
     * Builds the fragment through its ARouter route. initWidget reads only contentId and
     * media_bean, so cId is passed along but not used here.
     */
    public static MediaNewsDetailFragment newInstance(String contentId, String cId, MediaBean mediaBean) {
        return (MediaNewsDetailFragment) ARouter.getInstance().build("/subscribe/fragment/MediaNewsDetailFragment")
                .withString("contentId", contentId)
                .withString("cId", cId)
                .withParcelable("media_bean", mediaBean)
                .navigation();
    }

}
