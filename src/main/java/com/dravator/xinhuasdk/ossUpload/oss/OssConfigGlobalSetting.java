/*
 * Exposes a nested static Builder that has only a no-argument constructor.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * OSS Config 的属性的全局配置类
 */
public class OssConfigGlobalSetting {
    public static class Builder {
        public Builder() {
        }
    }
}
