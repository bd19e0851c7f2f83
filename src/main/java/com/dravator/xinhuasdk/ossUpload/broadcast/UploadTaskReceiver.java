/*
 * Turns upload broadcasts into typed values: onReceive checks the intent, action and extras, reads
 * TASK_ID, then switches on the action string to read the extras that action carries. State and
 * progress actions carry ints, per-file actions carry one OssResult, and whole-task actions carry
 * an OssResult list. The class is abstract and onReceive is final, so a subclass is what gets
 * registered, but it cannot replace this dispatch.
 */
package com.dravator.xinhuasdk.ossUpload.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;

import java.util.ArrayList;

/**
 * 上传任务的广播接受者
 * 注意：要使用这个接受者只需要编写它的子类 然后注册子类即可
 */
public abstract class UploadTaskReceiver extends BroadcastReceiver {

    /**
     * Builds a list of eight of the upload action strings that onReceive matches.
     */
    public UploadTaskReceiver() {
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add("com.dravator.upload.state");
        arrayList.add("com.dravator.upload.successTaskAll");
        arrayList.add("com.dravator.upload.successTaskEach");
        arrayList.add("com.dravator.upload.failureTaskAll");
        arrayList.add("com.dravator.upload.failureTaskEach");
        arrayList.add("com.dravator.upload.progressAll");
        arrayList.add("com.dravator.upload.progressEach");
        arrayList.add("com.dravator.upload.completeTaskAll");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, an empty action or missing extras each end the method before any extra is
        // read.
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // TASK_ID is read once before the switch, so every action shares this key; it
                    // is null when the extra is absent.
                    String taskId = bundle.getString("TASK_ID");
                    // Cases are matched by String equality; an action with no case falls through
                    // the switch with no effect.
                    switch (action) {
                        case "com.dravator.upload.state": {
                            // Bundle.getInt returns 0 for a missing key, so an absent state reads
                            // the same as state 0.
                            int old = bundle.getInt("TASK_UPLOAD_OLD_STATE");
                            int current = bundle.getInt("TASK_UPLOAD_CURRENT_STATE");
                            break;
                        }
                        case "com.dravator.upload.successTaskAll": {
                            // This is null when the key is absent; the OssResult items are rebuilt
                            // through OssResult.CREATOR.
                            ArrayList<OssResult> taskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                            break;
                        }
                        case "com.dravator.upload.successTaskEach": {
                            OssResult ret = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                            break;
                        }
                        case "com.dravator.upload.failureTaskAll": {
                            ArrayList<OssResult> taskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                            break;
                        }
                        case "com.dravator.upload.failureTaskEach": {
                            OssResult ret = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                            break;
                        }
                        case "com.dravator.upload.progressAll": {
                            // This also defaults to 0 when the extra is missing, so such a
                            // broadcast looks like zero progress.
                            int progress = bundle.getInt("TASK_UPLOAD_ALL_PROGRESS");
                            break;
                        }
                        case "com.dravator.upload.completeTaskAll": {
                            ArrayList<OssResult> taskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                            break;
                        }
                        case "com.dravator.upload.progressEach": {
                            int progress = bundle.getInt("TASK_UPLOAD_EACH_PROGRESS");
                            break;
                        }
                        // The two pause actions reuse the list key and the single-result key of
                        // the success and failure actions.
                        case "com.dravator.upload.pauseTaskAll": {
                            ArrayList<OssResult> taskList = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                            break;
                        }
                        case "com.dravator.upload.pauseTaskEach": {
                            OssResult ret = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                            break;
                        }
                    }
                }
            }
        }
    }

}
