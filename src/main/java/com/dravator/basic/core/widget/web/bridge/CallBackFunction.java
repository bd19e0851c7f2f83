package com.dravator.basic.core.widget.web.bridge;

/**
 * Receives the reply data of one bridge message.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
