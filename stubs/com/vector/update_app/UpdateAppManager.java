// Stand-in for update-app (WVector, not served here): asks the app's HttpManager for the newest version and, when newer, offers the update.
package com.vector.update_app;

import android.app.Activity;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    public Activity mActivity;
    public HttpManager mHttpManager;
    public String mUpdateUrl;
    public int mThemeColor;
    public String mTopPicUrl;
    public String mAppKey;
    public String mTargetPath;
    public boolean mHideDialog;
    public IUpdateDialogFragmentListener mUpdateDialogFragmentListener;

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        Map<String, String> params = new HashMap<>();
        if (mAppKey != null) params.put("appKey", mAppKey);
        // The answer comes back as a ready UpdateAppBean; in update-app it comes as JSON text that
        // UpdateCallback.parseJson turns into the bean.
        mHttpManager.asyncGet(mUpdateUrl, params, new HttpManager.Callback() {
            @Override
            public void onResponse(UpdateAppBean updateApp) {
                callback.onAfter();
                if (updateApp != null && updateApp.isUpdate()) {
                    callback.hasNewApp(updateApp, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        });
    }

    public void showDialogFragment(UpdateAppBean updateApp) {
        if (mActivity == null || mActivity.isFinishing()) return;
        UpdateDialogFragment.show(this, updateApp);
    }

    /**
     * This Builder only holds fields; the library's Builder has setters and a build() method that
     * makes the manager.
     */
    public static class Builder {
        public Activity mActivity;
        public HttpManager mHttpManager;
        public String mUpdateUrl;
        public int mThemeColor;
        public String mAppKey;
        public String mTargetPath;
        public boolean mHideDialog;
        public IUpdateDialogFragmentListener mUpdateDialogFragmentListener;
    }
}
