/*
 * An abstract task over some UploadInfo type whose identity is its task ID: equals and hashCode
 * both derive from getTaskId.
 */
package com.dravator.xinhuasdk.ossUpload.task;

import com.dravator.xinhuasdk.ossUpload.upload.UploadInfo;

public abstract class UploadTask<UPLOAD_INFO extends UploadInfo> implements Task {

    @Override
    public final String getTaskId() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof Task) {
            return ((Task)other).getTaskId().equals(this.getTaskId());
        }else {
            return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        // A null ID hashes to 0 instead of throwing.
        String taskId = getTaskId();
        return taskId == null ? 0 : taskId.hashCode();
    }
}
