// Stand-in for Tencent COS (not served here): a failure on the client side (here: the service cannot be reached).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
