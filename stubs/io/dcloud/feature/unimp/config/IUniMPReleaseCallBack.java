// Stand-in for the DCloud uni-app / uniMP SDK (not served here): told how releasing a wgt package ended (code 1 is success).
package io.dcloud.feature.unimp.config;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object pArgs);
}
