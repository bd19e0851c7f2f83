package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * 处理oss相关的功能的工具类
 */
public class OssFileUtil {
}
