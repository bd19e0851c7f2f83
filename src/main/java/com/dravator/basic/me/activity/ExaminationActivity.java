/*
 * Shows the signed-in user's exam summary and links to the exam lists. onCreate binds the views,
 * moves the back button below the translucent status bar, tints the background, loads the avatar
 * and asks the presenter for exam details with an empty ExamParams. The reply comes back through
 * handleGetExamDetails, which fills in the total score and answer count, or through handleError,
 * which shows the message. Taps on the image and text of four sections and on the score go through
 * click, which maps each to a type number passed to ExaminationListActivity. A NightModeEvent
 * recreates the activity so the new mode is applied.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StatusBarUtil;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.ExamDetailLogic;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.presenter.user.ExamDetailPresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;
import com.dravator.basic.me.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/activity/ExaminationActivity")
public class ExaminationActivity extends BaseActivity<ExamDetailPresenter> implements ExamDetailWrapper.View {
    private ImageView ivBac;
    private TextView tvScoreCount;
    private TextView tvAnswerTimes;
    private ImageView ivUserLogo;
    private ImageView ivBack;

    @Override
    public int getContentView() {
        return R.layout.activity_examination;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent nightModeEvent) {
        recreate();
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleError(boolean isAuth, String url, int code, String msg) {
        HToast.showToast(msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the ivBack margin below, which would otherwise read a null field.
        bindView(rootView);
        StatusBarUtil.setTranslucentFlags(this);
        int barHeight = SystemBarUtils.getStatusBarHeight(this);
        // The cast requires ivBack's parent to be a ConstraintLayout. A top margin equal to the
        // status bar height, for example 72 px, places the button just under the translucent bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        layoutParams.setMargins(0, barHeight, 0, 0);
        ivBack.setLayoutParams(layoutParams);
        presenter.requestWithParam(new ExamParams(), ExamDetailLogic.class);
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserInfo().getHeadimg())) {
            ImageLoaderUtils.load(3, ExaminationActivity.this, ivUserLogo, UserCache.getInstance().getUserInfo().getHeadimg());
        }
        // Tints the background image with the current app theme color.
        ivBac.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
    }

    @Override
    public void setPresenter(ExamDetailWrapper.Presenter presenter) {
        // The cast requires the presenter to be an ExamDetailPresenter; any other implementation
        // throws ClassCastException here.
        this.presenter = (ExamDetailPresenter) presenter;
    }

    @Override
    public void handleGetExamDetails(ExamDetailBean bean) {
        // The numbers are converted with String.valueOf before setText, because setText given an
        // int looks it up as a string resource id.
        tvScoreCount.setText(String.valueOf(bean.getData().getTotalIntegral()));
        tvAnswerTimes.setText(String.valueOf(bean.getData().getSampleCount()));
    }

    private void bindView(View view) {
        tvScoreCount = view.findViewById(R.id.tv_score_count);
        tvAnswerTimes = view.findViewById(R.id.tv_answer_times);
        ivUserLogo = view.findViewById(R.id.iv_user_logo);
        ivBac = view.findViewById(R.id.iv_bac);
        // ivBack and mIvBack both hold the iv_back view: ivBack is used for the status bar margin
        // and mIvBack for the click handler.
        ivBack = view.findViewById(R.id.iv_back);
        mIvBack = view.findViewById(R.id.iv_back);
        mIvFirst = view.findViewById(R.id.iv_first);
        mIvSecond = view.findViewById(R.id.iv_second);
        mIvThird = view.findViewById(R.id.iv_third);
        mIvBottom = view.findViewById(R.id.iv_bottom);
        mTvScore = view.findViewById(R.id.tv_score);
        mTvFirstTitle = view.findViewById(R.id.tv_first_title);
        mTvFirstDescription = view.findViewById(R.id.tv_first_description);
        mTvSecondTitle = view.findViewById(R.id.tv_second_title);
        mTvSecondDescription = view.findViewById(R.id.tv_second_description);
        mTvThirdTitle = view.findViewById(R.id.tv_third_title);
        mTvThirdDescription = view.findViewById(R.id.tv_third_description);
        mTvBottomTitle = view.findViewById(R.id.tv_bottom_title);
        mTvBottomDescription = view.findViewById(R.id.tv_bottom_description);

        // Each listener passes its own view to click, which dispatches on that view's id.
        mIvBack.setOnClickListener(l -> click(mIvBack));
        mIvFirst.setOnClickListener(l -> click(mIvFirst));
        mIvSecond.setOnClickListener(l -> click(mIvSecond));
        mIvThird.setOnClickListener(l -> click(mIvThird));
        mIvBottom.setOnClickListener(l -> click(mIvBottom));
        mTvScore.setOnClickListener(l -> click(mTvScore));
        mTvFirstTitle.setOnClickListener(l -> click(mTvFirstTitle));
        mTvFirstDescription.setOnClickListener(l -> click(mTvFirstDescription));
        mTvSecondTitle.setOnClickListener(l -> click(mTvSecondTitle));
        mTvSecondDescription.setOnClickListener(l -> click(mTvSecondDescription));
        mTvThirdTitle.setOnClickListener(l -> click(mTvThirdTitle));
        mTvThirdDescription.setOnClickListener(l -> click(mTvThirdDescription));
        mTvBottomTitle.setOnClickListener(l -> click(mTvBottomTitle));
        mTvBottomDescription.setOnClickListener(l -> click(mTvBottomDescription));
    }

    void click(View view) {
        // The first section maps to type 2, the second to 1, the third to 4, the bottom to 3 and
        // the score to 5. For example, a tap on tv_third_description opens the list with type 4,
        // and ids not listed do nothing.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_first || id == R.id.tv_first_title || id == R.id.tv_first_description) {
            toExamListActivity(2);
        } else if (id == R.id.iv_second || id == R.id.tv_second_title || id == R.id.tv_second_description) {
            toExamListActivity(1);
        } else if (id == R.id.iv_third || id == R.id.tv_third_title || id == R.id.tv_third_description) {
            toExamListActivity(4);
        } else if (id == R.id.iv_bottom || id == R.id.tv_bottom_title || id == R.id.tv_bottom_description) {
            toExamListActivity(3);
        } else if (id == R.id.tv_score) {
            toExamListActivity(5);
        }
    }

    /**
     * 跳转到考试列表页面
     *
     * @param type 考试分类
     */
    private void toExamListActivity(int type) {
        // Passes the section type as an int extra under the key "type".
        ARouter.getInstance().build("/me/activity/ExaminationListActivity")
                .withInt("type", type)
                .navigation();
    }

    /**
     * Views bound in bindView only to receive click listeners; nothing else reads them.
     */
    private View mIvBack;

    private View mIvFirst;
    private View mTvFirstTitle;

    private View mTvFirstDescription;

    private View mIvSecond;

    private View mTvSecondTitle;

    private View mTvSecondDescription;

    private View mIvThird;

    private View mTvThirdTitle;

    private View mTvThirdDescription;

    private View mIvBottom;

    private View mTvBottomTitle;

    private View mTvBottomDescription;

    private View mTvScore;
}
