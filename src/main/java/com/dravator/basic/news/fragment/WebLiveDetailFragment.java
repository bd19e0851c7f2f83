/*
 * Web view screen that loads the web_url argument once during initWidget and shows a progress bar
 * until the page finishes. Back finishes the host activity at once rather than stepping through
 * web history.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.news.R;

@Route(path = "/news/WebLiveDetailFragment")
public class WebLiveDetailFragment extends BaseWebViewFragment {

    private ProgressBar progressBar;
    private String url;


    private void bindView(View rootView) {
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    private void loadWebUrl() {
        webView.loadUrlWithAgent(url);
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_web_live_detail;
    }

    public void initData() {
        url = getArguments().getString("web_url");
        loadWebUrl();
    }

    @Override
    public void initWidget(final Bundle state) {
        super.initWidget(state);
        bindView(rootView);
        ARouter.getInstance().inject(this);
        // webView is assigned before initData because loadWebUrl uses it.
        webView = rootView.findViewById(R.id.webView);
        initData();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled after the activity has been finished.
        getActivity().finish();
        return true;
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // The bar stays visible below 100 and hides at 100 or above; onWebViewPageFinished also
        // hides it when the page is done.
        progressBar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
