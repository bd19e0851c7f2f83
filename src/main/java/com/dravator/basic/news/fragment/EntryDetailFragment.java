/*
 * Shows a news entry in a web view, and reads the entry id, type, flag and an optional URL from
 * the fragment arguments. When a URL is given it loads at once. getEntryDetail asks the presenter
 * for the entry detail and a timestamp. handleEntryDetailResult stores the result, loads the
 * entry's own URL if none was loaded yet, and shows or hides the share button. The stored entry
 * then feeds the share sheet, the page statistics sent on resume and destroy, and the page info
 * reports. A full-screen custom view from the web content swaps places with the web view inside a
 * frame layout.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.ThemeUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.EntryDetailPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

@Route(path = "/news/EntryDetailFragment")
public class EntryDetailFragment extends BaseWebViewFragment implements EntryDetailWrapper.View {

    private String webUrl;

    /**
     * Set once a URL from the arguments has been loaded, so the detail result does not load the
     * entry's own URL a second time.
     */
    private boolean isAddUrl;

    private String contentId;
    private int contentType;
    /**
     * Read from the "code_flag" argument; a detail result reports a page event only when this is
     * 0.
     */
    private int flag;

    /**
     * Last detail result. It is null until one arrives, or when the result itself was null, and
     * the share, statistics and page info code all read it.
     */
    private EntryDetailResult entryBean;

    private EmptyLayout emptyView;

    private ProgressBar progressBar;
    private FrameLayout mLayout;

    private EntryDetailWrapper.Presenter presenter;
    private ImageButton leftBtn;
    private ImageButton rightBtn;
    private View mLeftBtn;
    private View mRightBtn;

    private void bindView(View view){
        leftBtn = view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        emptyView = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.progress_bar);
        mLayout = view.findViewById(R.id.fl_video);

        
        // These find the same views as leftBtn and rightBtn; both clicks go to onViewClicked,
        // which tells them apart by id.
        mLeftBtn = view.findViewById(R.id.left_btn);
mRightBtn = view.findViewById(R.id.right_btn);

mLeftBtn.setOnClickListener(v -> onViewClicked(v));
mRightBtn.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Binding comes first because every later line here and in initData uses these views.
        bindView(rootView);
        ARouter.getInstance().inject(this);
        webView = rootView.findViewById(R.id.webView);
        // A transparent background with zero alpha lets the layout behind the web view show
        // through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ThemeUtils.getProgressBarDrawable(requireContext()));
        initData();

    }

    public void initData() {
        // Arguments must be set before initWidget runs, since getArguments() is read here without
        // a null check.
        contentId = getArguments().getString("contentId");
        contentType = getArguments().getInt("contentType");
        flag = getArguments().getInt("code_flag");
        webUrl = getArguments().getString("contentUrl");
        // With no URL the page waits for the detail result to supply one; with a URL it loads now,
        // and the empty layout changes type right away.
        if(TextUtils.isEmpty(webUrl)){
            emptyView.setErrorType(2);
        }else {
            webView.loadUrlWithAgent(webUrl);
            isAddUrl = true;
            emptyView.setErrorType(4);
        }
        // tapping the empty layout retries the request
        emptyView.setOnLayoutClickListener(v -> getEntryDetail());

        // The detail is requested even when a URL is already loaded, because the share button,
        // statistics and page info all need the entry.
        getEntryDetail();
    }

    /**
     * Creates the presenter lazily, so retries from the empty layout reuse it. Each call requests
     * both the detail for contentId and the timestamp.
     */
    void getEntryDetail() {
        if(presenter == null){
            presenter = new EntryDetailPresenter(getContext(), this);
        }
        EntryDetailParams listParams = new EntryDetailParams();
        listParams.setEntryId(contentId);
        presenter.loadEntryDetail(listParams);
        presenter.loadEntryTimeStamp();
    }

    /**
     * The left button walks back through the web history and finishes the host activity only when
     * no history is left. The right button builds share info from the current entry.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else if (id == R.id.right_btn) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(entryBean);
            ShareUtil.getInstance().showPosterShareSheet(getActivity(), shareInfo, false, true);
        }

    }

    @Override
    public void setPresenter(EntryDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleEntryDetailResult(EntryDetailResult bean) {
        entryBean = bean;
        // The page event is reported before the null check, so with flag 0 even a null result is
        // reported, using an empty PageInfoBean.
        if(flag == 0) {
            UarStatisticsUtils.reportPageEvent(pageInfoBean());
        }

        if(entryBean == null) {
            emptyView.setErrorType(1);
            return;
        }
        emptyView.setErrorType(4);
        if (!isAddUrl) {
            webView.loadUrlWithAgent(bean.getUrl());
        }
        // getIsShare of 1 shows the share button; any other value hides it.
        if(entryBean.getIsShare() == 1) {
            rightBtn.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void handleError(boolean errorDirect, String tag, int code, String message) {
        // Only errors tagged with the detail request's class name change the empty layout; all
        // other tags are ignored.
        if (tag.equals(RequestEntryDetailLogic.class.getName())) {
            emptyView.showState(9, message);
        }
    }

    @Override
    public void showCustomView(View view) {
        // The web view is made invisible, not gone, while the custom view fills the frame;
        // hideCustomView reverses both steps.
        mLayout.addView(view);
        mLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideCustomView(View view) {
        mLayout.removeView(view);
        mLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar hides once progress reaches 100; for example, 99 keeps it shown and 100 hides
        // it.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Duration is reported even when no entry arrived, with empty page info. The pageEnd call
        // runs only when an entry exists, which matches pageStart in onResume.
        UarStatisticsUtils.reportPageDuration(pageInfoBean(), enterTime);
        if(entryBean != null){
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.entryDetailToMap(entryBean));
        }
        if(presenter!= null){
            presenter.destroy();
            // The presenter is cleared after destroy, so a later getEntryDetail would build a new
            // one.
            presenter = null;
        }
    }

    /**
     * Fills page info from the entry; with no entry every field keeps its default, so reports sent
     * before the detail arrives carry no content data.
     */
    private PageInfoBean pageInfoBean(){
        PageInfoBean pageInfoBean = new PageInfoBean();
        if(entryBean != null){
            pageInfoBean.contentType = contentType;
            pageInfoBean.contentId = entryBean.getId();
            pageInfoBean.publishTime = entryBean.getPublishTime();
            pageInfoBean.url = entryBean.getUrl();
            pageInfoBean.title = entryBean.getTitle();
            pageInfoBean.baseUrl = Constants.baseUrl;
        }
        return pageInfoBean;
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageStart is sent only once an entry exists, so a resume before the first result sends
        // nothing.
        if(entryBean != null){
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.entryDetailToMap(entryBean));
        }
    }

    @Override
    public void handleEntryTimeStamp(TimeStampResult bean) {
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        // Also hides the bar when the page finishes, whatever the last progress value was.
        progressBar.setVisibility(View.INVISIBLE);
    }
}
