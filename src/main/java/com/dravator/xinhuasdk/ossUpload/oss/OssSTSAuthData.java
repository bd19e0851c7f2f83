package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * STS签名数据解析
 */
public interface OssSTSAuthData {

}
