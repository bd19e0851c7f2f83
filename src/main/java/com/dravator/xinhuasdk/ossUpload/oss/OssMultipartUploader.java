package com.dravator.xinhuasdk.ossUpload.oss;

import com.dravator.xinhuasdk.ossUpload.upload.Uploader;

/**
 * 上传时进行分片上传
 */
public class OssMultipartUploader implements Uploader<OssUploadInfo> {
}
