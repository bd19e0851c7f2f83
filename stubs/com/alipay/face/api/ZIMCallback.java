// Stand-in for Alipay mPaaS / ZOLOZ (not served here): receives the answer of a face check.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
