/*
 * Loads the translation message list through UserService and shows it in the view.
 * loadTranslationMessages sends the caller's parameter map, runs the call on an io thread,
 * delivers on the main thread and binds the stream to the view lifecycle. bindService, destroy and
 * the presenter's handleError are empty, so all error reporting goes straight to the view from the
 * observer.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TranslationMsgPresenter extends BasePresenter<TranslationMsgWrapper.View> implements TranslationMsgWrapper.Presenter {

    public TranslationMsgPresenter(Context context, TranslationMsgWrapper.View view) {
        super(context, view);
    }


    public final void loadTranslationMessages(UserPhoneListParams params) {
        // Paging and filter values come only from params, since nothing is added to its map here.
        // The request is not sent until subscribe is called below.
        Observable<TranslationMsgListResponse> observable = RetrofitManager.getInstance().retrofit.create(UserService.class).getMessageList(params.getMap());
        //在哪个线程中执行
        observable.subscribeOn(Schedulers.io())
                //在哪个线程中使用处理得到的数据
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<TranslationMsgListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TranslationMsgListResponse response) {
                        if (response.isSuccess()) {
                            // A success with a null list is treated as an error and reported with
                            // the response's own status and msg, so the view never receives a null
                            // list. An empty but non-null list is still passed on.
                            if (response.getList() != null) {
                                view.handleTranslationMsgList(response.getList());
                            } else {
                                view.handleError(false, null, response.status, response.msg);
                            }

                        } else {
                            view.handleError(false, null, response.status, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure without a response reports status 0 and a generic localized
                        // message.
                        view.handleError(false, null, 0, context.getString(R.string.network_request_error));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public final void bindService() {

    }

    @Override
    public final void destroy() {

    }

    @Override
    public final void handleError(boolean isException, String tag, int status, String msg) {

    }
}
