package com.dravator.xinhuasdk.ossUpload.upload;

/**
 * Marker interface with no methods; UploadTask$1 implements it.
 */
public interface UploadStateListener {
}
