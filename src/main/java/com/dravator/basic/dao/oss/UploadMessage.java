/*
 * Uploads a local file to a Tencent Cloud COS bucket through the COS transfer manager, using
 * temporary credentials taken from an OSSConfigBean. upload2 is static and builds a new HTTPS
 * service, credential provider and transfer task on every call. It reports success with the
 * object's access URL, or failure with onUploadFinish. MyCredentialProvider turns the config's key
 * id, secret and token into session credentials each time the SDK asks for new ones.
 */
package com.dravator.basic.dao.oss;

import android.content.Context;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

/**
 * 腾讯云oss上传
 */
public class UploadMessage {
    public static UploadMessage instance;

    /**
     * Returns the shared instance, created under the class lock when the field is null; upload2 is
     * static and does not use it.
     */
    public static UploadMessage getInstance() {
        if (instance == null) {
            synchronized (UploadMessage.class) {
                instance = new UploadMessage();
            }
        }
        return instance;
    }


    /**
     * 启用新接口上传
     */
    public static void upload2(Context context, OSSConfigBean config, String objectKey, String filePath, OnUploadListener listener) {
        //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(config.getRegion())
                .isHttps(true) // 使用 HTTPS 请求
                .setDebuggable(true) //日志输出，正式环境建议关闭
                .builder();


        // The credentials are read from config whenever the SDK fetches them, so the caller's
        // config object must stay filled in for the life of the task.
        MyCredentialProvider myCredentialProvider = new MyCredentialProvider(config);

        //3.创建 CosXmlSimpleService 对象
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(context.getApplicationContext(), serviceConfig, myCredentialProvider);

        // Uploads above the 2 MB threshold are sent in 1 MB parts, so a 5 MB file goes up as 5
        // parts; the copy settings use 5 MB instead.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setSliceSizeForCopy(5 * 1024 * 1024) //设置默认拷贝分块大小，单位是 byte
                .setDivisionForUpload(2 * 1024 * 1024) //设置默认分片上传的阈值，单位是 byte
                .setDividsionForCopy(5 * 1024 * 1024) //设置默认复制文件的分片阈值，单位是 byte
                .setSliceSizeForUpload(1 * 1024 * 1024) //设置分片上传时分块的默认大小
                .build();

        COSXMLUploadTask cosxmlTask =
                new TransferManager(cosXmlService, transferConfig).upload(config.getBucketName(), objectKey, filePath, null);

        // Progress is received here but is not passed on to the listener's onProgress.
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                uploadTaskResult.printResult();

                // Unlike OssManager, this passes the listener the remote access URL of the
                // uploaded object rather than the local path.
                listener.onSuccess(uploadTaskResult.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                if (clientException == null) {
                    serviceException.getMessage();
                } else {
                    clientException.toString();
                }
                // Client and service failures both end with onUploadFinish only; the exception
                // details are not passed on.
                listener.onUploadFinish();
            }
        });
    }

    /**
     * 根据配置提供临时密钥
     */
    public static class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        public final OSSConfigBean config;

        public MyCredentialProvider(OSSConfigBean config) {
            this.config = config;
        }

        @Override
        public final QCloudLifecycleCredentials fetchNewCredentials() {
            // Each fetch rebuilds the credentials from the current config values; the validity
            // window is set here, not taken from the config.
            String secretId = config.getAccessKeyId();
            String secretKey = config.getAccessKeySecret();
            String token = config.getSecurityToken();

            // 2 * 60 * 60 * 1000 = 7,200,000 ms, so the credentials count as valid from now until
            // two hours later.
            long expiredTime = System.currentTimeMillis() + 2 * 60 * 60 * 1000; // 当前时间 + 2小时
            return new SessionQCloudCredentials(secretId, secretKey, token,
                    System.currentTimeMillis(), expiredTime);
        }

    }
}
