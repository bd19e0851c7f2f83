/*
 * Callback contract that reports an upload's start and finish, its progress against a total, and
 * the resulting path.
 */
package com.dravator.basic.dao.wrapper;

public interface OnUploadListener {
     void onUploadStart();

     void onUploadFinish();

    void onProgress(long progress, long total);

    void onSuccess(String path);

}
