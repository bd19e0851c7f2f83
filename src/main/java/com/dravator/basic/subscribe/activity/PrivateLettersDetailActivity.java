/*
 * Shows one private-letter question with its main reply and any further replies, and reloads it on
 * every resume and pull-to-refresh. initData binds the views and reads the "id" and "mediaId"
 * extras. loadDataFromNet then sends the question id and the current user id through the presenter
 * with MediaMessageDetailLogic, and the result arrives in handleQueryMessageDetail or handleError.
 * The success path fills the question header, shows the first list element as the main reply,
 * gives the remaining elements to the adapter, and sets reply and edit visibility from the cached
 * user's media. Every click reaches onClick or editMsg, which open SendAndReplyMsgActivity with a
 * bundle built from fields the latest response set.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.MediaMessageDetailLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersPresenter;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;

import java.util.List;

@Route(path = "/subscribe/PrivateLettersDetailActivity")
public class PrivateLettersDetailActivity extends BaseActivity<MediaPLettersPresenter> implements MediaPLettersWrapper.View, OnRefreshListener {

    private ImageButton leftBtn;
    private TextView title;
    private TextView right_tv;
    private ImageView ivQuestImg;
    private TextView tvQuestName, tvQuestSign, tvQuestTime, tvQuestContent;
    private ImageView ivReplyImg;
    private TextView tvReplyName, tvReplyDepartment, tvReplyTime;

    /**
     * questionId comes only from the intent; mediaId and requestUserId are overwritten by each
     * successful response and forwarded when the reply screen opens.
     */
    private String questionId, mediaId, requestUserId;
    private TextView praiseCount;
    /**
     * Set to true only when the cached user owns mediaId, and never reset to false afterwards.
     */
    private boolean isReplay;
    private RecyclerView qaDetailList;
    private EmptyLayout mEmptyLayout;
    private QuestionDetailReplayAdapter mImgAdapter;
    /**
     * The first reply of the latest response; it is null until a response with a non-empty list
     * arrives, and canUserEdit and the edit click read it.
     */
    private QueryQuestionDetailResponse detailResponse;


    private LinearLayout llReplayParent;
    private LinearLayout llEditContainer;
    private TextView detailAnswer;
    private SmartRefreshLayout refreshLayout;
    private boolean isEditor;
    private ImageView ivPraise;
    private TextView tvPraiseTip;
    /**
     * These hold the same views as leftBtn and right_tv, kept as plain View references for click
     * wiring.
     */
    private View mLeftBtn;
    private View mEmptyView;
    private View mRightTv;
    private View mTvServiceDetailEdit;

    @Override
    public int getContentView() {
        return R.layout.activity_aq_detail;
    }

    @Override
    public void setPresenter(MediaPLettersWrapper.Presenter presenter) {
        // The cast requires the presenter to be a MediaPLettersPresenter; any other type throws
        // ClassCastException.
        this.presenter = (MediaPLettersPresenter) presenter;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras; questionId
        // itself is read from the intent only in initData.
        setIntent(intent);
    }

    @Override
    public void initData() {

        // Must run first, because every following line uses the fields it assigns.
        bindView(rootView);

        leftBtn.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.string_detail));
        // The praise widgets are hidden here and nothing later in this class shows them again.
        ivPraise.setVisibility(View.GONE);
        tvPraiseTip.setVisibility(View.GONE);
        praiseCount.setVisibility(View.GONE);
        // Theme code 0 picks color_469bf7 for the reply text; any other code picks
        // color_theme_red.
        if (0 == AppThemeInstance.getInstance().getThemeColorCode()) {
            right_tv.setTextColor(Utils.getApp().getResources().getColor(R.color.color_469bf7));
        } else {
            right_tv.setTextColor(Utils.getApp().getResources().getColor(R.color.color_theme_red));
        }
        mEmptyLayout.setErrorType(2);

        // Without extras, questionId stays null and the detail request is sent with a null id.
        if (getIntent() != null && null != getIntent().getExtras()) {
            questionId = getIntent().getStringExtra("id");
            mediaId = getIntent().getStringExtra("mediaId");
        }
        refreshLayout.setOnRefreshListener(this);
        mImgAdapter = new QuestionDetailReplayAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        qaDetailList.setLayoutManager(layoutManager);
        qaDetailList.setAdapter(mImgAdapter);
        mImgAdapter.defaultViewType = 211;
        // Item clicks go to the static onItemChildClick, which reacts only to the tv_service_edit
        // view.
        mImgAdapter.setItemViewClickListener((adapter, view, position) -> onItemChildClick(this, adapter, view, position));

    }

    @Override
    public void onResume() {
        super.onResume();
        // initData does not load anything itself, so this call makes the first load and also
        // refreshes the data whenever the screen returns to the foreground.
        loadDataFromNet();

    }

    private void bindView(View view) {
        leftBtn = (ImageButton) view.findViewById(R.id.left_btn);
        title = (TextView) view.findViewById(R.id.title_tv);
        right_tv = (TextView) view.findViewById(R.id.right_tv);
        ivQuestImg = (ImageView) view.findViewById(R.id.iv_quest_img);
        tvQuestName = (TextView) view.findViewById(R.id.tv_quest_name);
        tvQuestSign = (TextView) view.findViewById(R.id.tv_quest_sign);
        tvQuestTime = (TextView) view.findViewById(R.id.tv_quest_time);
        tvQuestContent = (TextView) view.findViewById(R.id.tv_question_content);

        ivReplyImg = (ImageView) view.findViewById(R.id.iv_reply_img);
        tvReplyName = (TextView) view.findViewById(R.id.tv_reply_name);
        tvReplyDepartment = (TextView) view.findViewById(R.id.tv_reply_department);
        tvReplyTime = (TextView) view.findViewById(R.id.tv_reply_time);

        qaDetailList = (RecyclerView) view.findViewById(R.id.qa_detail_list);

        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
        praiseCount = (TextView) view.findViewById(R.id.praise_count);

        llReplayParent = view.findViewById(R.id.ll_replay_parent);
        llEditContainer = view.findViewById(R.id.ll_edit_container);
        detailAnswer = view.findViewById(R.id.detail_answer);
        refreshLayout = view.findViewById(R.id.smart_refresh_layout);
        ivPraise = view.findViewById(R.id.iv_praise);
        tvPraiseTip = view.findViewById(R.id.tv_praise_tip);

        mLeftBtn = view.findViewById(R.id.left_btn);
        mEmptyView = view.findViewById(R.id.empty_view);
        mRightTv = view.findViewById(R.id.right_tv);
        mTvServiceDetailEdit = view.findViewById(R.id.tv_service_detail_edit);

        // Each listener forwards to a static helper, which passes the clicked view back to
        // onClick, where the view id picks the action.
        mLeftBtn.setOnClickListener(v -> onLeftButtonClick(this, v));
        mEmptyView.setOnClickListener(v -> onEmptyViewClick(this, v));
        mRightTv.setOnClickListener(v -> onReplyButtonClick(this, v));
        mTvServiceDetailEdit.setOnClickListener(v -> onServiceEditClick(this, v));
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Sends the same request as onResume; both result callbacks call finishRefresh to stop the
        // refresh indicator.
        loadDataFromNet();
    }

    private void loadDataFromNet() {
        // Without a presenter nothing is sent.
        if (presenter != null) {
            MediaMessageDetailParams detailParams = new MediaMessageDetailParams();
            detailParams.setId(questionId);
            detailParams.setUserId(UserCache.getInstance().getUserId());
            presenter.requestWithParam(detailParams, MediaMessageDetailLogic.class);
        }
    }


    @Override
    public void handleQueryMessageDetail(QueryQuestionDetailResponse queryQuestionDetailResponse) {
        // finishRefresh is called on every success, whether the load came from a pull, a resume or
        // a retry.
        refreshLayout.finishRefresh();
        mEmptyLayout.hide();
        // The response's mediaId replaces the intent value; it is cached in UserCache and later
        // used for isSelfMedia and the reply bundle.
        mediaId = queryQuestionDetailResponse.getMediaId();
        UserCache.getInstance().cacheSnapMediaId(mediaId);
        loadImg(ivQuestImg, queryQuestionDetailResponse.getUserPortrait());
        tvQuestName.setText(queryQuestionDetailResponse.getUserName());
        tvQuestSign.setText(TextUtils.isEmpty(queryQuestionDetailResponse.getUserSign()) ? "" : queryQuestionDetailResponse.getUserSign());
        tvQuestTime.setText(!TextUtils.isEmpty(queryQuestionDetailResponse.getCreateTime()) ? queryQuestionDetailResponse.getCreateTime() : "");
        tvQuestContent.setText(queryQuestionDetailResponse.getContent());
        requestUserId = queryQuestionDetailResponse.getUserId();
        // Example: a list of 3 entries puts entry 0 into the reply header, removes it, and hands
        // the remaining 2 to the adapter.
        if (queryQuestionDetailResponse.getList().size() > 0) {
            detailResponse = queryQuestionDetailResponse.getList().get(0);
            loadImg(ivReplyImg, detailResponse.getMediaPortrait());
            tvReplyName.setText(detailResponse.getMediaName());
            tvReplyDepartment.setText(detailResponse.getMediaRank());
            tvReplyTime.setText(DateUtils.formatNewsTime(detailResponse.getCreateTime(), true));
            tvReplyTime.setVisibility(View.VISIBLE);
            detailAnswer.setText(detailResponse.getContent());
            llEditContainer.setVisibility(View.VISIBLE);
            // Removing the first entry before replaceItems keeps the main reply from appearing a
            // second time in the list.
            queryQuestionDetailResponse.getList().remove(0);
            mImgAdapter.replaceItems(queryQuestionDetailResponse.getList(), true);
            llReplayParent.setVisibility(View.VISIBLE);
            qaDetailList.setVisibility(View.VISIBLE);
            detailAnswer.setVisibility(View.VISIBLE);
        } else {
            llReplayParent.setVisibility(View.GONE);
        }

        // This only grants replying; it never hides right_tv, so its visibility otherwise comes
        // from the layout.
        if (UserCache.getInstance().isSelfMedia(mediaId)) {
            isReplay = true;
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText(getResources().getString(R.string.string_reply));
        }
        // Must run after detailResponse is set above, because it may override the VISIBLE state
        // set on llEditContainer in the reply branch.
        canUserEdit();
        if (!TextUtils.isEmpty(questionId)) {
            // A read is counted only when a question id is known.
            AppStatisticUtils.getInstance().addReadCount(questionId, String.valueOf(42));
        }
    }

    private void canUserEdit() {
        // Shows the edit container only when one of the user's media ids equals the main reply's
        // media id. Example: with media [a, b] and a reply from b it becomes visible; with no
        // reply, or no match, it is hidden.
        if (!UserCache.getInstance().getUserInfo().getMediaList().isEmpty()) {
            if (detailResponse != null) {
                List<MediaIdListBean> mediaIdList = UserCache.getInstance().getUserInfo().getMediaList();
                for (int i = 0; i < mediaIdList.size(); i++) {
                    if (TextUtils.equals(mediaIdList.get(i).getMediaId(), detailResponse.getMediaId())) {
                        llEditContainer.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }

        llEditContainer.setVisibility(View.GONE);
    }


    @Override
    public void handleError(boolean tip, String errorCode, int viewType, String msg) {
        // The error message appears in the empty layout; tapping that layout reaches the
        // empty_view branch of onClick, which retries the load.
        mEmptyLayout.showState(1, msg);
        refreshLayout.finishRefresh();
    }

    private void loadImg(ImageView imageView, String userPortrait) {
        // A null or empty URL sets the placeholder directly; the loader also uses the same
        // drawable as both its placeholder and its error image.
        if (!TextUtils.isEmpty(userPortrait)) {
            ImageLoaderUtils.loadWithSize(3, activity, imageView, userPortrait, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            imageView.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    private void onClick(View view) {
        if (R.id.left_btn == view.getId()) {
            this.finish();
        } else if (R.id.empty_view == view.getId()) {
            // Restores the error type set in initData before retrying.
            mEmptyLayout.setErrorType(2);
            loadDataFromNet();
        } else if (R.id.right_tv == view.getId()) {

            // The reply bundle carries mediaId and requestUserId from the latest response; before
            // any response arrives, requestUserId is null.
            Bundle bundle = new Bundle();
            bundle.putString("mediaId",mediaId);
            bundle.putString("id", questionId);
            bundle.putString("requestUserId", requestUserId);
            bundle.putBoolean("isReplay", isReplay);
            ARouterUtils.navigate(null, bundle, "/subscribe/SendAndReplyMsgActivity");
        } else if (R.id.tv_service_detail_edit == view.getId()) { //edit
            // Edits the main reply shown in the header, as opposed to the list items, which go
            // through onItemChildClick.
            editMsg(detailResponse, true);
        }
    }

    public static void onServiceEditClick(PrivateLettersDetailActivity target, View source) {
        target.onClick(source);
    }

    public static void onEmptyViewClick(PrivateLettersDetailActivity target, View source) {
        target.onClick(source);
    }

    public static void onItemChildClick(PrivateLettersDetailActivity target, BaseRecyclerAdapter source, View view, int position) {
        if (R.id.tv_service_edit == view.getId()) {
            // The position indexes the adapter data, which is the response list without its first
            // entry, so position 0 is the second reply overall.
            target.editMsg(target.mImgAdapter.getData().get(position), true);
        }

    }

    private void editMsg(QueryQuestionDetailResponse detailResponse, boolean isEditor) {
        Bundle bundle = new Bundle();
        // Unlike the reply bundle, this sends the user's own media id and the id of the reply
        // being edited, together with its current content.
        bundle.putString("mediaId",UserCache.getInstance().getUserMediaId());
        bundle.putString("id", detailResponse.getId());
        bundle.putString("reply_content", detailResponse.getContent());
        bundle.putString("requestUserId", requestUserId);
        bundle.putBoolean("isReplay", isReplay);
        bundle.putBoolean("isEditor", isEditor);
        ARouterUtils.navigate(null, bundle, "/subscribe/SendAndReplyMsgActivity");
    }

    public static void onLeftButtonClick(PrivateLettersDetailActivity target, View source) {
        target.onClick(source);
    }

    public static void onReplyButtonClick(PrivateLettersDetailActivity target, View source) {
        target.onClick(source);
    }
}
