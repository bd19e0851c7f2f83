/*
 * An UploadStateListener with no behaviour, created through its package-private constructor.
 */
package com.dravator.xinhuasdk.ossUpload.task;

import com.dravator.xinhuasdk.ossUpload.upload.UploadStateListener;

class NoOpUploadStateListener implements UploadStateListener {
    NoOpUploadStateListener(){}
    
}
