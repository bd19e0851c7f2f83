// Stand-in for iFlytek MSC speech (not served here): told when an engine has started.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
