/*
 * Pairs an empty Builder with a ServiceConnection whose connect callback checks whether the bound
 * IBinder is a TaskService.ServiceBinder before acting on it.
 */
package com.dravator.xinhuasdk.ossUpload;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravator.xinhuasdk.ossUpload.service.TaskService;

/**
 * 用来进行Oss文件上传管理的类
 */
public class OssUploadManager {
    public static class Builder {
        public Builder() {
        }
    }

    /**
     * This is a non-static inner class, so each connection needs an enclosing OssUploadManager
     * instance to be created.
     */
    public class UploadConnection implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof TaskService.ServiceBinder) {
                throw null;
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            throw null;
        }
    }
}
