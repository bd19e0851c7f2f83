/*
 * Routes the results of three exam requests to the view, each cast to its own bean type: the exam
 * list, the special exam list, and the score list. The score list is shown through
 * handleQuestionAndAnswer. Errors from any of them are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.ExamListLogic;
import com.dravator.basic.dao.logic.user.ExamScoreListLogic;
import com.dravator.basic.dao.logic.user.ExamSpecialListLogic;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamListWrapper;

public class ExamListPresenter extends BasePresenter<ExamListWrapper.View> implements ExamListWrapper.Presenter {

	public ExamListPresenter(Context context, ExamListWrapper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse response, Parcelable params) {
		// Each branch pairs one logic class with one bean type, so a new exam request needs both a
		// branch and a matching view method. Unknown names are ignored.
		if(ExamListLogic.class.getName().equals(actionCls)){
			view.handleExamList((ExamListBean) response);
		}else if(ExamSpecialListLogic.class.getName().equals(actionCls)){
			view.handleExamSpecialList((ExamSpecialListBean) response);
		}else if(ExamScoreListLogic.class.getName().equals(actionCls)){
			// Score list results are sent to the question-and-answer handler rather than to a
			// method named after scores.
			view.handleQuestionAndAnswer((ExamScoreListBean) response);
		}
	}
}
