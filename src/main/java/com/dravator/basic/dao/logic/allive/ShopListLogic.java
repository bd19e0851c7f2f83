/*
 * Loads a product list from a URL carried in the parameters instead of from a parameter map. It
 * parses the raw response body itself and does not go through RetrofitCallManager. The
 * constructors cast the base parameters to ShopJsonParams, and invokeLogic queues one
 * RequestAction.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 商品列表
 */
public class ShopListLogic extends BaseLogic {

    /**
     * The value read here is getJsonUrl(), not a parameter map.
     */
    public final ShopJsonParams params;

    public ShopListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ShopJsonParams) getCommonParams();
    }

    public ShopListLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (ShopJsonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ShopListResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // The reply is kept as a raw ResponseBody so that ParseNewsUtils.parseShopList can
                // build the ShopListResponse itself.
                Call<ResponseBody> call = LogicDataManager
                        .getInstance(context)
                        .getAlLiveDataManager()
                        .service
                        .requestShopList(params.getJsonUrl());

                try {
                    // Retrofit's execute() is synchronous, so call() blocks until a response
                    // arrives or an IOException is thrown.
                    return ParseNewsUtils.parseShopList(call.execute());
                } catch (IOException e) {
                    // When an IOException occurs, the callback still receives a ShopListResponse
                    // object, just a freshly constructed one, and no exception is passed on.
                    e.printStackTrace();
                    return new ShopListResponse();
                }
            }
        });
    }
}
