/*
 * Runs a video-on-demand program detail page with a player, title and summary, a horizontal
 * program list and a comment panel. initBundle reads the arguments and builds the presenter, and
 * initWidget binds the views. Each lazy resume loads any bean it was given, asks the presenter for
 * program info, adds the list and comment child fragments, sets up the player and reports page
 * statistics. ChangeVodProgramEvent from EventBus then switches, pauses or resumes the video, and
 * presenter callbacks update the share url. videoPlayTag holds the loaded item's id, so pause,
 * resume and release only touch the global XYVideoManager while it holds this page's video.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path so other modules can open the page by path.
 */
@Route(path = "/rft/RftVodDetailHaveCommentFragment")
public class RftVodDetailHaveCommentFragment extends BaseFragment implements ProgramVodDetailWrapper.View {

    /**
     * Captured from the global manager in onPause and read in onResume to decide whether playback
     * should continue.
     */
    private boolean isPlaying = false;

    /**
     * Id of the program item loaded into the player, or null when none is loaded; compared with
     * the XYVideoManager play tag before pausing, resuming or releasing.
     */
    private String videoPlayTag;

    private ProgramVodDetailWrapper.Presenter presenter;


    private View mTvComment;
    private View mIvCancel;

    private ImageView back;
    private ImageView ivShare;
    private XYVideoPlayer videoPlayer;

    private TextView vodtitle;
    private TextView summary;
    private EmptyLayout emptyLayout;

    private RelativeLayout rlCommentList;
    private ImageView ivCancel;
    private TextView tv_comment;
    private View line1;

    private String pid;

    /**
     * Read from the "type" argument, so it is 0 when absent; 0 enables the program-info request,
     * and 1 makes shared urls carry detailId.
     */
    private int pageType;

    /**
     * When non-null, both back buttons are hidden and the title padding changes in initWidget.
     */
    private ChannelBean channelBean;

    private String channelId;

    private String programId;

    private String snippetId;

    /**
     * Passed to the list fragment; stays 1 when the bundle has no "page_num".
     */
    private int pageNum = 1;

    private String shareUrl;

    private String coverImg;

    private String programName;

    /**
     * Currently loaded program item; it can also be an empty bean created in handleRTFLiveInfo
     * just to carry a share url.
     */
    private VodProgramBean vodProgramBean;

    private RftProgramVodListHorFragment programVodFragment;
    private RftProgramCommentFragment commentFragment;
    private RftStartTimeEvent startTimeEvent;
    /**
     * True between onPause and onResume; while set, ChangeVodProgramEvent with a bean is ignored.
     */
    private boolean isPause = false;
    private ArrayList<VodProgramBean> snippetList;

    /**
     * Makes the videoPlay statistic fire only on the first prepared playback for this fragment
     * instance.
     */
    private boolean isStatisticed;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rft_vod_detail_have_comment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        bindView(rootView);
        // Sizes the player and its cover image to a 16:9 ratio before any content is set.
        ImageDisplayUtil.getInstance().setVideoPlayer16x9(context, videoPlayer);
        ImageDisplayUtil.getInstance().setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);

        // The empty layout starts in state 2; initVideo, handleRTFLiveInfo, handleVodProgramList
        // and a program-info error all move it to state 4.
        emptyLayout.setErrorType(2);
        // A tap retries getRTFLiveInfo, which sends a request only when pageType is 0.
        emptyLayout.setOnClickListener(view -> onRefreshClick(view));
        // With a channel, the title gets 10dp left and 40dp right padding because no back button
        // precedes it; otherwise the player's own back button stays INVISIBLE and still takes its
        // space.
        if (channelBean != null) {
            back.setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getTitleTextView().setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(40), 0);

        } else {
            back.setOnClickListener(view -> onBackClick(view));
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getTitleTextView().setPadding(0, 0, SizeUtils.dp2px(40), 0);
        }

        ivShare.setOnClickListener(view -> onShareClick(view));

    }

    /**
     * tv_comment and mTvComment resolve to the same view, as do ivCancel and mIvCancel.
     */
    private void bindView(View contentView) {
        videoPlayer = contentView.findViewById(R.id.video_view);
        back       = contentView.findViewById(R.id.iv_back);
        ivShare    = contentView.findViewById(R.id.iv_video_share);
        vodtitle   = contentView.findViewById(R.id.tv_title);
        summary    = contentView.findViewById(R.id.tv_summary);
        emptyLayout= contentView.findViewById(R.id.empty_view);
        tv_comment = contentView.findViewById(R.id.tv_comment);
        line1      = contentView.findViewById(R.id.line1);
        rlCommentList = contentView.findViewById(R.id.rl_comment_list);
        ivCancel      = contentView.findViewById(R.id.iv_cancel);
        mTvComment=contentView.findViewById(R.id.tv_comment);
        mIvCancel=contentView.findViewById(R.id.iv_cancel);

        // Both clicks go through onViewClick, which opens or closes the comment list panel.
        mTvComment.setOnClickListener(view -> onCommentClick(view));
        mIvCancel.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        presenter = new ProgramVodDetailPresenter(context, this);
        pageType = bundle.getInt("type");
        channelId = bundle.getString("channelId");
        programId = bundle.getString("programId");
        pid = bundle.getString("PID");
        snippetId = bundle.getString("snippetId");
        coverImg = bundle.getString("programCover");
        programName = bundle.getString("programName");
        vodProgramBean = bundle.getParcelable("RTFFrom");
        channelBean = bundle.getParcelable("channel");
        shareUrl = bundle.getString("share_url");
        pageNum = bundle.getInt("page_num", 1);
        snippetList = bundle.getParcelableArrayList("KEY_DATA");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAllVideos();
        }
        EventBus.getDefault().post(new RtfFinishVodNettyEvent());
        EventBus.getDefault().unregister(this);
        // The same page info is used for the duration report and for removing the visited id that
        // onLazyLoadResume added.
        PageInfoBean pageInfoBean = getPageInfoBean();
        UarStatisticsUtils.reportPageDuration(pageInfoBean, enterTime);
        AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
        AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean.id);

    }

    /**
     * Events for another programId are ignored. A null bean clears the tag and hides the thumbnail
     * play icon, even while paused, so the next event with a bean loads from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent changeVodProgramEvent) {
        if (TextUtils.equals(changeVodProgramEvent.getProgramId(), programId)) {
            if (changeVodProgramEvent.getVodProgramBean() == null) {
                videoPlayer.getIvPlayThumb().setVisibility(View.GONE);
                setVideoPlayerTag(null);
                return;
            }
            if (!isPause) {
                // Nothing is loaded yet, so the event's bean becomes the current one and starts
                // playback.
                if (TextUtils.isEmpty(getVideoPlayerTag())) {
                    setInitVideo(vodProgramBean = changeVodProgramEvent.getVodProgramBean());
                } else {
                    // Update events copy only share url, title and summary into the current bean;
                    // the player and the comment panel are left as they are.
                    if (changeVodProgramEvent.isUpdateData()) {
                        if (vodProgramBean == null) {
                            vodProgramBean = changeVodProgramEvent.getVodProgramBean();
                        } else {
                            vodProgramBean.setShareUrl(changeVodProgramEvent.getVodProgramBean().getShareUrl());
                            vodProgramBean.setTitle(changeVodProgramEvent.getVodProgramBean().getTitle());
                            vodProgramBean.setSummary(changeVodProgramEvent.getVodProgramBean().getSummary());
                        }
                    } else {
                        // Same item as the player holds: a selected item resumes when it came from
                        // the more-list, otherwise it acts as a tap on the thumbnail; a deselected
                        // item pauses.
                        if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(changeVodProgramEvent.getVodProgramBean().getId())) {
                            if (changeVodProgramEvent.getVodProgramBean().isSelect()) {
                                if (changeVodProgramEvent.isMoreListClickSameProgram()) {
                                    videoPlayer.onVideoResume();
                                } else {
                                    videoPlayer.onClick(videoPlayer.getIvPlayThumb());
                                }
                            } else {
                                videoPlayer.onVideoPause();
                            }
                        } else {
                            // A different item replaces the current one; on sites where
                            // isSiteLowerO is true, the running video is completed first.
                            if (SiteUtil.isSiteLowerO()) {
                                videoPlayer.onCompletion();
                            }
                            setInitVideo(vodProgramBean = changeVodProgramEvent.getVodProgramBean());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if (vodProgramBean != null) {
            setInitVideo(vodProgramBean);
        } else {
            videoPlayer.setShowPlayBtn(false);

        }
        // Sends a request only for pageType 0; the reply arrives in handleRTFLiveInfo or
        // handleError.
        getRTFLiveInfo();
        initFragment();
        initVideo();
        // Registers the visit that onDestroy later ends with a duration report.
        PageInfoBean pageInfoBean = getPageInfoBean();
        UarStatisticsUtils.reportPageEvent(pageInfoBean);
        AppStatisticUtils.getInstance().addVisitNewsId(pageInfoBean.id);
        AppStatisticUtils.getInstance().readNews(context, this, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
    }

    /**
     * Built fresh on each call from current fields; pubTime is "" until a bean exists, and the
     * type is fixed at 26.
     */
    private PageInfoBean getPageInfoBean() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.id = programId;
        pageInfoBean.url = shareUrl;
        pageInfoBean.source = programName;
        pageInfoBean.pubTime = vodProgramBean != null ? vodProgramBean.getCreatetime() : "";
        pageInfoBean.type = 26;
        pageInfoBean.currentSite = Constants.baseUrl;
        return pageInfoBean;
    }

    /**
     * Can run more than once, from onLazyLoadResume and again from handleRTFLiveInfo, and
     * reapplies the same player settings each time.
     */
    private void initVideo() {
        videoPlayer.setAudio(false);
        videoPlayer.loadRftCoverImage(coverImg, R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        // The callbacks mirror play state into the list through changePlayState.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // The flag is set before reporting so later prepares, such as a replay or a new
                // item, do not report again.
                if (!isStatisticed) {
                    isStatisticed = true;
                    HashMap<String, String> configs = DataConversionUtil.pageInfoToMap(null, null, getPageInfoBean());
                    configs.put("video_url", url);
                    AppStatisticUtils.getInstance().videoPlay(configs);
                }
                changePlayState(true);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                changePlayState(false);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Leaves fullscreen before releasing all videos so the release happens in the
                // page-sized player.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.releaseAllVideos();
                changePlayState(false);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                changePlayState(true);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                changePlayState(false);
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setShowSmall(false);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);
        emptyLayout.setErrorType(4);
        ivShare.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter shadows the isPlaying field, which stays unchanged. Nothing happens before
     * initFragment has created the list or while no bean is loaded.
     */
    private void changePlayState(boolean isPlaying) {
        if (programVodFragment != null && vodProgramBean != null) {
            programVodFragment.setVideoListStatus(vodProgramBean.getId(), isPlaying);
        }
    }

    /**
     * Adds a new list fragment on every call. refreshComment creates the comment panel if
     * absent, or else sets its vod id to the loaded program's id, or empty when none is loaded.
     */
    private void initFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        programVodFragment = RftProgramVodListHorFragment.newInstance(programId, pid, snippetId, channelBean != null, pageType, pageNum, vodProgramBean, snippetList);
        fragmentTransaction.add(R.id.fl_container, programVodFragment);
        fragmentTransaction.commit();
        // A null tag becomes "" so the comment panel always gets a non-null id.
        refreshComment(TextUtils.isEmpty(getVideoPlayerTag()) ? "" : getVideoPlayerTag());
    }

    // Appends the snippet id as a query parameter for snippet pages
    private String getSnippetShareUrl(String shareUrl, String snippetId) {
        // Example with pageType 1 and snippetId "9": "p?a=1" becomes "p?a=1&detailId=9", and "p"
        // becomes "p?detailId=9". For other page types the url is returned unchanged.
        if (!TextUtils.isEmpty(shareUrl) && pageType == 1) {
            if (shareUrl.contains("?")) {
                shareUrl += "&detailId=" + snippetId;
            } else {
                shareUrl += "?detailId=" + snippetId;
            }
        }
        return shareUrl;
    }

    private void getRTFLiveInfo() {
        // Other page types send no request, and the empty layout is moved out of state 2 by
        // initVideo instead.
        if (pageType == 0) {
            RTFProgramInfoParams params = new RTFProgramInfoParams();
            params.setProgramId(programId);
            presenter.loadProgramInfo(params);
        }
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }

    @Override
    public void handleError(boolean bln, String requestName, int errorType, String errorStr) {
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), requestName)) {
            emptyLayout.setErrorType(4);
        }
        else if (requestName.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (requestName.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult rtfLiveInfoResult) {
        emptyLayout.setErrorType(4);
        if (vodProgramBean == null) {
            vodProgramBean = new VodProgramBean();
        }
        if (rtfLiveInfoResult != null) {
            vodProgramBean.setShareUrl(rtfLiveInfoResult.getShareUrl());
        }
        initVideo();
        // The read count uses a fixed type of 26 and is skipped when channelId is absent or empty.
        if (!TextUtils.isEmpty(channelId)) {
            NewsPropertiesUtil.updateReadCount(new NewsItemBean(channelId, 26));
        }

    }

    @Override
    public void handleVodProgramList(ProgramListResult programListResult) {
        emptyLayout.setErrorType(4);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        XYVideoManager instance = XYVideoManager.instance();
        isPlaying = instance.isPlaying();
        if (isPlaying) {
            if (instance.getPlayTag().equals(getVideoPlayerTag())) {
                XYVideoManager.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        if (isPlaying) {
            if (XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
                if (SiteUtil.isSiteLowerO()) {
                    changePlayState(false);
                } else {
                    XYVideoManager.onResume();
                }
            }
        }
    }

    /**
     * Requires a non-null bean. setUpLazy prepares the url without starting it, and the tag is
     * stored here and on the player so later tag checks match this item.
     */
    private void setInitVideo(VodProgramBean vodProgramBean) {
        videoPlayer.loadRftCoverImage(vodProgramBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.setUpLazy(vodProgramBean.getPlayUrl(), true, null, null, null);
        videoPlayer.setTitle(vodProgramBean.getTitle());
        // The prefixed text is set even for an empty summary, and the summary and its divider line
        // are then hidden together.
        summary.setText("简介：" + vodProgramBean.getSummary());
        setVideoPlayerTag(vodProgramBean.getId());
        videoPlayer.setPlayTag(getVideoPlayerTag());
        if (!TextUtils.isEmpty(vodProgramBean.getSummary())) {
            summary.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        // Also sends a detail request for the new id and points the comment panel at that id.
        addPlayCount(vodProgramBean.getId());
        refreshComment(vodProgramBean.getId());
        // Starts playback at once by clicking the start button, except when isSiteLowerO is true.
        if (!SiteUtil.isSiteLowerO()) {
            videoPlayer.getStartButton().performClick();
        }
        ivShare.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the presenter to load the vod detail for the given id; this page reads no result from
     * that request.
     */
    private void addPlayCount(String vodID) {
        VodIdParams params = new VodIdParams();
        params.setVodId(vodID);
        presenter.loadVodDetail(params);

    }

    public String getVideoPlayerTag() {
        return videoPlayTag;
    }

    public void setVideoPlayerTag(String videoPlayTag) {
        this.videoPlayTag = videoPlayTag;
    }

    @Override
    public boolean onBackPressed() {
        if (XYVideoManager.backFromWindowFull(context)) {
            return true;
        }
        return super.onBackPressed();
    }


    /**
     * The comment fragment is created once and later reused by passing it a new vod id.
     */
    private void refreshComment(String vodId) {
        if (commentFragment == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            commentFragment = RftProgramCommentFragment.newInstance(vodId);
            fragmentTransaction.add(R.id.fl_content, commentFragment);
            fragmentTransaction.commit();
        } else {
            commentFragment.setVodId(vodId);
        }
    }

    /**
     * Opening shows the comment list and hides the comment entry; cancel restores both.
     */
    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_comment) {
            rlCommentList.setVisibility(View.VISIBLE);
            tv_comment.setVisibility(View.GONE);
        } else if (id == R.id.iv_cancel) {
            rlCommentList.setVisibility(View.GONE);
            tv_comment.setVisibility(View.VISIBLE);
        }
    }

    void onCommentClick(View view) {
        onViewClick(view);
    }

    void onCancelClick(View view) {
        onViewClick(view);
    }

    void onFullscreenClick(View view) {
        // Opens the player's window fullscreen.
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    void onRefreshClick(View view) {
        getRTFLiveInfo();
    }

    void onBackClick(View view) {
        // Only reachable without a channel, since initWidget hides the back button when
        // channelBean is set.
        activity.finish();
    }

    void onShareClick(View view) {
        // With a bean, the share uses its url, with detailId on snippet pages, and its id, taking
        // programName and programId when its title or id is empty. Without one, it falls back to
        // the bundle's share_url, programName and programId.
        if (vodProgramBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(getSnippetShareUrl(vodProgramBean.getShareUrl(), vodProgramBean.getId()));
            shareInfo.setShareTitle(TextUtils.isEmpty(vodProgramBean.getTitle()) ? programName : vodProgramBean.getTitle());
            shareInfo.setShareSummary(vodProgramBean.getSummary());
            shareInfo.type = 22;
            shareInfo.id = TextUtils.isEmpty(vodProgramBean.getId()) ? programId : vodProgramBean.getId();
            ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
        } else {
            // Without a bean there is no summary and no detailId, whatever the page type.
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareTitle(programName);
            shareInfo.setShareUrl(shareUrl);
            shareInfo.setShareTitle(programName);
            shareInfo.type = 22;
            shareInfo.id = programId;
            ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean) {

    }

    @Override
    public void handleActivityResult(RftBaseActivityResult rftBaseActivityResult) {

    }
}
