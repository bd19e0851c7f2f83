// Stand-in for Aliyun NUI speech (not served here): a keyword-spotting result.
package com.alibaba.idst.nui;

public class KwsResult {
}
