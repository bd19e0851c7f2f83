package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * 策略返回的Oss STS签名数据的json类
 */
public class PolicyOssSTSAuthData implements OssSTSAuthData {

}
