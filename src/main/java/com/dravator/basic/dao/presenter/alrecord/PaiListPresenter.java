/*
 * Issues the requests for the pai list screen and turns their results into view calls. Five
 * request methods each pass their params to requestWithParam with a logic class, and
 * handleResponse picks its branch by that class's name, then checks and casts the result. Deleting
 * takes a separate path: it calls RecordService through Retrofit directly and reports the outcome
 * itself, with a toast and, on success, handleDelMyPaiPai.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.CanPaiPaiMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.RecordService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PaiListPresenter extends BasePresenter<PaiListWrapper.View> implements PaiListWrapper.Presenter {

    public PaiListPresenter(Context context,PaiListWrapper.View view) {
        super(context,view);
    }

    /**
     * Each request method pairs its params with a logic class whose name handleResponse matches. A
     * result for a class with no branch there produces no view call.
     */
    @Override
    public final void checkCanPaipai(CommonParams params) {
        requestWithParam(params,CanPaiPaiMediaLogic.class);
    }

    @Override
    public final void getMyPaipai(GetMyPaipaiParams params) {
        requestWithParam(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public final void obtainAllPai(ObtainAllPaiParams params) {
        requestWithParam(params, ObtainAllPaiLogic.class);
    }
    @Override
    public final void getUserInfo(final UserInfoParams params) {
       requestWithParam(params, UserInfoLogic.class);
    }

    @Override
    public final void registerMediaId(CommonParams params) {
        requestWithParam(params,RegisterMediaLogic.class);
    }

    @Override
    public final void deleteMyPaipai(String ids) {
        // A null or empty ids string returns without a request, toast or view call.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        // ids goes into the map taken from a fresh BaseParam, and that map is what deleteMyPaiPai
        // receives.
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> map = baseParam.getMap();
        map.put("ids", ids);
        // The call runs on the io scheduler and delivers on the Android main thread, so the toasts
        // and the view callback below run on the UI thread. RxUtils.bindLifecycle(context) is
        // applied before subscribing.
        RetrofitManager.getInstance().retrofit.create(RecordService.class).deleteMyPaiPai(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Success needs a non-null response with isSuccess true. The view is
                        // null-checked here before handleDelMyPaiPai, which handleResponse does
                        // not do.
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            HToast.showToast("删除成功！");
                            if (view!=null) {
                                view.handleDelMyPaiPai();
                            }
                            return;
                        }
                        HToast.showToast("删除失败！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error shows the same failure toast as an unsuccessful response,
                        // and the view is not called in either failure case.
                        HToast.showToast("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    public final void handleResponse(String logicName, MResponse response,Parcelable parcelable) {
        // TextUtils.equals matches names exactly and accepts null. The branches are exclusive, and
        // an unmatched name does nothing.
        if (TextUtils.equals(CanPaiPaiMediaLogic.class.getName(),logicName)) {
            // A response that is not a BaseResponse is skipped with no view call.
            if (response instanceof BaseResponse) {
                BaseResponse result = (BaseResponse) response;
                // 状态 200 或 203 时可以拍拍
                if (result.status ==200 || result.status ==203) {
                    view.handleCanPaipai((CanPaiPaiResponse) response);
                } else {
                    // Any other status, for example 500, goes to handleError with the response's
                    // msg text, and _success is not consulted for this logic.
                    view.handleError(result._success,logicName,result._responseCode, result.msg);
                }
            }
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(),logicName)) {
            NewsContentResult result = (NewsContentResult) response;
            // The list is shown only when _success is true, status is 200 and getList() is not
            // null, so an empty list still passes. A failure reports _response rather than msg as
            // its message.
            if (result._success && result.status == 200 && result.getList() != null) {
                view.handlePaiList(result);
            } else {
                view.handleError(result._success,logicName,response._responseCode, response._response);
            }

        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(),logicName)) {
            // Handled the same way as GetMyPaipaiListLogic, so both list requests feed the same
            // handlePaiList callback.
            NewsContentResult result = (NewsContentResult) response;
            if (result._success && result.status == 200 && result.getList() != null) {
                view.handlePaiList(result);
            } else {
                view.handleError(result._success,logicName,response._responseCode, response._response);
            }
        } else if (TextUtils.equals(RegisterMediaLogic.class.getName(),logicName)) {
            // 注册Mediaid

            MediaIdCreateResponse result = (MediaIdCreateResponse) response;
            // Only status is checked here, so a response with status 200 is passed on regardless
            // of _success.
            if (result.status == 200) {
                view.handleRegisterMediaId(result);
            } else {
                view.handleError(result._success,logicName,result._responseCode, result._response);
            }


        } else if (TextUtils.equals(UserInfoLogic.class.getName(),logicName)) {

           // The parcelable is cast back to UserInfoParams, the type getUserInfo sends. When
           // present, its us value is copied onto the result so the view receives it with the user
           // info.
           final UserInfoParams param = (UserInfoParams) parcelable;

           UserInfoBean result = (UserInfoBean) response;
           if (param !=null) {
               result.setUs(param.us);
           }

            // No status or success check applies to user info, so every result for this logic
            // reaches handleUserInfo.
            view.handleUserInfo(result);
        }
    }

    @Override
    public final void handleError(boolean success,String logicName,int code, String msg) {
        view.handleError(success,logicName,code, msg);
    }
}
