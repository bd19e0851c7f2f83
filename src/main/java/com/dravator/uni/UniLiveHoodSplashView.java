/*
 * Supplies a mini-program splash screen inflated from a layout, and removes that same view when
 * the SDK closes the splash; onCloseSplash finds the view through the splashView field.
 */
package com.dravator.uni;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class UniLiveHoodSplashView implements IDCUniMPAppSplashView {
    public View splashView;

    @Override
    public final View getSplashView(Context context, String appid, String runtimeVersion, String callbackId) {
        splashView = LayoutInflater.from(context).inflate(R.layout.layout_livelihood_splash, null);
        return splashView;
    }

    @Override
    public final void onCloseSplash(ViewGroup parent) {
        if (splashView != null) {
            parent.removeView(splashView);
        }
    }
}
