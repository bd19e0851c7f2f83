/*
 * Retrofit interface declaring backend endpoints for identity and ID card checks, OCR submission
 * and results, third-party app authorization, wallet verification, traffic code opening and
 * verification, each returning an RxJava Observable of a response bean. Paths are relative, so
 * Retrofit resolves them against the base URL of the Retrofit instance that creates this service.
 * FormUrlEncoded methods send their FieldMap as a form POST body, GET methods send their QueryMap
 * as query parameters, and shumaiVerify sends its map through the instance's converter.
 */
package com.altetro.android.network.service;

import com.altetro.android.bean.CheckIdCardBindingBean;
import com.altetro.android.bean.HasAuthedBean;
import com.altetro.android.bean.HasAuthedListBean;
import com.altetro.android.bean.IdcardOcrBean;
import com.altetro.android.bean.IndentifyInfo;
import com.altetro.android.bean.Result2Bean;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.VerificationInitBean;
import com.altetro.android.bean.WalletVerifyBean;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface XuanChengNetService {
    /**
     * Each map entry becomes a form field; Retrofit throws on a null key or value.
     */
    @FormUrlEncoded
    @POST("memberapi/ocr/identify/CheckphoneIdCard")
    Observable<BaseResponse> checkPhoneIdCard(@FieldMap Map<String, String> params);
    /**
     * Object values are turned into strings by Retrofit's string conversion before form encoding.
     */
    @FormUrlEncoded
    @POST("memberapi/ocr/identify/CheckphoneIdCard2")
    Observable<BaseResponse> checkPhoneIdCard2(@FieldMap HashMap<String, Object> params);


    /**
     * Map entries become query parameters; null keys or values make Retrofit throw.
     */
    @GET("serviceapi/sbk/getPagesJumpsUrl")
    Observable<AuthorityUrlResponse> getPagesJumpsUrl(@QueryMap HashMap<String, String> options);


    /**
     * The whole map is serialized as the request body by the converter factory registered on the
     * Retrofit instance.
     */
    @POST("memberapi/shumai/verify")
    Observable<ResultBean> shumaiVerify(@Body HashMap<String, Object> options);


    /**
     * A GET whose options are sent as query parameters.
     */
    @GET("memberapi/api/member/wallet/open-verify")
    Observable<WalletVerifyBean> getUserWalletVerify(@QueryMap HashMap<String, String>option);
    //交通码 开通
    @FormUrlEncoded
    @POST("memberapi/traffic/code/open/app")
    Observable<BaseResponse> trafficOpen(@FieldMap HashMap<String, String> params);
    //访问令牌
    @FormUrlEncoded
    @POST("memberapi/thirdapp/user/accessToken")
    Observable<Result2Bean> accessToken(@FieldMap HashMap<String, String> params);
    //获取个人信息
    @FormUrlEncoded
    @POST("memberapi/thirdapp/user/obtainUserInfo")
    Observable<ResultBean> obtainUserInfo(@FieldMap HashMap<String, String> params);
    //检查是否已授权
    @FormUrlEncoded
    @POST("memberapi/thirdapp/authRecord/checkAuthed")
    Observable<HasAuthedBean> checkAuthed(@FieldMap HashMap<String, String> params);
    //解除授权
    @FormUrlEncoded
    @POST("memberapi/thirdapp/authRecord/unbind")
    Observable<ResultBean> unbind(@FieldMap HashMap<String, String> params);
    //授权记录列表
    @FormUrlEncoded
    @POST("memberapi/thirdapp/authRecord/list")
    Observable<HasAuthedListBean> authRecordList(@FieldMap HashMap<String, String> params);
    /**
     * Values are Objects, converted to strings for the form body like the other FieldMap methods.
     */
    @FormUrlEncoded
    @POST("memberapi/ocr/post")
    Observable<IdcardOcrBean> ocrPost(@FieldMap HashMap<String, Object> params);

    //OCR 提交核验
    @FormUrlEncoded
    @POST("memberapi/ocr/identify/submit")
    Observable<ResultBean> identifySubmit(@FieldMap HashMap<String, Object> params);
    //检测证件号是否已绑定
    @GET("memberapi/app/checkIdCardBinding")
    Observable<CheckIdCardBindingBean> checkIdCardBinding(@QueryMap HashMap<String, String> params);

    //OCR 获取核验结果
    @GET("memberapi/ocr/getIdentifyInfo")
    Observable<IndentifyInfo> getIdentifyInfo(@QueryMap HashMap<String, String> params);
    //核验初始化
    @FormUrlEncoded
    @POST("memberapi/verification/init")
    Observable<VerificationInitBean> verificationInit(@FieldMap Map<String, Object> params);
    //核验查询
    @FormUrlEncoded
    @POST("memberapi/verification/query")
    Observable<ResultBean> verificationQuery(@FieldMap Map<String, Object> params);

}
