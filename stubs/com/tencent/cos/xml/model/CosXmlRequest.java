// Stand-in for Tencent COS (not served here): a COS request.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
