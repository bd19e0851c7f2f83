package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * STS签名解码器 进行解码
 */
public interface OssSTSAuthDecoder {

}
