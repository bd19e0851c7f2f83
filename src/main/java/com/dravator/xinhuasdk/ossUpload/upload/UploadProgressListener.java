/*
 * An interface with no methods, so implementing it requires no code.
 */
package com.dravator.xinhuasdk.ossUpload.upload;

public interface UploadProgressListener {
}
