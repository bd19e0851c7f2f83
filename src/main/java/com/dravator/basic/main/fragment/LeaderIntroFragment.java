/*
 * Shows an HTML introduction, passed in the fragment arguments under "KEY_INTRO", in a WebView,
 * with a small inline stylesheet in front of it whose paragraph colour follows night mode.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.main.R;

public class LeaderIntroFragment extends BaseWebViewFragment {

    public String introText;

    @Override
    public final int getContentView() {
        return R.layout.fragment_leader_intro;
    }

    @Override
    public final void initWidget(final Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The base class does not set webView here, so it has to be looked up from the inflated
        // layout before any settings are applied.
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(context.getColor(R.color.login_register_bg));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        if (getArguments() != null) {
            introText = getArguments().getString("KEY_INTRO", "");
        }
        // Sets fixed 16px text on 20px lines, and white paragraph text in night mode or black
        // otherwise; the style only applies because it is placed in front of the intro markup.
        String style = "<style>* {font-size:16px;line-height:20px;}p {color:" + (NightMode.SingleHolder.INSTANCE.nightMode ? "#ffffff" : "#000000") + ";}</style>";
        // With no arguments or an empty intro, nothing is loaded and the WebView stays blank on
        // its background colour.
        if (!TextUtils.isEmpty(introText)) {
            webView.loadDataWithBaseURL("file:///android_asset/", style + introText, "text/html", "utf-8", null);
        }
    }

    @Override
    public final void onWebViewPageFinished(WebView webView, String url) {

    }

    @Override
    public final void onProgressChanged(int newProgress) {

    }
}
