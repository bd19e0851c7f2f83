/*
 * Shows the comment stream of a live channel or program as a chat list and lets the user post
 * text, picture and audio comments or delete their own. loadData reads the channel, program and
 * type arguments, fixes a reference time and asks the presenter for the first history page. The
 * presenter answers through the handle* callbacks, which fill the adapter oldest-first. Older
 * pages are fetched by pull-to-refresh and newer messages by a 15-second poll that an
 * RftStartTimeEvent starts or stops. Media is uploaded first, and the returned path is then posted
 * as a comment through addComment.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.base.ActivityLifecycleManager;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.comment.CommentUtils;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RftUpdateCommentHeightEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.WzAudioBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.oss.OssManager;
import com.dravator.basic.dao.oss.UploadMessage;
import com.dravator.basic.dao.oss.hw.ObsManager;
import com.dravator.basic.dao.presenter.rtf.RftChatPresenter;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.OnUploadListener;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChatAdapter;
import com.dravator.basic.rft.widget.SendVoiceBoard;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Chat screen reachable through the router path below; it is the view side of RftChatListWrapper
 * and also handles long clicks and child clicks on the adapter's rows.
 */
@Route(path = "/rft/RftChatFragment")
public class RftChatFragment extends HBaseRecyclerViewFragment implements RftChatListWrapper.View, OnItemLongClickListener, OnItemChildClickListener, OnItemChildLongClickListener {

    private TextView tv_comment;
    private RelativeLayout rl_vote;
    private RelativeLayout iv_vote_close;
    private ImageView iv_vote;
    private LinearLayout commentView;
    /**
     * Created on demand in loadData or reFresh unless setPresenter supplied one; set to null in
     * onDestroy, which is why several request paths check it first.
     */
    private RftChatListWrapper.Presenter presenter;
    /**
     * Parcelable from the arguments; when it is null, text comments skip the statistics reports
     * and getPageInfo is never reached.
     */
    private RTFLiveBean rtfLiveBean;
    /**
     * Reused for every history request; each call to getMessageList overwrites the page number,
     * channel and time on it.
     */
    private MessageListParams params;
    /**
     * Channel id from the "channelId" argument, sent as channelId in history, poll and comment
     * requests.
     */
    private String contentId;
    /**
     * Optional program id; requests carry it only when it is non-empty.
     */
    private String programId;
    private ImageView ivSendVoice;
    private ImageView ivSendPic;
    private SendVoiceBoard sendVoiceBoard;

    /**
     * Resource type codes sent to the server; deleteComment compares against the literals 1 and 2,
     * which match these two values.
     */
    public static final int PICTURE = 1;
    public static final int AUDIO = 2;

    /**
     * Reference time captured in loadData and reFresh; every history page is queried against this
     * fixed instant, and the poll starts from it while the list is still empty.
     */
    private long firstHistoryTime;

    /**
     * Used as both the initial delay and the period of the poll, so the first poll runs 15 s after
     * it starts.
     */
    private static final Long DELAY_TIME = 15 * 1000L;
    // 定时器
    private Timer mTimer;
    /**
     * True while no poll is scheduled; it keeps repeated start events from scheduling a second
     * timer.
     */
    private boolean tagStart = true;
    // 是否第一次进入界面
    private boolean firstTime = true;
    /**
     * Limits RtfUpdateActivityEvent to one post per response; each handler sets it back to true
     * when it finishes.
     */
    private boolean voteIconShow = true;
    /**
     * Comment type from the "RTFType" argument, default 1; it is sent with comments, and the value
     * 2 switches the column category in getPageInfo.
     */
    private int type;
    /**
     * Page number to fall back to: when a history page comes back empty or fails, mPage is reset
     * to this value.
     */
    private int realPageNo = 1;
    /**
     * Shown together with the empty-layout states and hidden whenever rows are displayed.
     */
    private NestedScrollView nestedScrollView;
    private View mTvComment;
    private View mIvSendPic;
    private View mIvSendVoice;

    @Override
    public int getContentLayoutId() {
        return R.layout.rft_fragment_chat;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Adapter that renders the chat rows; the click handlers below cast its items to
        // MessageBean.
        return new RftChatAdapter(mContext);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All loading goes through loadData, which reads the fragment arguments.
        loadData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The base setup runs first; the views used below are then looked up from mRoot.
        super.initWidget(savedInstanceState);

        bindView(mRoot);
        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setNoDataContent(getString(R.string.string_no_comment));
        mEmptyLayout.setDrawableNoData(R.drawable.ic_no_chat);
        nestedScrollView.setVisibility(View.VISIBLE);
        // The extra 20 dp bottom padding on the comment bar applies only when the host activity's
        // class name contains "MainActivity" and the theme's footAcr equals 1.
        if (requireActivity().getClass().getName().contains("MainActivity") &&
                AppThemeInstance.getInstance().getAppTheme().getFootAcr() == 1) {
            commentView.setPadding(0, 0, 0, SizeUtils.dp2px(20));
        }
        // The fragment itself handles these adapter events; see onItemLongClick, onItemChildClick
        // and onItemChildLongClick.
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
    }

    /**
     * Each of the three clickable views is looked up into two fields; only the m-prefixed ones get
     * the click listener, which routes to onClick.
     */
    private void bindView(View rootView) {
        tv_comment = rootView.findViewById(R.id.tv_comment);
        ivSendVoice = rootView.findViewById(R.id.iv_send_voice);
        ivSendPic = rootView.findViewById(R.id.iv_send_pic);
        iv_vote = rootView.findViewById(R.id.icon_vote);
        iv_vote_close = rootView.findViewById(R.id.iv_vote_close);
        rl_vote = rootView.findViewById(R.id.rl_vote);
        commentView = rootView.findViewById(R.id.ll_live_detail_bottom_bar);
        nestedScrollView = rootView.findViewById(R.id.nestedScrollView);

        mTvComment = rootView.findViewById(R.id.tv_comment);
        mIvSendPic = rootView.findViewById(R.id.iv_send_pic);
        mIvSendVoice = rootView.findViewById(R.id.iv_send_voice);

        mTvComment.setOnClickListener(this::onClick);
        mIvSendPic.setOnClickListener(this::onClick);
        mIvSendVoice.setOnClickListener(this::onClick);
    }

    /**
     * Tapping the text field opens the comment dialog straight away, and the login check happens
     * when the text is sent. Picture and voice first require login and then a bound phone, and
     * otherwise open the login or bind-phone page.
     */
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_comment) {
            showCommentView("", "");
        } else if (i == R.id.iv_send_pic) {
            if (UserCache.getInstance().isLogin()) {
                if (UserCache.getInstance().isBindPhone()) {
                    // Picks exactly one image, camera allowed, compressed; the result returns to
                    // onActivityResult under request code 188.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .selectionMode(2)
                            .previewImage(true)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .compress(true)
                            .forResult(188);
                } else {
                    ARouter.getInstance().build("/me/bindPhone").navigation();
                }
            } else {
                ARouterUtils.openLogin(mContext, null, null);
            }
        } else if (i == R.id.iv_send_voice) {
            if (UserCache.getInstance().isLogin()) {
                if (UserCache.getInstance().isBindPhone()) {
                    // The voice board is built once and reused; its chatHolder gets a listener
                    // constructed with 1 and this fragment.
                    if (sendVoiceBoard == null) {
                        sendVoiceBoard = new SendVoiceBoard(mContext);
                        sendVoiceBoard.chatHolder = new RtfMultiPurposeListener(1, this);
                    }
                    // Playback in either video manager is paused before the recording board is
                    // shown.
                    if (XYVideoManager.instance().isPlaying()) {
                        XYVideoManager.onPause();
                    }
                    if (GSYVideoManager.instance().isPlaying()) {
                        GSYVideoManager.onPause();
                    }
                    sendVoiceBoard.show();
                } else {
                    ARouter.getInstance().build("/me/bindPhone").navigation();
                }
            } else {
                ARouterUtils.openLogin(mContext, null, null);
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }


    /**
     * 添加图片或音频评论
     */
    private void addComment(String path, int resourceType, int width, int height, OSSConfigBean configBean, String localPath) {

        // Posts a media comment: pictures carry their width and height, and audio carries its
        // duration in milliseconds, read from the local file.
        AddRTFCommandParams params = new AddRTFCommandParams();
        params.setResourceType(resourceType);

        if (resourceType == PICTURE) {
            params.setResourceWidth(width);
            params.setResourceHeight(height);
        } else if (resourceType == AUDIO) {
            // The duration stays 0 if the file can't be read or the metadata is missing or
            // unparsable; the exception is only printed and the comment is still sent.
            long length = 0;

            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // 设置媒体获取地址
                if (localPath != null) {
                    mediaMetadataRetriever.setDataSource(localPath);
                }
                // 获取音频时长
                String duration = mediaMetadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION);
                // METADATA_KEY_DURATION is a millisecond string, so "5230" gives a length of 5230.
                length = Long.parseLong(duration);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The retriever is released in finally so that it is freed on failure as well;
                // release itself can throw IOException, hence the inner catch.
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            params.setResourceLength(length);
        }

        // With an OSS config, the first entry of its fileUrl list becomes the path and the path
        // argument is ignored; an empty list leaves no path set. Without a config, the server
        // upload path is used.
        if (configBean != null) {
            if (!configBean.getFileUrl().isEmpty()) {
                params.setResourcePath(configBean.getFileUrl().get(0));
            }
        } else {
            params.setResourcePath(path);
        }


        // The phone number is taken from the cached user; the picture route reaches this point
        // only after onClick's login and bound-phone checks.
        UserInfoBean userInfoBean = UserCache.getInstance().getUserInfo();
        params.setPhone(userInfoBean.getPhone());

        // Every comment posted from this screen uses comment type "0"; received items of type 3
        // are handled differently by the click and list handlers.
        params.setCommentType("0");
        if (!TextUtils.isEmpty(programId)) {
            params.setProgramId(programId);
        }
        params.setChannelId(contentId);
        params.setType(type);
        // After onDestroy the presenter is null, so an upload that finishes late is dropped here
        // instead of being posted.
        if (presenter != null) {
            presenter.addComment(params);
        }

    }

    /**
     * 发送文本
     */
    private void showCommentView(String hint, String path) {
        // The dialog's click callback passes the typed text to the text addComment, which performs
        // all validation.
        final CommentView2 commentView = new CommentView2(mContext, hint, null);
        commentView.setOnCommentClickListener((view, content) -> {
            addComment(path, content);
        });
        commentView.show();
    }


    /**
     * 发送文本评论
     */
    private void addComment(String path, String content) {

        // Checks run in order: login, then bound phone, then non-empty text. Each failure either
        // routes to the login or bind-phone page or shows a toast, and returns without sending
        // anything.
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                UserInfoBean userInfoBean = UserCache.getInstance().getUserInfo();
                if (TextUtils.isEmpty(content)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt));
                    return;
                }
                AddRTFCommandParams params = new AddRTFCommandParams();
                params.setTxt(content);
                params.setPhone(userInfoBean.getPhone());
                params.setCommentType("0");
                if (!TextUtils.isEmpty(programId)) {
                    params.setProgramId(programId);
                }
                params.setChannelId(contentId);
                params.setType(type);
                presenter.addComment(params);
                // Statistics are reported only when the live bean is present: a page-enter report
                // built by getPageInfo and a comment event carrying the URL and the text.
                if (this.rtfLiveBean != null) {

                    UarStatisticsUtils.reportPageEnter(getPageInfo());

                    HashMap map = new HashMap<>();
                    map.put("url", rtfLiveBean.getUrl());
                    map.put("comment_content", content);
                    AppStatisticUtils.getInstance().comment(getContext(), map);
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.openLogin(mContext, null, null);
        }

    }

    /**
     * Requires rtfLiveBean to be non-null; the content title field is filled with the bean's id.
     */
    private PageInfoBean getPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(contentId);
        pageInfoBean.setContentTitle(rtfLiveBean.getId());
        pageInfoBean.setColumnName(rtfLiveBean.getChannelName());
        pageInfoBean.setUrl(rtfLiveBean.getUrl());
        pageInfoBean.setPubTime(rtfLiveBean.getCreatetime());
        // The category is 23 when type is 2 and 22 for any other type.
        int columnCatId = 22;
        if (type == 2) {
            columnCatId = 23;
        }
        pageInfoBean.setColumnCatId(columnCatId);
        return pageInfoBean;
    }

    /**
     * Acts only when the current foreground activity hosts this fragment and is not finishing, so
     * instances in other activities ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartTimeEvent(RftStartTimeEvent event) {
        Activity activity = ActivityLifecycleManager.getCurrentActivity();
        if (null != activity && !activity.isFinishing() && Objects.equals(getActivity(), activity)) {
            // A start event schedules a poll only if none is running. A stop event cancels both
            // the timer and its task and re-arms tagStart, so the next start builds a new pair.
            if (event.isStartTime()) {
                if (tagStart) {
                    initTimer();
                    tagStart = false;
                }
            } else {
                tagStart = true;
                if (mTimer != null) {
                    mTimer.cancel();
                    mTask.cancel();
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentHeightEvent(RftUpdateCommentHeightEvent event) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) commentView.getLayoutParams();
        // With a positive offset the margin is the toolbar height; otherwise the offset is added,
        // so a 120 px toolbar with an offset of -40 gives an 80 px bottom margin. The existing
        // layout params are changed in place.
        int margin = event.getOffset() > 0 ? event.getToolbarHeight() : event.getToolbarHeight() + event.getOffset();
        params.setMargins(0, 0, 0, margin);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only items with comment type 3 respond to a plain tap, by opening their activity URL.
        MessageBean messageBean = (MessageBean) adapter.getItem(position);
        if (messageBean.getCommentType() == 3) {
            gotoVote(messageBean);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Long-pressing one of your own comments opens the delete flow and consumes the event;
        // every other long press returns false.
        MessageBean messageBean = (MessageBean) mAdapter.getItem(position);
        if (messageBean != null && CommentUtils.isOwnComment(messageBean.getUserId())) {
            deleteComment(messageBean, position);
            return true;
        }
        return false;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the image in either the left or the right bubble opens the photo viewer on that
        // comment's resource path at index 0.
        MessageBean messageBean = (MessageBean) mAdapter.getItem(position);
        if (view.getId() == R.id.iv_right_comment || view.getId() == R.id.iv_left_comment) {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", messageBean.getResourcePath())
                    .withInt("photo_index", 0)
                    .navigation();
        }
    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Long-pressing your own image comment deletes it in the same way as a long press on the
        // row.
        MessageBean messageBean = (MessageBean) mAdapter.getItem(position);
        if (view.getId() == R.id.iv_right_comment || view.getId() == R.id.iv_left_comment) {
            if (CommentUtils.isOwnComment(messageBean.getUserId())) {
                deleteComment(messageBean, position);
                return true;
            }
        }
        return false;
    }

    private void gotoVote(MessageBean messageBean) {
        String activityUrl = messageBean.getActivityUrl();
        ARouterUtils.openUrl(mContext, activityUrl);
    }

    /**
     * Initial task; initTimer replaces it before each scheduling, and cancellation always targets
     * the current one. It runs on the timer thread, so it posts getNewMessage to the UI thread,
     * where the adapter is read.
     */
    private TimerTask mTask = new TimerTask() {
        public void run() {
            getActivity().runOnUiThread(RftChatFragment.this::getNewMessage);
        }
    };

    /**
     * A new Timer is created on every start, because a cancelled Timer cannot schedule again.
     */
    private void initTimer() {
        mTimer = new Timer();
        // 已取消的任务不能再次调度，每次启动都新建轮询任务
        mTask = new TimerTask() {
            public void run() {
                getActivity().runOnUiThread(RftChatFragment.this::getNewMessage);
            }
        };
        mTimer.schedule(mTask, DELAY_TIME, DELAY_TIME);
    }

    /**
     * 循环获取评论
     */
    void getNewMessage() {
        // The poll asks for messages after the audit time of the last row, which is the newest
        // because rows are kept oldest-first. With an empty list it falls back to
        // firstHistoryTime.
        long startTime;
        long currentTime = System.currentTimeMillis();
        if (mAdapter.getItemCount() > 0) {
            String auditTime = ((MessageBean) mAdapter.getItem(mAdapter.getItemCount() - 1)).getAuditTime();
            // The pattern must match the server's audit-time string, otherwise the parsed start
            // time will not reflect the last message.
            startTime = DateUtils.parseToMillis(auditTime, "yyyy-MM-dd HH:mm:ss");
        } else {
            startTime = firstHistoryTime;
        }
        // The poll sends only the channel, the optional program and the start time; paging does
        // not apply.
        NewMessageListParams params = new NewMessageListParams();
        params.setChannelId(contentId);
        if (!TextUtils.isEmpty(programId)) {
            params.setProgramId(programId);
        }
        params.setCurrentTimeMillis(startTime);
        if (presenter != null) {
            presenter.loadNewMessageList(params);
        }
    }

    @Override
    public void handleAddRTFComment(CommonResponse commonResponse) {
        HToast.showToast("评论成功，等待审核");
        DeviceUtils.hideKeyboard(getActivity(), null);
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(5);
            nestedScrollView.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setErrorType(4);
            nestedScrollView.setVisibility(View.GONE);
        }
    }

    public void loadData() {
        // Load-more is switched off: older history is fetched by pull-to-refresh, because
        // onRefresh forwards to onLoadMore.
        mRefreshLayout.setEnableLoadMore(false);
        rl_vote.setVisibility(View.GONE);
        if (presenter == null) {
            presenter = new RftChatPresenter(getContext(), this);
        }
        // Without arguments nothing is loaded and polling never starts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //频道ID
            contentId = bundle.getString("channelId");
            //节目ID
            programId = bundle.getString("programId");
            rtfLiveBean = bundle.getParcelable("rtfLiveBean");
            type = bundle.getInt("RTFType", 1);
            // The reference time is captured before the first request, so that page and every
            // later history page use the same instant.
            firstHistoryTime = System.currentTimeMillis();
            getMessageList();

            // Polling is requested by event rather than by a direct call, so it passes through
            // onStartTimeEvent's foreground and duplicate checks.
            if (bundle.getBoolean("IS_POLLING")) {
                RftStartTimeEvent event = new RftStartTimeEvent(true);
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Keeps the page number from before super.onLoadMore runs, so handleMessageList and
        // handleError can put mPage back.
        realPageNo = mPage;
        onLoadMore(refreshLayout);
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // With no rows, both counters return to 1 and the first page is requested again.
        if (mAdapter.getItemCount() == 0) {
            realPageNo = 1;
            mPage = 1;
        }
        getMessageList();
    }

    @Override
    public void handleError(boolean isHidden, String apiName, int code, String msg) {
        // Only failures of the history request, recognised by the logic class name, are handled
        // here; other API errors are ignored.
        if (apiName.equalsIgnoreCase(RequestProgramHistoryLogic.class.getName())) {
            mRefreshLayout.finishRefresh();
            mPage = realPageNo;
            if (mAdapter.getItemCount() == 0) {
                mEmptyLayout.setErrorType(5);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void handleMessageList(MessageListResult result) {
        // Rows are hidden from the empty layout first; the empty state is restored below if the
        // adapter is still empty.
        mRefreshLayout.finishRefresh();
        mEmptyLayout.setErrorType(4);
        nestedScrollView.setVisibility(View.GONE);
        if (result != null) {
            List<MessageBean> list = result.getList();
            // An empty page rolls mPage back, so the next pull asks for the same page again.
            if (list == null || list.isEmpty()) {
                mPage = realPageNo;
            }
            // Each page is reversed into oldest-first order. The first page is appended and
            // scrolled to its newest row, and later, older pages go on top.
            if (firstTime) {
                if (list != null && list.size() > 0) {
                    // If any item in the response has comment type 3, one RtfUpdateActivityEvent
                    // is posted for the whole response.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCommentType() == 3) {
                            if (voteIconShow) {
                                final MessageBean messageBean = list.get(i);
                                EventBus.getDefault().post(new RtfUpdateActivityEvent());
                                voteIconShow = false;
                            }
                        }
                    }
                    Collections.reverse(list);
                    mAdapter.addData(list);
                    if (list != null && list.size() > 0) {
                        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                    }

                }
                firstTime = false;
            } else {
                if (list != null && list.size() > 0) {
                    for (MessageBean messageBean : list) {
                        if (messageBean.getCommentType() == 3) {
                            if (voteIconShow) {
                                EventBus.getDefault().post(new RtfUpdateActivityEvent());
                                voteIconShow = false;

                            }
                        }
                    }
                    Collections.reverse(list);
                    mAdapter.addData(0, list);
                    // The older page is inserted at index 0, and the scroll keeps the former top
                    // row near view. With 10 new rows and 25 in total, 11 < 25, so it scrolls to
                    // 11; with 10 of 11, it scrolls to 10.
                    if (result.getList().size() + 1 < mAdapter.getItemCount()) {
                        mRecyclerView.scrollToPosition(list.size() + 1);
                    } else {
                        mRecyclerView.scrollToPosition(list.size());
                    }
                }
            }
            if (mAdapter.getItemCount() == 0) {
                mEmptyLayout.setErrorType(5);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
            // Re-armed so that the next response can post the activity event again.
            voteIconShow = true;
        }
    }

    @Override
    public void handleNewMessageList(MessageListResult result) {
        mRefreshLayout.finishRefresh();
        mEmptyLayout.setErrorType(4);
        nestedScrollView.setVisibility(View.GONE);
        List<MessageBean> resultList = result.getList();
        if (resultList != null && resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getCommentType() == 3) {
                    if (voteIconShow) {
                        EventBus.getDefault().post(new RtfUpdateActivityEvent());
                        voteIconShow = false;
                    }
                }
            }
            Collections.reverse(resultList);
            mAdapter.addData(resultList);
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(5);
            nestedScrollView.setVisibility(View.VISIBLE);
        }
        voteIconShow = true;
    }

    /**
     * These view callbacks are no-ops here; nothing in this screen reacts to them.
     */
    public void setData(Object data) {

    }

    public void showLoading() {

    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    public void showMessage(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with the picker's request code is handled, and only the first
        // selected item is used.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.isEmpty() || selectList.size() <= 0) {
                    return;
                }
                LocalMedia localMedia = selectList.get(0);
                String itemPath = localMedia.getUsefulPath();

                String path1 = itemPath;
                // A content URI is turned into a file path before the File is built, since the
                // upload needs a real file.
                if (PictureMimeType.isContent(itemPath)) {
                    path1 = PictureFileUtils.getPath(mContext, Uri.parse(itemPath));
                }
                final File file = new File(path1);
                // The picker's width and height travel with the upload and end up on the picture
                // comment.
                requestUploadFile(file, PICTURE, localMedia.getWidth(), localMedia.getHeight());
            }
        }
    }

    private void requestUploadFile(File file, int resourceType, int width, int height) {
        // Builds a multipart body from the base parameters plus resourceType and a "file" part
        // holding the file.
        HashMap<String, String> params = new BaseParam().getMap();
        params.put("resourceType", String.valueOf(resourceType));

        HashMap<String, Object> mapPart = new HashMap<>();
        mapPart.put("file", file);
        MultipartBody multipartBody = RequestBodyFactory.buildMultipartBody(params, mapPart);

        RTFService service = RetrofitManager.getInstance().getRetrofit().create(RTFService.class);
        // The upload runs on the IO scheduler and its result is delivered on the main thread,
        // where addComment reads fragment state.
        service.uploadFile(multipartBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WzAudioBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WzAudioBean wzResponse) {
                        // The comment is posted only after an upload that succeeds and returns a
                        // path. Upload errors only show a toast.
                        if (wzResponse.isSuccess() && wzResponse.getAllPath() != null) {
                            String path = wzResponse.getAllPath();
                            // The local path is passed on so that addComment can read an audio
                            // file's duration.
                            String path1 = file.getPath();
                            uploadFile(resourceType, path, path1, width, height);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HToast.showToast("上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void uploadFile(int resourceType, String path, String localPath, int width, int height) {
        // With a null config, addComment takes the path returned by the upload server.
        addComment(path, resourceType, width, height, null, localPath);
    }

    /**
     * 获取历史评论
     */
    private void getMessageList() {
        if (params == null) {
            params = new MessageListParams();
        }
        // Pages hold 10 items; the time is always firstHistoryTime, so paging stays fixed while
        // new messages arrive.
        params.setPageSize(10);
        params.setPageNum(mPage);
        if (!TextUtils.isEmpty(programId)) {
            params.setProgramId(programId);
        }
        params.setChannelId(contentId);
        params.setCurrentTimeMillis(firstHistoryTime);
        presenter.loadMessageList(params);
    }

    private void requestOSSConfig(int resourceType, String fileName, String localPath) {
        // Variant for media without dimensions: width and height are sent as 0.
        requestOSSConfig(resourceType, fileName, localPath, 0, 0);
    }

    private void requestOSSConfig(int resourceType, String fileName, String localPath, int width, int height) {
        OSSConfigParams params = new OSSConfigParams();
        params.setFileNames(fileName);
        // The channel type and the OSS type are both set to the same object storage type from the
        // theme.
        params.setChannelType(String.valueOf(AppThemeInstance.getInstance().getObjectStorageType()));
        params.setOssType(String.valueOf(AppThemeInstance.getInstance().getObjectStorageType()));
        params.setResourceType(resourceType);
        RTFService service = RetrofitManager.getInstance().getRetrofit().create(RTFService.class);
        service.requestOSSConfig(params.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OSSConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OSSConfigBean ossConfigBean) {
                        // Only a successful config starts the upload; a failed response or a
                        // network error does nothing.
                        if (ossConfigBean.isSuccess()) {
                            uploadFile(ossConfigBean, resourceType, localPath, width, height);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void uploadFile(OSSConfigBean ossBean, int resourceType, String localPath, int width, int height) {

        // Of the listener's callbacks, only onSuccess acts, by posting the comment with the
        // config, so the path comes from its fileUrl.
        OnUploadListener onUploadListener = new OnUploadListener() {
            @Override
            public void onUploadStart() {

            }

            @Override
            public void onUploadFinish() {

            }

            @Override
            public void onProgress(long total, long current) {

            }

            @Override
            public void onSuccess(String path) {
                addComment(path, resourceType, width, height, ossBean, localPath);
            }
        };
        // 按对象存储类型选择上传方式
        switch (AppThemeInstance.getInstance().getObjectStorageType()) {
            // Every branch uploads to the first object name in the config; an empty object name
            // list would fail at get(0).
            case 2:
                UploadMessage uploadMessage = UploadMessage.getInstance();
                uploadMessage.upload2(requireContext(), ossBean, ossBean.getObjectName().get(0), localPath, onUploadListener);
                break;
            case 3:
                new ObsManager().uploadFile(mContext, ossBean, ossBean.getObjectName().get(0), localPath, onUploadListener);
                break;
            default:
                OssManager ossManager = OssManager.getInstance();
                // The shared manager's config is overwritten on each call, so it is set
                // immediately before the upload that uses it.
                ossManager.config = ossBean;
                ossManager.upload(mContext, ossBean.getObjectName().get(0), localPath, onUploadListener);
        }
    }


    @Override
    public void handleDelRTFComment(int position) {
        // The position is the one captured when the delete dialog was opened.
        mAdapter.removeAt(position);
    }

    private void deleteComment(MessageBean messageBean, int position) {
        // Picture (1) and audio (2) comments show a fixed notice instead of a preview; any other
        // type shows its text.
        String msg;
        int resourceType = messageBean.getResourceType();
        if (resourceType == 1) {
            msg = "图片内容不支持预览";
        } else if (resourceType == 2) {
            msg = "音频内容不支持预览";
        } else {
            msg = messageBean.getTxt();
        }

        // Deletion takes two steps: the preview dialog's action opens a confirm dialog, and the
        // confirm calls the presenter, which reports back through handleDelRTFComment.
        DeleteCommentDialog deleteCommentDialog = new DeleteCommentDialog(msg, () -> {
            CommonDialog.Builder builder = new CommonDialog.Builder(requireActivity());
            builder.setContentText(com.dravator.basic.core.R.string.delete_comment_tips);
            builder.setContentColor(com.dravator.basic.core.R.color.black);
            builder.setContentMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(25), SizeUtils.dp2px(15), SizeUtils.dp2px(25));
            builder.setCancelColor(com.dravator.basic.core.R.color.color_ios_blue);
            builder.setConfirmColor(com.dravator.basic.core.R.color.color_ios_blue);
            builder.setCancelText(com.dravator.basic.core.R.string.cancel_delete_comment);
            builder.setConfirmText(com.dravator.basic.core.R.string.string_delete);
            builder.dialog.clickListener = new CommonDialog.OnDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    presenter.deleteComment(position, messageBean.getId());
                }

                @Override
                public void onContentInput(String content) {

                }

                @Override
                public void onCancelClick() {

                }
            };
            builder.dialog.showDialog();
        });
        deleteCommentDialog.showDialog(requireActivity().getSupportFragmentManager());
    }

    @Override
    public void setPresenter(RftChatListWrapper.Presenter presenter) {
        // An injected presenter takes the place of the one loadData would create, because loadData
        // builds one only when none is set.
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are never consumed by this fragment.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(RftChatRefreshEvent rftChatRefreshEvent) {
        String rtfLiveChannelId = rftChatRefreshEvent.getChannelId();
        String rtfLiveProgramId = rftChatRefreshEvent.getmProgramId();

        // Reloads only when both the channel and the program match; TextUtils.equals treats two
        // nulls as equal.
        if (TextUtils.equals(contentId, rtfLiveChannelId) && TextUtils.equals(programId, rtfLiveProgramId)) {
            reFresh(rtfLiveChannelId, rtfLiveProgramId, type);
        }
    }

    /**
     * Resets paging and the reference time and empties the list, then sets firstTime so that the
     * next page is appended and scrolled to the bottom, as on first entry.
     */
    private void reFresh(String contentId, String programId, int type) {
        if (presenter == null) {
            presenter = new RftChatPresenter(mContext, this);
        }
        this.contentId = contentId;
        this.programId = programId;
        this.type = type;
        mPage = 1;
        firstHistoryTime = System.currentTimeMillis();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        firstTime = true;
        getMessageList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the presenter set to null, late uploads and polls skip their requests.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // The timer and its current task are both cancelled, so no poll runs after destruction.
        if (mTimer != null) {
            mTimer.cancel();
            mTask.cancel();
        }
    }

    // Entry point for the voice board: a finished recording is uploaded as audio
    public static void bridgeUploadVoiceFile(RftChatFragment fragment, File file) {
        // Audio goes through the same server upload with a size of 0 by 0; its duration is read
        // later from the file path in addComment.
        fragment.requestUploadFile(file, AUDIO, 0, 0);
    }
}
