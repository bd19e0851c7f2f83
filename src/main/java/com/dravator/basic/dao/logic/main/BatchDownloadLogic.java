/*
 * Downloads a list of URLs one after another into the same file path, all inside one RequestAction
 * handed to fireConcurrenceTask. The constructors read the path and the URL list from the bundle,
 * and call() loops over the list through the main data manager, returning a single response for
 * the whole batch.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.response.main.DownloadResponse;

import java.util.ArrayList;

public class BatchDownloadLogic extends BaseLogic {

    public final String filePath;
    /**
     * Raw list read with getStringArrayList, so it is null when the download_url key is absent;
     * entries are cast back to String in call().
     */
    public final ArrayList urls;

    public BatchDownloadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        filePath = bundle.getString("download_file_path", null);
        urls = bundle.getStringArrayList("download_url");

    }

    public BatchDownloadLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);

        filePath = bundle.getString("download_file_path", null);
        urls = bundle.getStringArrayList("download_url");

    }

    @Override
    public void invokeLogic() {
        RequestAction<CommonResponse> action = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                BatchDownloadLogic logic = BatchDownloadLogic.this;
                MainDataManager manager = LogicDataManager.getInstance(logic.context).getMainDataManager();
                // Default result when the list is null or empty: a fresh DownloadResponse is
                // returned without any download attempt.
                MResponse response = new DownloadResponse();
                if (logic.urls != null && !logic.urls.isEmpty()) {
                    // stops at the first failed download and returns its response
                    for (int i = 0; i < logic.urls.size(); i++) {
                        // Every URL uses the same filePath; with urls [a, b, c] and b failing, b's
                        // response is returned and c is never tried, while if all three succeed
                        // the response for c is returned.
                        response = manager.downloadFile(logic.filePath, (String) logic.urls.get(i));
                        if (!response._success) {
                            break;
                        }
                    }
                }
                return response;
            }
        };
        fireConcurrenceTask(action);
    }
}
