/*
 * Sends the results of pay-related requests to the view. These cover content and reward payments,
 * pay-result checks, question fees, live top-up and recharge queries. Each branch matches the tag
 * against one logic class name, casts the response to the type that logic yields and calls a
 * single no-argument view method. Only the first matching branch runs, and a tag that matches none
 * is ignored. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.logic.user.LiveTopUpLogic;
import com.dravator.basic.dao.logic.user.MediaCheckPayResultLogic;
import com.dravator.basic.dao.logic.user.MediaContentPayLogic;
import com.dravator.basic.dao.logic.user.MediaPayRewardLogic;
import com.dravator.basic.dao.logic.user.MediaRewardPayLogic;
import com.dravator.basic.dao.logic.user.NewsCheckPayResultLogic;
import com.dravator.basic.dao.logic.user.NewsContentPayLogic;
import com.dravator.basic.dao.logic.user.NewsRewardPayLogic;
import com.dravator.basic.dao.logic.user.QueryRechargeLogic;
import com.dravator.basic.dao.logic.user.QuestionWatchPayLogic;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.NewsPayWrapper;

public class NewsPayUtilsPresenter extends BasePresenter<NewsPayWrapper.View> implements NewsPayWrapper.Presenter{
    public NewsPayUtilsPresenter(Context context, NewsPayWrapper.View view) {
        super(context, view);
    }
    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // TextUtils.equals accepts null on either side, so a null tag matches nothing. The
        // argument order changes between branches, which has no effect because the comparison is
        // symmetric.
        if (TextUtils.equals(tag, NewsContentPayLogic.class.getName())) {
            // If the logic returned a different type, the cast throws ClassCastException before
            // the view method is reached.
            PayResponse payResponse = (PayResponse) response;
            view.showPayOptions();
        } else if (TextUtils.equals(tag, MediaContentPayLogic.class.getName())) {
            PayResponse payResponse = (PayResponse) response;
            view.hidePayProgress();
        } else if (TextUtils.equals(tag, MediaRewardPayLogic.class.getName())) {
            PayResponse payResponse = (PayResponse) response;
            view.showPayProgress();
        } else if (TextUtils.equals(tag, NewsRewardPayLogic.class.getName())) {
            PayResponse payResponse = (PayResponse) response;
            view.showPayError();
        } else if (TextUtils.equals(NewsCheckPayResultLogic.class.getName(), tag)) {
            // Both pay-result check logics yield CommonResponse rather than PayResponse, so their
            // casts differ from the payment branches.
            CommonResponse result = (CommonResponse) response;
             view.showPayFailure();
        } else if (TextUtils.equals(MediaCheckPayResultLogic.class.getName(), tag)) {
            CommonResponse result = (CommonResponse) response;
            view.showPayResult();
        } else if (TextUtils.equals(QuestionWatchPayLogic.class.getName(), tag)) {
            PayResponse result = (PayResponse) response;
            view.showPayBalance();
        } else if (TextUtils.equals(CreateQuestionFeeLogic.class.getName(), tag)) {
            PayResponse payResponse = (PayResponse) response;
            view.showPayCoupon();
        } else if (TextUtils.equals(MediaPayRewardLogic.class.getName(), tag)) {
            // MediaPayRewardLogic is the only logic here whose result is an ApperciateBean.
            ApperciateBean payResponse = (ApperciateBean) response;
            view.showPayCancel();
        } else if (TextUtils.equals(LiveTopUpLogic.class.getName(), tag)) {
            // This is the only branch that reads the click parameter. The caller must pass
            // LiveTopUpParams; a null clickParam makes getChannel throw NullPointerException.
            LiveTopUpParams liveTopUpParams = (LiveTopUpParams) clickParam;
            liveTopUpParams.getChannel();
            PayResponse payResponse = (PayResponse) response;
            view.hideNewsPay();
        }else if(TextUtils.equals(QueryRechargeLogic.class.getName(), tag)){
            CommonResponse commonResponse = (CommonResponse) response;
            view.showNewsPay();
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // No branch-specific error handling exists; every failure reaches the view through this
        // one call.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }
}
