/*
 * Requests the anchor's product list from the live-streaming service and reports the reply as a
 * ShopListResponse. Either constructor casts the parameters returned by getCommonParams();
 * invokeLogic then wraps a single service call in a RequestAction tied to defaultCallBack and
 * passes it to fireConcurrenceTask.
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
 * 主播商品列表
 */
public class ShopAnchorLogic extends BaseLogic {

    /**
     * Assigned once in each constructor. If getCommonParams() returns any other type, the cast
     * throws ClassCastException while the object is being built.
     */
    public final LiveShopListParams params;

    public ShopAnchorLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

    public ShopAnchorLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (LiveShopListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The map from getMapNotNull() is read only when call() runs, so changes made to params
        // before then are still sent.
        fireConcurrenceTask(new RequestAction<ShopListResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // executeCall runs the Retrofit call that the service builds and turns the result
                // into a ShopListResponse.
                return RetrofitCallManager
                        .executeCall(
                                ShopListResponse.class,
                                LogicDataManager
                                        .getInstance(context)
                                        .getAlLiveDataManager()
                                        .service
                                        .getAnchorShop(params.getMapNotNull()));
            }
        });
    }
}
