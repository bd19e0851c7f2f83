package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * STS签名的请求
 */
public interface OssSTSAuthRequest {

}
