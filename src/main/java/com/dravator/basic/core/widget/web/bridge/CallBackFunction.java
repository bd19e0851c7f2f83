package com.dravator.basic.core.widget.web.bridge;

/**
 * The answer path of one bridge call, back to the page (or, for native calls, back from it).
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
