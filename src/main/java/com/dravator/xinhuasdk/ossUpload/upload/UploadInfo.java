/*
 * Abstract base for the data that Uploader and UploadTask are parameterized with.
 */
package com.dravator.xinhuasdk.ossUpload.upload;

public abstract class UploadInfo {
}
