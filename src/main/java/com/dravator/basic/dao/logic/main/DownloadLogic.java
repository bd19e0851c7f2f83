/*
 * Downloads one URL to one file path: both values come from the bundle in the constructors, and
 * call() passes them to the main data manager's downloadFile, whose response is the action's
 * result.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.response.main.DownloadResponse;

public class DownloadLogic extends BaseLogic {

    /**
     * Both fields default to null when their bundle keys are missing, and are passed on to
     * downloadFile as they are.
     */
    public final String filePath;
    public final String url;

    public DownloadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        filePath = bundle.getString("download_file_path", null);
        // Same bundle key as BatchDownloadLogic uses, but read here as a single string rather than
        // a string list.
        url = bundle.getString("download_url", null);

    }

    public DownloadLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);

        filePath = bundle.getString("download_file_path", null);
        url = bundle.getString("download_url", null);

    }

    @Override
    public void invokeLogic() {
        RequestAction<DownloadResponse> action = new RequestAction<DownloadResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                DownloadLogic logic = DownloadLogic.this;
                MainDataManager manager = LogicDataManager.getInstance(logic.context).getMainDataManager();
                // The response is returned unchecked, so success or failure is whatever
                // downloadFile reports.
                return manager.downloadFile(logic.filePath, logic.url);
            }
        };
        fireConcurrenceTask(action);
    }
}
