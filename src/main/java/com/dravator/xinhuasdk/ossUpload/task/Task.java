/*
 * Anything identified by a string task ID, which UploadTask uses for equality.
 */
package com.dravator.xinhuasdk.ossUpload.task;

public interface Task {
    String getTaskId();
}
