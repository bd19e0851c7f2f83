/*
 * Declares Retrofit endpoints for the politics module: GET queries built from a map, form-encoded
 * POSTs, and two POSTs that send a prepared request body. Every method returns a Call, so nothing
 * is sent until the caller executes or enqueues it, and a Call can run only once unless it is
 * cloned. Paths have no leading slash and are resolved against the base URL of the Retrofit
 * instance that creates this interface.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PoliticsService {

    /**
     * FormUrlEncoded makes each map entry a name=value form field in the body; Retrofit rejects a
     * null key or value in the map.
     */
    @FormUrlEncoded
    @POST("politicsapi/api/politics/addContentVisit")
    Call<CommonResponse> addContentVisit(@FieldMap HashMap<String, String> params);

    /**
     * The body goes out unchanged with its own content type, so the caller must build and encode
     * it before calling.
     */
    @POST("politicsapi/api/politics/addQa")
    Call<CommonResponse> addQa(@Body RequestBody body);

    @POST("politicsapi/api/politics/addQuestion")
    Call<CommonResponse> addQuestion(@Body RequestBody body);

    @GET("politicsapi/api/politics/getCodeList")
    Call<GetCodeListResponse> getCodeList(@QueryMap HashMap<String, String> params);

    @GET("politicsapi/api/politics/getContentList")
    Call<GetContentListResponse> getContentList(@QueryMap HashMap<String, String> params);

    @GET("politicsapi/api/politics/getOpenQaList")
    Call<GetOpenQaListResponse> getOpenQaList(@QueryMap HashMap<String, String> params);

    /**
     * ResponseBody skips the converter and hands back the raw reply, which the caller must read
     * and close.
     */
    @GET("politicsapi/api/politics/getPoliticCarouses")
    Call<ResponseBody> getPoliticCarouses(@QueryMap HashMap<String, String> params);

    @GET("politicsapi/api/politics/getQaDetail")
    Call<GetQaDetailResponse> getQaDetail(@QueryMap HashMap<String, String> params);

    @GET("politicsapi/api/politics/getQaIndexList")
    Call<GetQaIndexListResponse> getQaIndexList(@QueryMap HashMap<String, String> params);

    @GET("politicsapi/api/politics/getQaList")
    Call<GetQaListResponse> getQaList(@QueryMap HashMap<String, String> params);

    @GET("politicsapi/api/politics/getUnitList")
    Call<GetUnitListResponse> getUnitList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/setSatisfy")
    Call<CommonResponse> setSatisfy(@FieldMap HashMap<String, String> params);
}
