/*
 * Handles sign-in and the signed-in user's account requests. Most request methods build a params
 * object and pass it with a logic class to requestWithParam, which is inherited from
 * BasePresenter. The reply comes back through onResponse, which picks the view callback by
 * comparing the logic class name. Channel lists for the "me" tab go through ChannelUtil with a
 * LoginDataListener that carries a target constant, while the daily task list uses a lambda.
 * requestUnAuditNum is the one direct Retrofit call: it runs on the io scheduler, delivers on the
 * main thread and is bound to the view's lifecycle.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.logic.user.O2OIsAdminLogic;
import com.dravator.basic.dao.logic.user.O2oTokenLogic;
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.logic.user.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.user.ReporterUploadLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.SendLoginCodeLogic;
import com.dravator.basic.dao.logic.user.ThirdLoginLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ActivitySignInUtil;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-in and the signed-in user's data for the login screens and the "me" tabs. Requests go
 * through the logic service; each result is handed to the view callback of its kind. The channel
 * sections of the "me" tab come through ChannelUtil and LoginDataListener.
 */
public class LoginPresenter extends BasePresenter<LoginWrapper.View> implements LoginWrapper.Presenter {

    /**
     * LoginDataListener targets: which view callback a loaded channel list goes to
     */
    public static final int TARGET_COMMON = 0;
    /**
     * These values are handed unchanged to LoginDataListener by requestChannel, and the listener
     * decides which view callback each one reaches.
     */
    public static final int TARGET_HEADER = 2;
    public static final int TARGET_SERVICE = 3;

    /**
     * The user centre's card channel, the header cards (the card block MeStyleWDXCFragment loads)
     */
    private static final String HEADER_CHANNEL = "xinhua_center_son3_temp";

    /**
     * The user tasks' channel (MeStyle3Fragment shows its carousel above the daily tasks)
     */
    private static final String DAILY_TASK_CHANNEL = "xc_user_task";

    /**
     * The view and context fields read throughout this class are inherited from BasePresenter and
     * set by this call.
     */
    public LoginPresenter(Context context, LoginWrapper.View view) {
        super(context, view);
    }

    /**
     * Dispatch compares the logic class's fully qualified name with the string passed in, then
     * casts the response to the type that logic produces. If a logic returned a different type,
     * the cast would throw ClassCastException.
     */
    @Override
    public void onResponse(String logic, BaseResponse response, Parcelable param) {
        // A reply that arrives while view is null is dropped, so no callback below runs.
        if (view == null) {
            return;
        }
        // Password login and code login share handleLoginResult, so the view receives the same
        // LoginResult type from either path and cannot tell which one answered.
        if (LoginLogic.class.getName().equals(logic) || LoginByCodeLogic.class.getName().equals(logic)) {
            view.handleLoginResult((LoginResult) response);
        } else if (ThirdLoginLogic.class.getName().equals(logic)) {
            view.handleThirdLoginResult((ThirdLoginResult) response);
        } else if (SendCodeLogic.class.getName().equals(logic) || SendLoginCodeLogic.class.getName().equals(logic)) {
            // Both code-sending logics report to handleSendCodeResult, so one handler serves the
            // login code and the other code.
            view.handleSendCodeResult((CommonResponse) response);
        } else if (UserInfoLogic.class.getName().equals(logic)) {
            // UserInfoLogic serves both updateUserInfo and requestUserInfo, so the replies to both
            // land here as a UserInfoBean.
            view.handleUserInfo((UserInfoBean) response);
        } else if (QueryMyAccountLogic.class.getName().equals(logic)) {
            view.handleQueryMyAccount((MyAccountResponse) response);
        } else if (PersonalIntegralLogic.class.getName().equals(logic)) {
            view.handlePersonalIntegral((PersonalIntegralResponse) response);
        } else if (O2oTokenLogic.class.getName().equals(logic)) {
            view.handleO2oToken((O2oTokenResponse) response);
        } else if (O2oUserInfoLogic.class.getName().equals(logic)) {
            view.handleO2oUserInfo((O2OObjResponse) response);
        } else if (O2OIsAdminLogic.class.getName().equals(logic)) {
            // A logic with no branch here, such as ReporterUploadLogic from uploadLocation, falls
            // through, and no view callback runs for its reply.
            view.handleIsO2OAdmin((O2OIsAdminResponse) response);
        }
    }

    /**
     * The four values are forwarded unchanged, so the view must look at logic to tell which
     * request failed.
     */
    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        if (view != null) {
            view.handleError(isServerError, logic, code, msg);
        }
    }

    @Override
    public void loadCaptcha() {
        // No captcha request in this build: the verification codes go through SendCodeLogic and
        // SendLoginCodeLogic, which the screens request with the phone number.
    }

    /**
     * Only the phone and password are put into the request; openService and needCaptcha are not
     * read.
     */
    @Override
    public void loginWithPassword(String name, String password, boolean openService, boolean needCaptcha) {
        LoginParams params = new LoginParams();
        params.setPhone(name);
        params.setPassword(password);
        requestWithParam(params, LoginLogic.class);
    }

    @Override
    public void loginWithCode(String phone, String verificationCode, String channelSite) {
        LoginByCodeParams params = new LoginByCodeParams();
        params.setPhone(phone);
        params.setAuthCode(verificationCode);
        // TextUtils.isEmpty is true for both null and "", so in either case siteId is left unset
        // rather than sent empty.
        if (!TextUtils.isEmpty(channelSite)) {
            params.setSiteId(channelSite);
        }
        requestWithParam(params, LoginByCodeLogic.class);
    }

    @Override
    public void loadThirdLogin(String type) {
        // The type string is sent as given, with no check against a known set of third-party
        // providers.
        ThirdLoginParams params = new ThirdLoginParams();
        params.setType(type);
        requestWithParam(params, ThirdLoginLogic.class);
    }

    @Override
    public void updateUserInfo(UserInfoParams params) {
        // This sends the same logic as requestUserInfo, so an update and a fetch differ only in
        // the params the caller fills in.
        requestWithParam(params, UserInfoLogic.class);
    }

    @Override
    public void requestUserInfo(UserInfoParams params) {
        requestWithParam(params, UserInfoLogic.class);
    }

    @Override
    public void queryMyAccount(MyAccountParams params) {
        requestWithParam(params, QueryMyAccountLogic.class);
    }

    @Override
    public void requestPersonalIntegral(PersonalIntegralParams params) {
        requestWithParam(params, PersonalIntegralLogic.class);
    }

    @Override
    public void requestO2oToken(O2OBaseParams params) {
        requestWithParam(params, O2oTokenLogic.class);
    }

    @Override
    public void requestO2oUserInfo(O2oTokenResponse o2oTokenResponse) {
        // The token response from requestO2oToken is sent back as the parameter object, so this
        // request carries whatever that response holds.
        requestWithParam(o2oTokenResponse, O2oUserInfoLogic.class);
    }

    /**
     * With an O2O token in hand, asks whether the user administers the O2O community.
     */
    @Override
    public void handleO2oLogin(O2oTokenResponse response) {
        // This goes through the same token-as-parameter path as requestO2oUserInfo, but the reply
        // goes to handleIsO2OAdmin.
        requestWithParam(response, O2OIsAdminLogic.class);
    }

    @Override
    public void uploadLocation(String latitude, String longitude, String address) {
        // Coordinates are passed as the caller's strings, with no parsing or range check.
        ReporterUploadParams params = new ReporterUploadParams();
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        params.setAddress(address);
        requestWithParam(params, ReporterUploadLogic.class);
    }

    @Override
    public void requestCommonData() {
        // The channel code here comes from a cache key in ConfigUtils, while the header request
        // below uses a fixed channel code.
        requestChannel(ConfigUtils.getUserCommonCacheKey(), TARGET_COMMON);
    }

    @Override
    public void requestServiceData() {
        requestChannel(ConfigUtils.getUserMoreServiceCacheKey(), TARGET_SERVICE);
    }

    @Override
    public void requestHeaderData() {
        requestChannel(HEADER_CHANNEL, TARGET_HEADER);
    }

    /**
     * The daily tasks: the children of the user tasks' channel.
     */
    @Override
    public void requestDailyTask() {
        // This is not routed through requestChannel because the result goes straight to
        // handleDailyTask rather than through a LoginDataListener target.
        ChannelListParams params = new ChannelListParams();
        params.setCode(DAILY_TASK_CHANNEL);
        ChannelUtil.requestChannelList(context, params, result -> {
            // This lambda checks view at the time the reply arrives, not when the request was
            // made.
            if (view != null) {
                view.handleDailyTask(result);
            }
        });
    }

    /**
     * The sign-in activity and its rule, asked for with the user's cloud token (the listener's
     * target steers only channel lists).
     */
    @Override
    public void requestSignInActivity(String cloudToken) {
        // The "userCenter" string is passed literally to ActivitySignInUtil, and TARGET_COMMON is
        // only there to build the listener.
        ActivitySignInUtil.requestSignIn(context, cloudToken, "userCenter", new LoginDataListener(this, TARGET_COMMON));
    }

    /**
     * Each call makes a new LoginDataListener, so parallel requests for different targets don't
     * share state here.
     */
    private void requestChannel(String code, int target) {
        ChannelListParams params = new ChannelListParams();
        params.setCode(code);
        ChannelUtil.requestChannelList(context, params, new LoginDataListener(this, target));
    }

    /**
     * The number of the user's manuscripts that wait for review.
     */
    @Override
    public void requestUnAuditNum() {
        // The map starts from BaseParam's shared fields, and memberId is added for the signed-in
        // user from UserCache.
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("memberId", UserCache.getInstance().getUserId());
        // The view is put through RxUtils.bindViewLifecycle so that this subscription follows the
        // view's lifecycle. onNext still checks view for null.
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .getUnAuditNum(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<NumResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NumResponse response) {
                        if (view != null) {
                            view.handleUnAuditNum(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both view and context are checked because the message comes from a
                        // string resource. A null logic and a code of 0 with isServerError false
                        // mark this as a local request failure and not a server reply.
                        if (view != null && context != null) {
                            view.handleError(false, null, 0, context.getString(R.string.network_request_error));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // The requests below send nothing in this build; the view keeps what it shows.

    @Override
    public void requestDraftLib() {
    }

    /**
     * These empty methods satisfy LoginWrapper.Presenter. Calling one sends no request and no
     * callback follows, so a caller waiting on a reply gets nothing.
     */
    @Override
    public void requestAqSlideData() {
    }

    @Override
    public void loadCloudEdit() {
    }

    @Override
    public void loadCoinRecords() {
    }

    @Override
    public void loadAccountSetting() {
    }

    /**
     * caChe, hasLiveEntry and hasAssistantEntry are not read.
     */
    @Override
    public void requestUserPermission(ChannelListResult caChe, boolean hasLiveEntry, boolean hasAssistantEntry) {
    }

    @Override
    public void loadPunchStatus() {
    }

    @Override
    public void loadUserPermission() {
    }

    @Override
    public void loadMobileMediaPoint() {
    }

    /**
     * The raw List argument is ignored.
     */
    @Override
    public void loadEedsEnterList(List openPV) {
    }

    @Override
    public void loadTranslatorStatus() {
    }

    @Override
    public void requestLeader(String codeStr) {
    }

    @Override
    public void requestSiteUserData() {
    }

    /**
     * This returns at once like the other empty requests above.
     */
    @Override
    public void requestFindByVerifyPhone() {
    }
}
