package com.dravator.xinhuasdk.ossUpload.oss;

import com.dravator.xinhuasdk.ossUpload.upload.Uploader;

/**
 * 断点续传的方式
 */
public class OssResumeUploader implements Uploader<OssUploadInfo> {

}
