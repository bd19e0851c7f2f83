package com.dravator.xinhuasdk.ossUpload.broadcast;

/**
 * 默认的广播接受者，继承上传任务的广播接受者
 */
public class DefaultTaskReceiver extends UploadTaskReceiver {

}
