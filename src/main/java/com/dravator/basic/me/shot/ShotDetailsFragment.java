/*
 * Shows one shot's details and its paged comment list inside ShotDetailsActivity, acting as the
 * view side of ShotDetailWrapper. onViewCreated asks the presenter for the details, and
 * handleShotDetail fills the header. For states 1 to 3 it then calls showDetail, which lays out
 * the images and video and requests the first comment page. Comment pages arrive in
 * handleCommentList, onLoadMore requests later pages, and handleError undoes a failed page step.
 * shotId, parentId, pageNo and the presenter are shared across these callbacks, and EventBus
 * registration spans onCreateView to onDestroyView.
 */
package com.dravator.basic.me.shot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.base.BaseAbsFragment;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.presenter.shot.ShotDetailPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShotDetailsFragment extends BaseAbsFragment implements ShotDetailWrapper.View, OnLoadMoreListener {

    /**
     * Holds only the type-1 files of the current shot; showDetail clears and refills it, and
     * imageAdapter shares it by reference.
     */
    public final ArrayList<ImageInfo> imageList = new ArrayList<>();
    public TextView titleView;
    public TextView numberView;
    public TextView dateView;
    public TextView statusView;
    public TextView contentView;
    public TextView browseCountView;
    public XYVideoPlayer videoPlayer;
    public NineGridView imageGrid;
    public TextView feedbackView;
    public TextView feedbackTimeView;
    public LinearLayout feedbackLayout;
    public LinearLayout commentLayout;
    /**
     * Looked up from the same id as emotionSendView, so both fields refer to one view: it shows
     * the comment count and opens the input.
     */
    public TextView commentCountView;
    public LinearLayout commentListLayout;
    public TextView noCommentView;
    public LRecyclerView commentRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public View emotionSendView;
    public View bottomCommentView;
    public ShotBean shotBean;
    /**
     * Read from the SHOT_ID argument in onCreate and null when no arguments are given; reused for
     * the detail, read count, comment list and add-comment requests.
     */
    public String shotId;
    /**
     * Sent as the pid of a new comment and reset to an empty string after a comment is added.
     */
    public String parentId;
    public NineGridViewClickAdapter imageAdapter;
    public NewsCommentListAdapter commentAdapter;
    public ShotDetailWrapper.Presenter presenter;
    public ShotDetailsActivity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ShotDetailsActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (ShotDetailsActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shotId = getArguments().getString("SHOT_ID");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shot_detail, container, false);

        titleView = inflate.findViewById(R.id.tv_title);
        numberView = inflate.findViewById(R.id.tv_shot_number);
        dateView = inflate.findViewById(R.id.tv_date);
        statusView = inflate.findViewById(R.id.tv_status);
        contentView = inflate.findViewById(R.id.tv_content);
        browseCountView = inflate.findViewById(R.id.tv_browser_count);
        videoPlayer = inflate.findViewById(R.id.videoplayer);
        imageGrid = inflate.findViewById(R.id.img_shot);
        feedbackView = inflate.findViewById(R.id.tv_feedback_content);
        feedbackTimeView = inflate.findViewById(R.id.tv_feedback_time);
        feedbackLayout = inflate.findViewById(R.id.ll_feedback);
        commentLayout = inflate.findViewById(R.id.rl_comment);
        commentCountView = inflate.findViewById(R.id.emotion_send);
        commentListLayout = inflate.findViewById(R.id.rl_comment_list);
        noCommentView = inflate.findViewById(R.id.tv_no_comment);
        commentRecyclerView = inflate.findViewById(R.id.recyclerview_comment);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        emotionSendView = inflate.findViewById(R.id.emotion_send);
        bottomCommentView = inflate.findViewById(R.id.tv_bottom_comment);

        // Indexes 0 and 1 behave the same in ShotDetailsFragmentClickListener: each opens the
        // comment input when the clicked view has one of these two ids.
        emotionSendView.setOnClickListener(new ShotDetailsFragmentClickListener(this, 0));
        bottomCommentView.setOnClickListener(new ShotDetailsFragmentClickListener(this, 1));

        // The guard avoids registering twice when the view is recreated; onDestroyView undoes
        // this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Pull to refresh is off on both the refresh layout and the recycler view, so only
        // load-more drives paging, through onLoadMore.
        refreshLayout.setEnableRefresh(false);
        commentRecyclerView.setPullRefreshEnabled(false);
        refreshLayout.setOnLoadMoreListener(this);
        commentAdapter = new NewsCommentListAdapter(activity);
        commentAdapter.defaultType = 2;
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(commentAdapter);
        commentRecyclerView.setAdapter(adapter);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Replies from comment rows go through the same submit path as the bottom input.
        ShotCommentSubmitListener replyListener = new ShotCommentSubmitListener(this);
        commentAdapter.replyListener = replyListener;
        TextView textView = inflate.findViewById(R.id.tv_bottom_comment);
        if (textView != null) {
            textView.setText(ConfigUtils.getCommentHint(getContext()));
        }

        return inflate;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter already passed to setPresenter is kept; one is built only if none exists
        // yet.
        if (presenter == null) {
            presenter = new ShotDetailPresenter(getContext(), this);
        }
        // The detail request comes back in handleShotDetail or, on failure, in handleError.
        ShotDetailsParams shotDetailsParams = new ShotDetailsParams();
        shotDetailsParams.setShootId(shotId);
        presenter.loadShotDetail(shotDetailsParams);

    }

    /**
     * Fills the feedback, images and video for a shot, then requests the first comment page;
     * isPassed only controls the share button. It runs after handleShotDetail has set the feedback
     * layout by state, so the opinion check here decides the layout's final visibility.
     */
    public final void showDetail(ShotBean shotDetail, boolean isPassed) {
        activity.showShareBtn(isPassed);
        if (TextUtils.isEmpty(shotDetail.getOpinion())) {
            feedbackLayout.setVisibility(View.GONE);
        } else {
            feedbackLayout.setVisibility(View.VISIBLE);
            feedbackView.setText(shotDetail.getOpinion());
            feedbackTimeView.setText(DateUtils.formatDate(shotDetail.getDealtime()));
        }
        // Cleared first so a repeated call does not append the previous shot's images.
        imageList.clear();
        List<ImageInfo> content = shotDetail.getFileList();
        if (content != null && !content.isEmpty()) {
            for (Object item : content) {
                if (item == null) {
                    continue;
                }
                ImageInfo fileInfo = (ImageInfo) item;
                // Type 1 is collected as an image and type 2 configures the single video player;
                // items of any other type are skipped.
                if (fileInfo.getFileType() == 1) {
                    imageList.add(fileInfo);
                } else if (fileInfo.getFileType() == 2) {
                    videoPlayer.setVisibility(View.VISIBLE);
                    // Width equal to or above height, for example 1920 by 1080 or a square, takes
                    // the 16:9 sizing; only a strictly taller video, such as 720 by 1280, is
                    // treated as vertical.
                    if (fileInfo.getImgW() >= fileInfo.getImgH()) {
                        ImageDisplayUtil.getInstance().setVideoPlayerSize16x9Margin(getContext(), videoPlayer);// 横屏
                    } else if (fileInfo.getImgW() < fileInfo.getImgH()) {
                        videoPlayer.setDetailVerticalVideoPlay(true);
                        ImageDisplayUtil.getInstance().setVideoPlayerSizeByScreen(getContext(), videoPlayer);
                    }
                    videoPlayer.loadCoverImage(fileInfo.getPath(), R.drawable.vc_default_image_16_9);
                    // Each type-2 item reconfigures the same player, so with several videos the
                    // last one's path and size stay in effect.
                    videoPlayer.setUpLazy(fileInfo.getPath(), true, null, null, "");
                    videoPlayer.getBackButton().setVisibility(View.GONE);
                    //设置全屏按键功能
                    videoPlayer.getFullscreenButton().setOnClickListener(new ShotDetailsFragmentClickListener(this, 2));
                    videoPlayer.setAutoFullWithSize(true);
                    videoPlayer.setShowPauseCover(true);
                    videoPlayer.setReleaseWhenLossAudio(false);
                    videoPlayer.setShowFullAnimation(false);
                    videoPlayer.setIsTouchWiget(false);
                }
            }
            if (!(imageList == null || imageList.isEmpty())) {
                // The adapter is built once around imageList; later calls refill that same list
                // and set the adapter again.
                if (imageAdapter == null) {
                    imageAdapter = new NineGridViewClickAdapter(getContext(), this.imageList);
                }
                imageGrid.setAdapter(imageAdapter);
                int len = imageList.size();
                // A lone image sets the grid ratio from its size: 800 by 600 gives about 1.33, and
                // a non-positive side falls back to 1.
                if (len == 1) {
                    ImageInfo imageInfo = imageList.get(0);
                    int height = imageInfo.getImgH();
                    int width = imageInfo.getImgW();
                    if (width <= 0 || height <= 0) {
                        imageGrid.setSingleImageRatio(1);
                    } else {
                        imageGrid.setSingleImageRatio((float) width / height);
                    }
                }
                imageGrid.setDetailed(true);
            }
        }
        // Comments are requested for every shot that reaches showDetail, whatever its state. The
        // request uses pageNo and pageSize, which this class does not declare.
        ShotCommentListParams params = new ShotCommentListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNo);
        params.setShootId(shotId);
        presenter.loadShotComments(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        // Type 2 events release every video, including this fragment's player; other types are
        // ignored.
        if (event != null && event.getType() == 2) {
            XYVideoManager.releaseAllVideos();
        }
    }

    /**
     * Opens a new CommentView2 each time with its own ShotCommentSubmitListener, so each
     * submission uses the fragment's current parentId.
     */
    public final void showCommentInput(String replyInput) {
        CommentView2 mCommentView = new CommentView2(getContext(), replyInput, null);
        ShotCommentSubmitListener NewsCommentSubmitListener = new ShotCommentSubmitListener(this);
        mCommentView.clickListener = NewsCommentSubmitListener;
        mCommentView.show();
    }

    @Override
    public final void setPresenter(ShotDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleShotDetail(ShotBean shotDetail) {
        shotBean = shotDetail;
        // Any status other than 200 only toasts the message and leaves the page as it was.
        if (shotDetail.status == 200) {
            AddReadCountParams params = new AddReadCountParams();
            params.setId(shotId);
            // The read count is reported before any view is filled, once per successful detail
            // response.
            params.setType(String.valueOf(47));
            presenter.addReadCount(params);

            titleView.setText(shotDetail.getTitle());
            numberView.setText("编号" + shotDetail.getNumber());
            dateView.setText(DateUtils.formatDate(shotDetail.getCreatetime()));
            contentView.setText(shotDetail.getContent());
            if (shotDetail.getVisitCount() > 0) {
                browseCountView.setText("浏览：" + shotDetail.getVisitCount());
            }
            // Only state 2 shows the comment area and allows load-more. For states 1 to 3,
            // showDetail later overrides the feedback visibility set here.
            feedbackLayout.setVisibility(shotDetail.getState() == 1 ? View.GONE : View.VISIBLE);
            commentLayout.setVisibility(shotDetail.getState() == 2 ? View.VISIBLE : View.GONE);
            commentListLayout.setVisibility(shotDetail.getState() == 2 ? View.VISIBLE : View.GONE);
            refreshLayout.setEnableLoadMore(shotDetail.getState() == 2);

            // The state picks the status label and colour; states 1 and 3 also hide the browse
            // count even if it was set above.
            switch (shotDetail.getState()) {
                case 1:
                    statusView.setText("待处理");
                    statusView.setTextColor(getContext().getResources().getColor(R.color.color_e34d4d));
                    activity.showShareBtn(false);
                    showDetail(shotDetail, false);
                    browseCountView.setVisibility(View.GONE);
                    break;
                case 2:
                    statusView.setText("已通过");
                    statusView.setTextColor(getContext().getResources().getColor(R.color.color_52b83a));
                    showDetail(shotDetail, true);
                    break;
                case 3:
                    statusView.setText("未通过");
                    statusView.setTextColor(getContext().getResources().getColor(R.color.color_99));
                    showDetail(shotDetail, false);
                    browseCountView.setVisibility(View.GONE);
                    break;
                // An unknown state hides the status label and skips showDetail, so no media,
                // feedback change or comment request follows.
                default:
                    statusView.setVisibility(View.INVISIBLE);
                    browseCountView.setVisibility(View.GONE);
                    break;
            }
            // Value 4 is shown after every 200 response; a failed detail request instead shows
            // value 3 from handleError.
            activity.showEmptyView(4);
        } else {
            HToast.showToast(shotDetail.msg);
        }

    }

    @Override
    public final void handleAddShotComment(CommonResponse commonResponse) {
        // Clearing parentId means the next comment is not sent with the pid used for this one.
        parentId = "";
        HToast.showToast(commonResponse.msg);
    }

    @Override
    public final void handleCommentList(CommentResponse commentList) {
        refreshLayout.finishLoadMore();
        // pageNo is taken from the response rather than kept from the local counter, so the
        // server's page number wins.
        pageNo = commentList.getPageNum();
        // The second argument is true only for page 1.
        commentAdapter.replaceItems(commentList.getList(), pageNo == 1);
        noCommentView.setVisibility(View.GONE);
        // An empty adapter after this page shows the empty hint and stops load-more.
        if (commentAdapter.getItemCount() == 0) {
            noCommentView.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        }
        // The last page also stops load-more; for example, with 3 pages, reaching pageNum 3
        // disables it.
        if (pageNo == commentList.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        }
        List<CommentBean> list = commentList.getList();
        // The label shows the size of this page's list only, not a running total; an empty or null
        // page shows the publish text.
        if (list != null && list.size() > 0) {
            commentCountView.setText(String.valueOf(list.size()));
        } else {
            commentCountView.setText(getResources().getString(R.string.publish));
        }
        Drawable drawable = getResources().getDrawable(R.drawable.vc_comment_unselect_light);
        commentCountView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Only a failed detail request changes the page. A comment list failure also ends load-more and
     * steps pageNo back; add-comment failures just toast, and parentId is kept.
     */
    @Override
    public final void handleError(boolean isAbsolute, String apiName, int statusCode, String throwableMsg) {
        HToast.showToast(throwableMsg);
        // apiName is matched case-insensitively against the full class name of each request logic.
        if (RequestShotDetailsLogic.class.getName().equalsIgnoreCase(apiName)) {
            activity.showEmptyView(3);
        } else if (RequestShotCommentListLogic.class.getName().equalsIgnoreCase(apiName)) {
            refreshLayout.finishLoadMore(false);
            // Undoes the increment made in onLoadMore so a retry asks for the same page; a pageNo
            // of 1 or below is left as is.
            if (pageNo > 1) {
                pageNo--;
            }
        } else if (RequestAddShotCommentLogic.class.getName().equalsIgnoreCase(apiName)) {

        }
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is released and set to null; onViewCreated or setPresenter must supply one
        // before it is used again.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter advances before the request; handleError steps it back on failure, and
        // handleCommentList overwrites it with the server's page number.
        pageNo++;
        ShotCommentListParams params = new ShotCommentListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNo);
        params.setShootId(shotId);
        presenter.loadShotComments(params);
    }

}
