/*
 * Backs a VOD programme list screen with two request styles. List and snippet loads go through
 * requestWithParam with a logic class, and onResponse picks the view callback by matching the tag
 * to that class's full name. Adding, listing and deleting comments, and loading one VOD's info,
 * instead call RTFService directly from the shared Retrofit instance. These direct calls subscribe
 * on the io scheduler and observe on the main thread. Their replies bypass onResponse and
 * handleError, so each method decides for itself what the view gets on success and on error.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Retrofit;

public class RftProgramVodListPresenter extends BasePresenter<RftProgramVodListWrapper.View> implements RftProgramVodListWrapper.Presenter {

    public RftProgramVodListPresenter(Context context, RftProgramVodListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadVodProgramList(VodProgramListParams param) {
        requestWithParam(param, RequestVodProgramListLogic.class);
    }

    /**
     * Any non-null response goes to the view whatever its success flag, so the view must check
     * that flag. A network error is only printed, and the view gets no callback.
     */
    @Override
    public final void addProgramComment(RftProgramAddCommentParams param) {
        Retrofit retrofit = RetrofitManager.getInstance().retrofit;
        RTFService rtfService = retrofit.create(RTFService.class);
        rtfService.addVodComment(param.getMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse vodProgramBean) {
                        if (vodProgramBean != null) {
                            view.handleAddProgramComment(vodProgramBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The observable is built and switched to the main thread before it is bound to the view's
     * lifecycle and subscribed. The same view callback gets the bean on success and null on error,
     * so handleVodSnippetData must accept null.
     */
    @Override
    public final void loadVodInfo(VodIdParams param) {
        Retrofit retrofit = RetrofitManager.getInstance().retrofit;
        RTFService rtfService = retrofit.create(RTFService.class);
        Observable<VodProgramBean> obs = rtfService.getVodInfo(param.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        obs.compose(RxUtils.bindViewLifecycle(view)).subscribe(new Observer<VodProgramBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VodProgramBean vodProgramBean) {
                // The bean is passed on as received, with no null check, unlike in
                // addProgramComment.
                view.handleVodSnippetData(vodProgramBean);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other error paths here, nothing is printed.
                view.handleVodSnippetData(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Comment list params are read with getMapNotNull, whereas the other direct calls here use
     * getMap.
     */
    @Override
    public final void loadProgramCommentList(BaseListParam param) {
        Retrofit retrofit = RetrofitManager.getInstance().retrofit;
        RTFService rtfService = retrofit.create(RTFService.class);
        rtfService.getVodCommentList(param.getMapNotNull()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<RftProgramCommentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RftProgramCommentResult rftProgramCommentResult) {
                        view.handleVodProgramCommentList(rftProgramCommentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view receives null, as for a missing result, so its refresh or
                        // load-more indicator stops.
                        e.printStackTrace();
                        view.handleVodProgramCommentList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Snippet lists use a separate logic class but the same VodProgramListResult type. Only the
     * tag in onResponse decides whether a reply reaches handleVodProgramSnippetList or
     * handleVodProgramList.
     */
    @Override
    public final void loadVodSnippetList(VodSnippetListParams param) {
        requestWithParam(param, RequestVodProgramSnippetListLogic.class);
    }

    @Override
    public final void onResponse(String requestTag, BaseResponse result, Parcelable addition) {
        if (RequestVodProgramListLogic.class.getName().equals(requestTag)) {
            view.handleVodProgramList((VodProgramListResult) result);
        } else if (RequestVodProgramSnippetListLogic.class.getName().equals(requestTag)) {
            view.handleVodProgramSnippetList((VodProgramListResult) result);
        }
    }
    /**
     * Only errors from the two logic-based requests reach here; the direct Retrofit calls handle
     * their own errors.
     */
    @Override
    public final void handleError(boolean exception, String logicName, int code, String msg) {
        view.handleError(exception, logicName, code, msg);
    }

    /**
     * Works like RftChatPresenter.deleteComment but calls deleteDibbleComment. pos is never sent;
     * it only goes back to the view on success so the view can drop that row.
     */
    @Override
    public final void deleteProgramComment(int pos, String id) {
        BaseParam param = new BaseParam();
        HashMap<String, String> paramMap = param.getMap();
        paramMap.put("id", id);
        Retrofit retrofit = RetrofitManager.getInstance().retrofit;
        RTFService deleteService = retrofit.create(RTFService.class);
        deleteService.deleteDibbleComment(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response shows no toast and leaves the list as it is. A response
                        // with a failed flag shows the server's msg instead.
                        if (baseResponse != null) {
                            if (baseResponse.isSuccess()) {
                                view.handleDelVodProgramComment(pos);
                                HToast.showToast("删除成功！");
                            } else {
                                HToast.showToast(baseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are printed and a failure toast is shown; the view's list is
                        // not changed.
                        e.printStackTrace();
                        HToast.showToast("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
