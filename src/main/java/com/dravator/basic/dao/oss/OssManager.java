/*
 * Uploads a local file to an Alibaba Cloud OSS bucket as a resumable, CRC64-checked upload, using
 * the STS credentials in config. The caller sets config on the shared instance and then calls
 * upload. An RxJava chain builds the client and the request on an I/O thread, and the SDK
 * callbacks report progress, success or failure to the OnUploadListener.
 */
package com.dravator.basic.dao.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 阿里云oss上传
 */
public class OssManager {
    public static OssManager instance;
    /**
     * Holds the credentials, endpoint and bucket, and must be set before upload. The chain reads
     * it when it runs on the I/O thread, not at the moment upload is called.
     */
    public OSSConfigBean config;

    /**
     * Returns the shared instance, creating it under the class lock when the field is still null.
     */
    public static OssManager getInstance() {
        if (instance == null) {
            synchronized (OssManager.class) {
                instance = new OssManager();
            }
        }
        return instance;
    }

    public final void upload(Context context, String objectKey, String filePath, OnUploadListener listener) {
        // Without config no upload is attempted: the listener gets a start and a finish back to
        // back, and onSuccess is never reached.
        if (config == null) {
            listener.onUploadStart();
            listener.onUploadFinish();
            return;
        }
        Observable.just(context).map(new Function<Context, OSS>() {
            @Override
            public OSS apply(Context context) throws Exception {
                // 使用STS凭证
                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken());
                // Each upload builds a new client with 5000 ms connect and socket timeouts, up to
                // 9 requests at once and 2 retries after a failure.
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(5 * 1000); // 连接超时
                conf.setSocketTimeout(5 * 1000); // socket超时
                conf.setMaxConcurrentRequest(9); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                return new OSSClient(context.getApplicationContext(), config.getEndPoint(), credentialProvider, conf);
            }
        }).map(new Function<OSS, String>() {
            @Override
            public String apply(OSS oss) throws Exception {
                // 构造断点上传请求。
                ResumableUploadRequest resumableUploadRequest = new ResumableUploadRequest(config.getBucketName(), objectKey, filePath);
                // 设置CRC64校验。
                resumableUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
                // 设置进度回调。
                OSSProgressCallback<ResumableUploadRequest> progressCallback = new OSSProgressCallback<ResumableUploadRequest>() {
                    @Override
                    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                        // Byte counts are passed on unchanged, for example 524288 of 1048576 when
                        // half of a 1 MB file has been sent.
                        listener.onProgress(currentSize, totalSize);
                    }
                };
                resumableUploadRequest.setProgressCallback(progressCallback);
                // 断点上传
                OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> attachmentCallback = new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        String objectKey = request.getObjectKey();
                        // The listener receives the local file path it was given, not the object
                        // key or a remote URL.
                        listener.onSuccess(filePath);
                    }

                    @Override
                    public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                        if (serviceException != null) {
                            // 服务异常。
                            serviceException.printStackTrace();
                        }

                        if (clientException != null) {
                            // 客户端异常。
                            clientException.printStackTrace();
                        }
                        // A failure only prints the exceptions and ends with onUploadFinish;
                        // onSuccess is not called.
                        listener.onUploadFinish();
                    }
                };
                // The upload runs asynchronously and this call returns at once. Its outcome
                // arrives only through the callbacks above, which the SDK calls directly, outside
                // observeOn's switch to the main thread.
                oss.asyncResumableUpload(resumableUploadRequest, attachmentCallback);
                return filePath;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // The result comes from the OSS completion callback, so nothing is done here.
                    @Override
                    public void accept(String path) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This runs when either map step throws; the listener then gets only
                        // onUploadFinish, on the main thread.
                        throwable.printStackTrace();
                        listener.onUploadFinish();
                    }
                });

    }

}
