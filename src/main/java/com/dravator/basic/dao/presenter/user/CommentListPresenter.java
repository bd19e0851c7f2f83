/*
 * Gets the user's comment lists and passes them to the view. Results of RequestMyCommentListLogic
 * and MMCommentListLogic arrive through onResponse and are routed by logic class name.
 * loadCommentList instead calls StraitCircleService directly through Retrofit and RxJava, so its
 * results never pass through onResponse. Both paths report failures through view.handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.subscribe.MMCommentListLogic;
import com.dravator.basic.dao.logic.user.RequestMyCommentListLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.StraitCircleService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommentListPresenter extends BasePresenter<CommentListWrapper.View>
		implements CommentListWrapper.Presenter {

	public CommentListPresenter(Context context, CommentListWrapper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse response, Parcelable params) {
		// Comparing from the class-name side means a null actionCls matches no branch instead of
		// throwing.
		if(RequestMyCommentListLogic.class.getName().equals(actionCls)){
			view.handleCommentListResult((CommentListResult) response);
		}
		else if(MMCommentListLogic.class.getName().equals(actionCls)){
			view.handleMediaCommentListResult((MyMediaComment) response);
		}
	}

	public final void loadCommentList(MyCommentsParams params) {
		// The call runs on the io scheduler and delivers its callbacks on the Android main thread,
		// so the view methods below run on the UI thread. The stream also passes through
		// RxUtils.bindViewLifecycle with the view.
		RetrofitManager.getInstance().retrofit
				.create(StraitCircleService.class)
				.getAllCommentList(params.getMap())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindViewLifecycle(view))
				.subscribe(new Observer<CommentListResponse>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(CommentListResponse response) {
						// A reply that arrives but is not a success goes to handleError with its
						// own status and msg. The action name is null because no logic class was
						// involved.
						if(response.isSuccess()){
							view.handleStraitCircleCommentListResult(response);
						}else {
							view.handleError(false, null, response.status, response.msg);
						}
					}

					@Override
					public void onError(Throwable e) {
						// Network or parsing failures report error number 0 with a generic
						// localized message, and the Throwable itself is not passed on.
						view.handleError(false, null, 0, context.getString(R.string.network_request_error));
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
