// Stand-in for the DCloud uni-app / uniMP SDK (not served here): told when a mini program closes.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appId);
}
