// Stand-in for the DCloud uni-app / uniMP SDK (not served here): the splash view shown while a mini program opens.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appId, String appName, String appIcon);

    void onCloseSplash(ViewGroup parent);
}
