/*
 * Requests the customer-facing product list from the live-streaming service and reports it as a
 * ShopListResponse. It follows the same steps as the anchor list and differs only in the service
 * method it calls. The constructors cast the base parameters, and invokeLogic queues one
 * RequestAction that is bound to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 用户商品列表
 */
public class ShopCustomerLogic extends BaseLogic {

    /**
     * Comes from getCommonParams() through a cast, so the bundle given to the base class has to
     * yield LiveShopListParams.
     */
    public final LiveShopListParams params;

    public ShopCustomerLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

    public ShopCustomerLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ShopListResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // getCustomerShop receives the parameter map, and executeCall parses the reply
                // into ShopListResponse.
                return RetrofitCallManager
                        .executeCall(
                                ShopListResponse.class,
                                LogicDataManager
                                        .getInstance(context)
                                        .getAlLiveDataManager()
                                        .service
                                        .getCustomerShop(params.getMapNotNull()));
            }
        });
    }
}
