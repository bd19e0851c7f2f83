package com.dravator.xinhuasdk.ossUpload.task;

import com.dravator.xinhuasdk.ossUpload.upload.UploadStateListener;

/**
 * UploadStateListener with no members, used inside the UploadTask package.
 */
class UploadTask$1 implements UploadStateListener {
    UploadTask$1(){}
    
}
