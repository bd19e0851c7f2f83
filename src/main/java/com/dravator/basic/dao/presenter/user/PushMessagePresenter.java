/*
 * Fetches one page of push messages from UserService and passes it to the view. loadPushMessages
 * builds the paging parameters, runs the request on an io thread, delivers on the Android main
 * thread and binds the stream to the view lifecycle through RxUtils. A successful response becomes
 * a list plus a no-more-data flag. A failed status or a thrown error both go to the view's
 * handleError. bindService, destroy and the presenter's own handleError do nothing.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PushMessagePresenter extends BasePresenter<PushMessageWrapper.View> implements PushMessageWrapper.Presenter {

    public PushMessagePresenter(Context context, PushMessageWrapper.View view) {
        super(context, view);
    }

    /**
     * pageNo is passed through unchanged and the page size is fixed at 20, so callers move through
     * pages by changing pageNo. The extra flatType entry is put into the map returned by getMap,
     * and that map is what getPushList receives.
     */
    public final void loadPushMessages(int pageNo) {
        BaseListParam param = new BaseListParam();
        param.setPageNum(pageNo);
        param.setPageSize(20);
        HashMap<String, String> map = param.getMap();
        map.put("flatType", "1");
        // Nothing is sent until the chain below subscribes. doFinally runs ActionDispatcher
        // with 0 after success, error or disposal alike.
        Observable<PushMessageResponse> observable = RetrofitManager.getInstance().retrofit.create(UserService.class).getPushList(map);
        //在哪个线程中执行
        observable.subscribeOn(Schedulers.io())
                //在哪个线程中使用处理得到的数据
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .doFinally(new ActionDispatcher(0, this))
                .subscribe(new Observer<PushMessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushMessageResponse response) {
                        // A response with a non-success status still arrives through onNext. Its
                        // status and msg are forwarded, and no list is shown in that case.
                        if (response.isSuccess()) {
                            view.showPushMessageList(response.getList(), response.isNoMoreData());
                        } else {
                            view.handleError(false, null, response.status, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse failure carries no server status, so 0 and a
                        // localized generic message are reported instead.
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
