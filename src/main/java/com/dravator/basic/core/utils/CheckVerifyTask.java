/*
 * Runnable with two jobs, chosen by which constructor built it. The Context and String form (kind
 * 0) asks UserCache to check verification and passes it a LoginCallback of kind 2. That callback
 * opens the URL only when it receives true. The callback, file and list form (kind 1) keeps the
 * list in data.
 */
package com.dravator.basic.core.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.dravator.basic.dao.appConfig.UserCache;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * kind=0: 认证检查任务；kind=1: 文件清理回调任务
 */
public final class CheckVerifyTask implements Runnable {
    public final int kind;
    /**
     * Holds a Context for kind 0 or a FileCleanupCallback for kind 1, so run must cast it to match
     * the kind.
     */
    public final Object context;
    /**
     * Holds a URL String for kind 0 or an ArrayList for kind 1.
     */
    public final Serializable data;

    /**
     * 认证检查任务：认证通过则打开 URL
     */
    public CheckVerifyTask(Context context, String url) {
        this.kind = 0;
        this.context = context;
        this.data = url;
    }

    @Override
    public final void run() {
        Serializable data = this.data;
        switch (kind) {
            case 0: {
                Gson gson = ARouterUtils.gson;
                // Kind 2 of LoginCallback opens the URL on true and does nothing on false, so a
                // failed re-check does not start real-name authentication again.
                UserCache.getInstance().checkVerify(new LoginCallback((Context) context, (String) data, 2));
                return;
            }
            default: {
                ((ArrayList) data).size();
                return;
            }
        }
    }

    /**
     * Builds a kind 1 task that keeps the callback in context and the list in data.
     */
    public CheckVerifyTask(FileManager.FileCleanupCallback callback, File file, ArrayList list) {
        this.kind = 1;
        this.context = callback;
        this.data = list;
    }
}
