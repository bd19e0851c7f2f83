/*
 * Helper for binding an upload service: it holds an empty callback interface and a
 * ServiceConnection that tests whether the received IBinder is a TaskService.ServiceBinder.
 */
package com.dravator.xinhuasdk.ossUpload;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravator.xinhuasdk.ossUpload.service.TaskService;

/**
 * 服务的帮助类
 */
public class OssUploadServiceHelp {
    public interface ConnectionServiceCallback {
    }

    /**
     * This is an inner class, not a static one, so it can only be created through an
     * OssUploadServiceHelp instance.
     */
    public class RunningUploadServiceConnection implements ServiceConnection {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof TaskService.ServiceBinder) {
                throw null;
            }
            throw null;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            throw null;
        }
    }
}
