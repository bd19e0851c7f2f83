package com.dravator.basic.dao.constants;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.dao.model.params.hz.ECardParam;

import java.util.HashMap;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Wallet (bag) and e-card service of the HZ platform; the logged-in token header comes from
 * HZHeaderInterceptor.
 */
public interface BagService {

    /**
     * Whether the wallet with this id is bound to the current user.
     */
    @GET("hzapi/api/bag/isBind")
    Observable<BaseResponse3<Boolean>> isBind(@Query("bagId") String bagId);

    /**
     * The user's e-card fields; the param object is the JSON body.
     */
    @POST("hzapi/api/ecard/getUserEcardInfo")
    Observable<BaseResponse3<HashMap<String, String>>> getUserEcardInfo(@Body ECardParam param);
}
