// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the answer of a face check (code 1000 is a pass).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
