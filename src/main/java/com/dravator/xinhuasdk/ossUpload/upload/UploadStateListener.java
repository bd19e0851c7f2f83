package com.dravator.xinhuasdk.ossUpload.upload;

/**
 * Marker interface with no methods; NoOpUploadStateListener implements it.
 */
public interface UploadStateListener {
}
