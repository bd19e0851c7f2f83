/*
 * Shows one question with its answers and lets the viewer like it, reply, ask a follow-up, edit an
 * answer, open photos, play audio and share. Each resume, the pull-to-refresh gesture and a tap on
 * the empty view call loadNet, which sends a detail request through the presenter. The presenter
 * answers through handleQueryQuestionDetail, handleAddPraise, handleDelPraise or handleError.
 * handleQueryQuestionDetail fills the header, the photo slots and the first answer, gives the
 * remaining answers to the adapter, and uses price, payment and the viewer's identity to decide
 * whether answers show and what the top-right text button opens. Praise state is kept in isPraise
 * and praiseCountNum, redrawn by checkPraiseStatus and posted over EventBus after each successful
 * change; the handlers rely on the views and adapter that initData binds and creates.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionDetailPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/subscribe/QuestionDetailActivity")
public class QuestionDetailActivity extends BaseActivity<QueryQuestionDetailPresenter> implements QueryQuestionDetailWrapper.View, OnRefreshListener {

    private TextView title;
    private ImageView rightImg;
    private ImageView leftBtn;
    private ImageView ivQuestImg;
    private TextView rightContent;
    private ImageView ivReplyImg;
    private TextView tvQuestName, tvReplyName, tvQuestSign, tvReplyDepartment, tvQuestTime, tvReplyTime;
    private ConstraintLayout includePersonalBig;
    private TextView detailAnswer;
    private RecyclerView mRecyclerView;
    private TextView praiseCount;
    private TextView questionContent, tvServiceDetailEdit, tvPayPrompt;
    private EmptyLayout mEmptyLayout;
    private int playPosition;
    /**
     * List position passed in as "media_position" and echoed back in every QuestionPraiseEvent. It
     * stays -1 only when the activity was opened without extras.
     */
    private int position = -1;
    private String mediaId;
    private boolean playTop;
    private LottieAnimationView mLottieAnimationView;
    private LinearLayout llEditContainer;
    private SmartRefreshLayout refreshLayout;
    private String requestUserId;
    /**
     * First element of the response's answer list. It fills the answer header and is the user id
     * source for every edit launched from editAnswer.
     */
    private QueryQuestionDetailResponse firstAnswerDetail;
    private ConstraintLayout picOne;
    private ConstraintLayout picTwo;
    private ConstraintLayout picThree;
    ImageView listPic1;
    private ImageView listPic2;
    private ImageView listPic3;
    private ImageView listPic4;
    private ImageView listPic5;
    private ImageView listPic6;
    private LinearLayout replayParent;

    private XYRecordPlayer rpv_question, rpv_anwser;
    private String questionUrl;
    private String answerUrl;
    private LinearLayout pic_layout;
    FrameLayout pic_one_layout;
    private ImageView ivPraise;
    private TextView tvPraiseTip;
    /**
     * 1 means the current user has liked the question; checkPraiseStatus treats any other value as
     * not liked. The praise click uses 0 to choose adding and anything else to choose removing.
     */
    private int isPraise;
    private int praiseCountNum;
    private String questionId;
    private View mRightTv;
    private View mLeftBtn;
    private View mEmptyView;
    private View mIvPraise;
    private View mTvFeeStatus;
    private View mQaListPic;
    private View mQaListPic2;
    private View mQaListPic3;
    private View mQaListPic4;
    private View mQaListPic5;
    private View mQaListPic6;
    private View mTvServiceDetailEdit;
    private View mRightBtn;

    private QuestionDetailReplayAdapter mImgAdapter;

    /**
     * Chooses the target of the right_tv button: true opens the reply screen, false opens the
     * input-question screen.
     */
    private boolean isReplay;

    private int replayType = 1;//1回复 2 提问
    /**
     * Set to true when the response price is non-empty and not "0". Nothing in this class resets
     * it to false.
     */
    private boolean needPay = false;
    private boolean hasPaid = false;
    /**
     * True when the current user owns the question's media. handleQueryQuestionDetail declares a
     * local with the same name for "viewer is the asker", so it reads this field as
     * this.isMediaSelf.
     */
    private boolean isMediaSelf = false;
    /**
     * Built once by statics on the first successful load and reused afterwards. onDestroy reports
     * page duration only when it exists.
     */
    private PageInfoBean pageInfoBean;
    private QueryQuestionDetailResponse questionDetail;
    private String price;
    /**
     * Photo URLs from the latest response. It is cleared and refilled on every load and passed to
     * the photo viewer as one comma-joined string.
     */
    private List<String> photos = new ArrayList<>();

    @Override
    public void onResume() {
        // Every resume, including the first, reloads the detail. Returning from the reply, input
        // or payment screens therefore shows fresh data.
        super.onResume();
        loadNet();
    }

    private void checkPraiseStatus() {
        // Renders the cached count and like state together, so the add and delete handlers only
        // change the two fields and call this.
        praiseCount.setText(String.valueOf(praiseCountNum));
        if (isPraise == 1) {
            praiseCount.setTextColor(getColor(R.color.color_theme_red));
            ivPraise.setImageResource(R.mipmap.ic_detail_praised);
        } else {
            praiseCount.setTextColor(getColor(R.color.color_99));
            ivPraise.setImageResource(R.mipmap.ic_detail_praise);
        }
    }

    /**
     * Shows the top-right text as a reply button. It sets isReplay and replayType 1, so a later
     * right_tv tap opens the reply screen.
     */
    private void showAnswerText(int replayText) {

        rightContent.setText(getString(replayText));
        isReplay = true;
        rightContent.setVisibility(View.VISIBLE);
        replayType = 1;
    }

    private void showAnswerContent(int visible) {
        detailAnswer.setVisibility(visible);
        // The list holds only the answers after the first, so it stays hidden when there are none,
        // even if visible is VISIBLE.
        if (mImgAdapter.getData().size() > 0) {
            mRecyclerView.setVisibility(visible);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        // The praise controls are shown whatever value is passed. Only the answer text and list
        // follow the argument.
        ivPraise.setVisibility(View.VISIBLE);
        praiseCount.setVisibility(View.VISIBLE);
        tvPraiseTip.setVisibility(View.VISIBLE);
    }

    private void doPraise(int isPraise) {
        // Posts the count and state already updated by the add or delete handler, together with
        // the list position and question id.
        EventBus.getDefault().post(new QuestionPraiseEvent(praiseCountNum, position, isPraise, questionId));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_aq_detail;
    }

    @Override
    public void setPresenter(QueryQuestionDetailWrapper.Presenter presenter) {
        // The cast needs the presenter to be a QueryQuestionDetailPresenter; a different Presenter
        // implementation would throw ClassCastException here.
        this.presenter = (QueryQuestionDetailPresenter) presenter;
    }

    private void bindView(View rootView) {
        rightImg = rootView.findViewById(R.id.right_btn);
        leftBtn = rootView.findViewById(R.id.left_btn);
        rightContent = rootView.findViewById(R.id.right_tv);
        title = rootView.findViewById(R.id.title_tv);
        ivQuestImg = rootView.findViewById(R.id.iv_quest_img);
        ivReplyImg = rootView.findViewById(R.id.iv_reply_img);
        tvQuestName = rootView.findViewById(R.id.tv_quest_name);
        tvReplyName = rootView.findViewById(R.id.tv_reply_name);
        tvQuestSign = rootView.findViewById(R.id.tv_quest_sign);
        tvReplyDepartment = rootView.findViewById(R.id.tv_reply_department);
        tvQuestTime = rootView.findViewById(R.id.tv_quest_time);
        tvReplyTime = rootView.findViewById(R.id.tv_reply_time);
        includePersonalBig = rootView.findViewById(R.id.include_personal_big);
        detailAnswer = rootView.findViewById(R.id.detail_answer);
        mRecyclerView = rootView.findViewById(R.id.qa_detail_list);
        praiseCount = rootView.findViewById(R.id.praise_count);
        questionContent = rootView.findViewById(R.id.tv_question_content);
        tvServiceDetailEdit = rootView.findViewById(R.id.tv_service_detail_edit);
        tvPayPrompt = rootView.findViewById(R.id.tv_fee_status);
        mEmptyLayout = rootView.findViewById(R.id.empty_view);
        picOne = rootView.findViewById(R.id.qa_detail_head_pic_one);
        picTwo = rootView.findViewById(R.id.qa_detail_head_pic_two);
        picThree = rootView.findViewById(R.id.qa_detail_head_pic_three);
        listPic1 = rootView.findViewById(R.id.qa_list_pic);
        listPic2 = rootView.findViewById(R.id.qa_list_pic_2);
        listPic3 = rootView.findViewById(R.id.qa_list_pic_3);
        listPic4 = rootView.findViewById(R.id.qa_list_pic_4);
        listPic5 = rootView.findViewById(R.id.qa_list_pic_5);
        listPic6 = rootView.findViewById(R.id.qa_list_pic_6);
        replayParent = rootView.findViewById(R.id.ll_replay_parent);
        mLottieAnimationView = rootView.findViewById(R.id.lottie_view);
        llEditContainer = rootView.findViewById(R.id.ll_edit_container);
        refreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
        rpv_question = rootView.findViewById(R.id.rpv_question);
        rpv_anwser = rootView.findViewById(R.id.rpv_anwser);
        pic_layout = rootView.findViewById(R.id.pic_layout);
        pic_one_layout = rootView.findViewById(R.id.pic_one_layout);
        ivPraise = rootView.findViewById(R.id.iv_praise);
        tvPraiseTip = rootView.findViewById(R.id.tv_praise_tip);


        // These generic View references point to the same ids as several typed fields above. They
        // are used only to attach click listeners.
        mRightTv = rootView.findViewById(R.id.right_tv);
        mLeftBtn = rootView.findViewById(R.id.left_btn);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        mIvPraise = rootView.findViewById(R.id.iv_praise);
        mTvFeeStatus = rootView.findViewById(R.id.tv_fee_status);
        mQaListPic = rootView.findViewById(R.id.qa_list_pic);
        mQaListPic2 = rootView.findViewById(R.id.qa_list_pic_2);
        mQaListPic3 = rootView.findViewById(R.id.qa_list_pic_3);
        mQaListPic4 = rootView.findViewById(R.id.qa_list_pic_4);
        mQaListPic5 = rootView.findViewById(R.id.qa_list_pic_5);
        mQaListPic6 = rootView.findViewById(R.id.qa_list_pic_6);

        mTvServiceDetailEdit = rootView.findViewById(R.id.tv_service_detail_edit);
        mRightBtn = rootView.findViewById(R.id.right_btn);


        // Every listener forwards to onClick, which dispatches on the view id. For qa_list_pic_2
        // to qa_list_pic_6, loadImg later replaces this listener with its own.
        mRightTv.setOnClickListener(v -> onClick(v));
        mLeftBtn.setOnClickListener(v -> onClick(v));
        mEmptyView.setOnClickListener(v -> onClick(v));
        mIvPraise.setOnClickListener(v -> onClick(v));
        mTvFeeStatus.setOnClickListener(v -> onClick(v));
        mQaListPic.setOnClickListener(v -> onClick(v));
        mQaListPic2.setOnClickListener(v -> onClick(v));
        mQaListPic3.setOnClickListener(v -> onClick(v));
        mQaListPic4.setOnClickListener(v -> onClick(v));
        mQaListPic5.setOnClickListener(v -> onClick(v));
        mQaListPic6.setOnClickListener(v -> onClick(v));
        mTvServiceDetailEdit.setOnClickListener(v -> onClick(v));
        mRightBtn.setOnClickListener(v -> onClick(v));


    }

    void onClick(View v) {
        // The text button has two modes. With isReplay true it opens the reply screen with the
        // question id and asker id. Otherwise it opens the question input screen with price "0",
        // the media id, this question as source_root_id, and replayType, which is 2 when
        // handleQueryQuestionDetail has set it up for the asker.
        if (v.getId() == R.id.right_tv) {
            if (isReplay) {
                Bundle b = new Bundle();
                b.putBoolean("isReplay", isReplay);
                b.putInt("replayType", replayType);
                b.putString("id", questionId);
                b.putString("user_id", requestUserId);
                ARouterUtils.openPathWithBundle(activity, b, "/subscribe/ReplyQuestionActivity");
            } else {
                Bundle b = new Bundle();
                b.putString("questionPrice", "0");
                b.putString("mediaId", mediaId);
                b.putString("source_root_id", questionId);
                b.putInt("replayType", replayType);
                ARouterUtils.openPathWithBundle(activity, b, "/subscribe/InputQuestionActivity");
            }

        } else if (R.id.left_btn == v.getId()) {
            finish();

        } else if (R.id.empty_view == v.getId()) {
            loadNet();

        } else if (R.id.iv_praise == v.getId()) {
            // Liking needs a logged-in user and a known question id. Guests are sent to login
            // instead.
            if (UserCache.getInstance().isLogin()) {
                if (!TextUtils.isEmpty(questionId)) {
                    QuestionPraiseParams params = new QuestionPraiseParams();
                    params.setId(questionId);
                    params.setUserId(UserCache.getInstance().getUserId());
                    // isPraise 0 sends an add request and starts the animation at once, before the
                    // server replies. Any other value sends a delete request. The count and icon
                    // change only in handleAddPraise or handleDelPraise, after success.
                    if (isPraise == 0) {
                        presenter.requestWithParam(params, QuestionAddPraiseLogic.class);
                        mLottieAnimationView.setVisibility(View.VISIBLE);
                        mLottieAnimationView.playAnimation();
                    } else {
                        presenter.requestWithParam(params, QuestionDelPraiseLogic.class);
                    }
                }
            } else {
                ARouterUtils.openLogin(activity, null, null);
            }

        } else if (R.id.tv_fee_status == v.getId()) {
            if (UserCache.getInstance().isLogin()) {
                // Only fills a QuestionWatchPayParams from the cached user, question id and price;
                // this branch sends no request.
                QuestionWatchPayParams params = new QuestionWatchPayParams();
                params.setUsername(UserCache.getInstance().getUserInfo().getUsername());
                params.setUserId(UserCache.getInstance().getUserId());
                params.setQuestionId(questionId);
                params.setPrice(price);

            } else {
                ARouterUtils.openLogin(activity, null, null);
            }
        } else if (R.id.tv_service_detail_edit == v.getId()) {
            editAnswer(firstAnswerDetail);

        } else if (v.getId() == R.id.qa_list_pic || v.getId() == R.id.qa_list_pic_2 || v.getId() == R.id.qa_list_pic_4) {
            // The empty check also keeps list2str from being called with an empty list.
            if (!photos.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", list2str(photos)).withInt("photo_index", 0).navigation();
            }
        } else if (v.getId() == R.id.qa_list_pic_3 || v.getId() == R.id.qa_list_pic_5) {
            if (!photos.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", list2str(photos)).withInt("photo_index", 1).navigation();
            }
        } else if (v.getId() == R.id.qa_list_pic_6) {
            if (!photos.isEmpty()) {
                ARouter.getInstance().build("/news/photoDetail").withString("picString", list2str(photos)).withInt("photo_index", 2).navigation();
            }
        } else if (v.getId() == R.id.right_btn) {
            // Sharing waits for a loaded detail. With empty content, the title falls back to the
            // app name and the summary to the question_detail string.
            if (questionDetail != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareUrl(questionDetail.getShareUrl());
                shareInfo.setShareTitle(TextUtils.isEmpty(questionDetail.getContent()) ? Utils.getAppName() : questionDetail.getContent());
                shareInfo.setShareSummary(TextUtils.isEmpty(questionDetail.getContent()) ? getResources().getString(R.string.question_detail) : questionDetail.getContent());
                shareInfo.setMediaId(questionDetail.getMediaId());
                shareInfo.type = 42;
                shareInfo.id = questionDetail.getId();
                ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
            }
        }
    }

    // Joins the items with commas, dropping the trailing comma
    public static String list2str(List<String> list) {
        // For example, ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg,", and cutting the last character
        // gives "a.jpg,b.jpg".
        String result = "";
        for (String item : list) {
            result += (item + ",");
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }


    /**
     * Opens the reply screen in edit mode for the given answer: its content and id go into the
     * bundle. The user id always comes from firstAnswerDetail, even when bean is a later answer
     * from the list.
     */
    private void editAnswer(QueryQuestionDetailResponse bean) {
        Bundle b = new Bundle();
        b.putString("user_id", firstAnswerDetail.getUserId());
        b.putString("reply_content", bean.getContent());
        b.putString("id", bean.getId());
        ARouterUtils.openPathWithBundle(activity, b, "/subscribe/ReplyQuestionActivity");
    }


    @Override
    public void initData() {
        // Views must be bound before any other field use here. The response handlers also depend
        // on these bindings.
        bindView(rootView);
        leftBtn.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.string_detail));
        title.setTextColor(activity.getColor(R.color.common_title));
        rightImg.setVisibility(View.VISIBLE);
        rightContent.setTextSize(16);
        tvServiceDetailEdit.setVisibility(View.GONE);
        // The audio URL is read at tap time rather than at bind time. A question or answer loaded
        // after setup therefore plays without rebinding.
        rpv_question.setOnClickListener(v -> {
            rpv_question.setUp(questionUrl, false, "");
            rpv_question.startPlayLogic();
        });
        rpv_anwser.setOnClickListener(v -> {
            rpv_anwser.setUp(answerUrl, false, "");
            rpv_anwser.startPlayLogic();
        });
        // Refresh, the adapter and the empty-view retry are set up only when the intent carries
        // extras. Without them the page goes straight to error type 1 and no adapter is created.
        if (null != getIntent() && null != getIntent().getExtras()) {
            refreshLayout.setOnRefreshListener(this);
            Bundle bundleExtra = getIntent().getExtras();
            // The question id comes from the extras bundle, while mediaId is read through
            // getStringExtra. Both read the same extras.
            questionId = bundleExtra.getString("id");
            mediaId = getIntent().getStringExtra("mediaId");
            position = bundleExtra.getInt("media_position");
            // Type 2 is set before the first request and again on each empty-view retry;
            // handleError switches to type 1 when the detail request fails.
            mEmptyLayout.setErrorType(2);
            mImgAdapter = new QuestionDetailReplayAdapter(this);
            mImgAdapter.defaultViewType = 111;
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mImgAdapter);
            mImgAdapter.setItemViewClickListener((adapter, view, index) -> {
                // The index is taken from the adapter's current data, so it matches only while the
                // list has not been replaced since binding.
                QueryQuestionDetailResponse item = mImgAdapter.getData().get(index);
                if (view.getId() == R.id.tv_service_edit) {
                    editAnswer(item);
                } else if (view.getId() == R.id.rpv_question) {
                    // A visible floating window is closed before an answer in the list starts
                    // playing audio.
                    if (FloatWindow.isShowing()) {
                        FloatWindow.dismiss();
                    }
                    XYRecordPlayer player = (XYRecordPlayer) view;
                    player.setUp(item.getFileUrl(), false, "");
                    player.startPlayLogic();
                }
            });

            mEmptyLayout.setOnLayoutClickListener(v -> {
                mEmptyLayout.setErrorType(2);
                loadNet();
            });
        } else {
            mEmptyLayout.setErrorType(1);
        }

    }


    public void loadImg(List<String> photos, String url, ImageView img, int index) {
        // Shows a placeholder while loading and on failure. The click listener set next replaces
        // any listener already on img, so the viewer opens at this image's own index.
        ImageLoaderUtils.loadWithSize(0, this, img, url, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        img.setOnClickListener(v -> ARouter.getInstance().build("/news/photoDetail").withString("picString", list2str(photos)).withInt("photo_index", index).navigation());
    }

    private void loadNet() {
        // Does nothing until a presenter exists. The request always carries the current user id.
        if (presenter != null) {
            QueryQuestionDetailParams params = new QueryQuestionDetailParams();
            params.userId = UserCache.getInstance().getUserId();
            // The media id is sent only when the current user owns that media; everyone else
            // queries by question id and user id alone.
            if (UserCache.getInstance().isSelfMedia(mediaId)) {
                params.mediaId = mediaId;
            }
            params.id = questionId;
            presenter.requestWithParam(params, QueryQuestionDetailLogic.class);
        }
    }


    @Override
    public void handleError(boolean isRequestSucceed, String
            logicClassName, int errorCode, String erroInfo) {
        // Errors are told apart by logic class name. Praise failures show a specific toast. A
        // detail failure ends the refresh spinner and shows the error layout. Any other failure
        // shows the server's message.
        LoadingDialog.dismissLoading();
        if (TextUtils.equals(QuestionAddPraiseLogic.class.getName(), logicClassName)) {
            HToast.showToast(getString(R.string.praise_failure));
        } else if (TextUtils.equals(QuestionDelPraiseLogic.class.getName(), logicClassName)) {
            HToast.showToast(getString(R.string.cancel_failure));
        } else if (TextUtils.equals(QueryQuestionDetailLogic.class.getName(), logicClassName)) {
            refreshLayout.finishRefresh();
            mEmptyLayout.setErrorType(1);
        } else {
            HToast.showToast(erroInfo);
        }
    }

    @Override
    public void handleAddPraise(QuestionPraiseResponse questionPraiseResponse) {
        // Runs only after the server accepts the like. The local count goes up by one rather than
        // reloading the whole detail.
        isPraise = 1;
        praiseCountNum++;
        checkPraiseStatus();
        doPraise(1);

    }

    @Override
    public void handleQueryQuestionDetail(QueryQuestionDetailResponse response) {
        refreshLayout.finishRefresh();
        mEmptyLayout.hide();
        requestUserId = response.getUserId();
        // mediaId is replaced by the response's value before statics runs, so the page statistics
        // record the media returned by the server.
        mediaId = response.getMediaId();
        questionDetail = response;
        // statics creates pageInfoBean on the first load, so the reporting calls below never see
        // null.
        statics(response);
        UarStatisticsUtils.reportPageEvent(pageInfoBean);
        AppStatisticUtils.getInstance().addVisitNewsId(pageInfoBean.contentId);
        AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
        AppStatisticUtils.getInstance().mediaQuestionDetail();
        NewsPropertiesUtil.updateReadCount(new NewsItemBean(questionId, 42));
        isMediaSelf = UserCache.getInstance().isSelfMedia(mediaId);
        if (isMediaSelf) {
            UserCache.getInstance().cacheSnapMediaId(mediaId);
        }
        price = response.getPrice();
        // A price of "5" sets needPay. An empty price or "0" leaves it unchanged.
        if (!TextUtils.isEmpty(price) && !TextUtils.equals(price, "0")) {
            needPay = true;
        }
        loadCircleImg(response.getUserPortrait(), ivQuestImg);
        // A question is either text or audio. Without a file URL the text shows and the player
        // hides. With one, the player gets the duration and the URL is kept for the click handler.
        if (TextUtils.isEmpty(response.getFileUrl())) {
            rpv_question.setVisibility(View.GONE);
            questionContent.setText(response.getContent());
            questionContent.setVisibility(View.VISIBLE);
        } else {
            rpv_question.setData(response.getDuration());
            rpv_question.setVisibility(View.VISIBLE);
            questionUrl = response.getFileUrl();
            questionContent.setVisibility(View.GONE);
        }
        tvQuestName.setText(response.getUserName());
        tvQuestSign.setText(response.getUserSign());
        tvQuestTime.setText(DateUtils.formatNewsTime(response.getCreateTime(), false));

        // Payment, like state and count come from the server on every load, replacing any local
        // change made by earlier praise taps.
        hasPaid = response.getIsPaid() == 1;
        isPraise = response.getIsPraise();
        praiseCountNum = response.getPraiseCount();
        checkPraiseStatus();
        // Clearing first stops photos from piling up across repeated loads, which happen on every
        // resume.
        photos.clear();
        if (response.getFiles() != null && response.getFiles().size() > 0) {
            photos.addAll(response.getFiles());
            int fileSize = response.getFiles().size();
            // Two files use the two-photo row, three files use the three-photo row, and every
            // other count, including one or more than three, uses the single-photo slot with only
            // the first file.
            switch (fileSize) {
                case 2:
                    picTwo.setVisibility(View.VISIBLE);
                    // Sizing waits for the pre-draw pass so that pic_layout already has its
                    // measured width. The listener removes itself first, so it runs once per
                    // registration.
                    pic_layout.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    pic_layout.getViewTreeObserver().removeOnPreDrawListener(this);
                                    ViewGroup.LayoutParams params2 = listPic2.getLayoutParams();
                                    // Each of the two photos becomes a square half the row wide: a
                                    // 1000 px wide row gives two 500 x 500 px images.
                                    params2.width = pic_layout.getWidth() / 2;
                                    params2.height = pic_layout.getWidth() / 2;
                                    listPic2.setLayoutParams(params2);
                                    ViewGroup.LayoutParams params3 = listPic3.getLayoutParams();
                                    params3.width = pic_layout.getWidth() / 2;
                                    params3.height = pic_layout.getWidth() / 2;
                                    listPic3.setLayoutParams(params3);
                                    loadImg(response.getFiles(), response.getFiles().get(0), listPic2, 0);
                                    loadImg(response.getFiles(), response.getFiles().get(1), listPic3, 1);
                                    // Returning false cancels this draw pass. The layout-param
                                    // changes above trigger a new layout and draw.
                                    return false;
                                }
                            }
                    );
                    break;
                case 3:
                    picThree.setVisibility(View.VISIBLE);
                    loadImg(response.getFiles(), response.getFiles().get(0), listPic4, 0);
                    loadImg(response.getFiles(), response.getFiles().get(1), listPic5, 1);
                    loadImg(response.getFiles(), response.getFiles().get(2), listPic6, 2);
                    break;
                default:
                    pic_one_layout.setVisibility(View.VISIBLE);
                    picOne.setVisibility(View.VISIBLE);
                    // Loading waits for the pre-draw pass so that pic_one_layout has a width to
                    // clamp against. The bitmap is loaded by hand rather than into the view so its
                    // pixel size can drive the view's size.
                    pic_one_layout.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    pic_one_layout.getViewTreeObserver().removeOnPreDrawListener(this);
                                    ImageLoaderUtils.loadBitmap(context, response.getFiles().get(0), new CustomViewTarget<ImageView, Bitmap>(listPic1) {
                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                        }

                                        @Override
                                        protected void onResourceCleared(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            int w = resource.getWidth();
                                            int h = resource.getHeight();
                                            // Only portrait bitmaps are resized, keeping their
                                            // width-to-height ratio. The height becomes the
                                            // bitmap's pixel width, capped at the layout width,
                                            // and the width is clamped between a third of the
                                            // layout width and the full layout width. For example,
                                            // a 600 x 1200 bitmap in a 900 px layout gives a ratio
                                            // of 0.5, a height of 600 and a width of 300, which
                                            // equals the one-third minimum. Square and landscape
                                            // bitmaps keep the view's existing size.
                                            float rWH = (w * 1f) / (h * 1f);
                                            if (h > w) {
                                                int phW = (int) (h * rWH);
                                                int p = (int) (w * rWH);
                                                if (phW > pic_one_layout.getWidth()) {
                                                    phW = pic_one_layout.getWidth();
                                                }
                                                if (p < (pic_one_layout.getWidth() / 3)) {
                                                    p = pic_one_layout.getWidth() / 3;
                                                }
                                                if (p > pic_one_layout.getWidth()) {
                                                    p = pic_one_layout.getWidth();
                                                }
                                                ViewGroup.LayoutParams params = listPic1.getLayoutParams();
                                                params.width = p;
                                                params.height = phW;
                                                listPic1.setLayoutParams(params);
                                            }
                                            listPic1.setImageBitmap(resource);
                                        }
                                    });
                                    return false;
                                }
                            }
                    );
                    break;
            }
        }
        // This local shadows the field. It is true when the viewer asked the question, while
        // this.isMediaSelf means the viewer owns the answering media.
        boolean isMediaSelf = TextUtils.equals(requestUserId, UserCache.getInstance().getUserId());
        List<QueryQuestionDetailResponse> mImgFiles = new ArrayList<>();
        if (response.getList() != null && response.getList().size() > 0) {
            replayParent.setVisibility(View.VISIBLE);
            mImgFiles.addAll(response.getList());
            // The first answer is shown in the header area and removed from the copy before the
            // rest go to the adapter. A single answer therefore leaves the list empty.
            firstAnswerDetail = mImgFiles.get(0);
            loadCircleImg(firstAnswerDetail.getMediaPortrait(), ivReplyImg);
            tvReplyName.setText(firstAnswerDetail.getMediaName());
            tvReplyDepartment.setText(firstAnswerDetail.getMediaRank());
            tvReplyTime.setText(DateUtils.formatNewsTime(firstAnswerDetail.getCreateTime(), false));
            tvReplyTime.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(firstAnswerDetail.getFileUrl())) {
                detailAnswer.setText(firstAnswerDetail.getContent());
                rpv_anwser.setVisibility(View.GONE);
                detailAnswer.setVisibility(View.VISIBLE);
            } else {
                rpv_anwser.setVisibility(View.VISIBLE);
                detailAnswer.setVisibility(View.GONE);
                rpv_anwser.setData(firstAnswerDetail.getDuration());
                answerUrl = firstAnswerDetail.getFileUrl();
            }
            mImgFiles.remove(0);

            mImgAdapter.replaceItems(mImgFiles, true);
            // Answers are shown when the viewer has paid, owns the media, faces no price, or is
            // the asker. Otherwise the pay prompt is shown instead.
            if (hasPaid || this.isMediaSelf || !needPay || isMediaSelf) {
                tvPayPrompt.setVisibility(View.GONE);
                ivPraise.setVisibility(View.VISIBLE);
                praiseCount.setVisibility(View.VISIBLE);
                tvPraiseTip.setVisibility(View.VISIBLE);
                // The media owner who is not the asker gets a reply button. The edit button
                // appears only if the question text view has text and the first answer's category
                // is 1.
                if (this.isMediaSelf && !isMediaSelf) {
                    showAnswerText(R.string.string_reply);
                    if (!TextUtils.isEmpty(questionContent.getText()) && firstAnswerDetail.getCategory() == 1) {
                        tvServiceDetailEdit.setVisibility(View.VISIBLE);
                    } else {
                        tvServiceDetailEdit.setVisibility(View.GONE);
                    }
                } else if (isMediaSelf) {
                    rightContent.setText(getString(R.string.string_make_question));
                    isReplay = false;
                    replayType = 2;
                    rightContent.setVisibility(View.VISIBLE);
                }

                showAnswerContent(View.VISIBLE);
            } else {
                // Reached only when a price is required and not paid. judgeShowBlueBtn then shows
                // the price followed by the prompt text and hides the answers.
                judgeShowBlueBtn(R.string.string_pay_onlookers);
            }
        } else {
            // With no answers yet, only the media owner who is not the asker gets a reply button.
            // Everyone else sees no text button set here.
            if (!this.isMediaSelf || isMediaSelf) {
                return;
            }
            showAnswerText(R.string.string_reply);
        }
    }


    private void loadCircleImg(String url, ImageView view) {
        // An empty URL shows the round placeholder at once instead of starting an image load.
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtils.loadWithSize(3, this, view, url, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            view.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    private void judgeShowBlueBtn(int replayText) {
        // Paid or free shows the answers and hides the prompt. An unpaid priced question shows a
        // prompt made of the price and the text, such as "9.9" followed by the pay string, and
        // hides the answer text and list.
        if ((needPay && hasPaid) || !needPay) {
            tvPayPrompt.setVisibility(View.GONE);
            showAnswerContent(View.VISIBLE);
        } else if (needPay) {
            tvPayPrompt.setVisibility(View.VISIBLE);
            tvPayPrompt.setText(price + getString(replayText));
            showAnswerContent(View.GONE);
        }
    }

    @Override
    public void handleDelPraise(CommonResponse commonResponse) {
        // The count never drops below zero, even if the server-reported count was already 0.
        isPraise = 0;
        if (praiseCountNum > 0) {
            praiseCountNum--;
        }
        checkPraiseStatus();
        doPraise(0);
    }

    public void handleEditAnswerQuestion(CommonResponse response) {

    }

    private PageInfoBean statics(QueryQuestionDetailResponse infoBean) {
        // Only the first call builds the bean. Later loads reuse it, so refreshed responses do not
        // change the recorded content or media.
        if (pageInfoBean == null) {
            pageInfoBean = new PageInfoBean();
            pageInfoBean.mediaId = mediaId;
            pageInfoBean.publishTime = infoBean.getCreateTime();
            pageInfoBean.contentId = infoBean.getId();
            pageInfoBean.contentType = 42;

            pageInfoBean.mediaName = infoBean.getMediaName();
            pageInfoBean.baseUrl = Constants.baseUrl;
        }
        return pageInfoBean;
    }

    @Override
    public void onDestroy() {
        // Page duration and end events are sent before super.onDestroy, and only if a detail load
        // ever succeeded.
        if (pageInfoBean != null) {
            UarStatisticsUtils.reportPageDuration(pageInfoBean, enterTime);
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
            AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean.contentId);
        }
        super.onDestroy();
        // Both audio players are released after the global record release; the null checks cover
        // destruction before the views were bound.
        XYVideoManager.releaseAllRecords();
        if (rpv_anwser != null) {
            rpv_anwser.release();
        }
        if (rpv_question != null) {
            rpv_question.release();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one that first
        // started the activity.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback state is forwarded to the shared video manager whenever the page leaves the
        // foreground.
        XYVideoManager.onPause();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh uses the same request as resume. handleQueryQuestionDetail or
        // handleError ends the spinner.
        loadNet();
    }
}
