/*
 * An abstract Android service that keeps the task IDs passed in its start intent and returns one
 * shared ServiceBinder to every client that binds.
 */
package com.dravator.xinhuasdk.ossUpload.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TaskService extends Service {
    public static final class ServiceBinder extends Binder {

    }

    public final ServiceBinder binder;
    public final ArrayList taskIds=new ArrayList();


    public TaskService(){
        binder=new ServiceBinder();
        new WeakReference(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system gets a null intent; it is ignored and no
        // further restart is requested.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            boolean enable = bundle.getBoolean(ServiceIntentBundleKey.ENABLE_NOTIFICATION);
            // Clearing first keeps only the IDs from the latest start command.
            this.taskIds.clear();
            this.taskIds.addAll(bundle.getStringArrayList(ServiceIntentBundleKey.TASK_ID_LIST));

        }
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }
}
