// Stand-in for update-app (WVector, not served here): the app's network side: the version check and the APK download.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(UpdateAppBean updateApp);

        void onError(String error);
    }

    interface FileCallback {
        void onBefore();

        void onProgress(long totalSize, float progress);

        void onResponse(File file);

        void onError(String error);
    }
}
