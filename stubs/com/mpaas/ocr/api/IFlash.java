// Stand-in for Alipay mPaaS / ZOLOZ (not served here): a camera view's flash light.
package com.mpaas.ocr.api;

public interface IFlash {
    void toggleFlash();
}
