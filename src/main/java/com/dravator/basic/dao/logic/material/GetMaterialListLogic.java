/*
 * Sends a request for the material list through the material service. The constructors take
 * MaterialListParams from the Bundle by way of BaseLogic. invokeLogic queues a RequestAction whose
 * call() runs the request and returns a MaterialListResponse.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.services.MaterialService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetMaterialListLogic extends BaseLogic {

    /**
     * Assigned once per constructor. A Bundle carrying another params type makes the cast fail
     * with ClassCastException.
     */
    public final MaterialListParams materialListParams;

    public GetMaterialListLogic(Context context, Messenger replyMessenger, Bundle data) {
        super(context, replyMessenger, data);
        materialListParams = (MaterialListParams) getCommonParams();
    }

    /**
     * Only the reply channel given to BaseLogic differs from the Messenger variant.
     */
    public GetMaterialListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
        materialListParams = (MaterialListParams) getCommonParams();
    }
    @Override
    public void invokeLogic() {
        // Queues the work instead of running it, so the request happens later on whatever thread
        // executes call(), with defaultCallBack attached.
        fireConcurrenceTask(
                new RequestAction<MaterialListResponse>(defaultCallBack) {
                    @Override
                    public MaterialListResponse call() {
                        // Resolved inside call(), so the material data manager is fetched at
                        // execution time.
                        BaseDataManager manager = LogicDataManager.getInstance(context).getMaterialDataManager();
                        // The class argument tells executeCall which type to return, and
                        // manager.service is cast to MaterialService.
                        return RetrofitCallManager.executeCall(MaterialListResponse.class,
                                ((MaterialService) manager.service).getMaterialList(materialListParams));
                    }
                });
    }
}
