/*
 * Shows one newspaper issue in a web view, under a header with the issue name and buttons for
 * back, changing the issue and sharing. initWidget binds the views and then calls initData, which
 * either loads the issue passed in the arguments under "lastPeriodBean" or asks the presenter for
 * the latest issues. That result arrives in handlePaperLastPeriod, which fills the papers list.
 * The fields lastPeriodBean and isSelected are public and static; when isSelected is true,
 * onResume resets it and reloads whatever lastPeriodBean holds. A TTS service is fetched lazily
 * through ARouter, paused on pause or back, and destroyed with the view.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.presenter.main.ReadNewsPaperPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SelectedNewsPaperActivity;

import java.util.ArrayList;


/**
 * 阅报
 */
@Route(path = "/main/paperFragment")
public class ReadNewsFragment extends BaseWebViewFragment implements ReadNewsPaperWrapper.View {
    /**
     * Issue currently shown. Because it is static, it outlives this instance, and it is the value
     * read by share, retry and onResume.
     */
    public static LastPeriodBean lastPeriodBean;
    private RelativeLayout rlHead;
    private ReadNewsPaperWrapper.Presenter presenter;
    private ImageView ivBack;
    private TextView tvName;
    private LinearLayout llChange;
    private ImageView ivShare;
    private EmptyLayout emptyView;
    private LRecyclerView rec_read;
    private ImageView ivReadPic;
    private View mIvBack;
    private View mLlChange;
    private View mIvShare;

    private boolean showLeftBack = false;
    private boolean openList = false;
    private String htmlTitle;
    private TtsService ttsService;
    /**
     * Checked and reset in onResume; when true, the page reloads lastPeriodBean.
     */
    public static boolean isSelected = false;
    /**
     * Issues from the latest-period response. They are appended in handlePaperLastPeriod and
     * handed to SelectedNewsPaperActivity.
     */
    private ArrayList<LastPeriodBean> papers = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_read_news;
    }

    /**
     * When true, the next finished page load clears the web view's back history; it is set back to
     * false after every finished load.
     */
    private boolean isFirstPage = false;
    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        if (isFirstPage) {
            view.clearHistory();
        }
        isFirstPage = false;
        if (emptyView != null) {
            emptyView.setErrorType(4);
        }
        // initFontSize runs again after a load only when ConfigUtils.isNotHonorRom() returns
        // false.
        if (!ConfigUtils.isNotHonorRom()) {
            initFontSize();
        }
    }
    @Override
    public void onProgressChanged(int newProgress) {


    }


    public TtsService getTtsService() {
        // Resolved through ARouter on first use and then cached; every caller below null-checks
        // the result.
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }

        return ttsService;
    }


    /**
     * Click handler for the three header views wired in bindView; it tells them apart by view id.
     */
    void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            getActivity().finish();
        } else if (i == R.id.ll_change) {
            // The picker opens only once handlePaperLastPeriod has filled papers; when an issue
            // came in the arguments, the list stays empty and the tap does nothing.
            if (papers.size() > 0) {
                SelectedNewsPaperActivity.startPaperActivity(activity, papers, 1);
            }
        } else if (i == R.id.iv_share) {
            ShareInfo info = new ShareInfo();
            info.shareUrl = webView.getUrl();
            // Prefers the page title captured by the WebChromeClient and falls back to the issue
            // name while no non-empty title has arrived.
            info.shareTitle = TextUtils.isEmpty(htmlTitle) ? lastPeriodBean.getName() : htmlTitle;
            info.shareSummary = null;
            info.id = lastPeriodBean.getId();
            info.hideReport = true;
            ShareUtil.getInstance().showPosterShareSheet(getActivity(), info, false, true);
        }
    }

    private void bindView(View view) {
        rlHead = view.findViewById(R.id.rl_head);
        ivBack = view.findViewById(R.id.iv_back);
        tvName = view.findViewById(R.id.tv_name);
        ivReadPic = view.findViewById(R.id.iv_read_pic);
        llChange = view.findViewById(R.id.ll_change);
        ivShare = view.findViewById(R.id.iv_share);

        rec_read = view.findViewById(R.id.rec_read);
        emptyView = view.findViewById(R.id.empty_view);
        mIvBack = view.findViewById(R.id.iv_back);
        mLlChange = view.findViewById(R.id.ll_change);
        mIvShare = view.findViewById(R.id.iv_share);
        mIvBack.setOnClickListener(this::onViewClicked);
        mLlChange.setOnClickListener(this::onViewClicked);
        mIvShare.setOnClickListener(this::onViewClicked);


    }

    private void initData() {
        emptyView.setErrorType(2);
        ARouter.getInstance().inject(this);
        // getArguments() must be non-null here. A passed issue is shown directly and skips the
        // presenter request.
        lastPeriodBean = getArguments().getParcelable("lastPeriodBean");
        if (presenter == null) {
            presenter = new ReadNewsPaperPresenter(getContext(), this);
        }
        if (lastPeriodBean != null) {
            updateUI(lastPeriodBean);
        } else {
            presenter.loadLastPeriod();
        }

        showLeftBack = getArguments().getBoolean("SHOW_LEFT_BACK", false);
        openList = getArguments().getBoolean("openList", false);
        if (showLeftBack) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            // Without a back button, the header grows by the status bar height and is padded down
            // by it. For example, with a 72 px status bar and 49 dp equal to 147 px, the header is
            // 219 px tall with 72 px top padding.
            int statusBarHeight = DisplayUtil.getStatusBarHeight(activity);
            // The cast requires rlHead's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlHead.getLayoutParams();
            layoutParams.height = statusBarHeight + DisplayUtil.dp2px(49);
            rlHead.setLayoutParams(layoutParams);
            rlHead.setPadding(0, statusBarHeight, 0, 0);
        }

        // Tapping the empty view retries: it shows the known issue again or asks the presenter
        // once more.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastPeriodBean != null) {
                    updateUI(lastPeriodBean);
                } else {
                    presenter.loadLastPeriod();
                }
            }
        });

        initFontSize();
    }

    private void setThemeColorByNormal() {

        int themeColor = AppThemeInstance.getInstance().getThemeColorCode() == 0 ? R.color.color_theme_blue : R.color.color_theme_red;

        rlHead.setBackgroundColor(activity.getColor(themeColor));
    }

    /**
     * bean must be non-null; the URL goes through loadUrlWithAgent and the share button is
     * revealed.
     */
    public void updateUI(LastPeriodBean bean) {
        tvName.setText(bean.getName());
        webView.loadUrlWithAgent(bean.getUrl());
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void handlePaperLastPeriod(PaperLastPeriodResult result) {
        emptyView.setErrorType(4);
        // A null or empty list sets error type 9 and returns, leaving papers and the shown issue
        // unchanged.
        if (result.getList() == null || result.getList().isEmpty()) {
            emptyView.setErrorType(9);
            return;
        }
        // addAll appends, so a later response adds to the entries already held.
        papers.addAll(result.getList());
        ivReadPic.setVisibility(View.VISIBLE);

        // The first entry of the response becomes the shown issue.
        lastPeriodBean = result.getList().get(0);

        updateUI(lastPeriodBean);
        // With openList set in the arguments, the picker opens right after a successful load.
        if (openList) {
            SelectedNewsPaperActivity.startPaperActivity(activity, papers);
        }
    }

    @Override
    public void handleError(boolean isShow, String code, int errRs, String msg) {
        emptyView.setErrorType(1);
    }

    @Override
    public void setPresenter(ReadNewsPaperWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // bindView and the webView lookup must come before initData, because initData uses the
        // bound views and updateUI uses webView.
        bindView(rootView);
        webView = rootView.findViewById(R.id.webView);
        initData();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the last non-empty title stays available for
                // sharing.
                if (!TextUtils.isEmpty(title)) {
                    htmlTitle = title;
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // TTS is paused only when the base class consumed the back press.
        if (super.onBackPressed()) {
            if (getTtsService() != null) {
                getTtsService().pauseSpeaking();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and released here, while TTS is torn down earlier, in
        // onDestroyView.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getTtsService() != null) {
            getTtsService().destroyTts();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Whenever the fragment pauses, any audio held by the shared XYVideoManager is paused, and
        // so is TTS.
        GSYVideoView audioPlayer = XYVideoManager.instance().getAudioPlayer();
        if (audioPlayer != null) {
            audioPlayer.onVideoPause();
        }
        if (getTtsService() != null) {
            getTtsService().pauseSpeaking();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSelected) {
            isSelected = false;
            updateUI(lastPeriodBean);
            // 500 ms after the reload starts, the web view's back history is cleared.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.clearHistory();
                }
            }, 500);
        }
    }
}
