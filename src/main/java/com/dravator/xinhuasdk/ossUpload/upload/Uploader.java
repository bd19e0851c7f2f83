/*
 * An interface with no methods, typed by the UploadInfo subclass it handles.
 */
package com.dravator.xinhuasdk.ossUpload.upload;

public interface Uploader<UPLOAD_INFO extends UploadInfo>{
}
