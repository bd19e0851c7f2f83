/*
 * Routes the results of user-profile requests to the view, and separately sends a request that
 * cancels location reporting on certain sites. onResponse compares the tag with the class name of
 * each logic class. It casts the response, and for some tags the click parameter, to the type that
 * logic yields, then calls the matching view handler; a tag that matches nothing is ignored.
 * handleError passes errors to the view unchanged. cancelLocationReport builds its parameters from
 * the push client id, the coordinates and the cached token, then picks one of two service
 * endpoints by site. It subscribes on an IO thread with empty callbacks.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.igexin.sdk.PushManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.js.ActionDispatcher;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.ModifyUserInfoLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.UploadHeadImgLogic;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public class ModifyUserInfoPresenter extends BasePresenter<ModifyUserInfoWrapper.View> implements ModifyUserInfoWrapper.Presenter {

    public ModifyUserInfoPresenter(Context context, ModifyUserInfoWrapper.View view) {
        super(context, view);
    }
    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {

        // Calling equals on the class name means a null tag fails every branch instead of
        // throwing. A response of the wrong type would throw ClassCastException at the cast below.
        if (ModifyUserInfoLogic.class.getName().equals(tag)) {
            CommonResponse commonResponse = (CommonResponse) response;
            // The click parameter is passed along so the view receives the parameters of the
            // request that produced this result, together with the response.
            ModifyUserInfoParams modifyUserInfoParams = (ModifyUserInfoParams) clickParam;
            view.handleModifyUserInfoResult(commonResponse, modifyUserInfoParams);
        } else if (UploadHeadImgLogic.class.getName().equals(tag)) {
            UploadHeadImgResult uploadHeadImgResult = (UploadHeadImgResult) response;
            view.handleUploadHeadImgResult(uploadHeadImgResult);
        } else if (SendCodeLogic.class.getName().equals(tag)) {
            CommonResponse commonResponse = (CommonResponse) response;
            view.handleSendCodeResult(commonResponse);
        } else if (LoginOutLogic.class.getName().equals(tag)) {
            CommonResponse commonResponse = (CommonResponse) response;
            view.handleLoginOutResult(commonResponse);
        } else if (BindPhoneLogic.class.getName().equals(tag)) {
            // This branch relies on the caller passing BindPhoneParams as the click parameter; any
            // other Parcelable makes the cast throw.
            view.handleBindPhoneResult((BindPhoneResult) response, (BindPhoneParams) clickParam);
        }

    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // No filtering or retry happens here; the view decides how to show the code and message.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

    /**
     * The address is used only on the Gy-site path; latitude, longitude and the device token go
     * into every request this method sends.
     */
    public final void cancelLocationReport(String latitude, String longitude, String address) {
        ReporterUploadParams reporterUploadParams = new ReporterUploadParams();
        reporterUploadParams.setDeviceToken(PushManager.getInstance().getClientid(context));
        reporterUploadParams.setLatitude(latitude);
        reporterUploadParams.setLongitude(longitude);
        // If there is no token info, the token field is simply left unset and the request is still
        // sent.
        TokenInfoBean tokenInfo = UserCache.getInstance().getUserInfo().getTokenInfo();
        if (tokenInfo != null) {
            reporterUploadParams.setToken(tokenInfo.getToken());
        }
        // Only these sites report the reporter's location
        if (!SiteUtil.isReporterLocationSite() && !SiteUtil.isGySite()) {
            // Sites that match neither check leave here after the parameters are built, so nothing
            // is sent.
            return;
        }
        // A reporter-location site that is not a Gy site keeps this default endpoint, built from
        // the map before the Gy-only fields are added.
        Observable<CommonResponse> cancelReporterLocation = RetrofitManager.getInstance().retrofit.create(UserService.class).cancelReporterLocation(reporterUploadParams.getMap());
        // For Gy sites the address and lessee id are set first and getMap is called again. The
        // observable is then replaced before subscription, so only the Gy endpoint is subscribed.
        if (SiteUtil.isGySite()) {
            reporterUploadParams.setAddress(address);
            reporterUploadParams.setLesseeId(AppThemeInstance.getInstance().getLesseeId());
            cancelReporterLocation = RetrofitManager.getInstance().retrofit.create(UserService.class).gyCancelReporterLocation(reporterUploadParams.getMap());
        }
        // The network call runs on the IO scheduler and the callbacks run on the Android main
        // thread. The ActionDispatcher built with 1 runs once the stream completes, errors or is
        // disposed.
        cancelReporterLocation.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new ActionDispatcher(1))
                .subscribe(new DefaultObserver<CommonResponse>() {
                    // The response body is not read, and the view is not told about success.
                    @Override
                    public void onNext(CommonResponse reporterResult) {

                    }

                    // An empty onError means a failed cancel is neither reported nor rethrown from
                    // here.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
