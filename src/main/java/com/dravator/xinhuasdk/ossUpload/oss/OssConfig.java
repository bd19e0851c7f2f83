package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * OSS 配置类
 */
public class OssConfig {
}
