/*
 * Retrofit declaration of the Alipay login endpoints: each method posts its map as form-encoded
 * fields and returns an Observable of the parsed response. The endpoints come in pairs, one under
 * memberapi/app/access and one under memberapi/api/member. AliPayLoginUtil picks aliSign or
 * aliSignCommon for the signed auth string, and accessAli or accessAliCommon for the login.
 */
package com.dravator.alionelogin;

import com.dravator.alionelogin.alipayauthlogin.AliPayResp;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ALiLoginService {

    @FormUrlEncoded
    @POST("memberapi/app/access/token")
    Observable<LoginResult> aliOneLogin(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/member/ali-one-login")
    Observable<LoginResult> aliOneLoginCommon(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/app/access/ali/sign")
    Observable<AliPayResp> aliSign(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/member/alipay-login-sign")
    Observable<AliPayResp> aliSignCommon(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/app/access/ali")
    Observable<ThirdLoginResult> accessAli(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi//api/member/alipay-login")
    Observable<ThirdLoginResult> accessAliCommon(@FieldMap HashMap<String, String> params);
}
