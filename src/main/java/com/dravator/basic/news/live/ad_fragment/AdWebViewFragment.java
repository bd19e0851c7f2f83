/*
 * Reads an ADDetailResponse from the arguments, keyed by its class name, and loads its link URL in
 * the web view. A chrome client drives the progress bar and writes each page title into tv_title.
 * The left button and onBackPressed share the history logic: going back is tried first, and the
 * activity finishes only when there is no page to return to.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;

/**
 * Shows an ad's link page (ad types 2 and 4) in a web view, titled by the page's own title. The
 * back button steps back through the page history before it closes the screen; the close button
 * closes it at once.
 */
public class AdWebViewFragment extends BasePresenterFragment<AdDetailPresenter> {

    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleView;
    public ADDetailResponse adDetail;

    @Override
    public int layoutRes() {
        return R.layout.fragment_ad_web;
    }

    @Override
    public void initData() {
        webView = rootView.findViewById(R.id.web_view);
        progressBar = rootView.findViewById(R.id.progress_bar);
        titleView = rootView.findViewById(R.id.tv_title);
        rootView.findViewById(R.id.left_btn).setOnClickListener(new AdWebViewClickListener(this, 0));
        rootView.findViewById(R.id.right_btn).setOnClickListener(new AdWebViewClickListener(this, 1));
        rootView.findViewById(R.id.share_btn).setVisibility(View.GONE);
        rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);

        // JavaScript and DOM storage are turned on so pages that rely on scripts and local storage
        // can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a plain WebViewClient set, links open inside this web view instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when a new load reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });

        if (getArguments() != null) {
            adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
        }
        // Without an ad or a link, the page stays blank and a toast says the URL is invalid.
        if (adDetail == null || TextUtils.isEmpty(adDetail.getLinkUrl())) {
            HToast.showResToast(R.string.invalid_url);
            return;
        }
        webView.loadUrl(adDetail.getLinkUrl());
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when one history step was used; false lets the caller close the screen
        // instead.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * left_btn goes back one page, or closes the screen when there is none; right_btn closes it.
     */
    public void handleClick(View v) {
        if (R.id.left_btn == v.getId()) {
            if (!onBackPressed()) {
                getActivity().finish();
            }
        } else if (R.id.right_btn == v.getId()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Null if initData never ran; otherwise the web view is destroyed before the base class
        // tears down the view.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
