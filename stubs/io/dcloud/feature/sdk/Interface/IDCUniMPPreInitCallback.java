// Stand-in for the DCloud uni-app / uniMP SDK (not served here): told when the runtime has started, or failed to.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
