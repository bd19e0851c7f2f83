/*
 * Implements KeyConfigValueCreator and nests a static FileUtil class with no members.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * 用于生成的OssConfig的配置的值的信息
 */
public class YunCaiOssObjectKeyValueCreator implements KeyConfigValueCreator {

    public static class FileUtil{
    }
}
