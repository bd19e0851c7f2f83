/*
 * Runs a programme's chat list. Loading history, loading new messages and adding a comment each go
 * through requestWithParam with one logic class. onResponse sends each reply to its view callback
 * by matching the tag against that class's full name. Deleting a comment instead calls RTFService
 * directly through the shared Retrofit instance, so its reply never passes through onResponse or
 * handleError. It handles success and failure itself, with a toast and, on success, a view
 * callback.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.logic.rtf.AddRTFCommentLogic;
import com.dravator.basic.dao.logic.rtf.RequestNewMessageListLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Retrofit;

public class RftChatPresenter extends BasePresenter<RftChatListWrapper.View> implements RftChatListWrapper.Presenter {

    public RftChatPresenter(Context context, RftChatListWrapper.View view) {
        super(context, view);
    }

    /**
     * The full message list comes from RequestProgramHistoryLogic and its reply goes to
     * handleMessageList. New messages go to handleNewMessageList, although both carry a
     * MessageListResult.
     */
    @Override
    public final void loadMessageList(MessageListParams param) {
        requestWithParam(param, RequestProgramHistoryLogic.class);
    }

    @Override
    public final void loadNewMessageList(NewMessageListParams param) {
        requestWithParam(param, RequestNewMessageListLogic.class);
    }
    @Override
    public final void addComment(AddRTFCommandParams param) {
        requestWithParam(param, AddRTFCommentLogic.class);
    }

    @Override
    public final void onResponse(String requestTag, BaseResponse result, Parcelable addition) {
        if (RequestNewMessageListLogic.class.getName().equals(requestTag)) {
            view.handleNewMessageList((MessageListResult) result);
        } else if (RequestProgramHistoryLogic.class.getName().equals(requestTag)) {
            view.handleMessageList((MessageListResult) result);
        } else if (AddRTFCommentLogic.class.getName().equals(requestTag)) {
            view.handleAddRTFComment((CommonResponse) result);
        }
    }

    @Override
    public final void handleError(boolean exception, String logicName, int code, String msg) {
        view.handleError(exception, logicName, code, msg);
    }

    /**
     * pos is not sent to the server; it is only handed back to the view on success so the view can
     * remove the row at that index. id is the single request parameter, under the key "id".
     */
    @Override
    public final void deleteComment(int pos, String id) {
        BaseParam param = new BaseParam();
        HashMap<String, String> paramMap = param.getMap();
        paramMap.put("id", id);
        Retrofit retrofit = RetrofitManager.getInstance().retrofit;
        RTFService deleteService = retrofit.create(RTFService.class);
        // subscribeOn runs the call on the io scheduler and observeOn brings the result to the
        // main thread, where the view calls and toasts are made. The subscription is also composed
        // with RxUtils.bindViewLifecycle(view).
        deleteService.deleteProgramComment(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response produces neither a toast nor a view callback.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                view.handleDelRTFComment(pos);
                                HToast.showToast("删除成功！");
                            } else {
                                // When the server reports failure, its msg is shown as the toast
                                // and the view's list is left unchanged.
                                HToast.showToast(baseResponse.msg);
                            }
                        }
                    }

                    // Network errors are printed and a failure message is shown. The view gets no
                    // callback, so the row stays.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        HToast.showToast("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
