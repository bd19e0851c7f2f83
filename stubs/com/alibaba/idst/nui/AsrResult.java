// Stand-in for Aliyun NUI speech (not served here): a recognition result (JSON text).
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;
}
