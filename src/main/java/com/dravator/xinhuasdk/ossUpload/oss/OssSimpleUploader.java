package com.dravator.xinhuasdk.ossUpload.oss;

import com.dravator.xinhuasdk.ossUpload.upload.Uploader;

/**
 * 简单上传
 */
public class OssSimpleUploader implements Uploader<OssUploadInfo> {

}
