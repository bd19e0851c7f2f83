package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * 生成OSS服务配置中的文件Key值的生成器
 */
public interface KeyConfigValueCreator {

}
