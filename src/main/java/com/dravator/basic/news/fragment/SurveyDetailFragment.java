/*
 * Shows one survey in a web view, loading either a URL passed in the arguments or the URL from the
 * survey details fetched by the presenter. initWidget binds the views, builds the exit
 * confirmation dialog and then calls initData, which reads the arguments and starts the detail and
 * timestamp requests. handleSurveyDetailResult stores the result in surveyBean, which the share
 * button, pageInfoBean and the statistics hooks in onResume and onDestroy read later. Leaving the
 * page steps back through web history first, and then asks the page through JavaScript whether to
 * show the confirmation dialog before finishing the activity. Full-screen custom views from the
 * web view are shown in a frame layout in place of the web view.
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
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.ThemeUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.news.SurveyDetailPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

/**
 * 问卷调查详情页面
 */
@Route(path = "/news/SurveyDetailFragment")
public class SurveyDetailFragment extends BaseWebViewFragment implements SurveyDetailWrapper.View {

    /**
     * leftBtn and mLeftBtn are looked up from the same id, as are rightBtn and mRightBtn; the
     * typed fields set visibility and the icon, and the View fields get the click listeners.
     */
    private ImageButton leftBtn;
    private ImageButton rightBtn;
    private ProgressBar progressBar;
    private SurveyDetailWrapper.Presenter presenter;
    private EmptyLayout emptyView;
    private String contentId;
    private int contentType;
    /**
     * Read from the "code_flag" argument; Bundle.getInt returns 0 when the key is absent, which is
     * the case for fragments built by newInstance.
     */
    private int flag;
    private View mLeftBtn;
    private View mRightBtn;
    private SurveyDetailResult surveyBean;
    private String webUrl;
    private FrameLayout mLayout;
    private CommonDialogFragment popView;
    /**
     * Set to true once initData has loaded contentUrl, so that the later detail result does not
     * load the survey URL over it.
     */
    private boolean isAddUrl;

    private void bindView(View view) {
        leftBtn = view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        emptyView = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.progress_bar);
        mLayout = view.findViewById(R.id.fl_video);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mRightBtn = view.findViewById(R.id.right_btn);

        mLeftBtn.setOnClickListener(this::onBindLeftBarClick);
        mRightBtn.setOnClickListener(this::onBindRightBarClick);
    }

    private void closeActivity() {
        // The dialog is shown only when the script result is exactly "1"; any other value finishes
        // the activity at once. popView must already exist, which initWidget ensures by calling
        // initPopView before any click can arrive.
        webView.evaluateJavascript("javascript:isAlert()", value -> {
            boolean isAlert = value.equals("1");
                    if (isAlert) {
                        popView.showDialog(getChildFragmentManager());
                    } else {
                        getActivity().finish();
                    }
                }
        );
    }

    /**
     * Used for the first load and for retries from the empty layout. The presenter is created
     * lazily, and each call sends both the detail request and the timestamp request.
     */
    private void getEntryDetail() {
        if (presenter == null) {
            presenter = new SurveyDetailPresenter(getContext(), this);
        }
        SurveyDetailParams surveyDetailParams = new SurveyDetailParams();
        surveyDetailParams.setSurveyId(contentId);
        presenter.loadSurveyDetail(surveyDetailParams);
        presenter.requestSurveyTimeStamp();
    }

    private void initPopView() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.layoutId = R.layout.pop_confirm;
        // The dialog passes its inflated pop_confirm view to bindPopupButtons so the two buttons
        // can be wired.
        popView = builder.create(this::bindPopupButtons);
    }

    void onBindLeftBarClick(View view) {
        onViewClicked(view);
    }

    /**
     * 分享
     */
    void onBindRightBarClick(View view) {
        onViewClicked(view);
    }

    void onEmptyLayoutRetry(View view) {
        getEntryDetail();
    }

    void onPopupDismissClick(View view) {
        popView.dismiss();
    }

    void onExitPopupClick(View view) {
        getActivity().finish();
    }

    /**
     * @param view 视图
     */
    private void bindPopupButtons(View view) {
        // The left button only closes the dialog, and the right one leaves the page without asking
        // again.
        view.findViewById(R.id.tv_left).setOnClickListener(this::onPopupDismissClick);
        view.findViewById(R.id.tv_right).setOnClickListener(this::onExitPopupClick);
    }

    /**
     * @param contentId contentId
     * @return fragment
     */
    public static SurveyDetailFragment newInstance(String contentId, int type) {
        // An empty contentUrl makes initData show the empty state and wait for the detail result
        // to supply the URL.
        return newInstance(contentId, type, "");
    }


    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
                // Back navigates the web history first, and only closes the page when there is no
                // history left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closeActivity();
                }
        } else if (id == R.id.right_btn) {
            // surveyBean is null until the detail result arrives, so share info is built from
            // whatever has loaded so far.
            ShareInfo shareInfo = ShareInfo.getShareInfo(surveyBean);
            ShareUtil.getInstance().showPosterShareSheet(getActivity(), shareInfo,false, true);

        }
    }

    /**
     * Returns an empty bean when no detail has loaded, so statistics are still reported, but
     * without survey fields.
     */
    private PageInfoBean pageInfoBean(){
        PageInfoBean pageInfoBean = new PageInfoBean();
        if(surveyBean!=null){
            pageInfoBean.pageType = contentType;
            pageInfoBean.refIdSelf = surveyBean.getId();
            pageInfoBean.shareDate = surveyBean.getPublishTime();
            pageInfoBean.shareUrl = surveyBean.getUrl();
            pageInfoBean.shareTitle = surveyBean.getTitle();
            pageInfoBean.schemaString = Constants.baseUrl;
        }
        return pageInfoBean;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vote_detail;
    }

    @Override
    public void handleError(boolean isRefresh, String requestUrl, int resultCode, String resultMsg) {
        // requestUrl carries the logic class name, so only a failed detail request changes the
        // empty view; a failed timestamp request is ignored here.
        if (requestUrl.equals(RequestSurveyDetailLogic.class.getName())) {
            emptyView.showState(9, resultMsg);
        }
    }

    @Override
    public void handleSurveyDetailResult(SurveyDetailResult SurveyDetailResult) {
        surveyBean = SurveyDetailResult;
        if(flag==0){
            // Reported before the null check below, so a null result still sends a page event with
            // an empty PageInfoBean.
            UarStatisticsUtils.reportPageEvent(pageInfoBean());
        }
        if (SurveyDetailResult == null) {
            // On a null result the share button keeps its current visibility and no URL is loaded.
            emptyView.setErrorType(1);
            return;
        }
        // Uses the same state that initData sets after it loads a URL directly.
        emptyView.setErrorType(4);
        if(!isAddUrl){
            String url = SurveyDetailResult.getUrl();
            webView.loadUrlWithAgent(url);
        }

        // The share button is shown only when isShare is exactly 1; any other value hides it.
        if(surveyBean.getIsShare()==1){
            rightBtn.setVisibility(View.VISIBLE);
        }else{
            rightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideCustomView(View view) {
        mLayout.removeView(view);
        mLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    public void initData() {
        // Relies on arguments having been set, as newInstance does.
        contentId = getArguments().getString("contentId");
        contentType=getArguments().getInt("contentType");
        flag = getArguments().getInt("code_flag");
        webUrl = getArguments().getString("contentUrl");
        // With no URL the empty view stays in state 2 until the detail result loads one.
        if(TextUtils.isEmpty(webUrl)){
            emptyView.setErrorType(2);
        }else{
            webView.loadUrlWithAgent(webUrl);
            isAddUrl = true;
            emptyView.setErrorType(4);
        }
        // Tapping the empty layout re-sends both requests through getEntryDetail.
        emptyView.setOnLayoutClickListener(this::onEmptyLayoutRetry);

        getEntryDetail();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Must run before initData, which uses emptyView, leftBtn and rightBtn.
        bindView(rootView);
        ARouter.getInstance().inject(this);
        // Replaces the webView field with this layout's web view before any URL is loaded on it.
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        leftBtn.setVisibility(View.VISIBLE);//关闭按钮
        rightBtn.setImageResource(R.drawable.ic_share_black);
        progressBar.setProgressDrawable(ThemeUtils.getProgressBarDrawable(requireContext()));
        // Must come before initData, so the dialog exists before any back action can call
        // closeActivity.
        initPopView();
        initData();
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                // Returns the value canGoBack gives right after goBack was called.
                return webView.canGoBack();
            } else {
                closeActivity();
                // Back is reported as handled, because closeActivity either shows the dialog or
                // finishes the activity.
                return true;
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //埋点
        UarStatisticsUtils.reportPageDuration(pageInfoBean(),enterTime);
        if (surveyBean != null) {
            // Pairs with pageStart in onResume; both run only when surveyBean is set.
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.surveyDetailToMap(surveyBean));
        }
        if (presenter != null) {
            presenter.destroy();
            // Clearing the field means a later getEntryDetail would build a fresh presenter.
            presenter = null;
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar is hidden once progress reaches 100 and is shown again for any lower value.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (surveyBean != null) {
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.surveyDetailToMap(surveyBean));
        }
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        progressBar.setVisibility(View.INVISIBLE);
        // Once a page finishes, its body height is passed to the page's App.resize function.
        webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
    }

    @Override
    public void showCustomView(View view) {
        mLayout.addView(view);
        mLayout.setVisibility(View.VISIBLE);
        // Hidden as INVISIBLE rather than GONE; hideCustomView undoes these three steps in
        // reverse.
        webView.setVisibility(View.INVISIBLE);
    }

    public static SurveyDetailFragment newInstance(String contentId, int type, String contentUrl) {
        Bundle bundle = new Bundle();
        // code_flag is not put here, so flag reads as 0 and page events are reported.
        bundle.putString("contentId", contentId);
        bundle.putInt("contentType", type);
        bundle.putString("contentUrl", contentUrl);
        SurveyDetailFragment fragment = new SurveyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(SurveyDetailWrapper.Presenter presenter) {
        // Replaces any presenter; getEntryDetail only creates one when this field is null.
        this.presenter = presenter;
    }

    @Override
    public void handleSurveyTimeStamp(TimeStampResult timeStampResult) {

    }

}
