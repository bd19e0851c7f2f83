/*
 * Submits an inform (report) with attached files as a multipart upload and returns the generic
 * result through the default callback. The request body combines the text fields from the params
 * map with the params' file list. Upload progress goes to the logic's `uploadProcessCallback`.
 * Work runs inside a request action queued by `invokeLogic`.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.common.http.okhttp.FileProgressRequestBody;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

public class AddinformLogic extends BaseLogic {
    /**
     * The field is cast from the common params once, at construction, and the cast throws if the
     * params belong to another type.
     */
    public final ALAddInformParams params = (ALAddInformParams) getCommonParams();

    public AddinformLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public AddinformLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                // This logic uses the `AlLive` data manager; its `service` is cast to `ALService`
                // below to reach the multipart upload method.
                BaseDataManager manager = LogicDataManager.getInstance(AddinformLogic.this.context).getAlLiveDataManager();
                // Attached files are sent as multipart parts under the "files" key
                HashMap fileMap = new HashMap<>();
                fileMap.put("files", AddinformLogic.this.params.getFiles());
                // Text fields and the file map are merged into one progress-reporting body, so
                // large uploads report progress to `uploadProcessCallback` as bytes are written.
                FileProgressRequestBody body = RequestBodyFactory.buildProgressBody(AddinformLogic.this.params.getMapNotNull(), fileMap, AddinformLogic.this.uploadProcessCallback);
                // The call takes the prebuilt body rather than the params map, unlike the
                // map-based requests in the other logic classes.
                return RetrofitCallManager.executeCall(CommonResponse.class, ((ALService) manager.service).alAddInform(body));
            }
        });
    }
}
