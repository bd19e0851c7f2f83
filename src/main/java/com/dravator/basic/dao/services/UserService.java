/*
 * Describes, as a Retrofit interface, the remote HTTP calls the app makes for member login and
 * registration, verification codes, profile and password changes, feedback and push messages,
 * reward and recharge payments, cash-out records, collections, comment lists, service menus and
 * several configuration lookups. Nothing here holds state or runs logic. Retrofit turns each
 * annotated method into a request, and the return type decides whether the caller gets a one-shot
 * Call or an RxJava 2 Observable. The converter configured on the Retrofit instance parses each
 * body into the declared response class. Many endpoints are declared two or three times with
 * identical paths, so callers can pick either style.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.PunchTheClockTaskParam;
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam;
import com.dravator.basic.dao.model.response.CkxxAppConfigResponse;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.gyqmp.GyQmpBaseResponse;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.model.response.user.CheckLoginAppIdResponse;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.CouponParam;
import com.dravator.basic.dao.model.response.user.CouponResponse;
import com.dravator.basic.dao.model.response.user.DgAuthCodeResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.JiTokenResponse;
import com.dravator.basic.dao.model.response.user.JudgeMobileResponse;
import com.dravator.basic.dao.model.response.user.LesseeIsGroupResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MobileMediaPointResponse;
import com.dravator.basic.dao.model.response.user.MobileMediaTokenResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneListResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.model.response.user.PunchTheClockListResponse;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.StaticsInfoResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.dao.model.response.user.TranslatorStatusResponse;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserAuthorizedResponse;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.VerifyAnHuiCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.basic.dao.model.response.user.WiiauthResponse;
import com.dravator.basic.dao.model.response.user.WiiauthResultResponse;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime, so each method's whole behaviour lives in its
 * annotations. Paths without a leading slash are appended to the base URL's path, paths starting
 * with a slash replace that path from the host root, and full URLs ignore the base URL entirely. A
 * Call must be executed or enqueued, and each Call instance runs only once. An Observable is cold,
 * so every subscription sends a fresh request, and failures, including body-conversion errors,
 * arrive through onError.
 */
public interface UserService {

    /**
     * The query-map entries are URL-encoded and appended to the query string of this GET. Retrofit
     * rejects a null key or value in the map with an IllegalArgumentException when it builds the
     * request, so callers must leave absent parameters out of the map rather than put null.
     */
    @GET("memberapi/api/member/checkLoginAppId")
    Observable<CheckLoginAppIdResponse> checkLoginAppId(@QueryMap HashMap<String, String> map);

    /**
     * 获取阿里扫一扫刷脸token
     *
     * @param params memberId sign 等
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getAliToken")
    Call<AliTokenResponse> getAliToken(@FieldMap HashMap<String, String> params);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/one-login")
    Observable<LoginResult> oneLogin(@FieldMap HashMap<String, String> params);

    /**
     * 极光一键登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/aurora/member/aurora-one-login")
    Observable<LoginResult> auroraOneLogin(@FieldMap HashMap<String, String> params);

    /**
     * 第三方授权
     */
    @FormUrlEncoded
    @POST("https://media-portal.example/memberapi/gdhz/wjrz/authorize")
    Observable<WiiauthResponse> authorize(@FieldMap HashMap<String, String> params);

    /**
     * 第三方授权结果
     */
    @FormUrlEncoded
    @POST("https://media-portal.example//memberapi/gdhz/wjrz/authorize/result")
    Observable<WiiauthResultResponse> authorizeResult(@FieldMap HashMap<String, String> params);

    /**
     * 普通登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Call<LoginResult> login(@FieldMap HashMap<String, String> params);

    /**
     * 普通登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Observable<LoginResult> loginByOb(@FieldMap HashMap<String, String> params);

    /**
     * 普通登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Observable<LoginResult> loginByRx(@Header("BaseUrlName") String ykbURl,@FieldMap HashMap<String, String> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Call<LoginResult> loginByCode(@FieldMap HashMap<String, String> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Observable<LoginResult> loginByCodeOb(@FieldMap HashMap<String, String> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Observable<LoginResult> loginByCodeRx(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Call<ThirdLoginResult> thirdLogin(@FieldMap HashMap<String, String> params);

    /**
     * Unlike most form posts here, this one also carries a BaseUrlName header, whose value
     * Retrofit sends unchanged. The same response class is reused by checkShopOprPerm further
     * down, which reaches a different path with a GET and query parameters instead of form fields.
     */
    @FormUrlEncoded
    @POST("entryapi/third/verifier/checkOprPerm")
    Observable<CheckOprPermResponse> checkEntryOprPerm(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> params);
    /**
     * Sends the cancel request as form fields. gyCancelReporterLocation near the end targets a
     * different path and sends a serialized map body instead, so the two are not interchangeable
     * even though both yield CommonResponse.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/cancelLocation")
    Observable<CommonResponse> cancelReporterLocation(@FieldMap HashMap<String, String> params);

    /**
     * The result is parsed as the plain BaseResponse rather than CommonResponse, so callers only
     * get what that base type exposes. Nothing is sent until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/identityAuth")
    Observable<BaseResponse> identityAuth(@FieldMap HashMap<String, String> params);

    /**
     * The request goes to the planningapi refuseConnection path as form fields. Because it returns
     * a Call, the caller decides whether it blocks via execute or runs asynchronously via enqueue.
     * gyUploadReporterLocation is the body-serialized counterpart on another path.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/refuseConnection")
    Call<CommonResponse> uploadReporterLocation(@FieldMap HashMap<String, String> params);

    /**
     * 结束直播
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/stopLive")
    Call<CommonResponse> finishCast(@FieldMap HashMap<String, String> params);

    /**
     * 判断用户是否 china_map 排重
     *
     * @param params phone  用户手机号
     */
    @FormUrlEncoded
    @POST("/rconfigapi/center/map/queryByPhone")
    Observable<JudgeMobileResponse> judgeMobileOrNot(@FieldMap HashMap<String, String> params);

    /**
     * Form POST returning the app configuration object. As an Observable, each subscription
     * fetches again rather than sharing one cached response.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/ckxx/getAppConfig")
    Observable<CkxxAppConfigResponse> getCkxxAppConfig(@FieldMap HashMap<String, String> params);

    /**
     * 三方登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Observable<ThirdLoginResult> thirdLoginByOb(@FieldMap HashMap<String, String> params);

    /**
     * 退出登录
     *
     * @param params memberID token sign
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    Call<CommonResponse> requestLoginOut(@FieldMap HashMap<String, String> params);

    /**
     * Same endpoint and parameters as requestLoginOut above, exposed as an Observable for reactive
     * callers. A change to the sign-out path or fields has to be made in both declarations.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    Observable<CommonResponse> requestLoginOutByOb(@FieldMap HashMap<String, String> params);

    /*================注册================*/

    /**
     * 发送验证码
     *
     * @param params token
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    Call<CommonResponse> sendCode(@FieldMap HashMap<String, String> params);

    /**
     * 发送验证码
     *
     * @param params token
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    Observable<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * 发送登录验证码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendLoginCode")
    Call<CommonResponse> sendLoginCode(@FieldMap HashMap<String, String> params);

    /**
     * 注册
     * 邀请码
     *
     * @param params 手机号  密码  验证码  loginFrom
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMRegis")
    Call<RegisterResult> register(@FieldMap HashMap<String, String> params);

    /**
     * 手机号是否注册过
     *
     * @param params phone token
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/isRegister")
    Call<PhoneRegisterResult> phoneRegister(@FieldMap HashMap<String, String> params);

    /**
     * 填写邀请码
     *
     * @param params memberId sign inviteCode
     * @return 返回成功或失败的信息提示
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/setInviteCode")
    Call<CommonResponse> setInviteCode(@FieldMap HashMap<String, String> params);


    /*================忘记密码================*/

    /**
     * 发送验证码
     *
     * @param params 手机号 loginFrom
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendForgotPwdCode")
    Call<CommonResponse> sendForgotPwdCode(@FieldMap HashMap<String, String> params);

    /**
     * 找回密码
     *
     * @param params 手机号  密码  验证码  loginFrom
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/findBackPasswordByNoice")
    Call<CommonResponse> retrievePwd(@FieldMap HashMap<String, String> params);

    /**
     * 勾点账号绑定手机号
     *
     * @param params phone
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindPhone")
    Call<BindPhoneResult> bindPhone(@FieldMap HashMap<String, String> params);

    /*============== 修改用户信息 ==============*/

    /**
     * 获取用户信息
     *
     * @param params memberId sign (token)
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Call<UserInfoBean> getInfo(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户信息
     *
     * @param params memberId sign (token)
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Observable<UserInfoBean> getInfoByOb(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户信息
     *
     * @param params memberId sign (token)
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Observable<UserInfoBean> getInfoOb(@FieldMap HashMap<String, String> params);

    /**
     * 修改密码
     *
     * @param params 手机号  密码  验证码  loginFrom
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doChangePass")
    Call<CommonResponse> modifyPwd(@FieldMap HashMap<String, String> params);



    /**
     * 设置密码
     *
     * @param params token phone newpass confirmNewPass loginFrom
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doResetPass")
    Call<CommonResponse> setPwd(@FieldMap HashMap<String, String> params);

    /**
     * 校验密码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/checkPass")
    Observable<CommonResponse> checkPass(@FieldMap HashMap<String, String> params);

    /**
     * 敏感词校验
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/checkSensitiveWords")
    Observable<CommonResponse> checkSensitiveWords(@FieldMap HashMap<String, String> params);

    /**
     * 更新用户信息
     *
     * @param params memberId sign headImg memberName nickName sex
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/updateInfo")
    Call<CommonResponse> modifyUserInfo(@FieldMap HashMap<String, String> params);

    /**
     * 上传临时头像
     */
    @POST("memberapi/api/member/uploadTempHeadFile")
    Observable<UploadHeadImgResult> updateTempHead(@Body RequestBody body);

    /**
     * 上传头像
     */
    @POST("memberapi/api/member/uploadFile")
    Call<UploadHeadImgResult> uploadHeadImg(@Body RequestBody body);

    /**
     * 发送验证码
     *
     * @param params token
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendChangePhoneCode")
    Call<CommonResponse> sendChangePhoneCode(@FieldMap HashMap<String, String> params);

    /**
     * 修改手机号
     *
     * @param params memberId sign oldPhone phone verifyCode loginFrom
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/changePhone")
    Call<CommonResponse> changePhone(@FieldMap HashMap<String, String> params);

    /*===================== 意见反馈 ==========================*/

    /**
     * 意见反馈
     * token sign content
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/feedback/doFeedback")
    Observable<CommonResponse> dofeedback(@FieldMap HashMap<String, String> parms);

    @POST("operationapi/api/operation/feedback/doFeedback")
    Call<CommonResponse> submitFeedback(@Body RequestBody body);

    @POST("operationapi/api/operation/feedback/list")
    Observable<FeedbackResponse> getFeedBackList(@Body HashMap<String, String> hashMap);


    /**
     * 推送消息列表
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/pushContentList")
    Observable<PushMessageResponse> getPushList(@FieldMap HashMap<String, String> params);

    /**
     * 推送消息详情
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/getPushDetail")
    Observable<PushMessageDetailResponse> getPushDetail(@FieldMap HashMap<String, String> params);

    /**
     * 上报App使用情况
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/useAppReport")
    Observable<BaseResponse> useAppReport(@FieldMap HashMap<String, String> params);

    /**
     * 更新用户最后登录时间
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/updateLastLoginTime")
    Observable<BaseResponse> updateLastLoginTime(@FieldMap HashMap<String, String> params);

    /**
     * The path "/" names no resource of its own, so this requests the root of the base URL, and
     * the BaseUrlName header is the only caller-supplied input. The nested generic type in the
     * return declaration is what the converter uses to build GyQmpBaseResponse with a string-map
     * payload.
     */
    @GET("/")
    Observable<GyQmpBaseResponse<Map<String, String>>> requestLeader(@Header("BaseUrlName") String baseUrlName);

    /**
     * Same root-path, header-only request as requestLeader, but the body must parse as a single
     * ActivitySignInRuleBean object. If the response is an array instead, conversion fails and the
     * error is delivered through onError.
     */
    @GET("/")
    Observable<ActivitySignInRuleBean> requestActivitySignInRule(@Header("BaseUrlName") String baseUrlName);

    /**
     * Twin of requestActivitySignInRule that expects a JSON array of the same bean instead of one
     * object. One declaration cannot accept both shapes, so the caller must pick the method that
     * matches what the source returns.
     */
    @GET("/")
    Observable<List<ActivitySignInRuleBean>> requestActivitySignInRuleList(@Header("BaseUrlName") String baseUrlName);

    /**
     * 根据id获取签到活动
     */
    @FormUrlEncoded
    @POST
    Observable<SignInActivityResponse> getSignInActivityById(@Url String url, @Header("token") String token, @Field("id") String id);

    /**
     * Another header-only GET of the root path, parsed into CanPunchTheClockResponse. It sends no
     * query or body, so the BaseUrlName value is the only thing that differs between calls.
     */
    @GET("/")
    Observable<CanPunchTheClockResponse> checkUserCanPunchTheClock(@Header("BaseUrlName")  String baseUrlName);

    /**
     * The body is expected to be a flat object whose values the converter can read as strings. Any
     * other shape surfaces as a conversion error through onError.
     */
    @GET("/")
    Observable<Map<String, String>> checkUserCanLive(@Header("BaseUrlName")  String baseUrlName);

    /**
     * Expects the root response to be an array of strings, unlike checkUserCanLive, which expects
     * an object, even though both take only the BaseUrlName header.
     */
    @GET("/")
    Observable<List<String>> checkUserLiveControl(@Header("BaseUrlName")  String baseUrlName);

    /**
     * The parameter object is serialized whole by the Retrofit converter into the request body.
     * Fields added to UploadTaskRateParam therefore change the payload without touching this
     * declaration.
     */
    @POST("dataoperationapi/task/upload/action")
    Observable<BaseResponse> uploadRate(@Body UploadTaskRateParam param);

    /**
     * Uses the same body-object style as uploadRate, and both share the dataoperationapi/task
     * prefix. Both paths are relative, so they follow whatever path the base URL has.
     */
    @POST("dataoperationapi/task/list")
    Observable<PunchTheClockListResponse> taskList(@Body PunchTheClockTaskParam taskParam);

    /**
     * 获取邀请信息
     */
    @GET("/memberapi/api/member/getInviteInfo")
    Call<GetInviteInfoResponse> getInviteInfo(@QueryMap HashMap<String, String> params);

    /*===================== 绑定微信提现 ==========================*/
    /**
     * 绑定微信信息授权
     *
     * @param params MemberId,Sign,CodeUrl
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getAuthorityUrl")
    Call<AuthorityUrlResponse> requestAuthorityUrl(@FieldMap HashMap<String, String> params);

    /**
     * 查询微信授权状态
     *
     * @param params MemberID,sign
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryAuthorStatus")
    Call<BindWxStatusResponse> requestBindWxStatus(@FieldMap HashMap<String, String> params);

    /**
     * 查询稿件打赏默认金额与设置项
     *
     * @param params MemberId,Sign,deviceType(1苹果 2安卓)
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getRewardPreset")
    Call<ApperciateBean> requestMediaPayReward(@FieldMap HashMap<String, String> params);

    /**
     * 稿件打赏提交
     *
     * @param params MemberId,Sign,DeviceType,CId,CType(1问答2直播3稿件4新闻),UserId,PayType(1微信2余额支付3zfb),RewardNumber,
     *               PayIp(最好获取到IP传进来),PayLimit,RemindType(1:微信,2:短信,3:app推送)
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/rewardPay")
    Call<PayResponse> mediaRewardPay(@FieldMap HashMap<String, String> params);

    /**
     * 检测支付结果
     *
     * @param params MemberId,Sign
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryTradeResult")
    Call<CommonResponse> checkPayResult(@FieldMap HashMap<String, String> params);

    /**
     * 查询稿件打赏设置与安全中心密码是否设置
     *
     * @param params MemberId,Sign
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<AccountSettingResponse> requestAccountSetting(@FieldMap HashMap<String, String> params);

    /**
     * 稿件打赏设置保存
     *
     * @param params MemberId,Sign,RemindType(1微信通知,2短信,3站内消息)
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPaySet")
    Call<CommonResponse> requestMediaPaySet(@FieldMap HashMap<String, String> params);

    /**
     * 设置/修改稿件打赏安全密码
     *
     * @param params MemberId,Sign,SecurityPwd(稿件打赏安全密码),RemoteAddress,UseProxy,ProxyPort,ProxyToken
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPwd")
    Call<PaySettingPasswordResponse> requestPaySettingPassword(@FieldMap HashMap<String, String> params);

    /**
     * 校验/修改稿件打赏安全密码
     *
     * @param params MemberId,Sign,SecurityPwd(稿件打赏安全密码),RemoteAddress,UseProxy,ProxyPort,ProxyToken
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/checkPwd")
    Call<PaySettingPasswordResponse> requestPayValidationPassword(@FieldMap HashMap<String, String> params);




    /*===================== 绑定微信提现 ==========================*/

    /**
     * 提现明细
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getCashRecordList")
    Call<CashRewardListResponse> getCashRewardList(@FieldMap HashMap<String, String> params);

    /**
     * 打赏明细
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getPresentRecordList")
    Call<CoinRewardListResponse> getPresentRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 内容礼物列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getContentPresentList")
    Call<PresentListResponse> getContentPresentList(@FieldMap HashMap<String, String> params);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/applyCashOut")
    Call<CommonResponse> applyCashOut(@FieldMap HashMap<String, String> params);

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryCashOutList")
    Call<DrawListResponse> queryCashOutList(@FieldMap HashMap<String, String> params);

    /**
     * 获取未审核稿件数
     *
     * @param params MemberId,Sign
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getUnAuditNum")
    Observable<NumResponse> getUnAuditNum(@FieldMap HashMap<String, String> params);

    /**
     * 获取账户详情
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryMediaAccount")
    Call<AccountDetailResponse> queryMediaAccount(@FieldMap HashMap<String, String> params);

    /**
     * 查询租户是否为集团
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getLesseeIsGroup")
    Observable<LesseeIsGroupResponse> getLesseeIsGroup(@FieldMap HashMap<String, String> params);

    /**
     * 用户自动关联共创时判断是否需要选择合并方式
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindCheck")
    Call<IsNeedMergeResult> requestIsNeedMerge(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户余额
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryMyAccount")
    Call<MyAccountResponse> queryMyAccount(@FieldMap HashMap<String, String> params);

    /**
     * 获取金币记录
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCoinRecordList")
    Call<CoinRecordListResponse> getCoinRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 现金充值记录
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCashRecordList")
    Call<CashRecordListResponse> getCashRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 退款查询接口
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getRefundByOrderSn")
    Call<CashRecordResponse> getRefundByOrderSn(@FieldMap HashMap<String, String> params);

    // ==================================服务============================//

    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Observable<AppServiceResult> requestGovernmentServices(@FieldMap HashMap<String, String> params);

    /**
     * Identical endpoint, form fields and AppServiceResult type as requestGovernmentServices just
     * above, but it returns a Call instead of an Observable.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Call<AppServiceResult> requestAppServices(@FieldMap HashMap<String, String> params);

    /**
     * Fetches an AppServiceResult from the root path, with the BaseUrlName header as its only
     * input, instead of posting form fields to the service list endpoint. The response there must
     * match AppServiceResult's shape for conversion to succeed.
     */
    @GET("/")
    Observable<AppServiceResult> requestAppServicesJson(@Header("BaseUrlName") String baseUrlName);

    /**
     * Form POST whose fields all come from the caller's map. The response is parsed into
     * ServiceNoChildResult, not the AppServiceResult used by the endpoints above.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getServiceListByGroupId")
    Call<ServiceNoChildResult> requestServicesNoChild(@FieldMap HashMap<String, String> params);

    /**
     * Header-only GET of the root path whose body is read as a string map. No form or query data
     * is sent.
     */
    @GET("/")
    Observable<Map<String, String>> requestGongDanBanLi(@Header("BaseUrlName") String baseUrlName);

    /**
     * The leading slash makes this path resolve from the host root and discard any path segment
     * the base URL has. Relative paths, such as the one in getRealInfo below, are appended to it
     * instead.
     */
    @GET("/serviceapi/api/service/ykb/user-auth")
    Observable<RealNameAuthenticationResponse> requestUserAuth(@QueryMap HashMap<String, String> params);

    @GET("memberapi/realAuth/getLatestAudit")
    Observable<Object> getRealInfo(@QueryMap HashMap<String, String> params);

    /**
     * 验证社会安全码
     *
     * @param params Code
     */
    @FormUrlEncoded
    @POST("/memberapi/qrCode/verify")
    Observable<VerifyCodeResponse> verifySocialCode(@FieldMap HashMap<String, String> params);

    /**
     * 验证安徽码
     *
     * @param params Code
     */
    @FormUrlEncoded
    @POST("/memberapi/ahm/verify")
    Observable<VerifyAnHuiCodeResponse> verifyAnHuiCode(@FieldMap HashMap<String, String> params);

    /**
     * 新闻打赏
     *
     * @param params MemberId,Sign,DeviceType,CId,CKeyFrom,UserId,PayType(1微信 2金币),RewardNumber
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/rewardPay")
    Call<PayResponse> newsRewardPay(@FieldMap HashMap<String, String> params);

    /**
     * 新闻付费
     *
     * @param params MemberId,Sign,UserId,PayTypeId,PayType(1微信，2金币)
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/contentpay")
    Call<PayResponse> newsContentpay(@FieldMap HashMap<String, String> params);

    /**
     * 新闻检查支付结果
     *
     * @param params MemberId,Sign,PayType
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/checkPayResult")
    Call<CommonResponse> newsCheckPayResult(@FieldMap HashMap<String, String> params);

    /**
     * 获取下载页信息
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> GetDownloadPageResult(@FieldMap HashMap<String, String> params);

    /**
     * 获取下载页信息
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPage(@FieldMap HashMap<String, String> params);

    /**
     * 删除用户稿件中的收藏
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<CommonResponse> requestCancelMediaCollection(@FieldMap HashMap<String, String> params);

    /**
     * 取消新闻收藏
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    Call<CommonResponse> requestCancelNewsCollection(@FieldMap HashMap<String, String> params);

    /***
     * 获取用户收藏新闻列表
     *
     * @param params MemberId,Sign,Offset,Size
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectionResponse> requestCollectionListByUser(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户收藏稿件列表
     *
     * @param params MemberId,Sign,Offset,Size
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getMyCollectContentList")
    Call<CollectionMediaResponse> requestCollectionMediaListByUser(@FieldMap HashMap<String, String> params);

    /**
     * 组装订单请求金币充值接口并有返回值
     *
     * @param params MemberId,Sign,CoinNumber,PayType(1微信2支付宝3中国银联),Name,
     *               PayLimit,DeviceType,UserId,RemoteAddress,UseProxy,ProxyPort,ProxyToken
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/createRechargeInfo")
    Call<PayResponse> requestLiveTopUp(@FieldMap HashMap<String, String> params);

    /**
     * 查询充值结果
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryRechargeResult")
    Call<CommonResponse> requestQueryRecharge(@FieldMap HashMap<String, String> params);

    /**
     * 问答订单生成
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestionByCharge")
    Call<PayResponse> createQuestionByCharge(@FieldMap HashMap<String, String> params);

    /**
     * 稿件付费
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/contentpay")
    Call<PayResponse> contentpay(@FieldMap HashMap<String, String> params);

    /**
     * 问答提问观看付费
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/questionWatchPay")
    Call<PayResponse> questionWatchPay(@FieldMap HashMap<String, String> params);

    /**
     * GET with the caller's map as query parameters, returning a Call. This media-side comment
     * list uses MediaCommentListResponse, while the content-side lists below share
     * CommentListResult.
     */
    @GET("mpapi/api/mp/comment/getCommentForMe")
    Call<MediaCommentListResponse> requestMediaReceivedList(@QueryMap HashMap<String, String> params);

    /**
     * GET with query parameters to the content getMyCommentList path. requestNewsReceivedList near
     * the end reuses CommentListResult for the getAtMeCommentList path.
     */
    @GET("contentapi/api/content/getMyCommentList")
    Call<CommentListResult> requestMyCommentList(@QueryMap HashMap<String, String> params);

    /**
     * POST whose map is serialized as the request body. The reply is a GyQmpBaseResponse wrapping
     * a Boolean, and that generic argument is what lets the converter type the payload.
     */
    @POST("pccgroup/lapi/send/task/unReadMessage")
    Observable<GyQmpBaseResponse<Boolean>> getUnReadMessage(@Body HashMap<String, String> hashMap);

    /**
     * Header-only GET of the root path, parsed into BindRankModilarConfig. getUserBindInfo,
     * bindRankModilar and getTownList below share the auxiliaryapi/yw prefix instead.
     */
    @GET("/")
    Observable<BindRankModilarConfig> rankModilarConfig(@Header("BaseUrlName") String baseUrlName);

    /**
     * Reads bind-info with query parameters. The relative path keeps any base URL path prefix.
     */
    @GET("auxiliaryapi/yw/get/user/bind-info")
    Observable<BindRankModularData> getUserBindInfo(@QueryMap HashMap<String, String> hashMap);

    /**
     * Sends the fields as a form, but the response is parsed as TownListResponse, the same class
     * getTownList returns, so callers read this result through that type.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/yw/user/bind")
    Observable<TownListResponse> bindRankModilar(@FieldMap HashMap<String, String> fieldMap);

    /**
     * GET with query parameters returning TownListResponse. As an Observable, each subscription
     * re-runs the request.
     */
    @GET("auxiliaryapi/yw/get/town-list")
    Observable<TownListResponse> getTownList(@QueryMap HashMap<String, String> hashMap);


    /**
     * 推荐与关注关闭打开接口
     * @param param  0:关闭 1:打开
     */
    @FormUrlEncoded
    @POST("openOrCloseRecommend")
    Observable<BaseResponse> openOrCloseRecommend(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> param);

    /**
     * 政务开关
     */
    @GET("/")
    Observable<GovSwitchResponse> govSwitch(@Header("BaseUrlName") String url);

    /**
     * 翻译列表
     */
    @POST("/translationapi/message/getMessageList")
    Observable<TranslationMsgListResponse> getMessageList(@Body HashMap<String, String> params);

    /**
     * 翻译详情
     */
    @POST("/translationapi/message/getMessageInfo")
    Observable<TranslatorMsgDetailResponse> getMessageInfo(@Body HashMap<String,String> params);

    /**
     * 获取账户明细列表
     */
    @POST
    Call<AccountDetailListResponse> getAccountDetailList(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode, @Body HashMap<String, String> params);

    /**
     * 获取O2o用户信息
     */
    @POST
    Call<O2OObjResponse> getO2oUserInfo(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode);

    /**
     * 翻译师权限
     */
    @POST("/translationapi/interpreter/interpreterOrNot")
    Observable<TranslatorStatusResponse> requestTranslatorStatus(@Body HashMap<String,String> params);
    /**
     * 获取电话列表
     */
    @GET("/")
    Observable<PhoneListResponse> getPhoneList(@Header("BaseUrlName") String url);

    /**
     * 获取o2o token
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Observable<O2oTokenResponse> getO2oTokenRx(@QueryMap HashMap<String, String> params);

    /**
     * 获取o2o token
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Call<O2oTokenResponse> getO2oToken(@QueryMap HashMap<String, String> params);

    /**
     * O2O跳转后台 判断是否有管理权
     */
    @POST
    Call<O2OIsAdminResponse> isO2OAdmin(@Url String url, @Header("utoken") String token,@Header("lesseeCode") String lesseeCode);

    /**
     * 获取Jishiban token
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/getJishibanToken")
    Observable<JiTokenResponse> getJishibanToken(@FieldMap HashMap<String, String> params);

    /**
     * 获取用户部门
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    Observable<UserDeptResult> getDraftLibCurrentUser(@Header("BaseUrlName") String baseurl, @FieldMap HashMap<String, String> params);

    /**
     * 判断商城操作权限
     */
    @GET("shopdoaction/user/third/checkOprPerm")
    Observable<CheckOprPermResponse> checkShopOprPerm(@Header("BaseUrlName") String baseUrlName, @QueryMap HashMap<String, String> map);



    /**
     * 根据手机号判断权限
     */
    @FormUrlEncoded
    @POST("lotteryapi/noLogin/findByVerifyPhone")
    Observable<VerifyPhoneResponse> checkLotteryOprPerm(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    /**
     * 获取授权码
     */
    @FormUrlEncoded
    @POST("shopapi/user/auth-code")
    Observable<DgAuthCodeResponse> getAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * 获取文化登录用户信息
     */
    @FormUrlEncoded
    @POST("shopapi/culture/getCultureLoginInfo")
    Observable<XwmUserResponse> getXwmUserInfo(@FieldMap HashMap<String, String> params);

    /**
     * 查询打赏设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<PaySetResponse> getMediaPaySet(@FieldMap HashMap<String, String> params);

    /**
     * Form POST answered with a GyQmpBaseResponse whose payload is a GroupLoginBean. The relative
     * path is appended to the base URL path, like the other pccgroup call, getUnReadMessage.
     */
    @FormUrlEncoded
    @POST("pccgroup/groupLogin/web/phone")
    Observable<GyQmpBaseResponse<GroupLoginBean>> groupLogin(@FieldMap HashMap<String, String> params);

    /**
     * Counterpart of cancelReporterLocation that posts the map as a serialized body to the meet
     * path instead of as form fields. A null map makes Retrofit throw before sending.
     */
    @POST("meet/ulapi/client/reporter/cancelLocation")
    Observable<CommonResponse> gyCancelReporterLocation(@Body HashMap<String,String> params);

    /**
     * Counterpart of uploadReporterLocation, also aimed at a refuseConnection path. It sends the
     * map as a serialized body and returns a Call the caller must execute or enqueue.
     */
    @POST("meet/ulapi/client/reporter/refuseConnection")
    Call<CommonResponse> gyUploadReporterLocation(@Body HashMap<String,String> params);

    /**
     * 媒体号积分详情接口
     */
    @POST("/mtwgateway/mtwApi/point/pointShow")
    Observable<MobileMediaPointResponse> requestMobileMediaPoint(@HeaderMap Map<String,String> map);


    /**
     * 媒体号token接口
     */
    @FormUrlEncoded
    @POST("/mtwgateway/mtwApi/web/user/getToken")
    Observable<MobileMediaTokenResponse> requestMobileMediaToken(@FieldMap Map<String,String> map);

    /**
     * GET of the getAtMeCommentList path with query parameters, sharing the CommentListResult type
     * with requestMyCommentList.
     */
    @GET("contentapi/api/content/getAtMeCommentList")
    Call<CommentListResult> requestNewsReceivedList(@QueryMap HashMap<String, String> params);

    /**
     * 小程序用户开放信息
     */
    @POST("miniprogramapi/user/open-info")
    Observable<UserAuthorizedResponse> openInfo(@Body HashMap<String, Object> params);

    /**
     * 获取统计信息
     */
    @POST("https://gateway.example/newCoinApi2/clapi/statistics/getStaticsInfo")
    Observable<StaticsInfoResponse> getStaticsInfo(@Header("token") String token);

    /**
     * The static filterSignature header is added to every call of this method, alongside the
     * per-call utoken and lesseeCode headers. The full URL bypasses the configured base URL, and
     * the coupon parameters travel as a serialized CouponParam body. Retrofit leaves a null utoken
     * or lesseeCode out of the request instead of rejecting it.
     */
    @Headers({"filterSignature:true"})
    @POST("https://gateway.example/shopapi/ulapi/coupon/myCoupon")
    Observable<CouponResponse> myCoupon(@Header("utoken") String userToken, @Header("lesseeCode") String lesseeCode, @Body CouponParam couponParam);
}
